package scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** A lifecycle owner's coroutine scope, for starting the screen's coroutine blocks in it. */
public final class LifecycleScopes {
    private final CoroutineScope scope;

    private LifecycleScopes(CoroutineScope scope) {
        this.scope = scope;
    }

    public static LifecycleScopes of(LifecycleOwner owner) {
        return new LifecycleScopes(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public Job launch(Object block) {
        return kotlinx.coroutines.h_2.g(this.scope, null, 0, block, 3);
    }
}
