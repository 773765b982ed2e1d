package base

import actions.BitmapHandler
import android.content.Context
import android.net.Uri
import com.google.android.gms.internal.ads.pb0
import app.network.auth.PhotoApi
import app.remove.base.DataState
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.EditorStateHolder
import state.ErrorState
import state.ErrorType
import state.UiAction
import state.UiEvent

/**
 * The view model every screen's view model extends (BaseActivity's own is this one, registered in
 * Koin). It holds the shared services, the error, data and loading states the base screen shows,
 * and the two event streams: uiEvent for the screen's own events (onUiEvent), uiEvents for where a
 * picked image goes next (app.remove.base.UiEventCollector).
 */
open class BaseViewModel(
    context: Context,
    call: PhotoApi,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
) : ViewModelServices(context, call, bitmapHandler, subscriptionRepository) {
    private val errorStateMutable = MutableStateFlow<ErrorState>(ErrorState.Hidden)
    val errorState: StateFlow<ErrorState> = errorStateMutable

    private val dataState = MutableStateFlow<DataState>(DataState.Idle)

    val loadingState = MutableStateFlow<EditorStateHolder>(EditorStateHolder.Hidden)

    val uiEventChannel = Channel<event.UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<event.UiEvent> = uiEventChannel.receiveAsFlow()

    private val uiEventMutable = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)
    val uiEvent: SharedFlow<UiEvent> = uiEventMutable

    /** Ad steps the screen shows (BaseActivity's AdsFlowCollector). */
    private val adsEventChannel = Channel<app.remove.base.AdsEvent>(Channel.BUFFERED)
    val adsEvents: Flow<app.remove.base.AdsEvent> = adsEventChannel.receiveAsFlow()

    suspend fun sendAdsEvent(event: app.remove.base.AdsEvent) = adsEventChannel.send(event)

    fun bitmapHandler(): BitmapHandler = bitmapHandler

    fun getDataState(): StateFlow<DataState> = dataState

    /** Shows the error dialog for an API code; a retry in it repeats action. */
    fun showError(code: Int, action: UiAction?) {
        errorStateMutable.value = ErrorState.Error(ErrorType.fromCode(code), null, action)
    }

    fun hideError() {
        errorStateMutable.value = ErrorState.Hidden
    }

    /** Shows the error for code and sends the screen its event. */
    fun emitEvent(code: Int, event: UiEvent) {
        showError(code, null)
        sendEvent(event)
    }

    fun sendEvent(event: UiEvent) {
        pb0.i(this).launch { uiEventMutable.emit(event) }
    }

    suspend fun handleImageForEditor(imageUri: Uri) {
        app.remove.base.HandleImageForEditorCoroutine(this, imageUri).invoke()
    }

    fun removeObject(imageUri: Uri) = pick(imageUri, event.UiEvent.RemoveObject)

    fun enhanceImage(imageUri: Uri) = pick(imageUri, event.UiEvent.EnhanceImage)

    fun restyle(imageUri: Uri) = pick(imageUri, event.UiEvent.Restyle)

    fun kickoffAnimeMode(imageUri: Uri) = pick(imageUri, event.UiEvent.Anime)

    fun removeBackground(imageUri: Uri) = pick(imageUri, event.UiEvent.RemoveBackground)

    fun changeSky(imageUri: Uri) = pick(imageUri, event.UiEvent.SkyWizard)

    fun restoreImage(imageUri: Uri) = pick(imageUri, event.UiEvent.Restoration)

    fun editor(imageUri: Uri) = pick(imageUri, event.UiEvent.ProcessPickEditor)

    /** A screen's picker returned an image; the screen's own view model takes it. */
    open fun onImageSelected(imageUri: Uri) {
    }

    /** A screen's picker returned an image in place of the one being edited; the screen's own view model takes it. */
    open fun replaceImage(imageUri: Uri) {
    }

    /** A screen's picker closed without an image. */
    open fun onPickCancelled() {
    }

    /**
     * Loads the picked image as the new input, then sends where it goes next; a failure sends
     * ProcessPickFailed (the error prompt).
     */
    protected fun pick(imageUri: Uri, target: event.UiEvent) {
        pb0.i(this).launch(kotlinx.coroutines.Dispatchers.IO) {
            uiEventChannel.send(event.UiEvent.ProcessingPickImage)
            try {
                bitmapHandler.processImage(imageUri, Int.MAX_VALUE, bitmapHandler.defaultProcessOptions())
                uiEventChannel.send(target)
            } catch (error: Exception) {
                uiEventChannel.send(event.UiEvent.ProcessPickFailed)
            }
        }
    }
}
