/*
 * Wraps the Google Play Billing client. The constructor builds a client that accepts pending
 * one-time purchases, registers this object as the purchase listener, and connects at once; on a
 * successful setup it tells the app listener and queries owned purchases. Public calls go through
 * runWhenConnected, which runs the work at once while the connected flag is set, or else after a
 * new connection. Billing callbacks are reposted through HandlerUtils.post before they touch the
 * shared purchases list, the details caches and finishedQueries. The ProductDetails path is used
 * when isFeatureSupported passes, and the SkuDetails path otherwise.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


public class BillingManager implements PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

  private static final String KEY_PART = StringDecoder.decode("", "");
  private static final String publicKey = StringDecoder.decode("", "");

  /**
   * getConnectionState returns this value until the first setup result is stored.
   */
  public static final int UNSET_RESPONSE = -1;

  /**
   * endConnection sets this to null, and queryPurchases and isFeatureSupported then return early
   * or return false.
   */
  private BillingClient billingClient;
  /**
   * Set true only by a setup result of OK, and set back to false when the service disconnects;
   * runWhenConnected reads it to decide whether to reconnect first.
   */
  private boolean connected;
  private final BillingUpdatesListener updatesListener;

  /**
   * Filled by handlePurchase. processPurchaseQuery clears it after each completed query round, so
   * the list passed to onPurchasesRestored can also hold purchases from earlier updates in the
   * same round.
   */
  private final List<Purchase> purchases = new ArrayList<>();
  /**
   * Type markers whose purchase query has reported in the current round; cleared together with
   * purchases.
   */
  private final List<String> finishedQueries = new ArrayList<>();

  /**
   * handlePurchase compares a purchase's first product id against this list to choose consume over
   * acknowledge.
   */
  private List<String> consumableSkus = new ArrayList<>();

  /**
   * Receives every SkuDetails response; each querySkuDetails call replaces it, so only the latest
   * caller is told.
   */
  @Deprecated
  private SkuDetailsResponseListener legacyDetailsListener;

  /**
   * Receives every ProductDetails response; each queryProductDetails call replaces it.
   */
  private ProductDetailsResponseListener productDetailsListener;

  /**
   * Duplicates are skipped by equals on insert, while lookups match ids without regard to case.
   */
  @Deprecated
  private final List<SkuDetails> skuDetailsCache = new ArrayList<>();

  private final List<ProductDetails> productDetailsCache = new ArrayList<>();

  /**
   * Tokens already passed to consumePurchase; created on its first call.
   */
  private Set<String> pendingTokens;

  private int lastSetupCode = UNSET_RESPONSE;

  public interface ResultListener {
    void onResult(int resultCode);
  }

  /**
   * Every method here is invoked from a task posted through HandlerUtils.post.
   */
  public interface BillingUpdatesListener {
    void onBillingReady();
    void onPurchasesUpdateFailed(int responseCode, String debugMessage, List<Purchase> purchases);
    /**
     * Receives the shared accumulated purchases list itself, not a copy of only the new purchases.
     */
    void onPurchasesRestored(List<Purchase> purchases);
    /**
     * The list is cleared right after this call returns, so a listener that keeps the reference
     * later sees it empty.
     */
    void onPurchasesQueried(List<Purchase> purchases);
    void onPurchaseError(String sku, int reasonCode);
  }

  /**
   * onConnected, and with it the first purchase query, runs only if this first setup returns OK.
   */
  public BillingManager(Context context, List<String> consumeSkuList, final BillingUpdatesListener updatesListener) {
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    this.updatesListener = updatesListener;

    PendingPurchasesParams.Builder pendingParams = PendingPurchasesParams.newBuilder();
    // With pending one-time purchases enabled, pending purchases still reach handlePurchase, which
    // stops at the state check because they are not PURCHASED.
    pendingParams.enableOneTimeProducts();
    billingClient = BillingClient.newBuilder(context).enablePendingPurchases(pendingParams.build()).setListener(this).build();

    consumableSkus = consumeSkuList;

    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    startConnection(this::onConnected);
  }
  /**
   * When not connected, the runnable runs only after a setup result of OK; on any other result
   * handleSetupResult drops it.
   */
  private void runWhenConnected(Runnable runnable) {
    if (connected) {
      runnable.run();
    } else {
      startConnection(runnable);
    }
  }

  /**
   * Maps the response codes -3 through 8 to message text, with one fallback for any other code;
   * handlePurchasesUpdated passes the text to onPurchasesUpdateFailed.
   */
  private String describeResponseCode(int code) {
    if (code == -3) return StringDecoder.decode("", "");
    if (code == -2) return StringDecoder.decode("", "");
    if (code == -1) return StringDecoder.decode("", "");
    if (code == 0)  return StringDecoder.decode("", "");
    if (code == 1)  return StringDecoder.decode("", "");
    if (code == 2)  return StringDecoder.decode("", "");
    if (code == 3)  return StringDecoder.decode("", "");
    if (code == 4)  return StringDecoder.decode("", "");
    if (code == 5)  return StringDecoder.decode("", "");
    if (code == 6)  return StringDecoder.decode("", "");
    if (code == 7)  return StringDecoder.decode("", "");
    if (code == 8)  return StringDecoder.decode("", "");
    return StringDecoder.decode("", "");
  }

  /**
   * Linear search with a case-insensitive id match. Returns null when the cache is empty, when
   * nothing matches, or when an exception is caught and sent to Crashlytics; a null sku throws
   * inside the try and so also gives null.
   */
  private ProductDetails findProductDetails(String sku) {
    try {
      if (productDetailsCache.size() > 0) {
        for (ProductDetails details : productDetailsCache) {
          if (sku.equalsIgnoreCase(details.getProductId())) {
            return details;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return null;
  }

  /**
   * Same lookup as findProductDetails, run over the SkuDetails cache.
   */
  @Deprecated
  private SkuDetails findSkuDetails(String sku) {
    try {
      if (skuDetailsCache.size() > 0) {
        for (SkuDetails details : skuDetailsCache) {
          if (sku.equalsIgnoreCase(details.getSku())) return details;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return null;
  }

  // Prefers the first offer that carries an offer id, otherwise the first offer.
  private ProductDetails.SubscriptionOfferDetails selectOffer(ProductDetails details) {
    List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
    // Products without subscription offers give null here, so launchPurchaseFlow sets no offer
    // token for them.
    if (offers == null || offers.isEmpty()) return null;
    // For offers [base with no id, promo with id] the promo is returned; for a single offer it is
    // returned even when it has no id.
    if (offers.size() > 1) {
      for (ProductDetails.SubscriptionOfferDetails o : offers) {
        if (!TextUtils.isEmpty(o.getOfferId())) return o;
      }
    }
    return offers.get(0);
  }

  /**
   * Only purchased purchases whose signature checks out are settled and collected; all others
   * return without being added.
   */
  private void handlePurchase(Purchase purchase) {
    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
      new StringBuilder().append(StringDecoder.decode("", "")).append(purchase)
          .append(StringDecoder.decode("", ""));
      return;
    }
    String signedData = purchase.getOriginalJson();
    String signature = purchase.getSignature();
    // Checks the original JSON against its signature with publicKey; if verification fails the
    // purchase is neither settled nor collected.
    if (!verifyPurchase(signedData, signature)) {
      new StringBuilder().append(StringDecoder.decode("", "")).append(purchase)
          .append(StringDecoder.decode("", ""));
      return;
    }
    // Already acknowledged purchases skip settling but are still collected. Only the first product
    // id decides between consume and acknowledge.
    if (!purchase.isAcknowledged()) {
      String sku = purchase.getProducts().get(0);
      if (consumableSkus.contains(sku)) consumePurchase(purchase.getPurchaseToken(), sku);
      else acknowledgePurchase(purchase.getPurchaseToken());
    }

    new StringBuilder().append(StringDecoder.decode("", "")).append(purchase);
    // Nothing is deduplicated here, so a purchase handled twice in one round appears twice.
    purchases.add(purchase);
  }

  private void notifyPurchaseFailed(String sku, BillingResult billingResult) {
    if (updatesListener != null) {
      updatesListener.onPurchaseError(sku, billingResult.getResponseCode());
    }
  }

  /**
   * The token argument is not passed on; only the sku and the result reach the listener.
   */
  private void postPurchaseFailure(final String sku, final BillingResult billingResult, final String token) {
    HandlerUtils.post(() -> notifyPurchaseFailed(sku, billingResult));
  }

  private void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
    billingClient.consumeAsync(consumeParams, listener);
  }

  /**
   * When the details for productId are not cached yet, this only starts a details query and
   * launches nothing; the caller has to call launch again after the response fills the cache.
   */
  private void launchPurchaseFlow(ArrayList<String> oldSkus, String productId, Activity activity, String skuType) {
    new StringBuilder().append(StringDecoder.decode("", "")).append(oldSkus != null);
    if (isFeatureSupported()) {
      ProductDetails details = findProductDetails(productId);
      if (details != null) {
        BillingFlowParams.ProductDetailsParams.Builder b = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        ProductDetails.SubscriptionOfferDetails offer = selectOffer(details);
        // An offer token is set only when selectOffer finds a subscription offer.
        if (offer != null) b.setOfferToken(offer.getOfferToken());

        ImmutableList<BillingFlowParams.ProductDetailsParams> plist = ImmutableList.of(b.build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(plist).build();
        // The launch result goes to analytics only; launch failures do not reach updatesListener
        // from here. The purchase outcome arrives later through onPurchasesUpdated.
        BillingResult launch = billingClient.launchBillingFlow(activity, flowParams);
        new StringBuilder().append(StringDecoder.decode("", "")).append(launch.getResponseCode() == 0);
        AnalyticsUtils.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(launch.getResponseCode()));
      } else {
        // The response goes to whichever productDetailsListener was set last, as well as into the
        // cache.
        queryProductDetails(skuType, Collections.singletonList(productId), productDetailsListener);
      }
    } else {
      SkuDetails skuDetails = findSkuDetails(productId);
      if (skuDetails != null) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult launch = billingClient.launchBillingFlow(activity, flowParams);
        new StringBuilder().append(StringDecoder.decode("", "")).append(launch.getResponseCode() == 0);
        AnalyticsUtils.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(launch.getResponseCode()));
      } else {
        // The response goes to the last legacyDetailsListener and into the SkuDetails cache.
        querySkuDetails(skuType, Arrays.asList(productId), legacyDetailsListener);
      }
    }
  }

  private void onConnected() {
    if (updatesListener != null) updatesListener.onBillingReady();
    StringDecoder.decode("", "");
    // Runs through runWhenConnected, which here finds connected already true and queries right
    // away.
    queryPurchasesAsync();
  }

  private void handleProductDetailsResponse(BillingResult result, List list) {
    // Results are cached only when the code is OK and the list is non-empty, but the listener
    // receives every result.
    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
      for (ProductDetails p : (List<ProductDetails>) list) {
        if (!productDetailsCache.contains(p)) productDetailsCache.add(p);
      }
    }
    if (productDetailsListener != null) productDetailsListener.onProductDetailsResponse(result, list);
  }

  /**
   * On OK with a list, each purchase is handled and onPurchasesRestored is called. User cancel and
   * every other code go to onPurchasesUpdateFailed, the latter with describeResponseCode text.
   */
  private void handlePurchasesUpdated(BillingResult result, List list) {
    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
      for (Purchase p : (List<Purchase>) list) handlePurchase(p);
      if (updatesListener != null) updatesListener.onPurchasesRestored(purchases);
    } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
      StringDecoder.decode("", "");
      if (updatesListener != null) updatesListener.onPurchasesUpdateFailed(BillingClient.BillingResponseCode.USER_CANCELED,
          StringDecoder.decode("", ""), list);
    } else {
      new StringBuilder().append(StringDecoder.decode("", "")).append(result.getResponseCode())
          .append(StringDecoder.decode("", "")).append(result.getDebugMessage());
      if (updatesListener != null) updatesListener.onPurchasesUpdateFailed(result.getResponseCode(), describeResponseCode(result.getResponseCode()), list);
    }
  }

  // Reports the collected purchases once both purchase types have been queried.
  private void processPurchaseQuery(boolean success, List<Purchase> list, String skuType) {
    StringDecoder.decode("", "");
    // A failed query still counts as finished, so one failing type does not stop the round from
    // being reported.
    if (success && list != null) {
      for (Purchase p : list) handlePurchase(p);
    }
    finishedQueries.add(skuType);
    // The report waits until both markers checked here have been added, and each completed round
    // then starts from empty lists. If one query succeeds and the other fails, the listener gets
    // only the purchases from the successful one.
    if (finishedQueries.contains(StringDecoder.decode("", "")) &&
        finishedQueries.contains(StringDecoder.decode("", ""))) {
      if (updatesListener != null) updatesListener.onPurchasesQueried(purchases);
      finishedQueries.clear();
      purchases.clear();
    }
  }

  /**
   * Unlike the product details path, an empty OK list is accepted here; only a null list is
   * skipped.
   */
  private void handleSkuDetailsResponse(BillingResult result, List list) {
    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
      for (SkuDetails d : (List<SkuDetails>) list) {
        if (!skuDetailsCache.contains(d)) skuDetailsCache.add(d);
      }
    }
    if (legacyDetailsListener != null) legacyDetailsListener.onSkuDetailsResponse(result, list);
  }

  private void querySkuDetailsAsync(List<String> skuList, String itemType) {
    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    params.setSkusList(skuList).setType(itemType);
    billingClient.querySkuDetailsAsync(params.build(), this);
  }

  /**
   * Builds one product entry per id, all with the same product type; the response comes back to
   * onProductDetailsResponse.
   */
  private void queryProductDetailsAsync(List<String> productIds, String productType) {
    List<QueryProductDetailsParams.Product> list = new ArrayList<>();
    for (String id : productIds) {
      list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
    }
    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(list).build();
    billingClient.queryProductDetailsAsync(params, this);
  }

  /**
   * Response code 0 counts as success, and each of the four handlers posts its own type marker so
   * processPurchaseQuery can tell which query finished.
   */
  private void handleInAppPurchasesResult(BillingResult billingResult, List purchasesList) {
    new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
    boolean success = billingResult.getResponseCode() == 0;
    postPurchaseResult(success, StringDecoder.decode("", ""), purchasesList);
  }

  private void handleSubsPurchasesResult(BillingResult billingResult, List purchasesList) {
    new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
    boolean success = billingResult.getResponseCode() == 0;
    postPurchaseResult(success, StringDecoder.decode("", ""), purchasesList);
  }

  private void handleInAppLegacyResult(BillingResult billingResult, List purchasesList) {
    new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
    boolean success = billingResult.getResponseCode() == 0;
    postPurchaseResult(success, StringDecoder.decode("", ""), purchasesList);
  }

  private void handleSubsLegacyResult(BillingResult billingResult, List purchasesList) {
    new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
    boolean success = billingResult.getResponseCode() == 0;
    postPurchaseResult(success, StringDecoder.decode("", ""), purchasesList);
  }

  /**
   * Issues two purchase queries per round, one for each marker processPurchaseQuery waits for.
   */
  private void queryPurchases() {
    if (billingClient == null) return;
    if (isFeatureSupported()) {
      billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode("", "")).build(),
          (r, l) -> handleInAppPurchasesResult(r, l));
      if (isSubscriptionSupported()) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode("", "")).build(),
            (r, l) -> handleSubsPurchasesResult(r, l));
      } else postPurchaseResult(false, StringDecoder.decode("", ""), null);
    } else {
      // The string-type query overload is used when the product details feature check fails.
      billingClient.queryPurchasesAsync(StringDecoder.decode("", ""),
          (r, l) -> handleInAppLegacyResult(r, l));
      if (isSubscriptionSupported()) {
        billingClient.queryPurchasesAsync(StringDecoder.decode("", ""),
            (r, l) -> handleSubsLegacyResult(r, l));
      } else postPurchaseResult(false, StringDecoder.decode("", ""), null);
    }
  }

  /**
   * Only builds log messages from the in-app message result; nothing is passed on to the app.
   */
  private static void logPriceChangeResult(InAppMessageResult result) {
    if (result.getResponseCode() == 0) {
      StringDecoder.decode("", "");
    } else if (result.getResponseCode() == 1) {
      StringDecoder.decode("", "");
    } else {
      new StringBuilder().append(StringDecoder.decode("", "")).append(result.getResponseCode());
    }
  }

  private void postPurchaseResult(boolean success, String type, List<Purchase> list) {
    // Posts processPurchaseQuery the same way the other callbacks are posted, so updates to the
    // shared lists go through one path.
    HandlerUtils.post(() -> processPurchaseQuery(success, list, type));
  }

  /**
   * An IOException counts as a failed check; other exceptions are not caught here.
   */
  private boolean verifyPurchase(String data, String signature) {
    try {
      return SignatureVerifier.verifyWithBase64Key(publicKey, data, signature);
    } catch (IOException e) {
      new StringBuilder().append(StringDecoder.decode("", "")).append(e);
      return false;
    }
  }

  public void endConnection() {
    StringDecoder.decode("", "");
    // The client is ended and released only while it reports ready; the connected flag is not
    // changed.
    if (billingClient != null && billingClient.isReady()) {
      billingClient.endConnection();
      billingClient = null;
    }
  }

  public int getConnectionState() {
    return lastSetupCode;
  }

  /**
   * Returns null, not an empty list, when there is no offer or the offer has no phases.
   */
  public List<ProductDetails.PricingPhase> getPricingPhases(ProductDetails details) {
    ProductDetails.SubscriptionOfferDetails offer = selectOffer(details);
    if (offer != null) {
      List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
      if (!phases.isEmpty()) return phases;
    }
    return null;
  }

  public void launchBillingFlow(final String productId, final String skuType, Activity activity) {
    launchBillingFlowWithOldSkus(productId, null, skuType, activity);
  }

  /**
   * If the connection is down, the flow launches only after a setup result of OK.
   */
  public void launchBillingFlowWithOldSkus(final String productId, final ArrayList<String> oldSkus, final String skuType, Activity activity) {
    runWhenConnected(() -> launchPurchaseFlow(oldSkus, productId, activity, skuType));
  }



  @Deprecated
  public void querySkuDetails(final String itemType, final List<String> ids, final SkuDetailsResponseListener listener) {
    // Replaces the listener before the query runs, so an earlier caller's response is delivered to
    // this listener.
    legacyDetailsListener = listener;
    runWhenConnected(() -> querySkuDetailsAsync(ids, itemType));
  }


  public void queryPurchasesAsync() {
    runWhenConnected(this::queryPurchases);
  }

  public void launchPriceChangeFlow(Activity activity) {
    BillingResult priceChangeSupported = billingClient.isFeatureSupported(StringDecoder.decode("", ""));
    new StringBuilder().append(StringDecoder.decode("", "")).append(priceChangeSupported.getResponseCode())
        .append(StringDecoder.decode("", "")).append(priceChangeSupported.getDebugMessage());
    // Only FEATURE_NOT_SUPPORTED stops the flow; any other code goes on to show the messages.
    if (priceChangeSupported.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) return;

    InAppMessageParams flowParams = InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(2).build();
    // The outcome is only logged through logPriceChangeResult.
    billingClient.showInAppMessages(activity, flowParams, x -> logPriceChangeResult(x));
  }

  public void startConnection(final Runnable onSetup) {
    billingClient.startConnection(new BillingClientStateListener() {
      // On OK the runnable runs before lastSetupCode is updated, so getConnectionState called
      // inside it still returns the previous code. Any other code leaves connected unchanged and
      // drops the runnable.
      private void handleSetupResult(BillingResult billingResult, Runnable runnable) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
          connected = true;
          if (runnable != null) runnable.run();
        }
        lastSetupCode = billingResult.getResponseCode();
      }

      @Override
      public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Posted so that connected and lastSetupCode change, and the follow-up runs, through the
        // same path as the other callbacks.
        HandlerUtils.post(() -> handleSetupResult(billingResult, onSetup));
      }

      @Override
      public void onBillingServiceDisconnected() {
        // Only clears the flag; the next runWhenConnected call starts a new connection.
        connected = false;
      }
    });
  }

  public void acknowledgePurchase(String purchaseToken) {
    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build();
    // The result arrives in onAcknowledgePurchaseResponse, which only builds a message from it.
    billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
  }

  public boolean isSubscriptionSupported() {
    BillingResult result = billingClient.isFeatureSupported(StringDecoder.decode("", ""));
    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
      new StringBuilder().append(StringDecoder.decode("", "")).append(result.getResponseCode());
    }
    // Any code other than OK, including an error or a disconnected result, counts as unsupported.
    return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
  }

  // Each purchase token is consumed at most once.
  public void consumePurchase(String purchaseToken, String sku) {
    // The set is created on the first call, and later calls with a token already in it return
    // before any work.
    if (pendingTokens == null) {
      pendingTokens = new HashSet<>();
    } else if (pendingTokens.contains(purchaseToken)) {
      StringDecoder.decode("", "");
      return;
    }
    pendingTokens.add(purchaseToken);

    // Each consume result, OK included, is posted to onPurchaseError together with its response
    // code.
    ConsumeResponseListener listener = (billingResult, token) -> postPurchaseFailure(sku, billingResult, token);

    runWhenConnected(() -> consumeAsync(purchaseToken, listener));
  }

  public boolean isFeatureSupported() {
    // Returns false once endConnection has cleared the client, which sends callers down the
    // SkuDetails path.
    return billingClient != null
        && billingClient.isFeatureSupported(StringDecoder.decode("", "")).getResponseCode() == BillingClient.BillingResponseCode.OK;
  }

  @Override
  public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
    // Reposts the response so that caching and listener delivery happen in
    // handleProductDetailsResponse.
    HandlerUtils.post(() -> handleProductDetailsResponse(billingResult, list));
  }

  @Override
  public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
    HandlerUtils.post(() -> handleSkuDetailsResponse(billingResult, list));
  }

  @Override
  public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> list) {
    // Reposts the update; handlePurchasesUpdated then verifies, settles and reports the purchases.
    HandlerUtils.post(() -> handlePurchasesUpdated(result, list));
  }

  public void queryProductDetails(final String itemType, final List<String> ids, final ProductDetailsResponseListener listener) {
    // Each call replaces the listener that receives product details responses.
    productDetailsListener = listener;
    runWhenConnected(() -> queryProductDetailsAsync(ids, itemType));
  }

  @Override
  public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
    // Only builds a message from the acknowledgement result; nothing is reported to
    // updatesListener.
    new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.getDebugMessage());
  }
}
