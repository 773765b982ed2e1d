package app.anime.result

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the anime result screen's state in its fragment: the selected result's image, else the
 * photo it was made from.
 */
class ResultCollector(fragment: AnimeResultFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by collector({
        (fragment.viewModel.value as AnimeResultViewModel).uiState.collect { state ->
            (state.selected?.animeImagePath ?: state.imagePath)?.let { fragment.showImage(it) }
        }
    })

@Suppress("UNCHECKED_CAST")
private fun collector(body: suspend CoroutineScope.() -> Unit) = body as Function2<CoroutineScope, Continuation<Unit>, Any?>
