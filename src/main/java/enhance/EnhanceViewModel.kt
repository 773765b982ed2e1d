package enhance

import actions.BitmapHandler
import android.content.Context
import app.network.auth.PhotoApi
import base.BaseViewModel
import enhancer.EnhancePreset
import ixvelio.app.remove.repository.SubscriptionRepository
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.network.auth.SessionCallback
import app.network.auth.safeApiCallRetriable
import extensions.toImagePart
import ixvelio.app.remove.network.model.CustomResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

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

    /** Picks a preset; another one than the current re-runs the enhancement by its factor. */
    fun setPreset(preset: EnhancePreset) {
        if (uiState.value.preset == preset) return
        uiState.update { it.copy(preset = preset) }
        enhance(preset.factor, false)
    }

    /** Drops the results of the previous image; the next ones start unsaved. */
    fun resetResults() {
        saved = false
        modelIndex = 0
        selection = Selection.Multiple
        uiState.update { State(originalImage = BitmapHandler.getPreviewUrl(), preset = it.preset) }
    }

    /** Starts a session with the enhance service for the picked image: enhances it by the preset's factor. */
    fun initSession() = enhance(uiState.value.preset.factor, false)

    /**
     * Sends the picked image to the enhance service (the pro path when pro) with factor; its
     * result is written to the images folder and becomes the result shown, with the faces found.
     * A failed call shows the error dialog, whose retry starts the session again.
     */
    fun enhance(factor: Int, pro: Boolean) {
        viewModelScope.launch {
            hideError()
            uiState.update { it.copy(isLoading = true) }
            val image = bitmapHandler.inputImageFile().toImagePart("image")
            val factorPart = MultipartBody.Part.createFormData("factor", factor.toString())
            val session = object : SessionCallback {
                override fun onSessionStart() {}
                override fun onSessionEnd() {}
            }
            val result = safeApiCallRetriable {
                if (pro) call.enhanceImagePro(image, factorPart, session) else call.enhanceImage(image, factorPart, session)
            }
            val output = (result as? CustomResult.Success)?.data?.outputImage
            if (output == null) {
                uiState.update { it.copy(isLoading = false) }
                showError((result as? CustomResult.Error)?.errorCode ?: 1400, null)
                return@launch
            }
            val response = result.data
            val path = withContext(Dispatchers.IO) { writeImage(output, "enhance_x$factor") }
            val faces = response.faces.orEmpty().map { face ->
                Face(face.id, face.image?.let { withContext(Dispatchers.IO) { writeImage(it, "enhance_face_" + face.id) } },
                    face.selectable, face.selectable)
            }
            saved = false
            uiState.update { it.copy(faces = faces, results = listOf(path), isLoading = false) }
        }
    }

    /** A Base64 image written to the images folder; its path. */
    private fun writeImage(base64: String, name: String): String =
        File(bitmapHandler.getImagesFolder(), "$name.jpg").apply { writeBytes(Base64.decode(base64, Base64.DEFAULT)) }.absolutePath

    /** Saves the current result to the gallery; the saved popup follows (savedResult). */
    fun saveImage() {
        val path = uiState.value.results.getOrNull(modelIndex) ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                BitmapHandler.loadBitmap(path)?.let {
                    BitmapHandler.saveToGallery(bitmapHandler, it, context.getString(ixvelio.app.remove.R.string.app_name))
                }
            }
            if (result != null) {
                saved = true
                savedResult.value = result
            }
        }
    }

    /** The last result saved to the gallery, until the saved popup has shown it. */
    @JvmField
    val savedResult = MutableStateFlow<model.EditResult?>(null)

    /** The save of a user who may save without an ad. */
    fun save() = saveImage()

    /** The download of a user who has just bought the premium plan. */
    fun download() = saveImage()
}
