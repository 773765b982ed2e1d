/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an integer kind, and onClick switches on kind, casts target to the type that
 * case expects and runs that screen's click action. Kinds 0 to 8 each have their own case, and
 * every other value falls to the default, which treats target as a RestorationActivity. Kind 7
 * does most of the work: it turns the selected premium product into billing flow parameters,
 * checks connection, readiness and feature support, builds a request bundle, waits for a buy
 * intent and either starts ProxyBillingActivity or records the failure. Kind 4 undoes drawn
 * strokes before it falls back to the view model's edit history.
 */
package app.remove.listener;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.o_2;
import androidx.lifecycle.q0_2;

import actions.RefreshSubscriptionsAction;
import actions.RemoteConfigRepository;

import billing.BillingClientImpl;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.BillingResults;
import billing.BuyIntentCallable;
import billing.BuyIntentExtraParamsCallable;
import billing.ProductDetails;

import billingsupport.BillingHelper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;

import app.layout.binding.ActivityEnhanceImageBinding;
import app.layout.binding.DrawingPadBinding;
import app.layout.binding.RemoveObjectBinding;

import app.dialog.ErrorPopupDialog;
import app.dialog.SaveFinishDialogFragment;

import viewmodel.RemoveObjectViewModel;
import app.remove.editor.UndoChangeContinuation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.r0_2;

import logging.CrashReporter;

import model.PremiumProduct;

import plans.PremiumPlanAdapter;

import app.premium.PremiumPlanViewModel;

import app.restoration.ReloadRestorationAction;
import app.restoration.RetryRestorationAction;
import app.restoration.ShowSaveAdAction;
import app.restoration.ShowWatchAdToastAction;

import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.error.PurchaseFailedException;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.restore.RestorationActivity;

/**
 * A single listener class serves many screens, so the caller must pair each target with the kind
 * whose case casts to that target's type; a mismatch only fails with a ClassCastException when the
 * view is clicked.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick. It is set once in the constructor and never changes, so one
     * instance always runs the same action.
     */
    private final int kind;
    /**
     * The object the chosen case casts and acts on. It is held strongly for as long as the
     * listener is attached to a view.
     */
    private final Object target;

    /**
     * Note the argument order, target first and kind second. Neither value is checked here, so a
     * wrong pairing shows up only on the first click.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each click of the view the listener is set on. The clicked view argument itself is
     * not read by any case.
     */
    @Override
    public final void onClick(View view) {
        // Each kind is the click handler of a different screen.
        switch (kind) {

            // A position of 0 passes M0 to the container's e, 1 passes R0, and any other position,
            // including negative ones, dismisses N0.
            case 0: {
                androidx.media3.ui.c_2.f_2 viewHolder = (androidx.media3.ui.c_2.f_2) target;
                // getAdapterPosition is read again for the second test, so each test sees the
                // holder's position at that moment.
                if (viewHolder.getAdapterPosition() == 0) {
                    androidx.media3.ui.c_2 container = viewHolder.this$0;
                    container.e(container.M0);
                } else if (viewHolder.getAdapterPosition() == 1) {
                    androidx.media3.ui.c_2 container = viewHolder.this$0;
                    container.e(container.R0);
                } else {
                    viewHolder.this$0.N0.dismiss();
                }

                break;
            }

            case 1: {
                // The dialog case calls h0 with two false arguments and does nothing else.
                ErrorPopupDialog instance = (ErrorPopupDialog) target;
                int i = ErrorPopupDialog.DEFAULT_INT;

                // Throws if the stored target is null, before any member of it is touched; the
                // same check opens most of the cases below.
                Intrinsics.checkNotNullParameter(instance, "this$0");
                instance.h0(false, false);

                break;
            }

            case 2: {
                // The action is optional. When onHighTierAction is null the click is a no-op, and
                // returning here has the same effect as break because nothing follows the switch.
                SaveFinishDialogFragment aThis = (SaveFinishDialogFragment) target;

                Intrinsics.checkNotNullParameter(aThis, "this$0");
                Function0<Unit> action = aThis.onHighTierAction;
                if (action == null) {
                    return;
                }
                action.invoke();

                break;
            }

            case 3: {
                // Passes index 1 to the view model's select, so this button always chooses the
                // same entry whatever is selected now.
                AnimeResultActivity animeResultActivity = (AnimeResultActivity) target;

                Intrinsics.checkNotNullParameter(animeResultActivity, "this$0");
                animeResultActivity.getViewModel().select(1);

                break;
            }

            case 4: {

                // Undo button of the object-removal editor.
                RemoveObjectActivity aThis3 = (RemoveObjectActivity) target;

                Intrinsics.checkNotNullParameter(aThis3, "this$0");
                RemoveObjectBinding binding = aThis3.binding;
                RemoveObjectBinding binding2 = binding;
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // only tells the compiler this branch cannot go on.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In one-touch mode an extra EDITOR_1TOUCH_CLICK_UNDO event is logged before the
                // undo, whichever of the two undo paths then runs.
                if (binding2.bottomTools.selectedTool == BottomToolsView.ToolMode.ONE_TOUCH) {
                    Analytics.logEvent("EDITOR_1TOUCH_CLICK_UNDO");
                }
                RemoveObjectBinding binding3 = aThis3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The drawing layout keeps a binding of its own, which gets the same
                // uninitialized-property check.
                DrawingPadBinding drawingPadBinding = binding3.drawingLayout.binding;
                if (drawingPadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SnapDrawingView snapDrawingView = drawingPadBinding.drawingView;
                // Undo serves pathStack first. Its top entry moves onto redoStack, the view
                // redraws, and onChanged fires. Only when pathStack is empty does undo go to the
                // view model's edit history.
                Stack stack = snapDrawingView.pathStack;
                boolean empty = stack.isEmpty();
                if (empty) {
                    // When both pathStack and the edit history are empty, the click does nothing
                    // beyond the one-touch event.
                    if (!aThis3.getViewModel().editHistory.isEmpty()) {
                        RemoveObjectViewModel viewModel2 = aThis3.getViewModel();
                        String sessionId = viewModel2.sessionId;
                        String imageId = viewModel2.imageId;
                        // An lf0 is built from the event name plus the session and image ids, and
                        // j is called on it, before the undo job starts.
                        lf0 event = new lf0("EDITOR_CLICK_UNDO", sessionId, imageId);
                        event.j();

                        if (!viewModel2.editHistory.isEmpty()) {
                            // Any earlier scanJob is cancelled first, and the new job is then
                            // stored in scanJob, so the next undo click can cancel this one in
                            // turn.
                            Job job = viewModel2.scanJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            // The Job returned for UndoChangeContinuation replaces the field, so
                            // scanJob always refers to the most recent undo job.
                            viewModel2.scanJob = h_2.g(pb0.i(viewModel2), r0_2.b, 0, new UndoChangeContinuation(viewModel2, null), 2);
                        }
                    }
                } else {
                    ((AbstractCollection) snapDrawingView.redoStack).add(stack.pop());
                    // invalidate asks the view to redraw, so the popped path stops showing on the
                    // next frame.
                    snapDrawingView.invalidate();
                    // onChanged is optional; when set, it runs after the stacks have been updated
                    // and the redraw requested.
                    Function0<Unit> changeCallback = snapDrawingView.onChanged;
                    if (changeCallback != null) {
                        changeCallback.invoke();
                    }
                }

                break;
            }
            case 5: {
                // The enhance screen's unlock button hides itself and then opens the premium plan
                // screen through premiumLauncher, so this screen is handed back a result.
                EnhanceImageActivity aThis4 = (EnhanceImageActivity) target;
                int i6 = EnhanceImageActivity.defaultIndex;

                Intrinsics.checkNotNullParameter(aThis4, "this$0");
                ActivityEnhanceImageBinding binding4 = aThis4.binding;
                // checkNotNull throws if binding is null, so this click must not arrive before the
                // binding is set.
                Intrinsics.checkNotNull(binding4);
                View view2 = binding4.vUnlockPro;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.vUnlockPro");
                // The unlock view is hidden before the launch, whatever the premium screen later
                // returns.
                view2.setVisibility(View.GONE);
                Intent intent = new Intent(aThis4, PremiumPlanActivity.class);
                intent.putExtra("source", "image_enhance_more_face_detected");
                aThis4.premiumLauncher.launch(intent);

                break;
            }

            case 6: {
                // Home banner click. Unlike kind 5 it uses startActivity, so no result comes back
                // to this screen.
                HomeActivity this$0 = (HomeActivity) target;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent2 = new Intent(this$0, PremiumPlanActivity.class);
                intent2.putExtra("source", "home_banner");
                this$0.startActivity(intent2);

                break;
            }

            case 7: {

                // Subscribe button of the premium plan screen: builds billing flow parameters,
                // launches the purchase and reports any failure.
                PremiumPlanActivity aThis6 = (PremiumPlanActivity) target;

                Intrinsics.checkNotNullParameter(aThis6, "this$0");
                PremiumPlanAdapter adapter = aThis6.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // With no product selected in the adapter, the click returns before any event is
                // logged.
                PremiumProduct purchasingProduct = adapter.selectedProduct;
                if (purchasingProduct == null) {
                    return;
                }
                String clickedProductId = purchasingProduct.getProductId();
                // Two events are logged per click, PREMIUM_PLAN_CLICK_SUBSCRIBE and then
                // PREMIUM_PLAN_PURCHASING, both carrying the same product_id.
                lf0 event2 = new lf0("PREMIUM_PLAN_CLICK_SUBSCRIBE");
                event2.g(o_2.f(new Pair<>("product_id", clickedProductId)));
                event2.j();
                PremiumPlanViewModel viewModel3 = aThis6.getViewModel();
                viewModel3.getClass();

                String purchasingProductId = purchasingProduct.getProductId();
                lf0 event3 = new lf0("PREMIUM_PLAN_PURCHASING");
                event3.g(o_2.f(new Pair<>("product_id", purchasingProductId)));
                event3.j();
                // A product with productDetails uses the product-details form of the parameters;
                // only without it does the SkuDetails form apply.
                ProductDetails productDetails = purchasingProduct.productDetails;
                BillingFlowParams params;
                if (null != productDetails) {
                    BillingFlowParams.Builder paramsBuilder = new BillingFlowParams.Builder();
                    BillingFlowParams.ProductDetailsParams.Builder detailsParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    detailsParamsBuilder.productDetails = productDetails;

                    // offerToken is assigned again from selectedOffer after this block, and that
                    // later value is the one the builder keeps.
                    if (productDetails.getPurchaseOffer() != null) {
                        productDetails.getPurchaseOffer().getClass();
                        detailsParamsBuilder.offerToken = productDetails.getPurchaseOffer().offerToken;
                    }
                    // The value of selectedOffer is cast to OfferDetails; a null value gives an
                    // empty offer token.
                    Object value = purchasingProduct.selectedOffer.getValue();
                    ProductDetails.OfferDetails optional = (ProductDetails.OfferDetails) value;

                    String offerToken = optional != null ? optional.offerToken : null;
                    if (offerToken == null) {
                        offerToken = "";
                    }
                    detailsParamsBuilder.offerToken = offerToken;
                    // productDetails was assigned just above from a value already tested as
                    // non-null, so this guard throws only if that assignment changes.
                    if (detailsParamsBuilder.productDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // The flow always holds exactly one ProductDetailsParams, copied into a
                    // mutable ArrayList for the builder.
                    List listOf = CollectionsKt.listOf(new BillingFlowParams.ProductDetailsParams(detailsParamsBuilder));
                    paramsBuilder.productDetailsParamsList = new ArrayList(listOf);
                    params = paramsBuilder.build();
                } else {
                    // When the product has neither productDetails nor skuDetails, the click
                    // returns after the two events and logs no failure.
                    SkuDetails skuDetails = purchasingProduct.skuDetails;
                    if (skuDetails == null) {
                        return;
                    }
                    BillingFlowParams.Builder paramsBuilder = new BillingFlowParams.Builder();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    paramsBuilder.skuDetailsList = arrayList;
                    params = paramsBuilder.build();
                }
                SubscriptionRepository subscriptionRepository = viewModel3.subscriptionRepository;
                subscriptionRepository.getClass();

                BillingResult result;
                // If the repository is not connected, the error is logged under the LogService
                // tag, a RefreshSubscriptionsAction is started in the repository scope, and the
                // result gets code -1, which the check at the end reports as a failed purchase.
                if (!subscriptionRepository.isConnected()) {
                    Exception exception = new Exception("launchBillingFlow: BillingClient is not ready");
                    CrashReporter.LogTree logTag = CrashReporter.tree;
                    String tag = "LogService";

                    logTag.tag(tag);
                    logTag.error(exception, "launchBillingFlow");

                    RefreshSubscriptionsAction refreshSubscriptionsAction = new RefreshSubscriptionsAction(subscriptionRepository, null);
                    h_2.g(subscriptionRepository.scope, null, 0, refreshSubscriptionsAction, 3);
                    result = new BillingResult();
                    result.responseCode = -1;
                    result.debugMessage = "BillingClient is not ready";
                } else {
                    // checkNotNull throws if the repository is connected but holds no
                    // billingClient.
                    BillingClientImpl billingClient = subscriptionRepository.billingClient;
                    Intrinsics.checkNotNull(billingClient);

                    Activity activityInput = aThis6;
                    // From here on, each early exit sets a fixed result and passes it to
                    // notifyResult; only a returned buy intent starts an activity.
                    if (!billingClient.isReady()) {
                        result = BillingResults.CLIENT_ERROR;
                        billingClient.notifyResult(result);
                    } else {
                        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(params.skuDetailsList);

                        List productDetailsParamsList = params.productDetailsParamsList;
                        // productId and productType come from the first SkuDetails when there is
                        // one, otherwise from the first ProductDetailsParams.
                        SkuDetails skuDetails = (SkuDetails) CollectionsKt.firstOrNull(skuDetailsList);
                        final BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) CollectionsKt.firstOrNull(productDetailsParamsList);
                        String productId = skuDetails != null ? skuDetails.a() : productDetailsParams.productDetails.productId;
                        String productType = skuDetails != null ? skuDetails.b() : productDetailsParams.productDetails.productType;
                        // Subscription products ("subs") need subscriptionsSupported; other
                        // product types skip this check.
                        if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                            int ignored = BillingHelper.DEFAULT_VALUE;
                            result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                            billingClient.notifyResult(result);
                        } else {
                            // hasExtraParams is true when any one of these is set: an account id,
                            // a profile id, a non-zero prorationMode, extraFlag or
                            // offerPersonalized.
                            boolean hasExtraParams = (params.obfuscatedAccountId == null && params.obfuscatedProfileId == null && params.subscriptionUpdateParams.prorationMode == 0 && !params.extraFlag && !params.offerPersonalized) ? false : true;
                            // Feature checks run in a fixed order (extra params, several SKUs,
                            // product details) and the first one that fails sets the result.
                            if (hasExtraParams && !billingClient.extraParamsSupported) {
                                int ignored = BillingHelper.DEFAULT_VALUE;
                                result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                billingClient.notifyResult(result);
                            } else if (skuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                                int ignored = BillingHelper.DEFAULT_VALUE;
                                result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                billingClient.notifyResult(result);
                            } else if (!productDetailsParamsList.isEmpty() && !billingClient.productDetailsSupported) {
                                int ignored = BillingHelper.DEFAULT_VALUE;
                                result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                billingClient.notifyResult(result);
                            } else {
                                // Clients with extraParamsSupported send a full request bundle;
                                // the rest use the plain callable, which takes only the product id
                                // and type.
                                boolean supportsExtraParams = billingClient.extraParamsSupported;
                                Handler handler = billingClient.handler;
                                if (supportsExtraParams) {
                                    boolean apiV9Supported = billingClient.apiV9Supported;
                                    boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                                    boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                                    int ignoredLevel = BillingHelper.DEFAULT_VALUE;

                                    // The bundle is built key by key, and optional keys are added
                                    // only when their value is non-empty or the flag is set.
                                    Bundle bundleParams = new Bundle();
                                    bundleParams.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                                    int prorationMode = params.subscriptionUpdateParams.prorationMode;
                                    if (prorationMode != 0) {
                                        bundleParams.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(params.obfuscatedAccountId)) {
                                        bundleParams.putString("accountId", params.obfuscatedAccountId);
                                    }
                                    if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                        bundleParams.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                                    }
                                    if (params.offerPersonalized) {
                                        bundleParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundleParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(params.subscriptionUpdateParams.oldPurchaseToken)) {
                                        bundleParams.putString("oldSkuPurchaseToken", params.subscriptionUpdateParams.oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundleParams.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundleParams.putString("originalExternalTransactionId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundleParams.putString("paymentsPurchaseParams", null);
                                    }
                                    // enablePendingPurchases needs both apiV9Supported and
                                    // pendingPurchasesEnabled.
                                    if (apiV9Supported && pendingPurchasesEnabled) {
                                        bundleParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundleParams.putBoolean("enableAlternativeBilling", true);
                                    }

                                    // The SKU form fills the per-item lists below; the
                                    // product-details form fills the else branch instead.
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> purchaseTokenList = new ArrayList<>();
                                        ArrayList<String> offerIdTokenList = new ArrayList<>();
                                        ArrayList<String> offerIdList = new ArrayList<>();
                                        ArrayList<Integer> offerTypeList = new ArrayList<>();
                                        ArrayList<String> docIdList = new ArrayList<>();
                                        boolean containsSkuOfferIdToken = false, containSkuOfferId = false;
                                        int offerType = 0;
                                        boolean containDocId = false;

                                        // Each list gets one entry per SKU, empty entries
                                        // included, so index i in every list refers to the same
                                        // SKU.
                                        Iterator iterator = skuDetailsList.iterator();
                                        while (iterator.hasNext()) {
                                            SkuDetails skuDetails2 = (SkuDetails) iterator.next();

                                            if (!skuDetails2.b.optString("skuDetailsToken").isEmpty()) {
                                                purchaseTokenList.add(skuDetails2.b.optString("skuDetailsToken"));
                                            }
                                            // offerIdToken falls back to the offer_id_token key
                                            // when the offerIdToken key is empty.
                                            String offerIdToken = skuDetails2.b.optString("offerIdToken");
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = skuDetails2.b.optString("offer_id_token");
                                            }
                                            String skuOfferId = skuDetails2.b.optString("offer_id");
                                            int skuOfferType = skuDetails2.b.optInt("offer_type");
                                            String docId = skuDetails2.b.optString("serializedDocid");

                                            offerIdTokenList.add(offerIdToken);
                                            containsSkuOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIdList.add(skuOfferId);
                                            containSkuOfferId |= !TextUtils.isEmpty(skuOfferId);
                                            offerTypeList.add(Integer.valueOf(skuOfferType));
                                            // offerType becomes 1 once any SKU has a non-zero
                                            // offer_type, and it stays 1 after that.
                                            offerType |= skuOfferType != 0 ? 1 : 0;
                                            containDocId |= !TextUtils.isEmpty(docId);
                                            docIdList.add(docId);
                                        }
                                        // A list goes into the bundle only if at least one SKU had
                                        // a value, but then it keeps the empty entries: offer ids
                                        // "x" and "" give SKU_OFFER_ID_LIST ["x", ""].
                                        if (!purchaseTokenList.isEmpty()) {
                                            bundleParams.putStringArrayList("skuDetailsTokens", purchaseTokenList);
                                        }
                                        if (containsSkuOfferIdToken) {
                                            bundleParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                                        }
                                        if (containSkuOfferId) {
                                            bundleParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIdList);
                                        }
                                        if (offerType != 0) {
                                            bundleParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypeList);
                                        }
                                        if (containDocId) {
                                            bundleParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIdList);
                                        }

                                        // The first SKU is the main item, so additionalSkus and
                                        // additionalSkuTypes hold the SKUs from index 1 on; with
                                        // three SKUs each list has two entries.
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> otherSkuIds = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> otherSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            for (int i10 = 1; i10 < skuDetailsList.size(); i10++) {
                                                otherSkuIds.add(skuDetailsList.get(i10).a());
                                                otherSkuTypes.add(skuDetailsList.get(i10).b());
                                            }
                                            bundleParams.putStringArrayList("additionalSkus", otherSkuIds);
                                            bundleParams.putStringArrayList("additionalSkuTypes", otherSkuTypes);
                                        }

                                    } else {
                                        // The offer token of every entry goes into offerTokenList,
                                        // but ids and types go in only for index 1 and up; with
                                        // one product, productIdList stays empty and no
                                        // additionalSkus key is written.
                                        ArrayList<String> productIdList = new ArrayList<>(productDetailsParamsList.size() - 1);
                                        ArrayList<String> productTypeList = new ArrayList<>(productDetailsParamsList.size() - 1);
                                        ArrayList<String> purchaseTokenList = new ArrayList<>();
                                        ArrayList<String> offerTokenList = new ArrayList<>();

                                        for (int i11 = 0; i11 < productDetailsParamsList.size(); i11++) {
                                            final BillingFlowParams.ProductDetailsParams productDetailsParams2 = (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i11);
                                            ProductDetails listedDetails = productDetailsParams2.productDetails;
                                            if (!listedDetails.detailsToken.isEmpty()) {
                                                purchaseTokenList.add(listedDetails.detailsToken);
                                            }
                                            offerTokenList.add(productDetailsParams2.offerToken);
                                            if (i11 > 0) {
                                                productIdList.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i11)).productDetails.productId);
                                                productTypeList.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i11)).productDetails.productType);
                                            }
                                        }
                                        // SKU_OFFER_ID_TOKEN_LIST is always written in this
                                        // branch, so every product-details request goes through
                                        // the offerTokenSupported check below.
                                        bundleParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokenList);
                                        if (!purchaseTokenList.isEmpty()) {
                                            bundleParams.putStringArrayList("skuDetailsTokens", purchaseTokenList);
                                        }
                                        if (!productIdList.isEmpty()) {
                                            bundleParams.putStringArrayList("additionalSkus", productIdList);
                                            bundleParams.putStringArrayList("additionalSkuTypes", productTypeList);
                                        }
                                    }

                                    boolean containSkuOfferIdToken = bundleParams.containsKey("SKU_OFFER_ID_TOKEN_LIST");
                                    // A request that carries offer tokens fails with
                                    // OFFER_TOKEN_NOT_SUPPORTED if the client cannot send them.
                                    if (containSkuOfferIdToken && !billingClient.offerTokenSupported) {
                                        result = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                                        billingClient.notifyResult(result);
                                    } else {
                                        boolean containsLocalPackageName = false;
                                        // skuPackageName comes from the first SKU's JSON or,
                                        // failing that, from the first product details' JSON;
                                        // containsLocalPackageName feeds the choice of apiVersion.
                                        if (skuDetails != null && !TextUtils.isEmpty(skuDetails.b.optString("packageName"))) {
                                            String skuPackageName = skuDetails.b.optString("packageName");

                                            bundleParams.putString("skuPackageName", skuPackageName);
                                            containsLocalPackageName = true;
                                        } else if (productDetailsParams != null) {
                                            ProductDetails firstDetails = productDetailsParams.productDetails;
                                            if (!TextUtils.isEmpty(firstDetails.json.optString("packageName"))) {
                                                String skuPackageName = firstDetails.json.optString("packageName");

                                                bundleParams.putString("skuPackageName", skuPackageName);
                                                containsLocalPackageName = true;
                                            }
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            bundleParams.putString("accountName", null);
                                        }

                                        // The PROXY_PACKAGE extra is read from the intent that
                                        // started this activity. When that extra is empty, no
                                        // proxy keys are added.
                                        Activity activity = activityInput;
                                        Intent targetIntent = activity.getIntent();
                                        if (targetIntent == null) {
                                            int ignored = BillingHelper.DEFAULT_VALUE;
                                        } else {
                                            if (!TextUtils.isEmpty(targetIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = targetIntent.getStringExtra("PROXY_PACKAGE");
                                                bundleParams.putString("proxyPackage", proxyPackage);
                                                try {
                                                    // If the package manager does not know the proxy
                                                    // package, the version is sent as "package not
                                                    // found" and the request goes on.
                                                    bundleParams.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                    bundleParams.putString("proxyPackageVersion", "package not found");
                                                }
                                            }

                                        }
                                        // Highest billing API version the client supports for this request.
                                        final int apiVersion = billingClient.productDetailsSupported && !productDetailsParamsList.isEmpty() ? 17 : billingClient.packageNameSupported && containsLocalPackageName ? 15 : billingClient.apiV9Supported ? 9 : 6;

                                        // apiVersion trace: with product details supported and a
                                        // non-empty product list it is 17; else with
                                        // packageNameSupported and a package name found it is 15;
                                        // else 9 if apiV9Supported, otherwise 6.
                                        Future future = billingClient.submitWithTimeout(new BuyIntentExtraParamsCallable(billingClient, apiVersion, productId, productType, params, bundleParams), 5000L, null, handler);

                                        try {
                                            // get blocks the click thread for up to 5000 ms while
                                            // it waits for the bundle from the callable.
                                            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int code = BillingHelper.getResponseCode(bundle, "BillingClient");
                                            String debugMessage = BillingHelper.getDebugMessage(bundle, "BillingClient");
                                            // Response code 0 means a buy intent was returned; any
                                            // other code is copied with its debug message into a
                                            // new BillingResult.
                                            if (code != 0) {
                                                result = new BillingResult();
                                                result.responseCode = code;
                                                result.debugMessage = debugMessage;
                                                billingClient.notifyResult(result);
                                            } else {
                                                // The BUY_INTENT PendingIntent is passed on to
                                                // ProxyBillingActivity. An OK result only means the
                                                // purchase screen was started, not that anything was
                                                // bought.
                                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));

                                                activity.startActivity(intent);
                                                result = BillingResults.OK;
                                            }
                                        } catch (TimeoutException | CancellationException unused) {
                                            int ignored = BillingHelper.DEFAULT_VALUE;
                                            result = BillingResults.TIMEOUT;
                                            billingClient.notifyResult(result);
                                        } catch (Exception unused2) {
                                            int ignored = BillingHelper.DEFAULT_VALUE;
                                            result = BillingResults.CLIENT_ERROR;
                                            billingClient.notifyResult(result);
                                        }
                                    }
                                } else {
                                    // Without extra params support, neither the bundle nor params
                                    // is sent; only productId and productType reach
                                    // BuyIntentCallable, with the same 5000 ms wait.
                                    final Activity activity = activityInput;
                                    Future future = billingClient.submitWithTimeout(new BuyIntentCallable(billingClient, productId, productType), 5000L, null, handler);

                                    try {
                                        Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int code = BillingHelper.getResponseCode(bundle, "BillingClient");
                                        String debugMessage = BillingHelper.getDebugMessage(bundle, "BillingClient");
                                        if (code != 0) {
                                            result = new BillingResult();
                                            result.responseCode = code;
                                            result.debugMessage = debugMessage;
                                            billingClient.notifyResult(result);
                                        } else {
                                            Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                            intent2.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));

                                            activity.startActivity(intent2);
                                            result = BillingResults.OK;
                                        }
                                    } catch (TimeoutException | CancellationException unused3) {
                                        int ignored = BillingHelper.DEFAULT_VALUE;
                                        result = BillingResults.TIMEOUT;
                                        billingClient.notifyResult(result);
                                    } catch (Exception unused4) {
                                        int ignored = BillingHelper.DEFAULT_VALUE;
                                        result = BillingResults.CLIENT_ERROR;
                                        billingClient.notifyResult(result);
                                    }
                                }
                            }
                        }
                    }

                    // Every branch above assigns result, so this check does not fail on the paths
                    // shown.
                    Intrinsics.checkNotNullExpressionValue(result, "billingClient!!.launchBi\u2026ingFlow(activity, params)");
                }

                // Any non-zero code, including -1 from the not-connected path, records a
                // PurchaseFailedException and logs PREMIUM_PLAN_PURCHASED_FAILED with
                // response_code as a string, for example "-1".
                if (result.responseCode != 0) {
                    PurchaseFailedException exception2 = new PurchaseFailedException("Unable to purchase product " + purchasingProduct.getProductId() + ", error: " + result.debugMessage);
                    CrashReporter.tree.recordException(exception2);
                    String billingProductId = purchasingProduct.getProductId();
                    int errorCode = result.responseCode;
                    lf0 event4 = new lf0("PREMIUM_PLAN_PURCHASED_FAILED");
                    event4.g(o_2.f(new Pair<>("product_id", billingProductId), new Pair<>("response_code", String.valueOf(errorCode))));
                    event4.j();
                }

                break;
            }
            case 8: {
                // Back click on the background editor: q0_2.i is applied to the fragment and g is
                // called on what it returns, and then an lf0 with REMOVEBG_EDITBG_CLICK_BACK is
                // built and j is called.
                EditBackgroundFragment aThis7 = (EditBackgroundFragment) target;
                int i11 = EditBackgroundFragment.DEFAULT_TAB_INDEX;

                Intrinsics.checkNotNullParameter(aThis7, "this$0");
                q0_2.i(aThis7).g();
                new lf0("REMOVEBG_EDITBG_CLICK_BACK").j();

                break;
            }

            default: {

                // Reached for every kind not listed above, negative values included, so any such
                // kind needs a RestorationActivity target.
                RestorationActivity aThis8 = (RestorationActivity) target;

                Intrinsics.checkNotNullParameter(aThis8, "this$0");
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                remoteConfigRepository.getClass();
                boolean isAdsEnabled = RemoteConfigRepository.isAdsEnabled();
                // With ads disabled in remote config, the result is saved directly and no ad is
                // shown.
                if (!isAdsEnabled) {
                    aThis8.getViewModel().saveResult();
                } else {
                    // Remote config decides between a normal save ad and a rewarded ad; both use
                    // the ON_SAVE position.
                    boolean shouldUseRewarded = RemoteConfigRepository.getRestorationConfig().getShouldShowRewardAdsWhenSavingImage();

                    if (!shouldUseRewarded) {
                        // Normal ad path: ReloadRestorationAction is the only callback passed to
                        // showAd.
                        AdsService instance2 = AdsService.instance;
                        AdsService.AdsPosition adsPosition = AdsService.AdsPosition.ON_SAVE;
                        ReloadRestorationAction adsSuccessAction = new ReloadRestorationAction(aThis8);

                        instance2.getClass();
                        AdsService.showAd(aThis8, adsPosition, adsSuccessAction);
                    } else {

                        // Rewarded path: separate callbacks handle success, loading and a failed
                        // load, and each one is bound to this activity.
                        AdsService instance3 = AdsService.instance;
                        AdsService.AdsPosition position = AdsService.AdsPosition.ON_SAVE;
                        RetryRestorationAction adsSuccessAction = new RetryRestorationAction(aThis8);
                        ShowWatchAdToastAction adsLoadingAction = new ShowWatchAdToastAction(aThis8);
                        ShowSaveAdAction adsLoadingFailedAction = new ShowSaveAdAction(aThis8);

                        AdsService.showRewardedAdOn(instance3, aThis8, position, adsSuccessAction, adsLoadingAction, adsLoadingFailedAction);
                    }
                }
            }
        }
    }
}
