package ixvelio.app.remove.screen.restore

import actions.BitmapHandler
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.network.auth.PhotoApi
import app.restoration.RestorationUiModel
import app.restoration.SaveImageToGalleryCoroutine
import base.BaseViewModel
import com.google.android.gms.internal.ads.pb0
import com.google.android.gms.internal.ads.r60
import ixvelio.app.remove.repository.SubscriptionRepository
import android.util.Base64
import app.network.auth.safeApiCallRetriable
import extensions.toImagePart
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.EditorStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.net.URL
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Job

/**
 * The restoration screen's view model: the restored image and its video effect (RestorationUiModel;
 * tab 1 is the image, 2 the video), which of the two is shown, saving and sharing it.
 */
class RestorationViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : BaseViewModel(context, call, bitmapHandler, subscriptionRepository) {

    /** What the save button asks the screen to save, by the tab shown. */
    sealed class Event : state.UiEvent {
        object SaveImage : Event()
        object SaveVideo : Event()
    }

    @JvmField
    val uiState = MutableStateFlow(RestorationUiModel(editBitmapFilePath = BitmapHandler.getPreviewUrl()))

    /** Shows the image (index 0) or the video effect (index 1). */
    fun selectTab(index: Int) {
        uiState.update { it.copy(tab = index + 1) }
    }

    /** Shows the tab with the given value (1 the image, 2 the video effect), as selectTab does by index. */
    fun updateState(tab: Int) {
        uiState.update { it.copy(tab = tab) }
    }

    /** Shows the tab with the given value, as updateState does (the video switch passes 2). */
    fun switchMode(tab: Int) = updateState(tab)

    fun selectMode(tab: Int) = updateState(tab)

    /** Restores the picked image (reload). */
    fun startRestoration() = reload()

    /** Saves the shown result (saveItem); the ad-free save. */
    fun saveResult() = saveItem()

    /** The download chosen in the save dialog: saves the shown result (saveItem). */
    fun download(quality: Int) = saveItem()

    /** The image switch's call: shows tab 1, the restored image. */
    fun switchImage(tab: Int) = updateState(tab)

    fun saveItem() {
        sendEvent(if (uiState.value.tab == 1) Event.SaveImage else Event.SaveVideo)
    }

    fun saveImage() {
        kotlinx.coroutines.h_2.g(pb0.i(this), Dispatchers.IO, 0, SaveImageToGalleryCoroutine(this, null), 2)
    }

    /** Saves the video effect to the gallery. */
    fun saveVideo() {
        val source = uiState.value.videoInternalStoragePath ?: return
        pb0.i(this).launch {
            val uri = withContext(Dispatchers.IO) {
                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, File(source).name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/x-msvideo")
                    put(MediaStore.Video.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + File.separator + context.getString(ixvelio.app.remove.R.string.app_name))
                }
                runCatching {
                    context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                        runCatching {
                            context.contentResolver.openOutputStream(uri)!!.use { out -> File(source).inputStream().use { it.copyTo(out) } }
                        }.onFailure { context.contentResolver.delete(uri, null, null) }.getOrThrow()
                    }
                }.getOrNull()
            } ?: return@launch
            uiState.update { it.copy(videoGalleryPath = uri.toString(), showVideoSavedMessage = true) }
        }
    }

    /** Restores the picked image again after a failure. */
    fun undoRestoration() {
        uiState.update { it.copy(hasError = false) }
        reload()
    }

    /**
     * Sends the picked image to the restore service; the restored image is written to the images
     * folder and shown as the output, with the ids the video effect is made from. A failure shows
     * the retry button (hasError).
     */
    fun reload() {
        pb0.i(this).launch {
            uiState.update { it.copy(progressLoading = EditorStateHolder.ProgressState(0), hasError = false) }
            val image = bitmapHandler.inputImageFile().toImagePart("image")
            val response = (safeApiCallRetriable { call.restoreImage(image) } as? CustomResult.Success)?.data
            val output = response?.outputImage
            if (output == null) {
                uiState.update { it.copy(progressLoading = null, hasError = true) }
                return@launch
            }
            val path = withContext(Dispatchers.IO) {
                File(bitmapHandler.getImagesFolder(), "restored_" + response.outputImageId + ".jpg")
                    .apply { writeBytes(Base64.decode(output, Base64.DEFAULT)) }.absolutePath
            }
            uiState.update {
                it.copy(imageId = response.imageId, outputImageId = response.outputImageId, outputFilePath = path,
                    saveImageResult = null, progressLoading = null)
            }
        }
    }

    /** Makes the video effect of the restored image. */
    fun load() {
        val state = uiState.value
        if (state.outputImageId == null || state.getDisplayVideoPath().isNotEmpty() || videoJob?.isActive == true) return
        videoJob = pb0.i(this).launch {
            uiState.update { it.copy(progressLoading = EditorStateHolder.ProgressState(0)) }
            val url = (safeApiCallRetriable { call.generateVideo(state.imageId, state.outputImageId, "restoration") }
                as? CustomResult.Success)?.data?.videoUrl
            val path = url?.let {
                withContext(Dispatchers.IO) {
                    runCatching {
                        File(bitmapHandler.getImagesFolder(), "restored_" + state.outputImageId + ".avi").apply {
                            URL(url).openStream().use { input -> outputStream().use { input.copyTo(it) } }
                        }.absolutePath
                    }.getOrNull()
                }
            }
            uiState.update { it.copy(progressLoading = null, videoUrl = url, videoInternalStoragePath = path) }
        }
    }

    private var videoJob: Job? = null

    /** The shown result: the restored image on tab 1, else the video. */
    fun getOutputFilePath(): String? =
        if (uiState.value.tab == 1) uiState.value.outputFilePath else uiState.value.getDisplayVideoPath()

    fun getOutputFileMimetype(): String? = if (uiState.value.tab == 1) "image/*" else "video/*"

    /** The share targets, started from the app's context. */
    fun getMainActivity() = ShareTargets(context)

    /** Sends a file to the system's share sheet or to one app. */
    class ShareTargets(private val context: Context) {
        fun shareSystem(path: String, mimeType: String) = share(path, mimeType, null)

        fun shareFacebook(path: String, mimeType: String) = share(path, mimeType, "com.facebook.katana")

        fun shareInstagram(path: String, mimeType: String) = share(path, mimeType, "com.instagram.android")

        fun shareTiktok(path: String, mimeType: String) = share(path, mimeType, "com.zhiliaoapp.musically")

        private fun share(path: String, mimeType: String, targetPackage: String?) {
            val uri = if (path.startsWith("content:") || path.startsWith("http")) Uri.parse(path) else r60.j(context, File(path))
            val send = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val intent = if (targetPackage == null) Intent.createChooser(send, null) else send.setPackage(targetPackage)
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent.createChooser(send.setPackage(null), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}

/** RestorationUiModel with the named fields replaced, as a Kotlin data class copy would do. */
fun RestorationUiModel.copy(
    editBitmapFilePath: String? = this.editBitmapFilePath,
    imageId: String? = this.imageId,
    outputImageId: String? = this.outputImageId,
    outputFilePath: String? = this.outputFilePath,
    progressLoading: state.EditorStateHolder.ProgressState? = this.progressLoading,
    hasError: Boolean = this.hasError,
    saveImageResult: model.EditResult? = this.saveImageResult,
    showImageSavedMessage: Boolean = this.showImageSavedMessage,
    showVideoSavedMessage: Boolean = this.showVideoSavedMessage,
    videoUrl: String? = this.videoUrl,
    videoGalleryPath: String? = this.videoGalleryPath,
    videoInternalStoragePath: String? = this.videoInternalStoragePath,
    tab: Int = this.tab,
) = RestorationUiModel(
    editBitmapFilePath, imageId, outputImageId, outputFilePath, progressLoading, hasError, saveImageResult,
    showImageSavedMessage, showVideoSavedMessage, videoUrl, videoGalleryPath, videoInternalStoragePath, tab
)

/** A new screen's model: nothing restored yet, the image tab shown, editBitmapFilePath the picked image. */
private fun RestorationUiModel(editBitmapFilePath: String?) =
    RestorationUiModel().copy(editBitmapFilePath = editBitmapFilePath)
