package enhance

import actions.BitmapHandler
import android.content.Context
import app.network.auth.PhotoApi
import base.BaseViewModel
import enhancer.EnhancePreset
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The enhance screen's view model: the picked image, the faces found in it and which of them the
 * result applies to (the whole image or one face), the preset, and the enhanced results.
 */
class EnhanceViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    /** A face found in the image; only a selectable one can be picked on its own. */
    data class Face(
        @JvmField val id: Int,
        @JvmField val imageUrl: String?,
        @JvmField val selectable: Boolean,
        @JvmField val selected: Boolean,
    )

    data class State(
        @JvmField val originalImage: String? = null,
        @JvmField val faces: List<Face> = emptyList(),
        @JvmField val preset: EnhancePreset = EnhancePreset.PRESET_1,
        @JvmField val results: List<String> = emptyList(),
        @JvmField val isLoading: Boolean = false,
    )

    /** What the user asks for: the whole image (Clear) or one face. */
    sealed class FaceSelection {
        object Clear : FaceSelection()
        data class Select(val faceId: Int) : FaceSelection()
    }

    /** What the result applies to: every selected face, or the one face faceId. */
    sealed class Selection {
        object Multiple : Selection()
        data class Single(@JvmField val faceId: Int) : Selection()
    }

    @JvmField
    val uiState = MutableStateFlow(State(originalImage = BitmapHandler.getPreviewUrl()))

    @JvmField
    var selection: Selection = Selection.Multiple

    /** The result option the user looks at (0 for the first). */
    @JvmField
    var modelIndex = 0

    private var saved = false

    /** A result exists that was not saved yet. */
    val hasUnsavedResult: Boolean
        get() = uiState.value.results.isNotEmpty() && !saved

    fun applyFaceSelection(faceSelection: FaceSelection) {
        selection = when (faceSelection) {
            FaceSelection.Clear -> Selection.Multiple
            is FaceSelection.Select -> Selection.Single(faceSelection.faceId)
        }
        uiState.update { state ->
            state.copy(faces = state.faces.map { face ->
                face.copy(
                    selected = when (faceSelection) {
                        FaceSelection.Clear -> face.selectable
                        is FaceSelection.Select -> face.id == faceSelection.faceId
                    }
                )
            })
        }
    }

    fun setPreset(preset: EnhancePreset) {
        uiState.update { it.copy(preset = preset) }
    }

    /** Drops the results of the previous image; the next ones start unsaved. */
    fun resetResults() {
        saved = false
        modelIndex = 0
        selection = Selection.Multiple
        uiState.update { State(originalImage = BitmapHandler.getPreviewUrl(), preset = it.preset) }
    }

    /** Starts a session with the enhance service for the picked image (the job issue's call). */
    fun initSession() {
    }

    /** Enhances the picked image by factor, with the pro model when pro (the job issue's call). */
    fun enhance(factor: Int, pro: Boolean) {
    }

    /** Saves the current result to the gallery (the job issue's save). */
    fun saveImage() {
    }

    /** The save of a user who may save without an ad. */
    fun save() = saveImage()

    /** The download of a user who has just bought the premium plan. */
    fun download() = saveImage()
}
