/*
 * Fills the edit-background state with background categories in two stages. First it publishes a
 * local color category and an upload-only image category, with the first color selected, so the
 * screen has content before the network call ends. It then loads templates through the retriable
 * call and turns them into one image category per server category. These are appended after
 * whatever categories the state holds at that moment, and a history entry is pushed.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.flow.update
import app.network.auth.safeApiCallRetriable
import ixvelio.app.remove.R
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.network.model.CustomResult

class BackgroundTemplatesLoader(
    private val viewModel: EditBackgroundViewModel

){
    suspend operator fun invoke() {
        val backgroundColor = buildList {
            add("#00000000")
            add("#000000")
            add("#FFFFFF")
            add("#967BB6")
            add("#9B4F96")
            add("#DA70D6")
            add("#FFC0CB")
            add("#FFDAB9")
            add("#FF7F50")
            add("#FFA07A")
            add("#FFD700")
            add("#FFFF00")
            add("#7FFF00")
            add("#00FF00")
            add("#008000")
            add("#008080")
            add("#0000FF")
            add("#4B0082")
            add("#DDA0DD")
            add("#FF0000")
            add("#5E17EB")
        }
        val backgroundTypes = listOf(
            BackgroundCategory.ColorBackgroundCategory(
                viewModel.context.getString(R.string.edit_background_category_color),
                backgroundColor
            ),
            BackgroundCategory.ImageBackgroundCategory(
                viewModel.context.getString(R.string.edit_background_category_upload),
                items = emptyList(),
                shouldShowUpload =true
            )
        )
        // Start with the transparent color of the first category selected
        viewModel.state.update {
            it.copy(
                backgroundTypes = backgroundTypes,
                selectedItemId = Pair(backgroundTypes.first(), "#00000000")
            )
        }

        // Any result other than Success, or a null background list, adds no server categories, so
        // the state keeps only the two local ones.
        val networkResult = safeApiCallRetriable { viewModel.templatesRepository.loadTemplates() }
        val backgroundFromServerTypes = buildList {
            addAll(
                (networkResult as? CustomResult.Success<BackgroundResponse>)?.data?.backgrounds?.distinctBy { it.url }?.groupBy { it.category }
                    ?.map {
                        BackgroundCategory.ImageBackgroundCategory(
                            label = it.key ?: "",
                            items = it.value,
                            shouldShowUpload = false
                        )
                    }
                    ?: emptyList()
            )
        }
        val backgroundTypesAfterReceivedServerData = buildList {
            // Reads the live state rather than the local list, so the appended categories follow
            // whatever the state held after the first update.
            addAll(viewModel.state.value.backgroundTypes ?: emptyList())
            addAll(backgroundFromServerTypes)
        }

        viewModel.state.update {
            it.copy(backgroundTypes = backgroundTypesAfterReceivedServerData)
        }
        viewModel.pushHistory()
    }
}
