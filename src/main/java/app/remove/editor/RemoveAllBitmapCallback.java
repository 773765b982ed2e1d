/*
 * One-argument callback that receives the exported Bitmap. It hands the bitmap, with a set of the
 * pad's currently selected ids, to a new RemoveSelectedObjectsTask that is passed to h_2.g along
 * with the activity's view model. RemoveAllClickCallback gives it to padView.exportBitmap.
 */
package app.remove.editor;

import viewmodel.RemoveObjectViewModel;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.pb0;

import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.r0_2;

import app.layout.binding.RemoveObjectBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class RemoveAllBitmapCallback extends Lambda implements Function1 {
    public final RemoveObjectActivity activity;

    public RemoveAllBitmapCallback(RemoveObjectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Bitmap, or the cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        RemoveObjectViewModel viewModel = this.activity.getViewModel();
        RemoveObjectBinding binding = this.activity.binding;
        if (binding != null) {
            // toSet copies the ids into a new set and drops duplicates, so later edits to the
            // pad's selection do not change what the task gets. For example, ids [3, 5, 3] become
            // {3, 5}.
            Set set = CollectionsKt.toSet((Iterable) binding.padView.getSelectedIds());
            kotlinx.coroutines.h_2.g(pb0.i(viewModel), r0_2.b, 0, new RemoveSelectedObjectsTask(viewModel, bitmap, set, null), 2);
            return Unit.INSTANCE;
        }
        // A null binding throws before any task is created.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
