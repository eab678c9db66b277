/*
 * Checks purchase handling against a Robolectric activity whose billing client is joined through
 * PurchaseManager. One test sets the VIP type to 2, passes BillingManager an OK result with one
 * purchase and expects the live VIP type to fall to 0. The other registers a listener, asks for a
 * refresh and expects no callback and an unpaid VIP type. Every read follows settle, which waits
 * for a task posted through HandlerUtils and then drains the main looper, so queued work has run
 * before the asserts.
 */
package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.settings.HealthPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Purchases: a purchase Play hands in must carry a signature the app's key verifies; a refresh gets no answer. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {

    private static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch reaches zero only once HandlerUtils runs this task. await gives up after 10 s,
        // and the assert then fails the test instead of letting it hang.
        HandlerUtils.post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Main-looper tasks queued in the meantime, such as live-data updates, run here, because
        // Robolectric's paused looper holds them until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void purchaseHandedInIsRefusedAndTheVipTypeFallsBack() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PurchaseManager purchases = PurchaseManager.getInstance();
        purchases.initBillingClient(activity);
        MutableLiveData<Integer> vipType = HealthPrefs.getInstance().healthLive.getVipTypeLive();
        // Starting from 2 rather than 0 makes the later 0 show a reset, not an untouched default.
        HealthPrefs.getInstance().setVipType(2);
        settle();
        assertEquals(2, (int) vipType.getValue());

        // The test's own call stands in for Play: one bought product, signed with a signature no key verifies.
        BillingManager billing = new BillingManager(activity, new ArrayList<>(), purchases);
        Purchase bought = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"\",\"purchaseToken\":\"token\","
                + "\"purchaseState\":0}", "c2lnbmF0dXJl");
        // Calls the purchases-updated callback directly with an OK code and a one-item list.
        billing.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(bought));
        // Settled twice so that tasks queued by the first round's work also run before the read.
        settle();
        settle();
        assertEquals(0, (int) vipType.getValue());
    }

    @Test
    public void refreshOfTheEntitlementGetsNoAnswerAndStaysUnpaid() throws Exception {
        // the billing client as MainActivity.onCreate joins it, before Main's database stop
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PurchaseManager.getInstance().initBillingClient(main);

        List<String> heard = new ArrayList<>();
        PurchaseManager.getInstance().registerListener(new PurchaseManager.PurchaseListener() {
            @Override
            public void onPurchased() {
                heard.add("purchased");
            }

            @Override
            public void onNotPurchased() {
                heard.add("not purchased");
            }
        });
        // The listener is registered before the refresh so that any answer to it would land in
        // heard.
        PurchaseManager.getInstance().refreshPurchases();
        settle();
        settle();
        // Play answers BILLING_UNAVAILABLE: the query waits for a connection that never comes (BillingManager.java:429)
        assertTrue(heard.isEmpty());
        assertEquals(0, HealthPrefs.getVipType(main));
    }
}
