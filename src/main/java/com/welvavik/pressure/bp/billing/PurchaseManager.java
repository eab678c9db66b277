/*
 * Tracks which store products the user owns and keeps the price strings shown for them, acting as
 * the listener for BillingManager callbacks. The buy methods record the attribution source, create
 * the billing client on first use and launch the store flow, and results come back through the
 * BillingUpdatesListener methods. onBillingReady loads localized prices through either the
 * product-details or the SKU-details query, chosen by isFeatureSupported. Queried and restored
 * purchases are mapped to a VIP type in HealthPrefs and a premium flag in AdConfig, and a
 * registered PurchaseListener is told once whether a purchase was found. A billing client must
 * exist, through ensureBillingClient or initBillingClient, before registerListener or
 * refreshPurchases is called.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdRevenueReporter;
import com.litetools.ad.util.customuservalue.CustomUserValueReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One shared instance, reached through getInstance, holds the last known prices, the current
 * attribution source and at most one pending listener.
 */
public class PurchaseManager implements BillingManager.BillingUpdatesListener {

    private static final String legacySku = StringDecoder.decode("", "");

    /**
     * Product IDs are compared case-insensitively against purchases in the callbacks, but exactly
     * in the price handlers and getPriceForSku.
     */
    public static final String skuBasic = StringDecoder.decode("", "");

    public static final String skuStandard = StringDecoder.decode("", "");

    public static final String skuPlus = StringDecoder.decode("", "");

    public static final String skuAnnual = StringDecoder.decode("", "");

    public static final String skuLifetime = StringDecoder.decode("", "");

    /**
     * Set by each buy method just before its flow is launched and passed as the product to launch.
     */
    private String currentSku;

    /**
     * Each price keeps this default until the store answers with a formatted price for that
     * product, so the getters can return it before or without a successful query.
     */
    private String skuBasicPrice = StringDecoder.decode("", "");
    private String skuStandardPrice = StringDecoder.decode("", "");
    private String skuPlusPrice = StringDecoder.decode("", "");
    private String skuAnnualPrice = StringDecoder.decode("", "");
    private String skuLifetimePrice = StringDecoder.decode("", "");

    /**
     * Non-empty only between a buy method and the next registerListener or initBillingClient;
     * while set, clearPurchaseState keeps the listener waiting, and onPurchasesRestored reports
     * attribution and revenue for every known product instead of only the basic one.
     */
    private String utmSource;
    /**
     * One-shot listener: it is set to null right after its first onPurchased or onNotPurchased
     * call, so later queries do not notify it again.
     */
    private PurchaseListener listener;
    /**
     * Null until ensureBillingClient or initBillingClient runs, and null again after
     * releaseBillingClient; the callbacks do nothing while it is null.
     */
    private BillingManager billingClient;

    private String fromSource;

    /**
     * Fixed amounts passed to the revenue and analytics reporters in onPurchasesRestored; they are
     * separate from the localized price strings above.
     */
    private final float priceBasic = 3.99f;

    private final float priceStandard = 4.99f;

    private final float pricePlus = 5.99f;

    private final float priceAnnual = 39.99f;

    private final float priceLifetime = 59.99f;

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static PurchaseManager instance = null;

    /**
     * Resets the stored VIP type to 0 and turns premium off. The listener is told about the
     * missing purchase only when no attribution source is set, and it is dropped after that call.
     */
    private void clearPurchaseState() {
        HealthPrefs.getInstance().setVipType(0);
        AdConfig.setPremium(false);
        if (TextUtils.isEmpty(utmSource) && listener != null) {
            listener.onNotPurchased();
            listener = null;
        }


    }

    /**
     * Each registration gets at most one of these calls, because the manager clears the listener
     * after calling it.
     */
    public interface PurchaseListener {

        void onPurchased();

        void onNotPurchased();
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls construct only one
     * instance.
     */
    public static PurchaseManager getInstance() {
        if (null == instance) {
            synchronized (PurchaseManager.class) {
                if (null == instance) {
                    instance = new PurchaseManager();
                }
            }
        }
        return instance;
    }



    /**
     * Reads product IDs through getProducts when the client reports the feature as supported and
     * through getSkus otherwise, and returns only the first one. It returns null for a null
     * purchase or an empty list; callers compare with equalsIgnoreCase(null), which is false, so
     * such a purchase matches no known product.
     */
    private String getSkuFromPurchase(Purchase purchase) {
        if (billingClient.isFeatureSupported()) {
            if (purchase != null && purchase.getProducts().size() > 0) {
                return purchase.getProducts().get(0);
            }
        } else {
            if (purchase != null && purchase.getSkus().size() > 0) {
                return purchase.getSkus().get(0);
            }
        }
        return null;
    }

    /**
     * Runs only for response code 0 (OK) with a non-null list. Each entry overwrites the price of
     * the product with the same ID, and unknown IDs are ignored, so a reply holding only the
     * lifetime entry changes only skuLifetimePrice.
     */
    private void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList == null || result.getResponseCode() != 0) {
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            if (ObjectsCompat.equals(skuDetails.getSku(), skuBasic)) {
                skuBasicPrice = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), skuStandard)) {
                skuStandardPrice = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), skuPlus)) {
                skuPlusPrice = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), skuAnnual)) {
                skuAnnualPrice = skuDetails.getPrice();
            } else if (ObjectsCompat.equals(skuDetails.getSku(), skuLifetime)) {
                skuLifetimePrice = skuDetails.getPrice();
            }
        }
    }

    /**
     * One-time products, basic and lifetime, take the one-time offer price. Subscription products
     * scan their pricing phases and keep the last phase with a positive amount, so a free trial
     * phase is skipped: phases of 0 and 4990000 micros give the second phase's formatted price. An
     * empty list or a non-OK code leaves every price unchanged.
     */
    private void onPurchaseHistoryResponse(BillingResult result, List<ProductDetails> purchaseHistory) {
        if (purchaseHistory.isEmpty() || result.getResponseCode() != 0) {
            return;
        }
        for (ProductDetails purchase : purchaseHistory) {
            String productId = purchase.getProductId();
            if (ObjectsCompat.equals(productId, skuBasic)) {
                ProductDetails.OneTimePurchaseOfferDetails details = purchase.getOneTimePurchaseOfferDetails();
                if (details != null) {
                    skuBasicPrice = details.getFormattedPrice();
                }
            } else if (ObjectsCompat.equals(productId, skuStandard)) {
                List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(purchase);
                if (pricingPhases != null) {
                    for (ProductDetails.PricingPhase phase : pricingPhases) {
                        if (phase.getPriceAmountMicros() > 0) {
                            skuStandardPrice = phase.getFormattedPrice();
                        }
                    }
                }
            } else if (ObjectsCompat.equals(productId, skuPlus)) {
                List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(purchase);
                if (pricingPhases != null) {
                    for (ProductDetails.PricingPhase phase : pricingPhases) {
                        if (phase.getPriceAmountMicros() > 0) {
                            skuPlusPrice = phase.getFormattedPrice();
                        }
                    }
                }
            } else if (ObjectsCompat.equals(productId, skuAnnual)) {
                List<ProductDetails.PricingPhase> pricingPhases = billingClient.getPricingPhases(purchase);
                if (pricingPhases != null) {
                    for (ProductDetails.PricingPhase phase : pricingPhases) {
                        if (phase.getPriceAmountMicros() > 0) {
                            skuAnnualPrice = phase.getFormattedPrice();
                        }
                    }
                }
            } else if (ObjectsCompat.equals(productId, skuLifetime)) {
                ProductDetails.OneTimePurchaseOfferDetails details = purchase.getOneTimePurchaseOfferDetails();
                if (details != null) {
                    skuLifetimePrice = details.getFormattedPrice();
                }
            }
        }
    }

    /**
     * Sends two queries, one for basic and lifetime and one for the three subscription products,
     * each tagged with its own decoded product type. Both replies go to onSkuDetailsResponse,
     * which only touches the IDs it receives, so neither reply overwrites prices set by the other.
     */
    @Deprecated
    private void querySkuDetailsLegacy() {
        SkuDetailsResponseListener skuDetailsResponseListener =
                this::onSkuDetailsResponse;

        billingClient.querySkuDetails(StringDecoder.decode("", ""),
                Arrays.asList(skuBasic, skuLifetime), skuDetailsResponseListener);

        billingClient.querySkuDetails(StringDecoder.decode("", ""),
                Arrays.asList(skuStandard, skuPlus, skuAnnual), skuDetailsResponseListener);

    }

    /**
     * Same grouping as the legacy path, but through the product-details query, whose replies are
     * handled by onPurchaseHistoryResponse.
     */
    private void queryPurchaseHistoryAsync() {
        ProductDetailsResponseListener purchaseHistoryResponseListener =
                this::onPurchaseHistoryResponse;

        billingClient.queryProductDetails(StringDecoder.decode("", ""),
                Arrays.asList(skuBasic, skuLifetime), purchaseHistoryResponseListener);

        billingClient.queryProductDetails(StringDecoder.decode("", ""),
                Arrays.asList(skuStandard, skuPlus, skuAnnual), purchaseHistoryResponseListener);
    }

    /**
     * Clears the attribution source so that a query that finds nothing calls onNotPurchased, then
     * stores the listener and asks for owned purchases; the answer arrives through
     * onPurchasesQueried. The billing client must already exist.
     */
    public void registerListener(PurchaseListener listener) {
        utmSource = null;
        this.listener = listener;
        billingClient.queryPurchasesAsync();
    }

    /**
     * The attribution source and product are stored before the flow starts so that the callbacks
     * fired by it see them. ensureBillingClient uses the activity only when no client exists yet.
     * The analytics event carrying utmSource is logged only when it is non-empty, while sendEvent
     * runs on every call.
     */
    public void buySkuPlus(Activity activity, final String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuPlus;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(currentSku,
                StringDecoder.decode("", ""), activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsUtils.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
        AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
    }

    /**
     * Same sequence as buySkuPlus, for the standard product.
     */
    public void buySkuStandard(Activity activity, final String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuStandard;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(currentSku,
                StringDecoder.decode("", ""), activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsUtils.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
        AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
    }

    /**
     * Same sequence as buySkuPlus, for the annual product.
     */
    public void buySkuAnnual(Activity activity, final String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuAnnual;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(currentSku,
                StringDecoder.decode("", ""), activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsUtils.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
        AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
    }

    /**
     * Changes no purchase state and leaves any pending listener in place.
     */
    @Override
    public void onPurchaseError(String skuId, int errorCode) {
        StringDecoder.decode("", "");
    }

    /**
     * Does nothing once the client is released. An empty or null list clears the VIP state.
     * Otherwise the highest tier found wins: basic gives 1, any other known product gives 2. For
     * example, [standard, basic] gives 2 after standard, and basic leaves it at 2. Each known
     * product turns premium on and notifies the listener the first time one is found.
     */
    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {

        if (null != billingClient) {
            if (null == purchases || purchases.isEmpty()) {
                clearPurchaseState();
            } else {
                int type = 0;
                for (Purchase purchase : purchases) {
                    if (skuBasic.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        // Basic sets 1 only when nothing was found yet, so it never lowers a 2 set
                        // by an earlier purchase.
                        type = type == 0 ? 1 : type;
                        AdConfig.setPremium(true);
                        if (null != listener) {
                            listener.onPurchased();
                            listener = null;
                        }
                    } else if (skuStandard.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        type = 2;
                        AdConfig.setPremium(true);
                        if (null != listener) {
                            listener.onPurchased();
                            listener = null;
                        }
                    } else if (skuPlus.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        type = 2;
                        AdConfig.setPremium(true);
                        if (null != listener) {
                            listener.onPurchased();
                            listener = null;
                        }
                    } else if (skuAnnual.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        type = 2;
                        AdConfig.setPremium(true);
                        if (null != listener) {
                            listener.onPurchased();
                            listener = null;
                        }
                    } else if (skuLifetime.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        type = 2;
                        AdConfig.setPremium(true);
                        if (null != listener) {
                            listener.onPurchased();
                            listener = null;
                        }
                    }
                }
                // Still 0 when the list held only unknown products; the state is cleared then,
                // even though the list was not empty.
                if (type == 0) {
                    clearPurchaseState();
                } else {
                    HealthPrefs.getInstance().setVipType(type);
                }
            }
        }
    }

    /**
     * Only logs the error message; the VIP state and the pending listener are left unchanged.
     */
    @Override
    public void onPurchasesUpdateFailed(int errCode, String errMsg, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(errMsg);
        AnalyticsUtils.logEvent(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                errMsg);
    }

    /**
     * Once the connection is ready, prices are loaded through the query that matches the client's
     * feature support. A price-change flow is then tried on the current activity when there is
     * one; any exception is caught and printed so it does not escape this callback.
     */
    @Override
    public void onBillingReady() {
        StringDecoder.decode("", "");
        if (null != billingClient) {
            if (billingClient.isFeatureSupported()) {
                queryPurchaseHistoryAsync();
            } else {
                querySkuDetailsLegacy();
            }

            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingClient.launchPriceChangeFlow(App.getInstance().getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Unlike onPurchasesQueried, each purchase writes the VIP type directly, so the last purchase
     * in the list decides. An unknown product after a known one resets it to 0 and turns premium
     * off. Basic always reports revenue and analytics; the other products report only when an
     * attribution source is set. The listener is not touched here.
     */
    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        StringDecoder.decode("", "");
        if (null != billingClient) {
            if (null == purchases || purchases.isEmpty()) {
                HealthPrefs.getInstance().setVipType(0);
                AdConfig.setPremium(false);
            } else {
                for (Purchase purchase : purchases) {
                    if (skuBasic.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        HealthPrefs.getInstance().setVipType(1);
                        AdConfig.setPremium(true);

                        // Reported even without an attribution source; the log event below falls
                        // back to an empty string.
                        AdRevenueReporter.reportRevenue(null, priceBasic);

                        AnalyticsUtils.logEvent(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                !TextUtils.isEmpty(utmSource) ? utmSource : "");

                        // The first flag is false here and for lifetime, and true for the three
                        // subscription products.
                        AnalyticsUtils.logPurchaseEvent(false, false, priceBasic,
                                purchase.getOrderId(), purchase.getPurchaseToken(), skuBasic, utmSource);
                        CustomUserValueReporter.setRevenueValue(priceBasic, StringDecoder.decode("", ""));
                        CustomUserValueReporter.setCustomValue(StringDecoder.decode("", ""), priceBasic, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else if (skuStandard.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        HealthPrefs.getInstance().setVipType(2);
                        AdConfig.setPremium(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsUtils.logEvent(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    utmSource);
                            AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));

                            AdRevenueReporter.reportRevenue(null, priceStandard);

                            StringDecoder.decode("", "");
                            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                            AnalyticsUtils.logPurchaseEvent(true, false, priceStandard,
                                    purchase.getOrderId(), purchase.getPurchaseToken(), skuStandard, utmSource);
                            CustomUserValueReporter.setRevenueValue(priceStandard, StringDecoder.decode("", ""));
                            CustomUserValueReporter.setCustomValue(StringDecoder.decode("", ""), priceStandard, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else if (skuPlus.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        HealthPrefs.getInstance().setVipType(2);
                        AdConfig.setPremium(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsUtils.logEvent(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    utmSource);
                            AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));

                            AdRevenueReporter.reportRevenue(null, pricePlus);

                            StringDecoder.decode("", "");
                            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                            AnalyticsUtils.logPurchaseEvent(true, false, pricePlus,
                                    purchase.getOrderId(), purchase.getPurchaseToken(), skuPlus, utmSource);
                            CustomUserValueReporter.setRevenueValue(pricePlus, StringDecoder.decode("", ""));
                            CustomUserValueReporter.setCustomValue(StringDecoder.decode("", ""), pricePlus, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else if (skuAnnual.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        HealthPrefs.getInstance().setVipType(2);
                        AdConfig.setPremium(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsUtils.logEvent(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    utmSource);
                            AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
                            AdRevenueReporter.reportRevenue(null, priceAnnual);

                            StringDecoder.decode("", "");
                            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                            AnalyticsUtils.logPurchaseEvent(true, false, priceAnnual,
                                    purchase.getOrderId(), purchase.getPurchaseToken(), skuAnnual, utmSource);
                            CustomUserValueReporter.setRevenueValue(priceAnnual, StringDecoder.decode("", ""));
                            CustomUserValueReporter.setCustomValue(StringDecoder.decode("", ""), priceAnnual, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else if (skuLifetime.equalsIgnoreCase(getSkuFromPurchase(purchase))) {
                        HealthPrefs.getInstance().setVipType(2);
                        AdConfig.setPremium(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsUtils.logEvent(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    utmSource);
                            AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));

                            AdRevenueReporter.reportRevenue(null, priceLifetime);

                            StringDecoder.decode("", "");
                            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
                            AnalyticsUtils.logPurchaseEvent(false, false, priceLifetime,
                                    purchase.getOrderId(), purchase.getPurchaseToken(), skuLifetime, utmSource);
                            CustomUserValueReporter.setRevenueValue(priceLifetime, StringDecoder.decode("", ""));
                            CustomUserValueReporter.setCustomValue(StringDecoder.decode("", ""), priceLifetime, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        // Any product not in the five known IDs clears the state, including one
                        // after a recognized purchase.
                        HealthPrefs.getInstance().setVipType(0);
                        AdConfig.setPremium(false);
                    }
                }
            }
        }
    }

    /**
     * Opens the billing screen in guide mode and logs the source. The utmSource field and the
     * billing client are left untouched.
     */
    public void openBillingActivity(Context context, String utmSource, boolean needBack, String fromSource) {
        BillingActivity.startWithGuideMode(context, utmSource, needBack, fromSource);
        AnalyticsUtils.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                utmSource);
        AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
    }

    /**
     * Same sequence as buySkuPlus, for the lifetime product; this product's price comes from the
     * one-time offer, not from pricing phases.
     */
    public void buySkuLifetime(Activity activity, final String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuLifetime;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(currentSku,
                StringDecoder.decode("", ""), activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsUtils.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
        AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
    }

    /**
     * Same sequence as buySkuPlus, for the basic product, the only one that yields VIP type 1.
     */
    public void buySkuBasic(Activity activity, final String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuBasic;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(currentSku,
                StringDecoder.decode("", ""), activity);

        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsUtils.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    utmSource);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(utmSource);
        }
        AnalyticsUtils.sendEvent(StringDecoder.decode("", ""));
    }

    /**
     * Creates the client only once; later calls keep the existing client even when given another
     * activity. It is built with a new empty list and this manager as its listener.
     */
    public void ensureBillingClient(Activity activity) {
        if (null == billingClient) {
            billingClient = new BillingManager(activity, new ArrayList<>(), this);
        }
    }

    /**
     * Ends the connection and drops the client so the next ensure or init call builds a new one;
     * callbacks after this see null and return early.
     */
    public void releaseBillingClient() {
        if (null != billingClient) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Compares the given ID exactly against each product and returns "" for any other ID. The ID
     * must be non-null, since sku.equals is called on it. Prices are read through getInstance,
     * which is this object when called on the shared instance.
     */
    public String getPriceForSku(String sku) {
        if (sku.equals(skuLifetime)) {
            return PurchaseManager.getInstance().getLifetimePrice();
        }
        if (sku.equals(skuBasic)) {
            return PurchaseManager.getInstance().getBasicPrice();
        }
        if (sku.equals(skuStandard)) {
            return PurchaseManager.getInstance().getStandardPrice();
        }
        if (sku.equals(skuAnnual)) {
            return PurchaseManager.getInstance().getAnnualPrice();
        }
        if (sku.equals(skuPlus)) {
            return PurchaseManager.getInstance().getPlusPrice();
        }
        return "";
    }

    public String getLifetimePrice() {
        return skuLifetimePrice;
    }

    public String getPlusPrice() {
        return skuPlusPrice;
    }

    public String getBasicPrice() {
        return skuBasicPrice;
    }

    public String getStandardPrice() {
        return skuStandardPrice;
    }

    public String getAnnualPrice() {
        return skuAnnualPrice;
    }

    /**
     * Same creation rule as ensureBillingClient, but it also clears the attribution source, so a
     * later empty query calls onNotPurchased on the listener.
     */
    public void initBillingClient(Activity activity) {
        if (null == billingClient) {
            billingClient = new BillingManager(activity, new ArrayList<>(), this);
        }
        utmSource = null;
    }

    /**
     * Requires an existing client; the result comes back through onPurchasesQueried and can notify
     * a listener that is still pending.
     */
    public void refreshPurchases() {

        billingClient.queryPurchasesAsync();
    }
}
