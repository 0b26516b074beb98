/*
 * Checks how the PlatformHelper entry points for ads and billing drive native callbacks: native
 * ads, reward video slots with bounded retries, purchases, consumption and price queries. Each
 * test calls PlatformHelper and runs idle() so posted work finishes. It then compares natives(),
 * the recorded callbacks in order, or the data sent to a named function. AdRequest and
 * BillingManager switches set load failures, paid state and prices beforehand.
 * ShadowPlatformHelper.reset() clears the record so later asserts see only what follows.
 */
package org.pelnonor.cpp;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pelnonor.catarmypk.R;

import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lib.billing.client.BillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AdsBillingTest extends AppTest {
    /**
     * The starter sku used by both price tests.
     */
    private static final String STARTER = "pelnonor.catarmy.starter";

    /** Loads a native ad and shows it with twice the screen height as the game height: sizes are halved. */
    private UnifiedNativeAdView showLoadedAd(boolean blankAssets) {
        // The first check only starts a load. idle() lets that load finish so activity.nativeAd is
        // set before the show.
        PlatformHelper.checkHasNativeAds();
        idle();
        // Nulls the optional assets so the view must hide them. The headline is over thirty
        // characters so that it gets cut.
        if (blankAssets) {
            UnifiedNativeAd ad = activity.nativeAd;
            ad.callToAction = null;
            ad.icon = null;
            ad.price = null;
            ad.store = null;
            ad.starRating = null;
            ad.headline = "A headline longer than thirty characters";
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        PlatformHelper.showNativeAds(2 * metrics.heightPixels);
        idle();
        return activity.nativeAdView;
    }

    /**
     * Returns the visibility of the child with that id. If the view has no such child, the null
     * lookup throws NullPointerException.
     */
    private static int visibility(UnifiedNativeAdView view, int id) {
        return view.findViewById(id).getVisibility();
    }

    /** Starts the platform (billing included) without a user; the callbacks so far are dropped. */
    private void startBilling() {
        PlatformHelper.initPlatform();
        idle();
        // Clearing after idle() removes the login-check answer, so asserts see only the callbacks
        // caused by the test's own calls.
        ShadowPlatformHelper.reset();
    }

    @Test
    public void checkHasNativeAdsAnswersFalseAndLoadsThenTrue() {
        // With no ad loaded, the first check answers false and starts a load. After idle(), the
        // second check answers true.
        PlatformHelper.checkHasNativeAds();
        idle();
        PlatformHelper.checkHasNativeAds();
        idle();
        assertEquals(List.of("nativeHasNativeAds(false)", "nativeHasNativeAds(true)"), natives());
    }

    @Test
    public void showNativeAdsAddsTheBoundAdOverTheGameSizedFromTheGameHeight() {
        UnifiedNativeAdView view = showLoadedAd(false);
        assertSame(activity.nativeAd, view.getNativeAd());
        assertSame(activity.findViewById(android.R.id.content), view.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Width 298, height 265 and bottom margin 30, in pixels, are what the doubled game height
        // must produce.
        assertEquals(List.of(298, 265, 30), List.of(params.width, params.height, params.bottomMargin));
        assertEquals("Stand-in native ad headline", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Stand-in Store", ((TextView) view.getStoreView()).getText().toString());
        // The icon is visible because the loaded ad supplies one.
        assertEquals(View.VISIBLE, visibility(view, R.id.ad_icon));
        // The store is shown, so the advertiser is not.
        assertEquals(View.INVISIBLE, visibility(view, R.id.ad_advertiser));
    }

    @Test
    public void showNativeAdsHidesMissingAssetsAndShowsTheAdvertiserInsteadOfTheStore() {
        UnifiedNativeAdView view = showLoadedAd(true);
        // Each nulled asset is hidden with INVISIBLE, which keeps its space. The icon below uses
        // GONE instead.
        for (int id : new int[]{R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_stars}) {
            assertEquals(View.INVISIBLE, visibility(view, id));
        }
        assertEquals(View.GONE, visibility(view, R.id.ad_icon));
        assertEquals(View.VISIBLE, visibility(view, R.id.ad_advertiser));
        assertEquals("Stand-in Advertiser", ((TextView) view.getAdvertiserView()).getText().toString());
        // The cut keeps the first 30 characters, "A headline longer than thirty " including the
        // trailing space, and then adds "...".
        assertEquals("A headline longer than thirty ...", ((TextView) view.getHeadlineView()).getText().toString());
    }

    @Test
    public void showNativeAdsWithoutAnAdOnlyLoadsOne() {
        // Nothing is loaded yet, so showing only starts a load and adds no view.
        PlatformHelper.showNativeAds(720);
        idle();
        assertNull(activity.nativeAdView);
        assertNotNull(activity.nativeAd);
    }

    @Test
    public void closeNativeAdsRemovesTheAdAndLoadsTheNext() {
        UnifiedNativeAdView view = showLoadedAd(false);
        UnifiedNativeAd shown = activity.nativeAd;
        PlatformHelper.closeNativeAds();
        idle();
        assertNull(view.getParent());
        assertNull(activity.nativeAdView);
        // The shown ad is destroyed and a new, live ad replaces it, so the next show has one
        // ready.
        assertTrue(shown.isDestroyed());
        assertNotSame(shown, activity.nativeAd);
        assertFalse(activity.nativeAd.isDestroyed());
    }

    @Test
    public void loadRewardVideoLoadsTheSlotAndSlotOneTheOthersNotLoaded() {
        PlatformHelper.loadRewardVideo(2);
        idle();
        PlatformHelper.loadRewardVideo(1);
        idle();
        // Loading slot 2 reports only slot 2. Loading slot 1 reports slot 1 and then each slot not
        // yet loaded: 3, 4 and 5, but not 2.
        assertEquals(List.of("nativeHasRewardVideo(true, 2)", "nativeHasRewardVideo(true, 1)",
                "nativeHasRewardVideo(true, 3)", "nativeHasRewardVideo(true, 4)",
                "nativeHasRewardVideo(true, 5)"), natives());
    }

    @Test
    public void showRewardVideoRewardsThenResetsAndReloads() {
        PlatformHelper.loadRewardVideo(2);
        idle();
        // Drops the load callback so the list holds only what showing does.
        ShadowPlatformHelper.reset();
        PlatformHelper.showRewardVideo(2);
        idle();
        // The order is reward, then reset, then the reload reporting the slot ready again.
        assertEquals(List.of("nativeRewarded(2)", "nativeResetRewardVideo(2)", "nativeHasRewardVideo(true, 2)"),
                natives());
    }

    @Test
    public void failedLoadsResetAndRetryABoundedNumberOfTimesAndShowingAnUnloadedSlotLoadsIt() {
        AdRequest.failLoads(3);
        PlatformHelper.loadRewardVideo(2);
        idle();
        // The first load, then one retry at each counter 0 to maxCount.
        assertEquals(Collections.nCopies(activity.maxCount + 2, "nativeResetRewardVideo(2)"), natives());
        ShadowPlatformHelper.reset();
        AdRequest.fillLoads();
        // Showing a slot that is not loaded only loads it, so the list holds a ready callback and
        // no reward.
        PlatformHelper.showRewardVideo(2);
        idle();
        assertEquals(List.of("nativeHasRewardVideo(true, 2)"), natives());
    }

    @Test
    public void slotOneFallsBackThroughItsTiersAndShowsTheTierThatLoaded() {
        AdRequest.failLoads(3);
        PlatformHelper.showRewardVideo(1);
        idle();
        // Showing slot 1 while unloaded runs the same bounded retry count as loading slot 2.
        assertEquals(Collections.nCopies(activity.maxCount + 2, "nativeResetRewardVideo(1)"), natives());
        AdRequest.fillLoads();
        PlatformHelper.loadRewardVideo(1);
        idle();
        ShadowPlatformHelper.reset();
        PlatformHelper.showRewardVideo(1);
        idle();
        // Once loads succeed, slot 1 loads, and its show rewards, resets and reloads in the same
        // order as slot 2.
        assertEquals(List.of("nativeRewarded(1)", "nativeResetRewardVideo(1)", "nativeHasRewardVideo(true, 1)"),
                natives());
    }

    @Test
    public void buyProductEndsUnpaidWithCreditFail() {
        signIn();
        // The purchase is not marked paid here, so it ends in a credit failure and no order is
        // uploaded.
        PlatformHelper.buyProduct("pelnonor.catarmy.gem1");
        idle();
        assertEquals(List.of("nativeGoogleCreditFail()"), natives());
        assertNull(sent("addAndroidOrderIdAndSignature"));
    }

    @Test
    public void paidPurchaseSendsTheOrderAndCreditsWithAuthOnlyWhenSignedIn() {
        // Runs once signed in and once signed out. launch() plus startBilling() start billing
        // without a user.
        for (boolean signedIn : new boolean[]{true, false}) {
            if (signedIn) {
                signIn();
            } else {
                launch();
                startBilling();
            }
            // Marks the next purchase as paid, so the flow reaches the credit and the order
            // upload.
            BillingManager.setPaidForTest(true);
            PlatformHelper.buyProduct("pelnonor.catarmy.gem1");
            idle();
            assertEquals(List.of("nativeGoogleCredit(pelnonor.catarmy.gem1)"), natives());
            Map<String, Object> data = sent("addAndroidOrderIdAndSignature");
            // auth is the signed-in uid "u1", or null when signed out. The order is uploaded in
            // both cases.
            assertEquals(signedIn ? "u1" : null, data.get("auth"));
            assertEquals("pelnonor.catarmy.gem1", data.get("sku"));
            // The uploaded order id and signature, joined by one space, must equal the billing
            // client's last order.
            assertEquals(((a.c.a.j) activity.billingClient).lastOrder(),
                    data.get("orderId") + " " + data.get("signature"));
        }
    }

    @Test
    public void consumeFinishesTheBillingSession() {
        signIn();
        PlatformHelper.consume();
        idle();
        // Consuming finishes exactly one session and sends no native callback.
        assertEquals(1, activity.sessionHolder.getFinishedSessionCount());
        assertEquals(List.of(), natives());
    }

    @Test
    public void offlineBuyProductNotifiesAndConsumeFinishesNothing() {
        signIn();
        offline();
        PlatformHelper.buyProduct("pelnonor.catarmy.gem1");
        PlatformHelper.consume();
        idle();
        // Both calls are made offline. The list shows one no-internet notice in all, and no
        // session is finished.
        assertEquals(List.of("nativeNotifyFromPlatform(title_noti_nointernet, true)"), natives());
        assertEquals(0, activity.sessionHolder.getFinishedSessionCount());
    }

    @Test
    public void calculateOriginalPriceSendsTheStarterPriceFromTheQuery() {
        // The price is set before billing starts, so the query made at start returns it.
        BillingManager.setPrice(STARTER, "$0.99");
        startBilling();
        PlatformHelper.calculateOriginalPrice(STARTER, 1);
        // No idle() is run, so the answer comes from the price already fetched at start.
        assertEquals(List.of("nativeCompleteCalculateOriginalPrice($0.99)"), natives());
    }

    @Test
    public void priceQueryLocalizesEachPricedSkuAndQueriesDailyDealsOnce() {
        BillingManager.setPrice("pelnonor.catarmy.coin1", "$1.99");
        BillingManager.setPrice(STARTER, "$0.99");
        BillingManager.setPrice("pelnonor.catarmy.dailydeal1", "$2.99");
        PlatformHelper.initPlatform();
        idle();
        // Nothing is reset, so the login answer comes first. Each priced sku then appears once, in
        // query order.
        assertEquals(List.of("nativeCompleteCheckLogin(false)",
                "nativePriceLocalize(pelnonor.catarmy.coin1, $1.99)",
                "nativePriceLocalize(pelnonor.catarmy.starter, $0.99)",
                "nativePriceLocalize(pelnonor.catarmy.dailydeal1, $2.99)"), natives());
    }
}
