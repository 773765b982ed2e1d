/*
 * Runs the anime effect picker screen. A category list driven by an Epoxy-style controller sits
 * above a ViewPager2 with one fragment per category, and both are redrawn from the view model's
 * uiState on every emission. onCreate seeds isPhotoPicked from the launching intent, then starts
 * collecting state and loading ads. Flags that should act once (image picker, premium, render
 * type) are acted on in updateUi and then cleared through uiState.update, so a later emission does
 * not act on them again.
 */
package ixvelio.app.remove.screen.anime.effects

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import state.UiEvent
import app.remove.base.BaseActivity
import app.remove.listener.Analytics
import app.layout.binding.ActivityEffectSelectionBinding as ActivityAnimeStyleSelectionBinding
import app.layout.binding.EffectTutorialBinding
import nortabex.NortaBexBottomSheet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lf0
import helpers.ScrollTouchListener
import ext.launchWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.ScrollCenterLayoutManager
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import utils.ViewUtils as StatusBarUtils
import actions.RemoteConfigRepository

class EffectSelectionActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override val viewModel: EffectSelectionViewModel by viewModel()

    lateinit var binding: ActivityAnimeStyleSelectionBinding
    /**
     * Stays null until the guide ViewStub is inflated. updateUi treats null as not yet inflated
     * and inflates the stub; otherwise it only toggles the overlay root's visibility.
     */
    @JvmField
    var tutorialOverlay: EffectTutorialBinding? = null

    /**
     * A single controller instance is set up in onCreate and refed by every updateUi call, so
     * category selection rendering always goes through the same object.
     */
    private val categoryController by lazy { CategoryEpoxyController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnimeStyleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.categoryList.apply {
            layoutManager = ScrollCenterLayoutManager(this@EffectSelectionActivity)
            // The selection callback is attached before setController, so the controller has its
            // listener by the time it first builds models.
            categoryController.setCallback(CategorySelectListener(this@EffectSelectionActivity))
            setController(categoryController)
        }
        // A missing extra reads as false, meaning no photo was picked yet.
        val isPhotoSelected = intent.getBooleanExtra(
            "extra_is_photo_selected",
            false
        )
        // The state is seeded before collection starts, so the first state updateUi renders
        // already carries this flag.
        viewModel.uiState.update { it.copy(isPhotoPicked = isPhotoSelected) }
        collectUiState()
        loadAds()
        Analytics.logEvent(
            "ANIME_STYLE_PICKER_LAUNCH"
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.logEvent(
            "ANIME_STYLE_PICKER_CLICK_BACK"
        )
    }
    /**
     * Interstitial and rewarded preloads depend on the global ads switch, while the native ad path
     * always runs and is gated by its own remote flag.
     */
    private fun loadAds() {
        if (RemoteConfigRepository.isAdsEnabled) {
            loadAnimeAds()
            loadDefaultAds()
        }
        loadAnimeNativeAd()
    }

    /**
     * Every UI event, whatever its type, becomes an OpenResult action.
     */
    override fun onUiEvent(event: UiEvent) = viewModel.processAction(EffectSelectionAction.OpenResult)

    private fun loadAnimeNativeAd() {
        val nativeAdsConfig = RemoteConfigRepository.nativeAdsConfig
        // A null config counts as disabled because only an explicit true passes.
        val showNativeAnime = nativeAdsConfig?.animeStylePickerEnabled == true
        if (showNativeAnime) {
            val cachedNativeAd: NativeAd? = AdsService.nativeAdCache5
            if (cachedNativeAd != null) {
                bindNativeAd(cachedNativeAd)
                // The cached ad is shown; request another one
                AdsService.loadNativeAd(AdsService.AdsPosition.ANIME_STYLE, null)
            } else {
                // Only a non-null result is bound. The container below is made visible at once, so
                // it shows before an ad arrives and stays shown if none does.
                AdsService.loadNativeAd(AdsService.AdsPosition.ANIME_STYLE) { ad ->
                    if (ad != null) {
                        bindNativeAd(ad as NativeAd)
                    }
                }
            }
            binding.adView.adView.isVisible = true
        } else {
            binding.adView.adView.isVisible = false
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, and calls setNativeAd
     * last so the registered views are in place. A null icon sets a null drawable and clears the
     * image.
     */
    fun bindNativeAd(nativeAd: NativeAd) {
        val layout = binding.adView
        val nativeAdView = layout.adView

        nativeAdView.headlineView = binding.adView.headlineText
        nativeAdView.bodyView = binding.adView.bodyText
        nativeAdView.callToActionView = binding.adView.actionButton
        nativeAdView.iconView = binding.adView.iconImage
        binding.adView.contentGroup.isVisible = true

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        (nativeAdView.bodyView as TextView).text = nativeAd.body
        (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

        nativeAdView.setNativeAd(nativeAd)
    }

    private fun loadDefaultAds() {
        // A default interstitial is requested only when none is already held.
        if (AdsService.interstitialDefault == null) {
            AdsService.loadInterstitialAd(null, AdsService.AdsPosition.ON_SAVE)
        }
        val adsType = RemoteConfigRepository.getAdsConfig().adsType
        // The match ignores case, so an adsType of "Rewarded" or "REWARD_ONLY" loads a rewarded
        // ad. A null adsType skips it.
        if (adsType?.contains("reward", ignoreCase = true) == true) {
            AdsService.loadRewardedAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE)
        }
    }

    private fun loadAnimeAds() {
        // Preloading always happens, but a new anime interstitial is requested only when none is
        // held.
        AdsService.preloadAds(AdsService.AdsPosition.ANIME)
        if (AdsService.interstitialAnime != null)
            return
        AdsService.loadInterstitialAd(null, AdsService.AdsPosition.ANIME)
    }


    private fun collectUiState() {
        launchWithLifecycle(this) {
            // Each emitted state runs updateUi in full, so every branch below must be safe to
            // repeat.
            viewModel.uiState.collectLatest(::updateUi)
        }
    }

    private fun updateUi(state: EffectSelectionUiModel) {
        categoryController.setCategories(state.selectedCategory, state.categories)

        val categoryIds = state.categories.map(EffectCategory::name)
        if (categoryIds.isNotEmpty()) {
            // Pages are built once, from the first non-empty category list. Later changes to the
            // list do not rebuild the adapter. Index 0 is ViewPager2's inner RecyclerView, which
            // gets the scroll and touch listener once.
            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = EffectPagerAdapter(this, categoryIds)
                binding.viewPager.registerOnPageChangeCallback(EffectPagerCallback(this))
                (binding.viewPager[0] as? RecyclerView)?.let { recyclerView ->
                    val listener = ScrollTouchListener()
                    recyclerView.addOnItemTouchListener(listener)
                    recyclerView.addOnScrollListener(listener)
                }
            }
        }

        // With no selected category the pager goes to page 0. If the selected name is third in the
        // list, indexOf gives 2.
        val targetPosition =
            state.selectedCategory?.let { categoryIds.indexOf(it.name) }
                ?: 0
        binding.viewPager.currentItem = targetPosition

        if (state.showImagePicker) {
            pickerLauncher.launch(
                ImagePickerActivity.createIntent(
                    this,
                    "anime"
                )
            )
            // Clearing the flag right after launching keeps the picker from opening again on the
            // next emission.
            viewModel.uiState.update { it.copy(showImagePicker = false) }
        }

        if (state.showPremium) {
            startActivity(Intent(this, PremiumPlanActivity::class.java).apply {
                putExtra("source", "select_anime_effect")
            })
            // Cleared so the premium screen opens once per request.
            viewModel.uiState.update { it.copy(showPremium = false) }
        }

        if (state.showRenderType) {
            NortaBexBottomSheet.Launcher.show(supportFragmentManager) {
                // Choosing in the bottom sheet sends ApplyEffect back to the view model.
                viewModel.processAction(EffectSelectionAction.ApplyEffect)
            }
            viewModel.uiState.update { it.copy(showRenderType = false) }
        }

        // The guideline needs a first effect in the selected category, so an empty or null effect
        // list hides it.
        val effect = state.selectedCategory?.effects?.firstOrNull()
        // The loading flag is handed to a block that runs only once the activity is at least
        // started.
        lifecycleScope.launchWhenStarted(ToggleLoadingContinuation(state.isLoading, this, null) as suspend CoroutineScope.() -> Unit)
        if (state.showGuideline && effect != null) {
            if (tutorialOverlay != null) {
                tutorialOverlay?.root?.isVisible = true
                StatusBarUtils.setStatusBarColor(this, R.color.tutorial_dimmed_background, false)
            } else {
                // The listener is set before inflate() so it receives this inflation. A ViewStub
                // can be inflated only once, which is why the null check above picks between
                // inflating and showing.
                binding.guideViewStub.setOnInflateListener(
                    EffectPanelInflateListener(this, effect)
                )
                binding.guideViewStub.inflate()
                lf0(
                    "TUTORIAL_VIEW_ANIME_STYLE_PICKER_LAUNCH"
                ).j()
                StatusBarUtils.setStatusBarColor(this, R.color.tutorial_dimmed_background, false)
            }
        } else {
            // Hides any existing overlay and returns the status bar to transparent.
            tutorialOverlay?.root?.isVisible = false
            StatusBarUtils.setStatusBarColor(this, android.R.color.transparent, true)
        }
    }

    /**
     * Creates one fragment per category name, by position. The item count follows the name list
     * passed in when the adapter is built.
     */
    class EffectPagerAdapter(
        activity: EffectSelectionActivity,
        private val categories: List<String>
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment =
            EffectListFragment.newInstance(categories[position])
    }
}
