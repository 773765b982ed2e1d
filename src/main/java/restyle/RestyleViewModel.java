/*
 * Holds the restyle screen's state as an immutable RestyleUiState inside a MutableStateFlow, with
 * uiState as its read-only view, plus a separate loading flag flow. loadInitialData hands two
 * coroutine objects to h_2.g, one for the original image path and one for the effects, and reads
 * the interstitial threshold from remote config. saveImage hands over a coroutine that loads the
 * bitmap at restyledImagePath, saves it and records the EditResult. Every state change builds a
 * new RestyleUiState through copy$default inside a compare-and-set retry loop, so two updates
 * racing on the flow do not overwrite each other.
 */
package restyle;

import android.content.Context;
import android.graphics.Bitmap;

import com.airbnb.epoxy.v_2;
import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.tf2;

import actions.BitmapHandler;
import actions.RemoteConfigRepository;

import base.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import state.UiAction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.r0_2;

import kotlin.Unit;

import app.network.auth.PhotoApi;

import model.EditResult;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.data.InterstitialAdsConfig;
import ixvelio.app.remove.repository.SubscriptionRepository;

import util.ViewBindings;

import java.util.LinkedHashMap;
import java.util.List;

public final class RestyleViewModel extends BaseViewModel {
    public String selectedStyleName;
    public int restyleCount;
    public boolean imageSaved;
    public final LinkedHashMap<String, String> cachedBitmaps = new LinkedHashMap<>();
    /**
     * RestyleUiState(0) ignores its argument and yields the empty state: blank paths and style, an
     * empty styles list, no results and both flags false.
     */
    public final MutableStateFlow mutableUiState = ak0.b(new RestyleUiState(0));
    /**
     * Observers read this view, and only code in this class writes through mutableUiState.
     */
    public final StateFlow uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableUiState);
    public final MutableStateFlow mutableLoadingState = ak0.b(Boolean.FALSE);
    public final StateFlow loadingState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableLoadingState);
    /**
     * Set by loadInitialData to the configured first-restyle value, or to -1 when the config or
     * that value is missing.
     */
    public int atFirstRestyleTime;
    /** The id the backend gave the uploaded image; later restyles send it instead of the file. */
    public String imageId;
    /** Emits when an interstitial ad is due (the configured restyle count is reached). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Boolean> _showInterstitialAd =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public RestyleViewModel(Context context, PhotoApi rest, BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository) {
        super(context, rest, bitmapHandler, subscriptionRepository);
    }

    /**
     * Two kinds exist: Restyle, which carries the chosen style name, and the field-less Dismissed
     * singleton.
     */
    public abstract static class RestyleAction implements UiAction, state.UiEvent {

        public static final class Restyle extends RestyleAction {
            public final String styleName;

            public Restyle(String styleName) {
                this.styleName = styleName;
            }

            @Override
            public final String toString() {
                return v_2.a(new StringBuilder("Restyle(styleName="), this.styleName, ')');
            }

            @Override
            public final int hashCode() {
                // Equality and hash depend only on styleName, so two Restyle actions for the same
                // name are interchangeable.
                return this.styleName.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Restyle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.styleName, ((Restyle) obj).styleName)) {
                    return false;
                }
                return true;
            }
        }

        public static final class Dismissed extends RestyleAction {
            /**
             * Dismissed has no state, so one shared instance serves every use.
             */
            public static final Dismissed instance = new Dismissed();
        }
    }

    /**
     * Immutable snapshot of the screen; every change replaces it with a new instance instead of
     * mutating fields.
     */
    public static final class RestyleUiState {
        public final EditResult saveResult;
        public final String originalImagePath;
        public final String restyledImagePath;
        public final String selectedStyle;
        public final List<Effect> availableStyles;
        public final boolean saved;
        public final boolean isLoading;
        public final Integer loadingMessageResId;
        public final Integer errorCode;

        public RestyleUiState() {
            this(0);
        }

        /**
         * The mask is ignored, so this always produces the default empty state.
         */
        public RestyleUiState(int mask) {
            this("", "", "", EmptyList.INSTANCE, null, false, false, null, null);
        }

        // Each set bit in mask keeps the matching field of the given state; errorCode is otherwise cleared.
        public static RestyleUiState copy$default(RestyleUiState restyleUIState, String originalImagePath, String restyledImagePath, String selectedStyle, List availableStyles, EditResult editResult, boolean saved, boolean isLoading, Integer loadingMessageResId, int mask) {
            if ((mask & 1) != 0) {
                originalImagePath = restyleUIState.originalImagePath;
            }
            if ((mask & 2) != 0) {
                restyledImagePath = restyleUIState.restyledImagePath;
            }
            if ((mask & 4) != 0) {
                selectedStyle = restyleUIState.selectedStyle;
            }
            if ((mask & 8) != 0) {
                availableStyles = restyleUIState.availableStyles;
            }
            if ((mask & 16) != 0) {
                editResult = restyleUIState.saveResult;
            }
            if ((mask & 32) != 0) {
                saved = restyleUIState.saved;
            }
            if ((mask & 64) != 0) {
                isLoading = restyleUIState.isLoading;
            }
            if ((mask & 128) != 0) {
                loadingMessageResId = restyleUIState.loadingMessageResId;
            }
            Integer errorCode = null;
            if ((mask & 256) != 0) {
                errorCode = restyleUIState.errorCode;
            }
            if (restyleUIState == null) {
                throw null;
            }
            // The null checks run after the mask substitution, so a caller may pass null for these
            // four values only when their mask bits are set.
            Intrinsics.checkNotNullParameter(originalImagePath, "originalImagePath");
            Intrinsics.checkNotNullParameter(restyledImagePath, "restyledImagePath");
            Intrinsics.checkNotNullParameter(selectedStyle, "selectedStyle");
            Intrinsics.checkNotNullParameter(availableStyles, "availableStyles");
            return new RestyleUiState(originalImagePath, restyledImagePath, selectedStyle, availableStyles, editResult, saved, isLoading, loadingMessageResId, errorCode);
        }

        /**
         * The two paths, the selected style and the styles list must be non-null; saveResult,
         * loadingMessageResId and errorCode may be null.
         */
        public RestyleUiState(String originalImagePath, String restyledImagePath, String selectedStyle, List<Effect> availableStyles, EditResult editResult, boolean saved, boolean isLoading, Integer loadingMessageResId, Integer errorCode) {
            Intrinsics.checkNotNullParameter(originalImagePath, "originalImagePath");
            Intrinsics.checkNotNullParameter(restyledImagePath, "restyledImagePath");
            Intrinsics.checkNotNullParameter(selectedStyle, "selectedStyle");
            Intrinsics.checkNotNullParameter(availableStyles, "availableStyles");
            this.originalImagePath = originalImagePath;
            this.restyledImagePath = restyledImagePath;
            this.selectedStyle = selectedStyle;
            this.availableStyles = availableStyles;
            this.saveResult = editResult;
            this.saved = saved;
            this.isLoading = isLoading;
            this.loadingMessageResId = loadingMessageResId;
            this.errorCode = errorCode;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RestyleUIState(originalImagePath=");
            sb.append(this.originalImagePath);
            sb.append(", restyledImagePath=");
            sb.append(this.restyledImagePath);
            sb.append(", selectedStyle=");
            sb.append(this.selectedStyle);
            sb.append(", availableStyles=");
            sb.append(this.availableStyles);
            sb.append(", saveResult=");
            sb.append(this.saveResult);
            sb.append(", saved=");
            sb.append(this.saved);
            sb.append(", isLoading=");
            sb.append(this.isLoading);
            sb.append(", loadingMessageResId=");
            sb.append(this.loadingMessageResId);
            sb.append(", errorCode=");
            sb.append(this.errorCode);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Folds all nine fields into the hash with multiplier 31, in declaration order. Null
            // fields add 0 and booleans add 1 or 0, and equals compares the same nine fields, so
            // the two stay consistent.
            int result = this.originalImagePath.hashCode() * 31;
            result = tf2.b(this.restyledImagePath, result, 31);
            result = tf2.b(this.selectedStyle, result, 31);
            result = (this.availableStyles.hashCode() + result) * 31;
            result = (result + (this.saveResult == null ? 0 : this.saveResult.hashCode())) * 31;
            result = (result + (this.saved ? 1 : 0)) * 31;
            result = (result + (this.isLoading ? 1 : 0)) * 31;
            result = (result + (this.loadingMessageResId == null ? 0 : this.loadingMessageResId.hashCode())) * 31;
            return result + (this.errorCode != null ? this.errorCode.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            // Returns true only when all nine fields match, using areEqual for the reference
            // fields so nulls compare equal to nulls.
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestyleUiState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.originalImagePath, ((RestyleUiState) other).originalImagePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.restyledImagePath, ((RestyleUiState) other).restyledImagePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedStyle, ((RestyleUiState) other).selectedStyle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableStyles, ((RestyleUiState) other).availableStyles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saveResult, ((RestyleUiState) other).saveResult)) {
                return false;
            }
            if (this.saved != ((RestyleUiState) other).saved) {
                return false;
            }
            if (this.isLoading != ((RestyleUiState) other).isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loadingMessageResId, ((RestyleUiState) other).loadingMessageResId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, ((RestyleUiState) other).errorCode)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Coroutine body that sets originalImagePath to the preview URL.
     */
    @DebugMetadata(c = "ixvelio.app.remove.screen.restyle.RestyleViewModel$loadInitialData$1", f = "RestyleViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadInitialDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public LoadInitialDataCoroutine(Continuation<? super LoadInitialDataCoroutine> continuation) {
            // Arity two covers the scope and the continuation.
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // A fresh instance is made for each start; the scope argument is not kept.
            return (Continuation<Unit>) (Continuation) new LoadInitialDataCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            // Casts the scope, builds a new instance and runs its body with Unit as the starting
            // result.
            return ((LoadInitialDataCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ViewBindings.throwOnFailure(result);
            MutableStateFlow uiStateFlow = RestyleViewModel.this.mutableUiState;
            Object obj;
            // Retry until the compare-and-set of the new state succeeds
            do {
                // Reads the current state, builds a replacement and writes it only if the flow
                // still holds the same object; otherwise it loops with the newer value.
                obj = uiStateFlow.getValue();
            } while (!uiStateFlow.compareAndSet(obj, RestyleUiState.copy$default((RestyleUiState) obj, BitmapHandler.getPreviewUrl(), null, null, null, null, false, false, null, 510)));
            return Unit.INSTANCE;
        }
    }

    public final void loadInitialData() {
        new lf0("EDITOR_LOAD_IMAGE").j();
        kotlinx.coroutines.h_2.g(pb0.i(this), r0_2.b, 0, new LoadInitialDataCoroutine(null), 2);
        // Both coroutine objects start with a null continuation. LoadInitialDataCoroutine reaches
        // this view model as an inner class, while LoadEffectsCoroutine receives it explicitly.
        kotlinx.coroutines.h_2.g(pb0.i(this), null, 0, new LoadEffectsCoroutine(this, null), 3);
        Integer atFirstRestyleTime;
        InterstitialAdsConfig interstitialAdsConfig = RemoteConfigRepository.INSTANCE.getInterstitialAdsConfig();
        // The short-circuit || means getAtFirstRestyleTime is only called on a non-null config.
        // Either null leads to the -1 branch.
        if (interstitialAdsConfig == null || (atFirstRestyleTime = interstitialAdsConfig.getAtFirstRestyleTime()) == null) {
            this.atFirstRestyleTime = -1;
        } else {
            this.atFirstRestyleTime = atFirstRestyleTime.intValue();
        }
    }

    @DebugMetadata(c = "ixvelio.app.remove.screen.restyle.RestyleViewModel$saveImage$1", f = "RestyleViewModel.kt", l = {}, m = "invokeSuspend")
    public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public SaveImageCoroutine(Continuation<? super SaveImageCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SaveImageCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((SaveImageCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ViewBindings.throwOnFailure(result);
            BitmapHandler bitmapHandler = RestyleViewModel.this.getBitmapHandler();
            // The path is read from the state when the body runs, so whatever restyle is current
            // at that moment is saved; in the initial state it is an empty string.
            Bitmap bitmap = BitmapHandler.loadBitmap(((RestyleUiState) RestyleViewModel.this.uiState.getValue()).restyledImagePath);
            String string = RestyleViewModel.this.getContext().getString(ixvelio.app.remove.R.string.app_name);
            // Throws if getString returned null, before any save is attempted.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
            // The bitmap is passed to saveImage together with the app name string.
            EditResult result2 = BitmapHandler.saveImage(bitmapHandler, bitmap, string);
            MutableStateFlow uiStateFlow = RestyleViewModel.this.mutableUiState;
            Object obj;
            // Retry until the compare-and-set of the new state succeeds
            do {
                obj = uiStateFlow.getValue();
            } while (!uiStateFlow.compareAndSet(obj, RestyleUiState.copy$default((RestyleUiState) obj, null, null, null, null, result2, true, false, null, 463)));
            // Set only after the state update succeeds; being a plain field, changing it notifies
            // no observers.
            RestyleViewModel.this.imageSaved = true;
            return Unit.INSTANCE;
        }
    }

    public final void saveImage() {
        // Returns at once; the outcome shows up later as saveResult and saved in uiState.
        kotlinx.coroutines.h_2.g(pb0.i(this), r0_2.b, 0, new SaveImageCoroutine(null), 2);
    }
}
