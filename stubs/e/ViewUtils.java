// Adapter: Koin's getSharedViewModel under another name: the view model of the fragment's activity.
package e;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends ViewModel> T resolveViewModel(Fragment fragment, KClass<T> clazz) {
        return e.c_2.p(fragment, clazz);
    }
}
