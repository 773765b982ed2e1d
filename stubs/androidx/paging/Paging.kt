// Stand-in for androidx.paging 3 (not served here): PagingSource, PagingConfig, Pager and PagingData, with only what the
// picker uses. Pager loads the pages of a fresh source one after another and emits the items loaded so far after each page.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class PagingSource<Key : Any, Value : Any> {
    sealed class LoadParams<Key : Any>(val key: Key?, val loadSize: Int) {
        class Refresh<Key : Any>(key: Key?, loadSize: Int) : LoadParams<Key>(key, loadSize)
        class Append<Key : Any>(key: Key, loadSize: Int) : LoadParams<Key>(key, loadSize)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

class PagingConfig(val pageSize: Int, val initialLoadSize: Int = pageSize * 3)

/** The items loaded so far, and whether the last page has been reached (or the load failed, with error). */
class PagingData<T : Any>(val items: List<T>, val endReached: Boolean, val error: Throwable? = null)

class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = flow {
        val source = pagingSourceFactory()
        val items = ArrayList<Value>()
        var params: PagingSource.LoadParams<Key> = PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize)
        while (true) {
            when (val result = source.load(params)) {
                is PagingSource.LoadResult.Error -> {
                    emit(PagingData(items.toList(), true, result.throwable))
                    return@flow
                }
                is PagingSource.LoadResult.Page -> {
                    items.addAll(result.data)
                    val next = result.nextKey
                    emit(PagingData(items.toList(), next == null))
                    if (next == null) return@flow
                    params = PagingSource.LoadParams.Append(next, config.pageSize)
                }
            }
        }
    }
}
