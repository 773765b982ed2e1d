// Adapter: Koin's getSharedViewModel under another name: the view model of the fragment's activity.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

public final class SharedViewModels {
    private SharedViewModels() {
    }

    public static <T extends ViewModel> T get(Fragment fragment, KClass<T> clazz) {
        return e.c_2.p(fragment, clazz);
    }
}
