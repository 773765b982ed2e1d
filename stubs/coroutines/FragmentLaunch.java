// Adapter: kotlinx.coroutines' launch in a fragment's view lifecycle scope (androidx lifecycleScope), under the name
// the sources use.
package coroutines;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FragmentLaunch {
    private FragmentLaunch() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(Fragment fragment, Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
