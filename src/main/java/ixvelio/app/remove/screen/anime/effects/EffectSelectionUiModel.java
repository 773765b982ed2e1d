/*
 * An immutable snapshot of the effect selection screen: the category list, the chosen category and
 * effect, and seven flags. EffectSelectionViewModel keeps one in a MutableStateFlow and swaps it
 * through copy, where a mask picks which fields keep their old values. equals and hashCode cover
 * every field, so two snapshots with the same contents count as the same state.
 */
package ixvelio.app.remove.screen.anime.effects;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import ixvelio.app.remove.data.Effect;

import vi.Intrinsics;

public final class EffectSelectionUiModel {
    public final List<EffectCategory> categories;

    public final EffectCategory selectedCategory;

    public final Effect selectedEffect;

    public final boolean showImagePicker;

    public final boolean isLoading;

    public final boolean showRenderType;

    public final boolean isPhotoPicked;

    public final boolean showPremium;

    public final boolean showGuideline;

    /**
     * The initial state is an empty category list, no category or effect, and all flags false.
     */
    public EffectSelectionUiModel() {
        this(EmptyList.INSTANCE, null, null, false, false, false, false, false, false);
    }

    /**
     * z, z3 and z4 become isLoading, showRenderType and isPhotoPicked, in that order.
     */
    public EffectSelectionUiModel(List<EffectCategory> categories, EffectCategory selectedCategory, Effect selectedEffect, boolean showImagePicker, boolean z, boolean z3, boolean z4, boolean showPremium, boolean showGuideline) {
        super();
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.selectedEffect = selectedEffect;
        this.showImagePicker = showImagePicker;
        this.isLoading = z;
        this.showRenderType = z3;
        this.isPhotoPicked = z4;
        this.showPremium = showPremium;
        this.showGuideline = showGuideline;
    }

    // Each set bit of mask keeps the field of model in that position instead of the passed value.
    public static EffectSelectionUiModel copy(EffectSelectionUiModel model, ArrayList list, EffectCategory category, Effect effect, boolean showImagePicker, boolean isLoading, boolean showRenderType, boolean isPhotoPicked, boolean showPremium, boolean showGuideline, int mask) {
        // The bits map in order: 1 categories, 2 selectedCategory, 4 selectedEffect, 8
        // showImagePicker, 0x10 isLoading, 0x20 showRenderType, 0x40 isPhotoPicked, 0x80
        // showPremium, 0x100 showGuideline. For example, mask 509 (0x1FD) sets every bit but 2, so
        // only selectedCategory takes the passed value.
        List categories = (mask & 1) != 0 ? model.categories : list;
        EffectCategory newCategory = (mask & 2) != 0 ? model.selectedCategory : category;
        Effect newEffect = (mask & 4) != 0 ? model.selectedEffect : effect;
        boolean newShowImagePicker = (mask & 8) != 0 ? model.showImagePicker : showImagePicker;
        boolean newIsLoading = (mask & 0x10) != 0 ? model.isLoading : isLoading;
        boolean newShowRenderType = (mask & 0x20) != 0 ? model.showRenderType : showRenderType;
        boolean newIsPhotoPicked = (mask & 0x40) != 0 ? model.isPhotoPicked : isPhotoPicked;
        boolean newShowPremium = (mask & 0x80) != 0 ? model.showPremium : showPremium;
        boolean newShowGuideline = (mask & 0x100) != 0 ? model.showGuideline : showGuideline;
        // Every caller in EffectSelectionViewModel passes a null list with bit 1 set, so
        // categories carries over from model.
        Intrinsics.f(categories, "categories");
        return new EffectSelectionUiModel(categories, newCategory, newEffect, newShowImagePicker, newIsLoading, newShowRenderType, newIsPhotoPicked, newShowPremium, newShowGuideline);
    }

    @Override
	public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean result = object instanceof EffectSelectionUiModel;
        if (!result) {
            return false;
        }
        EffectSelectionUiModel that = (EffectSelectionUiModel)object;
        // The three reference fields go through Intrinsics.a, while the six flags use direct ==.
        if (!Intrinsics.a(this.categories, that.categories)) {
            return false;
        }
        if (!Intrinsics.a(this.selectedCategory, that.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.a(this.selectedEffect, that.selectedEffect)) {
            return false;
        }
        if (this.showImagePicker != that.showImagePicker) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.showRenderType != that.showRenderType) {
            return false;
        }
        if (this.isPhotoPicked != that.isPhotoPicked) {
            return false;
        }
        if (this.showPremium != that.showPremium) {
            return false;
        }
        return this.showGuideline == that.showGuideline;
    }

    @Override
	public final int hashCode() {
        // This uses the standard 31-multiplier chain in field order. A null category or effect
        // adds 0, and each flag adds 1 or 0, so equal snapshots by equals always hash alike.
        int result = this.categories.hashCode() * 31;
        EffectCategory category = this.selectedCategory;
        int result2 = 0;
        int hash3 = (result + (category == null ? 0 : category.hashCode())) * 31;
        Effect effect = this.selectedEffect;
        if (effect != null) {
            result2 = effect.hashCode();
        }
        int hash5 = hash3 + result2;
        int show = this.showImagePicker ? 1 : 0;
        int hash6 = (hash5 * 31) + show;
        int loading = this.isLoading ? 1 : 0;
        hash5 = (hash6 * 31) + loading;
        int showRenderType = this.showRenderType ? 1 : 0;
        hash6 = (hash5 * 31) + showRenderType;
        int photoPicked = this.isPhotoPicked ? 1 : 0;
        hash5 = (hash6 * 31) + photoPicked;
        int premium = this.showPremium ? 1 : 0;
        hash6 = (hash5 * 31) + premium;
        int showGuideline = this.showGuideline ? 1 : 0;
        return hash6 * 31 + showGuideline;
    }

    @Override
	public final String toString() {
        // Lists every field by name in declaration order inside EffectSelectionUiModel(...).
        StringBuilder sb = new StringBuilder();
        sb.append("EffectSelectionUiModel(categories=");
        sb.append(this.categories);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", selectedEffect=");
        sb.append(this.selectedEffect);
        sb.append(", showImagePicker=");
        sb.append(this.showImagePicker);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", showRenderType=");
        sb.append(this.showRenderType);
        sb.append(", isPhotoPicked=");
        sb.append(this.isPhotoPicked);
        sb.append(", showPremium=");
        sb.append(this.showPremium);
        sb.append(", showGuideline=");
        sb.append(this.showGuideline);
        sb.append(')');
        return sb.toString();
    }
}
