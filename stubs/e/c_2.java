// Adapter: merged static hand-ons under an obfuscated name: p is Koin's getSharedViewModel (the
// activity's view model), i is Kotlin's compareValues.
package e;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;

public final class c_2 {
    private c_2() {
    }

    public static <T extends ViewModel> T p(Fragment fragment, KClass<T> clazz) {
        return SharedViewModelExtKt.getSharedViewModel(fragment, null, null,
                () -> ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity()), clazz, null);
    }

    public static <T extends Comparable<?>> int i(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
