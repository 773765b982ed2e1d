/*
 * Watches the paging load states of the image picker. Once appending reaches the end of
 * pagination, it asks the activity's Epoxy controller to rebuild its models.
 */
package app.picker;

import com.airbnb.epoxy.EpoxyController;

import loading.CombinedLoadStates;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelRefreshListener extends Lambda implements Function1 {
    public final ImagePickerActivity activity;

    public ModelRefreshListener(ImagePickerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadStates, "it");
        // Only the append state triggers a rebuild; refresh and prepend states are ignored here.
        if (loadStates.append.endOfPaginationReached) {
            EpoxyController controller = this.activity.imagePickerController;
            if (controller != null) {
                controller.requestModelBuild();
            } else {
                // Throws Kotlin's uninitialized-property exception if the activity's controller
                // has not been assigned yet, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
