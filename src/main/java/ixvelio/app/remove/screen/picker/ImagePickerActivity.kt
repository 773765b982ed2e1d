/*
 * Lets the user pick a photo from a device album, a sample image or the camera, and sends it to
 * the feature screen named by "FEATURE". In onCreate two controllers are attached to the gallery
 * grid and the album list. setupLoader then collects the view model's album stream, chooses an
 * album and has startLoadImages stream that album's images into the grid. A pick goes through
 * onImageSelected, which may first show a mode dialog or an interstitial, and then through
 * handleSelectedImage. That step either returns the URI to the caller or hands it to the view
 * model. The redirect overrides dismiss dialogs and open the matching screen through
 * editorLauncher, passing the shared isSampleImage flag.
 */
package ixvelio.app.remove.screen.picker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.r60
import com.karumi.dexter.Dexter
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import timber.log.Timber
import app.remove.listener.Analytics
import nortabex.NortaBexBottomSheet
import app.remove.base.BaseActivity
import app.picker.ImageResultHandler
import actions.RemoteConfigRepository
import app.core.ActivityResultListener
import app.core.CameraResultListener
import databinding.ImagePickerBinding
import app.dialog.EnhanceModeDialog
import app.dialog.PermissionDialog as PickerDialog
import guideline.AnimeGuidelineDialog
import app.picker.AlbumSource as AlbumImagesProvider
import app.picker.ImageRequestCall as ImagePickerViewModel
import app.picker.ImageUriHandler
import app.picker.ModelRefreshListener
import app.picker.ImageResultHandler as NativeAdLoadedListener
import app.picker.PickerPermissionListener
import settings.shouldSkipEnhanceModeDialog

/**
 * Receives grid events through ImagePickerListener and album taps through AlbumPickerListener, so
 * both controllers call back into this activity.
 */
class ImagePickerActivity : BaseActivity(),
    ImagePickerController.ImagePickerListener, AlbumPickerController.AlbumPickerListener {

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_MODE = 0

        /**
         * A null feature is allowed, because the lazy feature property then falls back to
         * "remove_object". SHOULD_SEND_RESULT is false, so handleSelectedImage hands picks to the
         * view model instead of returning them to the caller.
         */
        fun createIntent(context: Context, feature: String?): Intent {
            return Intent(context, ImagePickerActivity::class.java).apply {
                putExtra("FEATURE", feature)
                putExtra("SHOULD_SEND_RESULT", false)
            }
        }

    }

    /**
     * Set in onCreate and cleared in onDestroy. The non-null assertions elsewhere rely on being
     * called between those two points, while coroutine and ad code uses safe calls.
     */
    @JvmField var binding: ImagePickerBinding? = null

    /**
     * Camera results go to CameraResultListener. The photo is written into the file that
     * onAddPhotoRequested stores in viewModel.file.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultListener(this))

    /**
     * Resolved on first use, which is in onCreate when the grid controller is built. A "FEATURE"
     * query parameter on the launch URI wins over the extra, and the extra wins over the default.
     * For example, a URI carrying FEATURE=anime yields "anime" even if the extra says "editor".
     */
    private val feature by lazy {
        val uri = intent.data
        uri?.getQueryParameter("FEATURE") ?: intent.getStringExtra("FEATURE") ?: "remove_object"
    }

    /**
     * Every feature screen opened from this picker is launched through this launcher, so all their
     * results reach the same ActivityResultListener.
     */
    private val editorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 4))

    /** The premium screen, opened from the enhance quality choice; its result is not used. */
    @JvmField
    val premiumLauncher = androidx.activity.result.d_2(
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {})

    /**
     * Assigned in onCreate before setupLoader runs, so the album collector can read it.
     */
    lateinit var imagePickerController: ImagePickerController
    override val viewModel: ImagePickerViewModel by viewModel()

    private lateinit var albumPickerController: AlbumPickerController

    /**
     * Holds the collection of the selected album's images, and is replaced each time
     * startLoadImages runs.
     */
    private var imagesJob: Job? = null
    /**
     * Holds the coroutine that collects the album list; setupLoader checks it before launching a
     * new one.
     */
    private var loaderJob: Job? = null

    @JvmField
    var pickerDialog: PickerDialog? = null

    /**
     * When the album list is open, back only closes it. The event is logged and the activity left
     * only once the list is hidden.
     */
    override fun onBackPressed() {

        if (binding!!.layoutAlbum.isVisible) {
            toggleAlbumLayout(false)
        } else {
            Analytics.log("IMAGE_PICKER_CLICK_BACK")
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagePickerBinding.inflate(layoutInflater)
        binding!!.also {
            Analytics.log("IMAGE_PICKER_LAUNCH")
            setContentView(it.root)

            val constraint = ConstraintSet().apply { clone(it.root) }
            imagePickerController = ImagePickerController(feature, applicationContext, this)
            albumPickerController = AlbumPickerController().apply {
                this.setListener(this@ImagePickerActivity)
            }

            it.rvGallery.apply {
                setController(imagePickerController)
                setItemSpacingRes(R.dimen.space_tiny)
                // Shows the gallery as a grid three columns wide.
                setLayoutManager(GridLayoutManager(this@ImagePickerActivity, 3))
            }

            it.rvAlbum.apply {
                setLayoutManager(LinearLayoutManager(this@ImagePickerActivity))
                setController(albumPickerController)
            }

            it.layoutSelectedAlbum.setOnClickListener {
                // Flips the album list between shown and hidden, and the arrow rotates with it.
                toggleAlbumLayout(!binding!!.layoutAlbum.isVisible)
            }

            it.layoutAlbum.setOnClickListener {
                toggleAlbumLayout(false)
            }

            it.ibBack.setOnClickListener {
                onBackPressed()
            }

            imagePickerController.addLoadStateListener(ModelRefreshListener(this))

            it.adView.root.apply {
                // The ad container is shown only when the remote flag is exactly true. A missing
                // config hides it.
                visibility = if (RemoteConfigRepository.nativeAdsConfig?.imagePickerEnabled == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Starts album loading before the storage permission check below. The collection
            // itself only runs while the activity is at least STARTED.
            setupLoader()

            // Dexter is asked only when write access is not already granted, and its outcome goes
            // to PickerPermissionListener.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                Dexter
                    .withContext(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(PickerPermissionListener(this))
                    .check()

            }

            // The counter is only read here from the "snap_edit" preferences, so values 0 and 1
            // show the dialog. This code never increments it.
            if (feature == "anime") {
                // The guideline is shown until it has been seen twice
                if (IxveLioApplication.instance
                        .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                        .getInt("SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER", 0) < 2
                ) {
                    AnimeGuidelineDialog().show(supportFragmentManager, null)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding makes later safe-call uses, such as the album collector or a late
        // ad callback, do nothing.
        binding = null
    }

    /**
     * launchWhenStarted holds the bottom sheet back until the activity is STARTED. The anime
     * result screen is opened only from the sheet's callback, not directly.
     */
    override fun onPickupImageAnimeDone() {
        dismissDialogs()

        this.lifecycleScope.launchWhenStarted {
            NortaBexBottomSheet.Launcher.show(supportFragmentManager) {
                editorLauncher.launch(
                    Intent(this@ImagePickerActivity, AnimeResultActivity::class.java).apply {
                        this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
                    }
                )
            }
        }


    }

    /**
     * Anime redirects take the same bottom-sheet path as a finished anime pick.
     */
    override fun redirectToAnime() = onPickupImageAnimeDone()

    /**
     * Forwards this activity's one-touch extra to the remove-object screen, defaulting to false
     * when the caller did not set it.
     */
    override fun redirectToRemoveObject() {
        dismissDialogs()
        editorLauncher.launch(Intent(this, RemoveObjectActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)

            this.putExtra(
                "EXTRA_SHOULD_OPEN_ONE_TOUCH",
                intent.getBooleanExtra("EXTRA_SHOULD_OPEN_ONE_TOUCH", false)
            )
        })

    }

    override fun redirectToEditor() {
        dismissDialogs()
        editorLauncher.launch(Intent(this, EditorActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        })
    }

    /**
     * Calls the base implementation before dismissing dialogs; only this redirect and
     * redirectToRestyle do so.
     */
    override fun redirectToEnhanceImage() {
        super.redirectToEnhanceImage()
        dismissDialogs()
        editorLauncher.launch(Intent(this, EnhanceImageActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        })
    }

    override fun redirectToRemoveBackground() {
        dismissDialogs()
        editorLauncher.launch(Intent(this, RemoveBackgroundActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        })
    }

    override fun redirectToRestoration() {
        dismissDialogs()
        editorLauncher.launch(Intent(this, RestorationActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        })
    }

    override fun redirectToRestyle() {
        super.redirectToRestyle()
        dismissDialogs()
        editorLauncher.launch(Intent(this, RestyleActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        })
    }

    override fun redirectToSkyWizard() {
        dismissDialogs()
        editorLauncher.launch(Intent(this, SkyWizardActivity::class.java).apply {
            this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        })
    }

    /**
     * Shows the loading dialog with an empty message.
     */
    override fun onSaveHook() {
        showLoadingDialog("")
    }

    /**
     * Blocks app-open ads before leaving for the camera. Nothing is launched when no activity can
     * handle ACTION_IMAGE_CAPTURE or when the temp file cannot be created; in that case the
     * IOException is only logged. The file is kept in viewModel.file so the result handler can
     * find the photo.
     */
    override fun onAddPhotoRequested() {
        AdsService.appOpenBlocked = true

        val callIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (callIntent.resolveActivity(packageManager) != null) {
            var file: File? = null
            try {
                file = viewModel.fileManager.createImageFile()
                    .also {
                        viewModel.file = it
                    }
            } catch (e: IOException) {
                Timber.tag("LogService").e(e, "Unable to create camera temp file")
            }
            if (file != null) {
                val uri = r60.j(this, file)
                callIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cameraLauncher.launch(callIntent)
            }
        }
    }

    /**
     * The URI and sample flag are stored before branching, because handleSelectedImage and the
     * redirects read them later. "enhance_image" opens the mode dialog unless the user chose to
     * skip it, and the dialog receives the URI and sample flag as arguments. "remove_object" shows
     * an interstitial when the remote flag is true, with ImageUriHandler carrying the URI. Every
     * other feature goes straight on.
     */
    override fun onImageSelected(isSample: Boolean, uri: Uri) {
        viewModel.uri = uri
        isSampleImage = isSample

        when (feature) {
            "enhance_image" -> {

                if (shouldSkipEnhanceModeDialog()) {
                    handleSelectedImage(uri)
                } else {

                    EnhanceModeDialog().apply {
                        arguments = Bundle().apply {
                            this.putParcelable("IMAGE_URI", uri)
                            this.putBoolean("IS_SAMPLE", isSample)
                        }
                    }
                        .show(supportFragmentManager, "ENHANCE_MODE_SELECT_DIALOG_FRAGMENT")
                }

            }

            else -> {
                when (feature) {
                    "remove_object" -> {
                        val isAdsEnabled = RemoteConfigRepository
                            .interstitialAdsConfig
                            ?.showAdsAfterSelectImageForRemovingObjectEnabled ?: false

                        if (isAdsEnabled) {
                            AdsService
                                .showInterstitialAd(
                                    this,
                                    AdsService.AdsPosition.ON_REMOVE,
                                    ImageUriHandler(this, uri)
                                )
                        } else {
                            handleSelectedImage(uri)
                        }
                    }

                    else -> handleSelectedImage(uri)
                }
            }
        }
    }

    /**
     * With SHOULD_SEND_RESULT set, the URI and sample flag go back as the result and the picker
     * finishes without starting any processing. Otherwise the feature picks the view model call.
     * Any unlisted value, "restyle" included, falls through to restyle; for example, "sky_wizard"
     * calls changeSky.
     */
    fun handleSelectedImage(uri: Uri) {
        when {
            intent.getBooleanExtra("SHOULD_SEND_RESULT", false) -> {
                setResult(RESULT_OK, Intent().apply {
                    this.data = uri
                    this.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
                })
                finish()
            }

            else -> {

                when (feature) {
                    "remove_object" -> {
                        viewModel.removeObject(uri)
                    }

                    "restoration" -> {
                        viewModel.restoreImage(uri)
                    }

                    "enhance_image" -> {
                        viewModel.enhanceImage(uri)
                    }

                    "remove_background" -> {
                        viewModel.removeBackground(uri)
                    }

                    "sky_wizard" -> {
                        viewModel.changeSky(uri)
                    }

                    "anime" -> {
                        viewModel.kickoffAnimeMode(uri)
                    }

                    "editor" -> {
                        viewModel.editor(uri)
                    }

                    else -> {
                        viewModel.restyle(uri)
                    }
                }

            }
        }
    }

    /**
     * Launches the album collector, which restarts each time the activity returns to STARTED, and
     * then sets up the picker's native ad.
     */
    fun setupLoader() {
        if (loaderJob?.isCancelled == true) {
            loaderJob?.cancel()
        }

        this.lifecycleScope.launch {
            this@ImagePickerActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A loader job that exists but has not been started yet is started instead of launching another
                val job = loaderJob
                if (job != null && !job.isCancelled && loaderJob?.isActive != true && loaderJob?.isCompleted != true) {
                    loaderJob?.start()
                    return@repeatOnLifecycle
                }

                // On each album list the album controller is updated and rebuilt. The grid keeps
                // its current album if an album with the same id is still present, and otherwise
                // switches to the first one. For example, if the current album disappears, the
                // first album in the new list is loaded. An empty list leaves the grid and title
                // untouched.
                loaderJob = launch {
                    viewModel
                        .albums
                        .collect { albums ->
                            albumPickerController.setAlbum(albums)
                            albumPickerController.requestModelBuild()

                            val loadedAlbums = albumPickerController.album.takeIf { it.isNotEmpty() }
                            if (loadedAlbums != null) {
                                val selectedAlbum =
                                    if (imagePickerController.album != null &&
                                        loadedAlbums.any { it.id == imagePickerController.album?.id }
                                    ) {
                                        loadedAlbums
                                            .firstOrNull { it.id == imagePickerController.album?.id }
                                            ?: return@collect
                                    } else {
                                        loadedAlbums.firstOrNull() ?: return@collect
                                    }

                                // The title and image stream follow the chosen album, so a
                                // refreshed list also restarts image loading.
                                imagePickerController.setAlbum(selectedAlbum)
                                binding?.tvTitle?.text = selectedAlbum.title
                                startLoadImages(selectedAlbum)
                            }
                        }
                }
            }
        }

        // A cached ad is bound at once and another load is started with no listener. Without a
        // cached ad, the load reports back to this activity through the listener.
        if (RemoteConfigRepository.nativeAdsConfig?.imagePickerEnabled == true) {

            AdsService.nativeAdCache4?.let { nativeAd ->

                bindNativeAd(nativeAd)

                AdsService.loadNativeAd(AdsService.AdsPosition.IMAGE_PICKER, null)

            } ?: run {
                AdsService.loadNativeAd(AdsService.AdsPosition.IMAGE_PICKER, NativeAdLoadedListener(this))
            }

        }

    }

    /**
     * The asset views are registered on the ad view before setNativeAd is called. The casts depend
     * on the layout's view types, and a null icon clears the image. Nothing happens once the
     * binding has been cleared.
     */
    fun bindNativeAd(nativeAd: NativeAd) {
        binding?.also { binding ->
            binding.adView.root.apply {
                this.headlineView = binding.adView.headlineText
                this.bodyView = binding.adView.bodyText
                this.callToActionView = binding.adView.actionButton
                this.iconView = binding.adView.iconImage

                binding.adView.groupContent.isVisible = true

                (this.headlineView as TextView).text = nativeAd.headline
                (this.bodyView as TextView).text = nativeAd.body
                (this.callToActionView as Button).text = nativeAd.callToAction
                (this.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

                this.setNativeAd(nativeAd)
            }
        }
    }

    /**
     * Cancels any active image stream first, so two albums never feed the grid at once.
     * repeatOnLifecycle calls loadImages again each time the activity returns to STARTED.
     */
    private fun startLoadImages(albumImagesProvider: AlbumImagesProvider) {
        if (imagesJob?.isActive == true) {
            imagesJob?.cancel()
        }

        imagesJob = this.lifecycleScope.launch {
            this@ImagePickerActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel
                        .loadImages(albumImagesProvider.id)
                        .collect {
                            imagePickerController.submitData(it)
                        }
                }
            }

        }

    }

    /**
     * Closes the list, then points the controller, title and image stream at the tapped album.
     */
    override fun onAlbumSelected(album: AlbumImagesProvider) {
        toggleAlbumLayout(false)

        imagePickerController.setAlbum(album)
        binding!!.tvTitle.text = album.title

        startLoadImages(album)
    }

    /**
     * Opening rotates the arrow from 0 to -180 degrees about its centre and closing rotates it
     * back, over 200 ms. fillAfter keeps the final angle, so the arrow stays flipped while the
     * list is open.
     */
    fun toggleAlbumLayout(isAlbumVisible: Boolean) {

        binding!!.layoutAlbum.isVisible = isAlbumVisible

        val from = if (isAlbumVisible) 0f else -180f
        val to = if (isAlbumVisible) -180f else 0f

        val animation: Animation = RotateAnimation(
            from,
            to,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        animation.duration = 200
        animation.fillAfter = true
        binding!!.ivToggle.startAnimation(animation)
    }


}
