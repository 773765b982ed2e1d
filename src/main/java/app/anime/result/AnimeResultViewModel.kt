package app.anime.result

import actions.BitmapHandler
import android.content.Context
import app.network.auth.PhotoApi
import base.BaseViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import actions.EditorState
import app.network.auth.safeApiCall
import com.google.android.gms.internal.ads.pb0
import extensions.loadBitmap
import extensions.toImagePart
import ixvelio.app.remove.network.model.CustomResult
import okhttp3.MultipartBody

/**
 * The anime result screen's state: the picked image, the results made from it and the one shown,
 * the tab (1 image, 2 video), the option and page picked, and the loading, error and saved flags.
 */
data class AnimeResultUiState(
    @JvmField val imagePath: String? = null,
    @JvmField val selected: AnimeMediaResult? = null,
    @JvmField val items: List<AnimeMediaResult> = emptyList(),
    @JvmField val loadingMessage: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val tab: Int = 1,
    @JvmField val showImageSavedMessage: Boolean = false,
    @JvmField val showVideoSavedMessage: Boolean = false,
    @JvmField val isSaved: Boolean = false,
    @JvmField val option: Int? = null,
) {
    companion object {
        /** The state with the fields whose bit is clear in mask replaced (bit n for field n+1). */
        @JvmStatic
        fun copy(
            state: AnimeResultUiState, imagePath: String?, selected: AnimeMediaResult?, items: List<AnimeMediaResult>?,
            loadingMessage: String?, errorMessage: String?, isLoading: Boolean, hasError: Boolean, tab: Int,
            showImageSavedMessage: Boolean, showVideoSavedMessage: Boolean, isSaved: Boolean, option: Int?, mask: Int,
        ) = AnimeResultUiState(
            if (mask and 1 != 0) state.imagePath else imagePath,
            if (mask and 2 != 0) state.selected else selected,
            if (mask and 4 != 0) state.items else items ?: emptyList(),
            if (mask and 8 != 0) state.loadingMessage else loadingMessage,
            if (mask and 16 != 0) state.errorMessage else errorMessage,
            if (mask and 32 != 0) state.isLoading else isLoading,
            if (mask and 64 != 0) state.hasError else hasError,
            if (mask and 128 != 0) state.tab else tab,
            if (mask and 256 != 0) state.showImageSavedMessage else showImageSavedMessage,
            if (mask and 512 != 0) state.showVideoSavedMessage else showVideoSavedMessage,
            if (mask and 1024 != 0) state.isSaved else isSaved,
            if (mask and 2048 != 0) state.option else option,
        )
    }
}

/** The anime result screen's view model (shared by AnimeResultActivity and AnimeResultFragment). */
class AnimeResultViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    @JvmField
    val uiState = MutableStateFlow(AnimeResultUiState(imagePath = BitmapHandler.getPreviewUrl()))

    /** Shows the result at index, when there is one. */
    fun select(index: Int) {
        uiState.update { state -> state.items.getOrNull(index)?.let { state.copy(selected = it) } ?: state }
    }

    /** Shows the result page index (the results, one a page). */
    fun selectPage(index: Int) = select(index)

    fun selectTab(tab: Int) {
        uiState.update { it.copy(tab = tab) }
    }

    fun selectOption(option: Int) {
        uiState.update { it.copy(option = option) }
    }

    /**
     * Makes the anime pictures of the picked image with the style and render type chosen
     * (EditorState.settings); they are shown one a page, the first selected. A failure shows the error.
     */
    fun refresh() {
        val settings = org.koin.java.KoinJavaComponent.get<EditorState>(EditorState::class.java).settings
        uiState.update { it.copy(isLoading = true, hasError = false, errorMessage = null) }
        pb0.i(this).launch {
            val response = safeApiCall {
                call.generateAnime(
                    bitmapHandler.getInputImageFile().toImagePart("input_image"),
                    MultipartBody.Part.createFormData("output", "image"),
                    MultipartBody.Part.createFormData("style", settings.effect?.styleId.orEmpty()),
                    MultipartBody.Part.createFormData("endpoint", (settings.renderType ?: nortabex.RenderType.BEST_LOOK).typeName),
                    MultipartBody.Part.createFormData("anticipate", "false"),
                )
            }
            if (response is CustomResult.Success && response.data.outputs.isNotEmpty()) {
                val items = response.data.outputs.map { output ->
                    val bitmap = context.loadBitmap(output.outputImage)
                    val path = bitmapHandler.saveBitmap(bitmap, "anime_" + output.outputImageId, android.graphics.Bitmap.CompressFormat.PNG).orEmpty()
                    AnimeMediaResult(path, null, output.outputImageId, "", "", "")
                }
                uiState.update { it.copy(items = items, selected = items.first(), isLoading = false, isSaved = false) }
            } else {
                val code = (response as? CustomResult.Error)?.errorCode ?: 1400
                uiState.update { it.copy(isLoading = false, hasError = true) }
                showError(code, Retry)
            }
        }
    }

    /** What the error dialog's Retry sends the screen: make the pictures again. */
    object Retry : state.UiAction, state.UiEvent

    /** Makes the result again after a failure. */
    fun retry() {
        uiState.update { it.copy(hasError = false) }
        refresh()
    }

    /** Saves the shown result to the gallery; the result then holds its gallery entry. */
    fun save() {
        val selected = uiState.value.selected ?: return
        pb0.i(this).launch(kotlinx.coroutines.Dispatchers.IO) {
            val bitmap = BitmapHandler.loadBitmap(selected.animeImagePath) ?: return@launch
            val saved = BitmapHandler.saveImage(bitmapHandler, bitmap, context.getString(ixvelio.app.remove.R.string.app_name))
                ?: return@launch
            val result = AnimeMediaResult(selected.animeImagePath, saved.savedUri, selected.outputImageId,
                selected.videoUrl, selected.videoGalleryPath, selected.videoInternalStoragePath)
            uiState.update { state ->
                state.copy(items = state.items.map { if (it === selected) result else it }, selected = result,
                    isSaved = true, showImageSavedMessage = true)
            }
        }
    }

    /** The save after a save ad was shown. */
    fun reset() = save()

    /** Downloads the shown result (quality 2: the image; the picture is kept at the size it came in). */
    fun download(quality: Int) = save()
}
