/*
 * Shows a full-screen popup after an image is saved. The caller sets imageUri, imageSize and the
 * callbacks before the view is created. onViewCreated draws the layout under the system bars and
 * wires the buttons. It then fills a 12-column grid with up to four services taken from remote
 * config and shows the result image with its pixel size and file size. A cached native ad is shown
 * if one exists, and the cache is then cleared. StatusBarInsetsListener reads binding to resize
 * the status-bar spacer and the content margin.
 */
package app.dialog

import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.airbnb.epoxy.EpoxyController as o_2
import com.airbnb.epoxy.WrappedEpoxyModelClickListener as q0_2
import com.google.android.gms.internal.ads.r60
import kotlinx.coroutines.runBlocking
import java.io.FileNotFoundException
import java.text.DecimalFormat
import app.callbacks.IndexCallback as FixedSpanSize
import app.callbacks.RestyleCallback as ServiceClickListener
import app.remove.listener.DispatchingClickListener as ActionClickListener1
import app.remove.listener.ViewClickHandler
import actions.RemoteConfigRepository
import databinding.DialogSaveFinishBinding
import model.HomeToolItem
import vm.ScopeBlock
import epoxymodels.ServiceViewModel_
import app.dialog.UnselectedModelFilter as ServiceFilter
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.AdsService

class SaveFinishDialogFragment : androidx.fragment.app.m_2() {
    /**
     * Callers assign these hooks; in this class only onCancelAction is invoked, from onCancel.
     */
    @JvmField var onCancelAction: (() -> Unit)? = null
    @JvmField var onDismissAction: (() -> Unit)? = null
    @JvmField var onTierSelected: ((String) -> Unit)? = null
    @JvmField var onProTierAction: (() -> Unit)? = null
    @JvmField var onHighTierAction: (() -> Unit)? = null

    /**
     * Read only in onViewCreated, so these must be set before the view is created to affect what
     * the popup shows.
     */
    var imageSize: Pair<Int, Int>? = null
    var enabledServices: Set<String>? = null
    var imageUri: Uri? = null

    /**
     * Inflated once per fragment instance with no parent, so onCreateView and
     * StatusBarInsetsListener share the same view tree.
     */
    val binding: DialogSaveFinishBinding by lazy {
        DialogSaveFinishBinding.bind(layoutInflater.inflate(R.layout.dialog_save_finish, null, false))
    }

    // mode is an enum value carried as its ordinal
    fun addServiceModel(controller: o_2, item: HomeToolItem, spanSize: Int, mode: Int) {
        // Each model is keyed by the tool's id, which keeps the models for different tools
        // distinct within one controller.
        val model = ServiceViewModel_()
        model.n("ServiceView", item.id)
        model.q()
        model.item = item
        model.q()
        model.type = mode
        val clickListener = ServiceClickListener(this)
        model.q()
        model.clickListener = q0_2(clickListener)
        model.h = FixedSpanSize(spanSize)
        controller.add(model)
        model.d(controller)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen; the transparent background lets the
        // layout's own background show through.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.addFlags(Integer.MIN_VALUE)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        // Layout-stable and fullscreen flags let content extend under the status bar; the insets
        // listener then sizes the spacer views to match.
        binding.rootLayout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.rootLayout.setOnApplyWindowInsetsListener(StatusBarInsetsListener(this))
        binding.btnClose.setOnClickListener(ActionClickListener2(this, 1))
        binding.vNew.setOnClickListener(ActionClickListener1(this, 2))
        binding.tvShare.setOnClickListener(ViewClickHandler(this, 3))
        binding.unlockPro.setOnClickListener(ActionClickListener3(this, 1))
        val services = RemoteConfigRepository.services.successPopupServices
        val m = services.asSequence()
        val g0 = ServiceFilter(this)
        // At most one row of the 12-column grid (four tools of span 3).
        @Suppress("UNCHECKED_CAST")
        val items = m.filter(g0 as (HomeToolItem) -> Boolean).take(4).toList()
        binding.rvServices.apply {
            // With 12 columns, a model's span size is its share of one row.
            layoutManager = GridLayoutManager(requireContext(), 12)
            @Suppress("UNCHECKED_CAST")
            withModels(GridModelsBuilder(items, this@SaveFinishDialogFragment) as (o_2) -> Unit)
        }
        // The divider appears only when exactly two services are shown; zero, one, three or four
        // hide it.
        val dividerVisibility = if (items.size == 2) View.VISIBLE else View.GONE
        binding.viewDivider.visibility = dividerVisibility
        val uri = imageUri
        if (uri != null) {
            binding.imgResult.load(uri)
            val firstSize = imageSize
            val secondSize = imageSize
            // Both dimensions come from imageSize: Pair(1080, 1920) gives "1080x1920", and a null
            // imageSize gives "0x0".
            val format = java.lang.String.format("%dx%d", firstSize?.first ?: 0, secondSize?.second ?: 0)
            var msg = run<String> {
                val sizeBytes: Long
                val scheme: String?
                val context = requireContext()
                val contentResolver = context.getContentResolver()
                // The size is first read from the asset descriptor, which use closes. A missing
                // file, or an unknown length of -1, falls through to the content query below.
                val assetFd = try {
                    contentResolver.openAssetFileDescriptor(uri, "r")
                } catch (e: FileNotFoundException) {
                    null
                }
                val length = assetFd?.use {
                    it.getLength()
                } ?: -1L
                sizeBytes = if (length != -1L) {
                    length
                } else {
                    scheme = uri.getScheme()
                    // The comparison is case-sensitive, and a null scheme never matches, so the
                    // size is -1 for anything but a "content" URI.
                    if (!scheme.equals("content", false)) {
                        -1L
                    } else {
                        // Queries the provider's _size column; a missing column, a null cursor or
                        // an unreadable value all give -1.
                        contentResolver.query(uri, arrayOf("_size"), null, null, null)?.use { cursor: Cursor ->
                            val columnIndex = cursor.getColumnIndex("_size")
                            return@use if (columnIndex != -1) {
                                cursor.moveToFirst()
                                try {
                                    cursor.getLong(columnIndex)
                                } catch (e: Throwable) {
                                    -1L
                                }
                            } else -1L
                        } ?: -1L
                    }
                }
                // Any unknown or zero size is shown as "0", with no unit.
                if (sizeBytes <= 0) {
                    "0"
                } else {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    // The unit index is the floor of log base 1024 of the size. For example,
                    // 1,536,000 bytes gives index 2, and 1,536,000 / 1024² ≈ 1.46, which formats
                    // as "1.5 MB".
                    val unitIndex = (Math.log10(sizeBytes.toDouble()) / Math.log10(1024.toDouble())).toInt()
                    DecimalFormat("#,##0.#").format(sizeBytes.toDouble() / Math.pow(1024.toDouble(), unitIndex.toDouble())) +
                            " " + units[unitIndex]
                }
            }
            // The dimension text and the size text are combined through a string resource for
            // display.
            msg = getString(R.string.popup_saved_image_output_format, format, msg)
            binding.tvOutputSize.text = msg
        }
        // The ad stays hidden unless a cached ad is bound below.
        binding.miniNativeAd.visibility = View.GONE
        // unlockPro is hidden when the ScopeBlock result is true and shown otherwise; runBlocking
        // waits for that result before continuing.
        binding.unlockPro.visibility = if (runBlocking(block = ScopeBlock(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)) View.GONE else View.VISIBLE
        binding.btnHome.setOnClickListener(MultiActionClickListener2(this, 1))
        val nativeAdsConfig = RemoteConfigRepository.nativeAdsConfig
        // The ad is shown only when r60.n accepts the remote savedImagePopupEnabled value and an
        // ad is already cached.
        if (r60.n(nativeAdsConfig?.savedImagePopupEnabled) && AdsService.nativeAdCache3 != null) {
            val ad = AdsService.nativeAdCache3
            // The cache is read again into a local so the non-null check holds while the views are
            // bound.
            if (ad != null) {
                val miniNativeAdView = binding.miniNativeAd
                val headlineView = miniNativeAdView.binding.adView.headlineView
                (headlineView as TextView).text = ad.d()
                val bodyView = miniNativeAdView.binding.adView.bodyView
                (bodyView as TextView).text = ad.b()
                val callToActionView = miniNativeAdView.binding.adView.callToActionView
                (callToActionView as Button).text = ad.c()
                val iconView = miniNativeAdView.binding.adView.iconView
                (iconView as ImageView).setImageDrawable(ad.e()?.b)
                miniNativeAdView.binding.adView.setNativeAd(ad)
                binding.miniNativeAd.visibility = View.VISIBLE
                // Clearing the cache means a later popup shows no ad until the cache is filled
                // again.
                AdsService.nativeAdCache3 = null
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside tap runs onCancelAction; nothing here invokes onDismissAction.
        this.onCancelAction?.invoke()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
