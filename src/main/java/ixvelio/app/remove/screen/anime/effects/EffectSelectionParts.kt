package ixvelio.app.remove.screen.anime.effects

import android.content.Context
import android.view.ViewGroup
import app.network.auth.safeApiCall
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** What the style picker does next: open the result screen for the chosen style. */
sealed class EffectSelectionAction {
    /** An image arrived for the chosen style. */
    object OpenResult : EffectSelectionAction()

    /** The render quality was chosen for the chosen style. */
    object ApplyEffect : EffectSelectionAction()
}

private typealias Block = Function2<CoroutineScope, Continuation<Unit>, Any?>

@Suppress("UNCHECKED_CAST")
private fun block(body: suspend CoroutineScope.() -> Unit): Block = body as Block

/**
 * The picker's first state: the anime style catalogue's categories (the first one selected) and
 * the tutorial until it was dismissed once.
 */
class InitContinuation(viewModel: EffectSelectionViewModel, completion: Continuation<*>?) : Block by block({
    val shown = viewModel.context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        .getBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", false)
    viewModel.uiState.update { it.copy(isLoading = true, showGuideline = !shown) }
    val response = safeApiCall { viewModel.call.getAnimeStyles() }
    val categories = (response as? CustomResult.Success)?.data?.categories.orEmpty()
    viewModel.uiState.update { it.copy(categories = categories, selectedCategory = categories.firstOrNull(), isLoading = false) }
})

/** Shows the styles of the page's category (the fragment's "category" argument) as they load. */
class ViewStateContinuation(fragment: EffectsFragment, completion: Continuation<*>?) : Block by block({
    val category = fragment.arguments?.getString(EffectsFragment.ARG_CATEGORY)
    (fragment.viewModel.value as EffectSelectionViewModel).uiState.collect { state ->
        (fragment.controller.value as EffectsEpoxyController).effects =
            state.categories.firstOrNull { it.name == category }?.effects.orEmpty()
    }
})

/** The page of one category: EffectsFragment under the name the pager uses. */
object EffectListFragment {
    fun newInstance(category: String) = EffectsFragment.newInstance(category)
}

/** One style of the picker, shown by an AnimeEffectItemView. */
class AnimeEffectModel(private val effect: Effect, private val controller: EffectsEpoxyController) :
    EpoxyModel<AnimeEffectItemView>() {
    init {
        id(effect.styleId)
    }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): AnimeEffectItemView = AnimeEffectItemView(parent.context, null)

    override fun bind(view: AnimeEffectItemView) {
        view.setEffect(effect)
        view.setClickListener(TutorialClickListener(controller, 0, effect))
        view.refresh()
    }
}

/** The styles of one category in a grid; a tap goes to the callback. */
class EffectsEpoxyController : EpoxyController() {
    fun interface Callback {
        fun onEffectSelected(effect: Effect)
    }

    private var callback: Callback? = null

    var effects: List<Effect> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun buildModels() {
        effects.forEach { AnimeEffectModel(it, this).addTo(this) }
    }

    companion object {
        @JvmStatic
        fun onEffectClicked(controller: EffectsEpoxyController, effect: Effect, view: android.view.View) {
            controller.callback?.onEffectSelected(effect)
        }
    }
}

/** One category name of the picker's category strip. */
class CategoryModel(private val category: EffectCategory, private val selected: Boolean, private val onClick: () -> Unit) :
    EpoxyModel<android.widget.TextView>() {
    init {
        id(category.name)
    }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup) = android.widget.TextView(parent.context).apply { setPadding(24, 16, 24, 16) }

    override fun equals(other: Any?): Boolean =
        other is CategoryModel && super.equals(other) && other.category == category && other.selected == selected

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + category.hashCode()) + selected.hashCode()

    override fun bind(view: android.widget.TextView) {
        view.text = category.name
        view.isSelected = selected
        view.alpha = if (selected) 1f else 0.6f
        view.setOnClickListener { onClick() }
    }
}

/** The category strip: the categories, the selected one marked; a tap goes to the callback. */
class CategoryEpoxyController : EpoxyController() {
    fun interface Callback {
        fun onCategorySelected(category: EffectCategory)
    }

    private var callback: Callback? = null
    private var selected: EffectCategory? = null
    private var categories: List<EffectCategory> = emptyList()

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setCategories(selected: EffectCategory?, categories: List<EffectCategory>) {
        this.selected = selected
        this.categories = categories
        requestModelBuild()
    }

    override fun buildModels() {
        categories.forEach { category ->
            CategoryModel(category, category == selected) { callback?.onCategorySelected(category) }.addTo(this)
        }
    }
}

/** EffectSelectionUiModel with the named fields replaced, as a Kotlin data class copy would do. */
fun EffectSelectionUiModel.copy(
    categories: List<EffectCategory> = this.categories,
    selectedCategory: EffectCategory? = this.selectedCategory,
    selectedEffect: Effect? = this.selectedEffect,
    showImagePicker: Boolean = this.showImagePicker,
    isLoading: Boolean = this.isLoading,
    showRenderType: Boolean = this.showRenderType,
    isPhotoPicked: Boolean = this.isPhotoPicked,
    showPremium: Boolean = this.showPremium,
    showGuideline: Boolean = this.showGuideline,
) = EffectSelectionUiModel(
    categories, selectedCategory, selectedEffect, showImagePicker, isLoading, showRenderType, isPhotoPicked,
    showPremium, showGuideline
)
