/*
 * Holds the filter screen's state: a lazily created renderer that loads its LUT bitmaps from
 * assets, a progress flow, and a map from filter id to thumbnail Uri. BuildFilterMenuCoroutine
 * fills both flows through applyFilters. onCleared cancels job and detaches the renderer's bitmap.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import base.BaseViewModel
import app.network.auth.PhotoApi as EditorApi
import ixvelio.app.remove.repository.SubscriptionRepository
import actions.BitmapHandler

class FilterViewModel(
    context: Context, call: EditorApi, bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    /**
     * Cancelled in onCleared, where null means there is nothing to cancel.
     */
    @JvmField
    var job: Job? = null

    /** Loading while the filter thumbnails are built (EditorStateHolder.Loading, then Idle). */
    val progressState = MutableStateFlow<Any?>(state.EditorStateHolder.Idle)

    /**
     * Repeats the build's final detach step, so the renderer is left without a bitmap even if the
     * build was cancelled before it got there.
     */
    override fun onCleared() {
        job?.cancel()

        // switching filter state back to normal
        getFilterState().renderer.value.let { filterRenderer ->
            val drawer = filterRenderer.b
            drawer.c(fi.g_2(drawer))
            filterRenderer.g = null
            filterRenderer.b()
        }
    }

    override fun getBitmapHandler(): BitmapHandler {
        return bitmapHandler
    }

    override fun getSubscriptionRepository(): SubscriptionRepository {
        return subscriptionRepository
    }

    /**
     * map to keep filter id to thumbnail bitmap
     */
    val menuState = MutableStateFlow<Map<String, Uri?>?>(null)

    fun getFilterState() = filterState

    /**
     * Created on first access, which is when the LUT bitmaps are read from assets; getFilterState
     * is the only public way to reach it.
     */
    @get:JvmName("filterStateLazy") private val filterState by lazy {
        FilterRenderer(context).also {
            it.loadLutBitmaps(
                context.assets
            )
        }
    }

    /**
     * @return a map of filter id to thumbnail
     */
    suspend fun applyFilters(filters: List<FilterItem>):
            Map<String, Uri?> =
        filters.associate { filter ->
            filter.id to withContext(Dispatchers.IO) {
                // Each filter's thumbnail is built in turn on the IO dispatcher; if two filters
                // share an id, the last filter's Uri is kept.
                BuildThumbUriContinuation(this@FilterViewModel, filter).run()
            }
        }

}
