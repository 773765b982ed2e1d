/*
 * Runs one of two deferred actions, chosen by the int given at construction: 0 calls dispatch on a
 * held Dispatcher, and any other value clears the rotated flag of a held
 * RotationFloatingActionButton.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.customview.RotationFloatingActionButton;

public final /* synthetic */ class DeferredAction implements Runnable {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DeferredAction(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every value except 0 takes the default branch, so in that case the held object must be a
        // RotationFloatingActionButton.
        switch (this.switching_field) {
            case 0:
                ((Dispatcher) this.f$0).dispatch();
                return;
            default:
                RotationFloatingActionButton rotationFloatingActionButton = (RotationFloatingActionButton) this.f$0;
                int i = RotationFloatingActionButton.ID;
                Intrinsics.checkNotNullParameter(rotationFloatingActionButton, "this$0");
                rotationFloatingActionButton.rotated = false;
                return;
        }
    }
}
