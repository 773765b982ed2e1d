/*
 * Renders one filter's preview bitmap, saves it to a file and returns a file Uri for it, or null
 * when rendering or saving gave nothing. Coroutine callers come in through invoke, which uses
 * create to build a fresh instance with the same view model and filter item and then runs
 * invokeSuspend on it. run calls invokeSuspend directly with Unit. The body asks the view model's
 * filter state to render the item's type, builds the file name from a fixed prefix plus the
 * localized filter title, and saves through the view model's bitmap handler.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import bindings.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import actions.BitmapHandler;

@DebugMetadata(c = "ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel$buildThumbUri$2", f = "FilterViewModel.kt", l = {}, m = "invokeSuspend")
public final class BuildThumbUriContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterItem $filterItem;
    public final FilterViewModel viewModel;

    // The arity of 2 given to SuspendLambda matches Function2, whose two arguments are the scope
    // and the continuation.
    public BuildThumbUriContinuation(FilterViewModel viewModel, FilterItem filterItem, Continuation<? super BuildThumbUriContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.$filterItem = filterItem;
    }

    // Leaves the completion continuation null, as used when the body is run directly through run.
    public BuildThumbUriContinuation(FilterViewModel viewModel, FilterItem filterItem) {
        this(viewModel, filterItem, null);
    }

    /** The body run directly (it never suspends): the filter's thumbnail file, or null. */
    public final Uri run() {
        return (Uri) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, builds a new instance through create and runs its body, so the
        // result is the thumbnail Uri or null.
        return ((BuildThumbUriContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value, the scope, is ignored; only the captured view model and filter item
        // are carried into the new instance.
        return (Continuation<Unit>) (Continuation) new BuildThumbUriContinuation(this.viewModel, this.$filterItem, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String objSave;
        // Rethrows when the resumed value is a failure, before any rendering is done.
        ViewBindings.throwOnFailure(obj);
        // A null render skips the context and the bitmap handler entirely and leads to a null
        // result.
        Bitmap bitmapRender = this.viewModel.getFilterState().render(this.$filterItem.type);
        if (bitmapRender != null) {
            FilterViewModel filterViewModel = this.viewModel;
            Context context = filterViewModel.context;
            // The file name depends only on the localized title, so two filters with the same
            // title write to the same name; for example, a title "Vivid" gives
            // "temp_editor_filter_thumb_Vivid".
            String title = context.getString(this.$filterItem.titleRes);
            // Saves the rendered thumbnail and yields its file path, or null when saving failed
            objSave = BitmapHandler.saveBitmap$default(filterViewModel.bitmapHandler, bitmapRender, "temp_editor_filter_thumb_".concat(title), 4);
        } else {
            objSave = null;
        }
        if (objSave != null) {
            // Wraps the saved path in a file-scheme Uri.
            return Uri.fromFile(new File(objSave));
        }
        return null;
    }
}
