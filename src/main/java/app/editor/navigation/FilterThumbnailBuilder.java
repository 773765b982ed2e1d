/*
 * Coroutine body that starts filter thumbnail rendering: it clears the photo view's filter, starts
 * a BuildFilterMenuCoroutine on the filter view model with the given bitmap and every filter in
 * the menu, then hands the saved filter back to the activity. n builds a fresh instance through o
 * and runs s on it, so each invocation works on its own copy of the activity and bitmap
 * references. Only one such job is kept per view model, since starting a new one cancels the
 * previous.
 */
package app.editor.navigation;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.pb0;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import imagefilter.FilterValues;

import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.filter.BuildFilterMenuCoroutine;
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem;
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel;

@oi.e_2(c = "ixvelio.app.remove.screen.photoeditor.EditorActivity$buildFilterThumbnail$1", f = "EditorActivity.kt", l = {}, m = "invokeSuspend")
public final class FilterThumbnailBuilder extends oi.h_2 implements ui.p<Object, Object, Object> {
    public final EditorActivity activity;
    public final Bitmap bitmap;

    public FilterThumbnailBuilder(EditorActivity editorActivity, Bitmap bitmap, kotlin.coroutines.Continuation<? super FilterThumbnailBuilder> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = editorActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((FilterThumbnailBuilder) (Object) o((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).s(ii.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation<ii.l_2> o(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<ii.l_2>) (kotlin.coroutines.Continuation) new FilterThumbnailBuilder(this.activity, this.bitmap, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        ng.w_2.w(obj);
        int i = EditorActivity.DEFAULT_ORDINAL;
        EditorActivity editorActivity = this.activity;
        // Render thumbnails without the current filter, then restore it
        FilterValues filter = editorActivity.getSnapPhotoEditorView().getFilter();
        editorActivity.getSnapPhotoEditorView().setFilter(null);
        FilterViewModel filterViewModel = editorActivity.getFilterViewModel();
        List<FilterItem> allFilters = editorActivity.getEditorToolMenu().getMenuFilter().getAllFilters();
        filterViewModel.getClass();
        vi.j_2.f(allFilters, "filters");
        Bitmap bitmap = this.bitmap;
        vi.j_2.f(bitmap, "thumbnailBitmap");
        // Cancels any earlier job before replacing it, so filterViewModel.job only ever refers to
        // the newest build.
        Job job = filterViewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        filterViewModel.job = kotlinx.coroutines.h_2.g(pb0.i(filterViewModel), null, 0, new BuildFilterMenuCoroutine(filterViewModel, bitmap, allFilters, null), 3);
        // Called right after the new Job is stored, with the filter that was saved before the
        // view's filter was cleared.
        editorActivity.setFilterAfterThumbnail(filter);
        return ii.l_2.a;
    }
}
