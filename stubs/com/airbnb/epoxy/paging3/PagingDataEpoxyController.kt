// Stand-in for epoxy-paging3's PagingDataEpoxyController (not served here): an EpoxyController that builds one model per
// item of the PagingData last submitted and tells its load-state listeners after each submission.
package com.airbnb.epoxy.paging3

import androidx.paging.PagingData
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import loading.CombinedLoadStates

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {
    private var items: List<T> = emptyList()
    private val loadStateListeners = ArrayList<(CombinedLoadStates) -> Any?>()

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) {
        models.forEach { add(it) }
    }

    final override fun buildModels() {
        addModels(items.mapIndexed { position, item -> buildItemModel(position, item) })
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        items = pagingData.items
        requestModelBuild()
        val append = CombinedLoadStates.LoadState(pagingData.endReached, pagingData.error)
        val states = CombinedLoadStates(CombinedLoadStates.LoadState(false, null), CombinedLoadStates.LoadState(true, null), append)
        loadStateListeners.toList().forEach { it(states) }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Any?) {
        loadStateListeners.add(listener)
    }
}
