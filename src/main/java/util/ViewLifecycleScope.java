package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

/** Starts a fragment's coroutine block in the scope of its view, so it ends with the view. */
public class ViewLifecycleScope {
    protected ViewLifecycleScope() {
    }

    public static Job launch(Fragment fragment, Object block) {
        return kotlinx.coroutines.h_2.g(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, 0, block, 3);
    }
}
