/*
 * Holds the effect selection screen's state and reacts to its events. uiState starts as the
 * default EffectSelectionUiModel. Each change rereads the current value and retries compareAndSet
 * until its copy lands, so a change made at the same time is not overwritten. selectEffect also
 * writes the chosen effect and a render type into the EditorState settings. processAction opens
 * the anime result screen, and the tutorial methods record that the style-selection tutorial was
 * shown.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Context;
import android.content.Intent;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;

import java.util.ArrayList;

import actions.BitmapHandler;
import actions.EditorState;
import actions.RemoteConfigRepository;

import nortabex.RenderType;

import app.network.auth.PhotoApi;

import base.BaseViewModel;

import dj.StringUtils;

import kotlin.Pair;

import ji.CollectionUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import ml.AnimeSettings;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.repository.SubscriptionRepository;

import vi.Intrinsics;
import vm.ScopeBlock;

public final class EffectSelectionViewModel extends BaseViewModel {
    public final EditorState animeRepository;
    public final MutableStateFlow<EffectSelectionUiModel> uiState;

    public EffectSelectionViewModel(BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository, Context context, PhotoApi request, EditorState editorState) {
        super(context, request, bitmapHandler, subscriptionRepository);
        Intrinsics.f(bitmapHandler, "bitmapHandler");
        Intrinsics.f(subscriptionRepository, "subscriptionRepository");
        Intrinsics.f(context, "context");
        Intrinsics.f(request, "call");
        Intrinsics.f(editorState, "animeRepository");
        this.animeRepository = editorState;
        this.uiState = ak0.b(new EffectSelectionUiModel());
        // The constructor launches InitContinuation as soon as the view model exists.
        kotlinx.coroutines.h_2.g(pb0.i(this), null, 0, new InitContinuation(this, null), 3);
    }

    public final void selectEffect(Effect effect) {
        try {
            Intrinsics.f(effect, "effect");
            boolean newPremium = effect.isPremium();
            MutableStateFlow<EffectSelectionUiModel> uiState = this.uiState;
            // A premium effect whose check fails uses mask 383 (0x17F), which sets every bit but
            // 0x80, so only showPremium becomes true. The method then returns before the settings
            // or the selection change.
            if (newPremium && !(Boolean) kotlinx.coroutines.h_2.h(new ScopeBlock(null))) {
                EffectSelectionUiModel value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, EffectSelectionUiModel.copy(value, null, null, null, false, false, false, false, true, false, 383)));
                return;
            }
            EditorState animeRepository = this.animeRepository;
            // Each type name from the remote config is matched against RenderType.typeName through
            // StringUtils.equals. Names with no match are dropped, and matches keep their config
            // order.
            Iterable<String> renderTypeKeys = (Iterable) RemoteConfigRepository.getConfig().types;
            ArrayList list = new ArrayList<>();
            for (String type : renderTypeKeys) {
                Intrinsics.f(type, "type");
                RenderType match = null;
                for (RenderType renderType : RenderType.values()) {
                    if (StringUtils.equals(renderType.typeName, type, true)) {
                        match = renderType;
                        break;
                    }
                }
                if (match != null) {
                    list.add(match);
                }
            }
            // The first match, taken with CollectionUtils.firstOrNull, becomes the render type
            // that is stored with the effect.
            animeRepository.settings = AnimeSettings.copy(animeRepository.settings, effect, (RenderType) CollectionUtils.firstOrNull(list), 4);
            // Both flags come from the value before the loop. Mask 467 (0x1D3) replaces only
            // selectedEffect, showImagePicker and showRenderType, and showRenderType takes
            // photoPicked. Without a photo, the picker shows and the render type is hidden; with a
            // photo, it is the other way round.
            boolean showImagePicker = !uiState.getValue().isPhotoPicked;
            boolean photoPicked = uiState.getValue().isPhotoPicked;
            EffectSelectionUiModel value;
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, EffectSelectionUiModel.copy(value, null, null, effect, showImagePicker, false, photoPicked, false, false, false, 467)));

            String styleId = effect.getStyleId();
            if (styleId == null) {
                styleId = "";
            }
            // A null style id was turned into the empty string above, so this pair never holds
            // null.
            new lf0(androidx.activity.o_2.f(new Pair<>("style_id", styleId)), "ANIME_STYLE_PICKER_SELECT_STYLE").j();
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, checked exceptions included, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }
    /**
     * Both actions (an image arrived for the chosen style, or its render quality was chosen) open
     * the anime result screen, which renders the chosen settings on the picked photo.
     */
    public final void processAction(EffectSelectionAction action) {
        Intrinsics.f(action, "action");
        Context context = getContext();
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a context that is not
        // an Activity.
        context.startActivity(new Intent(context, AnimeResultActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void dismissTutorial() {
        EffectSelectionUiModel uiStateToReturn;
        IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
        // Stores the SHOWN_ANIME_STYLE_SELECTION_TUTORIAL flag in the snap_edit preferences. Mask
        // 255 (0xFF) then keeps every field but showGuideline, which becomes false.
        IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", true).apply();
        final MutableStateFlow<EffectSelectionUiModel> uiState = this.uiState;
        do {
            uiStateToReturn = uiState.getValue();
        } while (!uiState.compareAndSet(uiStateToReturn, EffectSelectionUiModel.copy(uiStateToReturn, null, null, null, false, false, false, false, false, false, 255)));
    }
    /**
     * Same effect as dismissTutorial.
     */
    public final void closeTutorial() {
        dismissTutorial();
    }

    /**
     * Same effect as dismissTutorial.
     */
    public final void dismissStylePickerTutorial() {
        dismissTutorial();
    }

    public final void selectCategory(EffectCategory category) {
        Intrinsics.f(category, "category");
        MutableStateFlow<EffectSelectionUiModel> uiState = this.uiState;
        EffectSelectionUiModel value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, EffectSelectionUiModel.copy(value, null, category, null, false, false, false, false, false, false, 509)));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
