/*
 * Hosts the Cocos2d-x game as its Android activity and connects the native game to Firebase
 * sign-in, HTTPS callable functions, Firestore listeners, Dynamic Links, in-app billing and Google
 * Mobile Ads. Many public methods only post a runnable to the UI thread, while the package-private
 * Task methods build a JSONObject of parameters, call a named callable function and chain a
 * continuation that handles the reply. Results travel back to the game through static
 * PlatformHelper native calls. State is shared through fields: the static instance set in
 * onCreate, currentUser filled after sign-in, billingClient, and one RewardedAd field plus one
 * loaded flag per ad slot.
 */
package org.pelnonor.cpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.pelnonor.catarmypk.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pushmsg.sypj.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.billing.SessionHolder;
import lib.billing.client.BillingListener;
import lib.billing.client.BillingManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.pelnonor.cpp.async.BackgroundTask;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BillingListener so the billing client can call back into onBillingReady, onPurchased
 * and onPurchaseFailed. Each of these forwards to the price query, to the server order record plus
 * native credit, or to the native failure call below.
 */
public class AppActivity extends Cocos2dxActivity implements BillingListener {
    /**
     * Assigned in onCreate only when this activity is the task root. A non-root copy returns
     * before the assignment and leaves the field at its earlier value. startPurchase reads it for
     * the package name.
     */
    static AppActivity instance;
    final String TAG = "CAT ARMY";
    private boolean isBuyable = true;
    public boolean isDebugMode = false;
    boolean isLoading = false;
    /**
     * Slot ids that loadAdForSlot compares against. A slotId other than 1 to 5 matches no branch
     * there, so no flag is cleared and no ad loads.
     */
    static int adSlotOne = 1;
    static int adSlotTwo = 2;
    static int adSlotThree = 3;
    static int adSlotFour = 4;
    static int adSlotFive = 5;
    /**
     * Each method in this class that reaches into the client checks it for null first. While it
     * stays null, purchases, price queries, resume refreshes and the destroy call are skipped, and
     * the native side gets no callback.
     */
    BillingManager billingClient = null;
    SessionHolder sessionHolder = null;
    boolean isPlatformInitialized = false;

    /**
     * Ciphertexts for rewarded ad unit ids. loadAdForSlot turns each one into a plain id through
     * decodeString on every call rather than once. The trailing newline is part of each value as
     * it is passed in.
     */
    private String encodedKeyOne = "wM6zcPzI1AgZxoH/kjtyq6u12cLvqgFK4o3pK9/Hi2TGulvUaBzSa9dwf1edOhyx\n";
    private String encodedKeyTwo = "5uBO76ShxpgdCoLKHpS1kVxa0PfMz7It3c7yCvXkjHENikEf+4L6BUerqcgFKt4G\n";
    private String encodedKeyThree = "5uBO76ShxpgdCoLKHpS1kUzWHsWWQYeWWDGrXG/GXeYJXWAKM3+IXPENz7oFHtXR\n";
    private String encodedKeyFour = "5uBO76ShxpgdCoLKHpS1kV+jDn6HZ0K5NE3Zoq5hjX/O23t4ojDJ6qGfDca3SJul\n";
    private String encodedKeyFive = "5uBO76ShxpgdCoLKHpS1kW1V430GgZSQY4jR9QbhAq+JH5meogaGZr1QBZX/2u1t\n";
    private String encodedKeySix = "5uBO76ShxpgdCoLKHpS1kau3V/Wg8YGcXsPDOVItHRU0Z2Al/ym7vCCJO0UnQgvk\n";
    private String encodedKeySeven = "5uBO76ShxpgdCoLKHpS1kWhO1N5eeXHaJw5du/p4HQP+igkXJuY72a6+QY5P+iLg\n";
    private String encodedKeyEight = "5uBO76ShxpgdCoLKHpS1kfQE/M+LZeGLdcwUQO9xudLQTTnR6lq/egJ3XLaGkEgJ\n";
    /**
     * One loaded RewardedAd per slot. rewardedAdSix and rewardedAdSeven are the alternate units
     * that slot one uses when slotOneAdTier is 1 or 2.
     */
    RewardedAd rewardedAdOne = null;
    RewardedAd rewardedAdTwo = null;
    RewardedAd rewardedAdThree = null;
    RewardedAd rewardedAdFour = null;
    RewardedAd rewardedAdFive = null;
    RewardedAd rewardedAdSix = null;
    RewardedAd rewardedAdSeven = null;
    int maxCount = 5;
    int counterOne = 0;
    int counterTwo = 0;
    int counterThree = 0;
    int counterFour = 0;
    int counterFive = 0;
    /**
     * Released in onDestroy when non-null. populateNativeAd takes its ad as a parameter rather
     * than reading this field.
     */
    UnifiedNativeAd nativeAd = null;
    UnifiedNativeAdView nativeAdView = null;
    FirebaseAnalytics analytics = null;
    /**
     * Null until sign-in succeeds in onActivityResult. Several flows branch on it, and
     * buildInviteLink and updateToken read it directly.
     */
    public FirebaseUser currentUser = null;
    /**
     * Set only by checkSignInState, just before it starts the sign-in activity. onActivityResult
     * clears it and, when it was set, also calls notifySignInResult. A flow started by
     * signInIfOnline leaves it false, so that result reaches the game only through
     * nativeCompleteCheckLogin.
     */
    private boolean pendingSignIn = false;
    boolean isFirstRun = false;
    /**
     * sendGift passes this value and giftCode to the native side as they stand. Both start empty.
     */
    String giftReceiverId = "";
    String giftCode = "";
    /**
     * When true, the next successful notifySignInResult clears it and calls createInviteLink. The
     * link is therefore made only once a user exists, so buildInviteLink can embed the uid.
     */
    boolean pendingInviteLink = false;
    final String prefsFileName = "PrefsFile";
    /**
     * Returns "" when nobody is signed in. Otherwise currentUser.getUid() with the "_firstrun" suffix
     * is embedded as the invited parameter. The query values are already form-encoded, so keep '+'
     * for spaces and percent escapes when editing the texts.
     */
    private String buildInviteLink() {
        if (currentUser == null) return "";
        return "https://invite.example/?link=https://game.example/welcome?invited=" + currentUser.getUid()
                + "_firstrun" + "&apn=com.example.game&isi=APP_STORE_ID&ibi=example.game"
                + "&st=Cat'n'Robot:+Idle+Defense"
                + "&sd=Your+kingdom+are+invaded+by+the+monsters.+Grow+your+cat+warriors+stronger,+build+your+robot+bigger+to+defeat+the+enemies.+Simple,+but+fun+to+play,+you%E2%80%99ll+definitely+be+hooked+by+those+epic+battles."
                + "&si=https://lh3.googleusercontent.com/GBEjoxtWhAppf8ist00fAOyMM3pNjaYgtXRBHPL5-GIg6kOUXNXHkMR8gzd_oF2skslDfHU3zwg"
                + "&ofl=https://play.google.com/store/apps/details?id=com.example.game";
    }
    /**
     * Firestore listener registrations. initClanChat stores its registration in chatListener.
     * Calling ListenerRegistration.remove() on a registration stops that listener's snapshot
     * callbacks.
     */
    ListenerRegistration mapListener = null;
    boolean isTokenChanged = false;
    ListenerRegistration chatListener = null;
    boolean chatEnabled = true;
    int lastMessageIndex = 0;
    int pageSize = 50;
    ListenerRegistration memberListener = null;
    FirebaseRemoteConfig remoteConfig = null;
    /**
     * Starts at 1, so the first loadAdForSlot(1) decodes encodedKeySeven and fills rewardedAdSix,
     * while rewardedAdOne stays null until the tier is 3.
     */
    int slotOneAdTier = 1;
    int slotOneLoadedTier = 0;
    /**
     * Per-slot loaded flags. loadAdForSlot sets the slot's flag to false before it starts a new
     * load, so the flag reads false for as long as that load is in flight.
     */
    boolean adLoadedOne = false;
    boolean adLoadedTwo = false;
    boolean adLoadedThree = false;
    boolean adLoadedFour = false;
    boolean adLoadedFive = false;

    /**
     * Divisor in convertPixelGameToUi. It starts at 0, so that method needs a positive value here
     * first, since the integer division by 0 would throw ArithmeticException.
     */
    int visibleHeight = 0;
    /**
     * The value that calculateOriginalPrice reports to the native side. It starts empty.
     */
    String calculatedPrice = "";
    int pendingRequestCode = 0;

    /**
     * The only callable here that is sent with no parameter object, so this wrapper has no
     * JSONException path and no branch that returns null.
     */
    final Task<Object> fetchEventNoel() {
        return FirebaseFunctions.getInstance().getHttpsCallable("checkEventNoel").call().continueWith(new CheckEventNoelContinuation(this));
    }

    /**
     * Every wrapper that builds a parameter object adds push=true. Each returns null instead of a
     * Task when building the parameters throws JSONException, so a caller must check for null
     * before adding listeners.
     */
    final Task<Object> fetchSpecialPackEvent() {
        try {
            JSONObject params = new JSONObject();
            params.put("push", true);
            // ClaimDataContinuation is shared by ten wrappers: fetchSpecialPackEvent,
            // fetchLeaderboardClanThisSeason, fetchTimeServer, getClanRules, setClanRules,
            // saveData, assignMemberClan, notifyRewardMapOnline, fetchListTopMemberClan and
            // postResultMapOnline. A change to it affects every one of them.
            return FirebaseFunctions.getInstance().getHttpsCallable("checkSpecialPackEvent").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> fetchLeaderboardClanLastSeason() {
        try {
            JSONObject params = new JSONObject();
            params.put("push", true);
            // The last-season board has its own continuation, while fetchLeaderboardClanThisSeason
            // goes through ClaimDataContinuation, so the two replies are handled by different
            // code.
            return FirebaseFunctions.getInstance().getHttpsCallable("getLeaderboardClanLastSeason").call(params).continueWith(new GetLeaderboardClanLastSeasonContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> fetchLeaderboardClanThisSeason() {
        try {
            JSONObject params = new JSONObject();
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getLeaderboardClanThisSeason").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> fetchTimeServer() {
        try {
            JSONObject params = new JSONObject();
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getTimeServer").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reports through notifySignInResult. Signed in and online gives true. Offline gives false
     * whether or not a user is signed in. Only the case with no user while online waits for the
     * sign-in activity, and that result arrives later in onActivityResult.
     */
    final void checkSignInState() {
        if (currentUser == null) {
            if (isNetworkAvailable()) {
                // Raised only when the sign-in activity starts, so its result is forwarded through
                // notifySignInResult.
                pendingSignIn = true;
                startSignInFlow();
            } else {
                notifySignInResult(false);
            }
        } else {
            if (isNetworkAvailable()) {
                notifySignInResult(true);
            } else {
                notifySignInResult(false);
            }
        }
    }

    final void sendGift() {
        PlatformHelper.nativeGiftForReceiver(giftCode, giftReceiverId);
    }

    /**
     * Reads the dynamic link carried by the intent that started this activity. Both listeners are
     * bound to the activity, so they are removed when it stops and a late reply is dropped.
     */
    final void fetchInviteInfo() {
        try {
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new InviteDeeplinkListener(this))
                    .addOnFailureListener(this, new DynamicLinkFailureLogger(this));
        } catch (Exception ex) {
            // Catches only exceptions thrown while setting up the request. A lookup that fails
            // later arrives at DynamicLinkFailureLogger instead.
            Log.e(TAG, "getInviteInfo " + ex.getMessage());
        }
    }

    /**
     * Queries the sixteen product ids below as in-app products through loadSkuDetails. That method
     * does nothing while billingClient is null, so an early call produces no price callback.
     */
    private void querySkuDetails2() {
        long startTime = System.currentTimeMillis();
        Log.d(TAG, "querySkuDetails() got subscriptions and inApp SKU details lists for: " + (System.currentTimeMillis() - startTime) + "ms");
        loadSkuDetails(new String[]{
                "pelnonor.catarmy.coin1",
                "pelnonor.catarmy.coin2",
                "pelnonor.catarmy.coin3",
                "pelnonor.catarmy.coin4",
                "pelnonor.catarmy.coin5",
                "pelnonor.catarmy.gem1",
                "pelnonor.catarmy.gem2",
                "pelnonor.catarmy.gem3",
                "pelnonor.catarmy.gem4",
                "pelnonor.catarmy.gem5",
                "pelnonor.catarmy.special",
                "pelnonor.catarmy.noel",
                "pelnonor.catarmy.starter",
                "pelnonor.catarmy.event",
                "pelnonor.catarmy.material",
                "pelnonor.catarmy.unlockauto"
        });
    }

    final void loadNativeAd() {
        // The ad unit id is decrypted on each call, in the same way as the ids for the rewarded
        // slots.
        String adUnitId = decodeString("5uBO76ShxpgdCoLKHpS1kbwzKxVnXPACOrDJhDTDwpldRlyUvpAchhJf+Qc23umY\n");
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        // ActivityAdListener receives load events for this loader, and NativeAdLoadedListener
        // receives the UnifiedNativeAd when one arrives. A fresh AdRequest is built for each call.
        AdLoader adLoader = builder.withAdListener(new ActivityAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void startSignInFlow() {
        // Three FirebaseUI identity providers are offered, built from their IdpConfig builders in
        // the order listed.
        List<AuthUI.IdpConfig> providers = Arrays.asList(new AuthUI.IdpConfig.d_2().build(),
                new AuthUI.IdpConfig.c_2().build(),
                new AuthUI.IdpConfig.b_3().build());
        AuthUI.SignInIntentBuilder signInIntentBuilder = AuthUI.getInstance().createSignInIntentBuilder();
        signInIntentBuilder.setAvailableProviders(providers);
        // Request code 123 must match the check in onActivityResult, which ignores every other
        // request code.
        startActivityForResult(signInIntentBuilder.build(), 123);
    }

    /**
     * Like the other one-line public methods here, this only posts a runnable to the UI thread and
     * returns at once. The work, and any callback to the native side, happens later on that
     * thread.
     */
    public void removeListenerMapOnline() {
        runOnUiThread(new RemoveListenerMapOnlineRunnable(this));
    }

    /**
     * Shortens the long link from buildInviteLink through Firebase Dynamic Links.
     * notifySignInResult calls this after a successful sign-in when pendingInviteLink is set.
     */
    public void createInviteLink() {
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        builder.setLongLink(Uri.parse(buildInviteLink()));
        // ShareInviteListener is bound to this activity, so its completion callback is not
        // delivered once the activity has stopped.
        builder.buildShortDynamicLink().addOnCompleteListener(this, new ShareInviteListener(this));
    }
    public void showInvite() {
        runOnUiThread(new ShowInviteRunnable(this));
    }
    public void subscribeRankPointUser() {
        runOnUiThread(new RankPointSubscribeRunnable(this));
    }
    public void unSubscribeClanMessage() {
        runOnUiThread(new UnSubscribeClanMessageRunnable(this));
    }
    public void unsubscribeRankPointUser() {
        runOnUiThread(new RankPointUnsubscribeRunnable(this));
    }
    public void viewFanpage() {
        runOnUiThread(new OpenFanpageRunnable(this));
    }
    public void viewTipPage() {
        runOnUiThread(new OpenRedditRunnable(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // super runs first, so the base activity still sees every result, including codes this
        // method does not handle.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            IdpResponse.fromResultIntent(data);
            if (resultCode == RESULT_OK) {
                // currentUser is read from FirebaseAuth before any native callback, so code the
                // game runs from nativeCompleteCheckLogin already sees the signed-in user.
                currentUser = FirebaseAuth.getInstance().getCurrentUser();
                PlatformHelper.nativeCompleteCheckLogin(true);
                if (pendingSignIn) {
                    pendingSignIn = false;
                    notifySignInResult(true);
                }

            } else {
                // Any result code other than RESULT_OK, including a cancelled sign-in, counts as a
                // failure. currentUser keeps whatever value it had before.
                PlatformHelper.nativeCompleteCheckLogin(false);
                if (pendingSignIn) {
                    pendingSignIn = false;
                    notifySignInResult(false);
                }
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // A copy that is not the task root stops here. It skips the instance assignment, the
        // landscape lock, PlatformHelper.init and the permission request.
        if (!isTaskRoot()) {
            return;
        }
        // Assigned before PlatformHelper.init and initPermision. initPermision is passed instance,
        // so moving this line later would hand it the previous activity or null.
        instance = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        PlatformHelper.init(this);
        initPermision(instance);
    }

    @Override
    public void onDestroy() {
        // The billing client and the native ad are released before super.onDestroy.
        if (billingClient != null) {
            billingClient.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when getStatusCode() returns 0. Any other code, or a null client, skips
        // the refresh for this resume.
        if (billingClient != null && billingClient.getStatusCode() == 0) {
            billingClient.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    final Task<Object> fetchInfo(String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);

            return FirebaseFunctions.getInstance().getHttpsCallable("getInfo").call(params).continueWith(new GetInfoContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> getMapOnlineInfo(String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getInfoUserMapOnline_v3").call(params).continueWith(new GetInfoUserMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Unlike most wrappers, a JSONException here also reports nativeFailUpSaveDataCloud to the
     * native side before returning null.
     */
    final Task<Object> loadOldWaveSave(String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getWaveOldSave_v6").call(params).continueWith(new GetWaveOldSaveContinuation(this));
        } catch (JSONException e) {
            PlatformHelper.nativeFailUpSaveDataCloud();
            return null;
        }
    }

    final Task<Object> updateName(String auth, String name) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("name", name);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("updateNewName_v3").call(params).continueWith(new ChangeNameContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The two-argument form, which makes the callable request. The one-argument
     * getLeaderboard(String) further down is the UI-thread entry point. type is sent exactly as
     * given.
     */
    final Task<Object> getLeaderboard(String auth, String type) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("type", type);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getLeaderboard").call(params).continueWith(new GetLeaderboardContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> fetchHistoryMapOnline(String mapId) {
        try {
            JSONObject params = new JSONObject();
            params.put("mapId", mapId);
            params.put("push", true);

            return FirebaseFunctions.getInstance().getHttpsCallable("getHistoryMapOnline_v3").call(params).continueWith(new GetHistoryMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void getLeaderboardLastSeason() {
        runOnUiThread(new GetLeaderboardLastSeasonRunnable(this));
    }

    public void getLeaderboardThisSeason() {
        runOnUiThread(new GetLeaderboardThisSeasonRunnable(this));
    }

    public void getUserInfo() {
        runOnUiThread(new GetUserInfoRunnable(this));
    }

    public void getWaveOldSave() {
        runOnUiThread(new WaveLoadRunnable(this));
    }

    public void initPlatform() {
        runOnUiThread(new AppInitRunnable(this));
    }


    /**
     * Returns the same answer that checkInternetConnection reports to the native side. A change to
     * this test belongs in both places. Callers use it to choose between starting network work and
     * reporting an offline state.
     */
    public boolean isNetworkAvailable() {
        boolean isConnectedInternet = true;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Below Android 6.0, any active NetworkInfo counts as connected, without a check on
            // whether it is connected yet.
            isConnectedInternet =  activeNetworkInfo != null;
        }
        else
        {
            Network network = null;
            // On this branch SDK_INT is already M or later, so both inner version checks pass. The
            // result reduces to an active network whose capabilities include
            // NET_CAPABILITY_VALIDATED. For example, Wi-Fi behind a captive portal is active but
            // not validated, so the result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                network = connectivityManager.getActiveNetwork();
            if (network == null) {
                isConnectedInternet = false;
            } else {
                NetworkCapabilities capabilities = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    capabilities = connectivityManager.getNetworkCapabilities(network);
                isConnectedInternet = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)));
            }
        }
        return isConnectedInternet;
    }

    /**
     * The native side is told first. The invite link is built only after a success, and only if
     * one was requested through pendingInviteLink.
     */
    private void notifySignInResult(boolean isSuccess) {
        PlatformHelper.nativeCompleteSignInAuth(isSuccess);
        if (isSuccess && pendingInviteLink) {
            pendingInviteLink = false;
            createInviteLink();
        }
    }

    public void loadSaveFromCloud() {
        runOnUiThread(new LoadSaveDataRunnable(this));
    }

    public void signInIfOnline() {
        if (isNetworkAvailable()) {
            startSignInFlow();
        } else {
            // Offline, this reports error 11 through nativeErrorCallFunction instead of starting
            // the flow. It does not set pendingSignIn, so a later result comes only through
            // nativeCompleteCheckLogin.
            PlatformHelper.nativeErrorCallFunction(11);
        }
    }

    public void refreshSkuDetails() {
        querySkuDetails2();
    }

    /**
     * Billing is connected: the prices are queried.
     */
    @Override
    public void onBillingReady() {
        refreshSkuDetails();
    }

    /**
     * A paid purchase: the order goes to the server and the native side credits the product.
     */
    @Override
    public void onPurchased(String sku, String orderId, String signature) {
        // The server call runs asynchronously and its Task is not awaited. nativeGoogleCredit
        // therefore runs right after the call starts, whether or not the order record later
        // succeeds.
        addAndroidOrderIdAndSignature(orderId, signature, sku);
        PlatformHelper.nativeGoogleCredit(sku);
    }

    @Override
    public void onPurchaseFailed() {
        PlatformHelper.nativeGoogleCreditFail();
    }

    public void ratingGame() {
        runOnUiThread(new OpenStoreRunnable(this));
    }

    public void receiveGiftLink() {
        runOnUiThread(new LoadReferrerRunnable(this));
    }

    public void receiveGiftShare() {
        runOnUiThread(new ReferrerQueryRunnable(this));
    }

    /**
     * The UI-thread entry point. The runnable receives type and this activity. The two-argument
     * getLeaderboard(String, String) builds the actual request.
     */
    public void getLeaderboard(String type) {
        runOnUiThread(new GetLeaderboardRunnable(this, type));
    }

    public void closeNativeAds() {
        runOnUiThread(new RemoveAdViewTask(this));
    }

    public void consume() {
        runOnUiThread(new ConsumeRunnable(this));
    }

    public void leaveClan(String idClan) {
        runOnUiThread(new LeaveClanRunnable(this, idClan));
    }

    public void notifyRewardMapOnline(String regionId){
        runOnUiThread(new NotifyRewardMapOnlineRunnable(this, regionId));
    }

    public void searchClan(String name) {
        runOnUiThread(new SearchClanRunnable(this, name));
    }

    public void getAuth() {
        runOnUiThread(new GetAuthRunnable(this));
    }

    /**
     * Without a network or a signed-in user, a BackgroundTask runs ClearTokenCallback instead of
     * sending anything. Otherwise the uid, the encoded mail and the token go to the updateToken
     * callable.
     */
    public void updateToken(String token) {
        if (!isNetworkAvailable() || currentUser == null) {
            BackgroundTask backgroundTask = new BackgroundTask();
            backgroundTask.callback = new ClearTokenCallback(this);
            backgroundTask.execute();
        } else {
            // Calls the private three-argument overload. TokenSaveCallback receives the token
            // along with the completed task.
            updateToken(currentUser.getUid(), encodedMail(), token).addOnCompleteListener(new TokenSaveCallback(this, token));
        }
    }

    /**
     * The signed-in user's mail as the server functions take it, Base64-encoded. currentUser must
     * be set.
     */
    final String encodedMail() {
        String email = currentUser.getEmail();
        // An empty or missing email falls back to currentUser.getUid(), so the mail field is never
        // sent empty.
        if (email == null || email.equals("")) {
            email = currentUser.getUid();
        }
        byte[] encoded = Base64.encode(email.getBytes(), Base64.DEFAULT);
        return new String(encoded);
    }

    public void getInfo() {
        runOnUiThread(new LoadUserRunnable(this));
    }

    final Task<Object> getClanRules(String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getRules").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> getUserInfo(String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getUserInfo").call(params).continueWith(new GetUserInfoContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> loadSaveData(String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("load_v6").call(params).continueWith(new LoadSaveFromCloudContinuation(this));
        } catch (JSONException e) {
            PlatformHelper.nativeFailLoadSaveDataCloud();
            return null;
        }
    }

    final Task<Object> fetchSearchClan(String name) {
        try {
            JSONObject params = new JSONObject();
            params.put("name", name);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("searchClan").call(params).continueWith(new SearchClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Performs the same test as isNetworkAvailable, but reports the result to the native side
     * through nativeCompleteCheckInternetConnection instead of returning it.
     */
    public void checkInternetConnection() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnectedInternet = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnectedInternet = activeNetworkInfo != null;
        }
        else
        {
            Network network = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                network = connectivityManager.getActiveNetwork();
            if (network == null) {
                isConnectedInternet = false;
            } else {
                NetworkCapabilities capabilities = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    capabilities = connectivityManager.getNetworkCapabilities(network);
                isConnectedInternet = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)));
            }
        }
        PlatformHelper.nativeCompleteCheckInternetConnection(isConnectedInternet);
    }

    public void getHistoryMapOnline(String mapId) {
        runOnUiThread(new GetHistoryMapOnlineRunnable(this, mapId));
    }

    public void getInfoClanUser(String idClan) {
        runOnUiThread(new ClanUserInfoTask(this, idClan));
    }

    final void initClanChat(String idClan) {
        // Listens to the single document Clans/{idClan}/Chat/Messages. Each change to that
        // document triggers ClanMessageListener. The registration is kept in chatListener so it
        // can be removed later.
        chatListener = FirebaseFirestore.getInstance().collection("Clans").document(idClan).collection("Chat").document("Messages").addSnapshotListener(new ClanMessageListener(this));
    }

    final Task<Object> checkNextRegionMapOnline(String auth, String regionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("regionId", regionId);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("checkNextRegionMapOnline_v3").call(params).continueWith(new CheckNextRegionMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> claimTopMemberReward(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("claimRewardTopMemberClan").call(params).continueWith(new ClaimRewardTopMemberClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> disbandClan(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("disbandClan").call(params).continueWith(new DisbandClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> getClanUserInfo(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getInfoClanUser").call(params).continueWith(new GetInfoClanUserContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> getMemberClanUser(String idClan, String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getInfoMemberClanUser").call(params).continueWith(new GetInfoMemberClanUserContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> ignoreRegionMapOnline(String auth, String regionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("regionId", regionId);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("ignoreRegionMapOnline_v3").call(params).continueWith(new IgnoreRegionMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void checkSpecialPackEvent() {
        runOnUiThread(new SpecialPackCheckRunnable(this));
    }

    public void increaseReceiverLink(String referrerCode) {
        runOnUiThread(new ReferrerLookupRunnable(this, referrerCode));
    }

    final Task<Object> cancelAssignMember(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("cancelAssignMemberClan").call(params).continueWith(new CancelAssignMemberClanContinuation(this));

        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> claimTopClanReward(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("claimRewardTopClan").call(params).continueWith(new ClaimRewardTopClanContinuation(this));

        } catch (JSONException e) {
            return null;
        }
    }

    public void checkHasNativeAds() {
        runOnUiThread(new AdAvailabilityReporter(this));
    }

    public void setUserProperty(String name, String value) {
        runOnUiThread(new SetUserPropertyRunnable(this, name, value));
    }

    public void checkSeasonReward() {
        runOnUiThread(new CheckSeasonRewardRunnable(this));
    }

    public void checkSignInAuth() {
        runOnUiThread(new CheckSignInAuthRunnable(this));
    }

    /**
     * Clears the loading flag for slotId, then starts a new load into that slot's field. The last
     * argument is passed through to RewardedAdLoadListener: slot one passes 1, 2 or 3 by
     * slotOneAdTier, and all other slots pass 3.
     */
    final void loadAdForSlot(int slotId)
    {
        if (slotId == adSlotOne)
        {
            // The flag is cleared even when slotOneAdTier is outside 1 to 3 and nothing is loaded.
            adLoadedOne = false;
            if(slotOneAdTier == 1)
            {
                // The tier passed here, 1, is the same value as slotOneAdTier.
                // RewardedAdLoadListener can then tell which of the three slot-one units finished
                // loading.
                rewardedAdSix = loadRewardedAd(decodeString(this.encodedKeySeven), slotId, 1);
            }
            else if(slotOneAdTier == 2)
            {
                rewardedAdSeven = loadRewardedAd(decodeString(this.encodedKeyEight), slotId, 2);
            }
            else if(slotOneAdTier == 3)
            {
                rewardedAdOne = loadRewardedAd(decodeString(this.encodedKeyTwo), slotId, 3);
            }
        }
        else if(slotId == adSlotTwo)
        {
            adLoadedTwo = false;
            // Slots two to five each have a fixed key and field: encodedKeyThree fills
            // rewardedAdTwo, Four fills Three, Five fills Four and Six fills Five. All of them
            // report tier 3.
            rewardedAdTwo = loadRewardedAd(decodeString(this.encodedKeyThree), slotId, 3);
        }
        else if(slotId == adSlotThree)
        {
            adLoadedThree = false;
            rewardedAdThree = loadRewardedAd(decodeString(this.encodedKeyFour), slotId, 3);
        }
        else if(slotId == adSlotFour)
        {
            adLoadedFour = false;
            rewardedAdFour = loadRewardedAd(decodeString(this.encodedKeyFive), slotId, 3);
        }
        else if(slotId == adSlotFive)
        {
            adLoadedFive = false;
            rewardedAdFive = loadRewardedAd(decodeString(this.encodedKeySix), slotId, 3);
        }
    }

    /**
     * The parameter order here is authRequest, idClan, auth. transferClanMaster and
     * acceptAssignMemberClan use the same order, but kickMemberClan takes idClan, auth,
     * authRequest. Check the order at each call site.
     */
    final Task<Object> removeAssignMember(String authRequest, String idClan, String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("authRequest", authRequest);
            params.put("idClan", idClan);
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("removeAssignMember").call(params).continueWith(new RemoveAssignMemberContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> setClanRules(String auth, String idClan, String rules) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("rules", rules);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("setRules").call(params).continueWith(new ClaimDataContinuation(this));

        } catch (JSONException e) {
            return null;
        }
    }

    public void checkEventNoel() {
        runOnUiThread(new CheckEventNoelRunnable(this));
    }

    public void getInfoMemberClanUser(String idClan, String auth) {
        runOnUiThread(new GetInfoMemberClanUserRunnable(this, idClan, auth));
    }

    public void upgradeSkillClan(String idClan, String idSkill, int needContributionPoint) {
        runOnUiThread(new UpgradeSkillClanRunnable(this, idClan, idSkill, needContributionPoint));
    }

    public void postScore(long gold, long gem, int wave, int levelFame, long fame, boolean isGetRank) {
        runOnUiThread(new PostScoreRunnable(this, gold, gem, wave, levelFame, fame, isGetRank));
    }

    /**
     * Scales a game-space length by screenHeight / visibleHeight, using integer math.
     */
    final int convertPixelGameToUi(int gamePixel) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        // The multiplication happens before the division, which keeps precision. For example,
        // gamePixel 100, a screen height of 1080 and visibleHeight 720 give 108000 / 720 = 150. A
        // gamePixel of 101 gives 109080 / 720 = 151, because the fraction is truncated.
        int pixelUI = gamePixel * screenHeight / visibleHeight;
        Log.d(TAG, "convertPixelGameToPixelUI _visibleHeight:" + visibleHeight);
        Log.d(TAG, "convertPixelGameToPixelUI screenHeight:" + screenHeight);
        Log.d(TAG, "convertPixelGameToPixelUI pixelUI:" + pixelUI);
        return pixelUI;
    }

    public BillingManager getBillingClient() {
        return billingClient;
    }

    final Task<Object> getClanListForJoin(String startAt, String endAt, int direction) {
        try {
            JSONObject params = new JSONObject();
            // The direction picks the paging key. A positive value sends only startAt, a negative
            // value sends only endAt, and 0 sends neither. For example, direction 1 with startAt
            // "abc" sends {startAt:"abc", push:true}.
            if (direction > 0) {
                params.put("startAt", startAt);
            }

            if (direction < 0) {
                params.put("endAt", endAt);
            }

            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getListClanForJoin_v2").call(params).continueWith(new GetListClanForJoinContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final void loadSkuDetails(String[] nameList) {
        // Arrays.asList gives a fixed-size list view over the caller's array.
        List<String> skuList = Arrays.asList(nameList);
        // With no billing client, this returns before the query, so ProductPriceListener is not
        // called at all.
        if (getBillingClient() == null) return;
        getBillingClient().querySkuDetails("inapp", skuList, new ProductPriceListener(this));
    }

    /**
     * Binds every asset view before setNativeAd. Missing text assets hide their view but keep its
     * space (View.INVISIBLE). A missing icon removes its view from layout (View.GONE).
     */
    final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(truncateText(nativeAd.getHeadline(), 30));
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser is shown only when the store view is not visible. The store branch above
        // must therefore run first. If the ad has a store name, the advertiser text stays hidden.
        if (nativeAd.getAdvertiser() != null && adView.getStoreView().getVisibility() != View.VISIBLE) {
            ((TextView) adView.getAdvertiserView()).setText(truncateText(nativeAd.getAdvertiser(), 25));
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        } else {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }

        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // Lifecycle callbacks are attached only when the ad carries video. An image-only ad gets
        // none.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoLifecycleAdapter(this));
        }
    }

    /**
     * Returns the text unchanged when its length is at most maxChars. Otherwise it returns the
     * first maxChars characters plus "...". For example, "Hello world" with 5 gives "Hello...", 8
     * characters in all. A null text throws NullPointerException.
     */
    public static String truncateText(String text, final int maxChars) {
        String res = text;
        if (text.length() > maxChars) {
            res = text.substring(0, maxChars) + "...";
        }
        return res;
    }

    final Task<Object> leaveClan(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("leaveClan").call(params).continueWith(new LeaveClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void getTimeServer() {
        runOnUiThread(new TimeServerRequestRunnable(this));
    }

    public void startPurchase(final String skuId) {
        if (!isNetworkAvailable()) {
            // Offline, the native side is sent the message key title_noti_nointernet with the flag
            // set to true, and no purchase starts.
            PlatformHelper.nativeNotifyFromPlatform("title_noti_nointernet", true);
            return;
        }
        // When isBuyable is false, the request only produces a log line, and the native side gets
        // no reply.
        if (!isBuyable) {
            Log.d(TAG, "Buy item not buyable.");
            return;
        }
        Log.d(TAG, "Launching purchase flow for gas.");
        String payload = skuId + instance.getPackageName() + "saltsalt";

        // A null billing client also ends the request silently. When launched, the outcome comes
        // back later through onPurchased or onPurchaseFailed.
        if (getBillingClient() == null) return;
        getBillingClient().launchPurchase(skuId, "inapp");
    }

    public void claimSeasonReward() {
        runOnUiThread(new ClaimSeasonRewardRunnable(this));
    }

    public void getGenId() {
        runOnUiThread(new GetGenIdRunnable(this));
    }

    /**
     * Decrypts through AesCipher with a fixed key and IV. Any exception is printed, and the
     * initial empty string is returned instead, so no caller ever sees an exception from here.
     */
    public static String decodeString(String encryptedText) {
        String decryptedText = "";
        try {
            decryptedText = AesCipher.decryptString("KEY_PLACEHOLDER_", "IV_PLACEHOLDER__", encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedText;
    }

    final Task<Object> checkClanUser(String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("checkClanUser").call(params).continueWith(new CheckClanUserContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> fetchAllSkillClan(String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("idClan", idClan);
            params.put("push", true);

            return FirebaseFunctions.getInstance().getHttpsCallable("getAllSkillClan").call(params).continueWith(new GetAllSkillClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void getRules(String idClan) {
        runOnUiThread(new GetRulesRunnable(this, idClan));
    }

    public void checkPermision() {
        // Below Android 6.0 these permissions are granted at install time, so nothing is
        // requested.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {

            String[] PERMISSIONS =
                    {android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int j = 0; j < PERMISSIONS.length; j++) {
                if (ContextCompat.checkSelfPermission(this, PERMISSIONS[j]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Each array member found not granted triggers a request for the whole array
                    // with request code 1. With both permissions missing, this issues two requests
                    // in one call.
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
                }
            }
        }
    }

    /**
     * Requests runtime permissions first, then calls initTui on the Utils instance for the given
     * context. onCreate passes instance here.
     */
    public void initPermision(Context context) {
        checkPermision();
        Utils.getInstance(context).initTui();
    }

    /**
     * Runs on the calling thread rather than through runOnUiThread. It reports calculatedPrice as
     * it currently stands.
     */
    public void calculateOriginalPrice(String productName, int value) {
        PlatformHelper.nativeCompleteCalculateOriginalPrice(calculatedPrice);
    }

    public void ignoreRegionMapOnline(String regionId) {
        runOnUiThread(new IgnoreRegionMapOnlineRunnable(this, regionId));
    }

    public void getArenaLeaderBoard() {
        runOnUiThread(new GetArenaLeaderBoardRunnable(this));
    }

    public void getArenaListEnemy() {
        runOnUiThread(new GetArenaListEnemyRunnable(this));
    }

    public void getArenaListOppositePlayer() {
        runOnUiThread(new GetArenaListOppositePlayerRunnable(this));
    }

    public void subscribeClanMessage(String idClan) {
        runOnUiThread(new ChatConfigLoadTask(this, idClan));
    }

    public void checkArenaReward() {
        runOnUiThread(new CheckArenaRewardRunnable(this));
    }

    public void showNativeAds(int visibleHeight) {
        runOnUiThread(new NativeAdDisplayTask(this, visibleHeight));
    }

    /**
     * The mail value is sent with isEncodeMail set to true, as updateToken does after
     * Base64-encoding it.
     */
    final Task<Object> saveData(String auth, String mail, String saveData, int wave) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("mail", mail);
            // saveData must be a JSON object string. Malformed text throws JSONException, which
            // reports nativeFailUpSaveDataCloud and returns null, so nothing is sent.
            params.put("saveData", new JSONObject(saveData));
            params.put("isEncodeMail", true);
            params.put("wave", wave);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("save_v6").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            PlatformHelper.nativeFailUpSaveDataCloud();
            return null;
        }
    }

    public static String decodeLegacyString(String encryptedText) {
        String decryptedText = "";
        try {
            decryptedText = AesCipher.encryptString("KEY_PLACEHOLDER_", "IV_PLACEHOLDER__", encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedText;
    }

    final Task<Object> getAssignMemberUserInfo(String idClan, String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getInfoUserAssignMemberClan").call(params).continueWith(new GetInfoUserAssignMemberClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The parameter order here is idClan, auth, authRequest. It differs from removeAssignMember
     * and transferClanMaster, which begin with authRequest.
     */
    final Task<Object> kickMemberClan(String idClan, String auth, String authRequest) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("authRequest", authRequest);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("kickMemberClan").call(params).continueWith(new KickMemberClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> transferClanMaster(String authRequest, String idClan, String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("authRequest", authRequest);
            params.put("idClan", idClan);
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("transferPermissionClanMaster").call(params).continueWith(new TransferPermissionClanMasterContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The private overload behind updateToken(String). The mail sent is whatever the caller
     * passes, and updateToken(String) passes encodedMail().
     */
    private Task<Object> updateToken(String auth, String mail, String token) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("mail", mail);
            params.put("token", token);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("updateToken").call(params).continueWith(new UpdateTokenContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void removeAssignMember(String idClan, String auth) {
        runOnUiThread(new RemoveAssignMemberRunnable(this, idClan, auth));
    }

    final Task<Object> assignMemberClan(String auth, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("assignMemberClan_v2").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setRules(String idClan, String rules) {
        runOnUiThread(new SetRulesRunnable(this, idClan, rules));
    }

    final Task<Object> checkMapOnline(String auth, String mapId, String regionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("mapId", mapId);
            params.put("regionId", regionId);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("checkMapOnline_v3").call(params).continueWith(new CheckMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> claimRewardMapOnline(String auth, String mapId, String regionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("mapId", mapId);
            params.put("regionId", regionId);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("claimRewardMapOnline_v3").call(params).continueWith(new ClaimRewardMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }
    public void disbandClan(String idClan) {
        runOnUiThread(new DisbandClanRunnable(this, idClan));
    }

    public void getAllSkillClan(String idClan) {
        runOnUiThread(new GetAllSkillClanRunnable(this, idClan));
    }

    private Task<String> addAndroidOrderIdAndSignature(String orderId, String signature, String productName) {
        try {
            JSONObject params = new JSONObject();
            // With no signed-in user, the auth key is left out entirely instead of being sent as
            // null. The order id, signature and sku are still recorded.
            if (currentUser != null) {
                params.put("auth", currentUser.getUid());
            }

            params.put("orderId", orderId);
            params.put("signature", signature);
            params.put("sku", productName);
            params.put("push", true);
            // EmptyStringContinuation turns the reply into a Task<String>. onPurchased does not
            // read the returned Task.
            Task<String> task = FirebaseFunctions.getInstance().getHttpsCallable("addAndroidOrderIdAndSignature").call(params).continueWith(new EmptyStringContinuation(this));
            return task;
        } catch (JSONException e) {
            return null;
        }
    }

    public void transferPermissionClanMaster(String idClan, String auth) {
        runOnUiThread(new TransferPermissionClanMasterRunnable(this, idClan, auth));
    }

    final Task<Object> updatePointForBattleBoss(String auth, int wave) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("push", true);
            params.put("wave", wave);
            return FirebaseFunctions.getInstance().getHttpsCallable("updatePointForBattleBoss_v5").call(params).continueWith(new UpdatePointForBattleBossContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> memberChatClan(String auth, String idClan, String message) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("message", message);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("memberChatClan").call(params).continueWith(new SendClanMessageContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> notifyRewardMapOnline(String auth, String regionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("regionId", regionId);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("notifyRewardMapOnline_v3").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void getLeaderboardClanThisSeason() {
        runOnUiThread(new GetLeaderboardClanThisSeasonRunnable(this));
    }

    public void getInfoUserMapOnline() {
        runOnUiThread(new GetInfoUserMapOnlineRunnable(this));
    }

    public void getLeaderboardClanLastSeason() {
        runOnUiThread(new GetLeaderboardClanLastSeasonRunnable(this));
    }

    public void checkEnableHalloweenEvent() {
        runOnUiThread(new HalloweenEventRunnable(this));
    }

    final Task<Object> leaveMapOnline(String auth, String mapId, String regionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("mapId", mapId);
            params.put("regionId", regionId);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("leaveMapOnline").call(params).continueWith(new LeaveMapOnlineContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> feedPetClan(String auth, String idClan, int needContributionPoint) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("needContributionPoint", needContributionPoint);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("feedPetClan").call(params).continueWith(new FeedPetClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> acceptAssignMemberClan(String authRequest, String idClan, String auth) {
        try {
            JSONObject params = new JSONObject();
            params.put("authRequest", authRequest);
            params.put("idClan", idClan);
            params.put("auth", auth);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("acceptAssignMemberClan").call(params).continueWith(new AcceptAssignMemberClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> fetchListAssignMemberClan(String idClan, String startAt, int direction) {
        try {
            JSONObject params = new JSONObject();
            params.put("idClan", idClan);
            // Only startAt is ever sent for paging here. A direction of 0 or less sends no paging
            // key, and the request carries only idClan.
            if (direction > 0) {
                params.put("startAt", startAt);
            }
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getListAssignMemberClan").call(params).continueWith(new GetListAssignMemberClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Unlike the other paged list calls, startAt and endAt are ints here. The same direction rule
     * applies: a positive value sends startAt, a negative value sends endAt.
     */
    final Task<Object> fetchListTopMemberClan(String idClan, int startAt, int endAt, int direction) {
        try {
            JSONObject params = new JSONObject();
            params.put("idClan", idClan);
            if (direction > 0) {
                params.put("startAt", startAt);
            }
            if (direction < 0) {
                params.put("endAt", endAt);
            }
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getListTopMemberClan").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> postResultMapOnline(String auth, String mapId, boolean isWin, String dataBattle, String regionId, int powerPoint) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("mapId", mapId);
            params.put("isWin", isWin);
            // dataBattle is sent as a plain string, while saveData parses its text into a nested
            // JSONObject first.
            params.put("dataBattle", dataBattle);
            params.put("regionId", regionId);
            params.put("powerPoint", powerPoint);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("postResultMapOnline_v3").call(params).continueWith(new ClaimDataContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void loadRewardVideo(int slotId) {
        runOnUiThread(new LoadRewardVideoRunnable(this, slotId));
    }

    public void sendClanMessage(String idClan, String message) {
        runOnUiThread(new SendClanMessageRunnable(this, idClan, message));
    }

    /**
     * The runnable receives the three strings in reverse order: paramValue, paramKey, eventName.
     */
    public void logEvent(String eventName, String paramKey, String paramValue) {
        runOnUiThread(new SendBundleTask(this, paramValue, paramKey, eventName));
    }

    public void registryListenerMapOnline(String regionId, int minId, int maxId) {
        runOnUiThread(new RegistryListenerMapOnlineRunnable(this, regionId, minId, maxId));
    }

    public void changeName(String name) {
        runOnUiThread(new ChangeNameRunnable(this, name));
    }

    public void checkMapOnline(String mapId, String regionId) {
        runOnUiThread(new CheckMapOnlineRunnable(this, mapId, regionId));
    }

    public void showRewardVideo(int slotId) {
        runOnUiThread(new ShowRewardVideoRunnable(this, slotId));
    }

    /**
     * gold, gem and fame are longs, so values past the int range are sent intact as JSON numbers.
     */
    final Task<Object> postScore(String auth, long gold, long gem, int wave, int levelFame, long fame, boolean isGetRank) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("gold", gold);
            params.put("gem", gem);
            params.put("wave", wave);
            params.put("levelFame", levelFame);
            params.put("fame", fame);
            params.put("isGetRank", isGetRank);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("postScore").call(params).continueWith(new PostScoreContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void getListClanForJoin(String startAt, String endAt, int direction) {
        runOnUiThread(new ClanForJoinRunnable(this, startAt, endAt, direction));
    }

    public void upSaveDataCloud(String saveData, int wave) {
        runOnUiThread(new UpSaveDataCloudRunnable(this, saveData, wave));
    }

    public void crashlyticsSetString(String key, String value) {
        runOnUiThread(new CrashlyticsSetStringRunnable(this, key, value));
    }

    public void getInfoUserAssignMemberClan(String idClan, String auth) {
        runOnUiThread(new GetInfoUserAssignMemberClanRunnable(this, idClan, auth));
    }

    public void kickMemberClan(String idClan, String auth) {
        runOnUiThread(new KickMemberRunnable(this, idClan, auth));
    }

    public void checkNextRegionMapOnline(String regionId) {
        runOnUiThread(new CheckNextRegionMapOnlineRunnable(this, regionId));
    }

    public void claimRewardTopClan(String idClan) {
        runOnUiThread(new ClaimRewardTopClanRunnable(this, idClan));
    }

    public void claimRewardTopMemberClan(String idClan) {
        runOnUiThread(new ClaimRewardTopMemberClanRunnable(this, idClan));
    }

    public void getArenaOppositePlayerInfo(String auth) {
        runOnUiThread(new GetArenaOppositePlayerInfoRunnable(this, auth));
    }

    public void updatePointForBattleBoss(int wave) {
        runOnUiThread(new UpdatePointForBattleBossRunnable(this, wave));
    }

    public void feedPetClan(String idClan, int needContributionPoint) {
        runOnUiThread(new FeedPetClanRunnable(this, idClan, needContributionPoint));
    }

    final Task<Object> fetchListMemberClanUser(String idClan, String startAt, String endAt, int direction) {
        try {
            JSONObject params = new JSONObject();
            params.put("idClan", idClan);
            if (direction > 0) {
                params.put("startAt", startAt);
            }

            if (direction < 0) {
                params.put("endAt", endAt);
            }

            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getListMemberClanUser_v2").call(params).continueWith(new GetListMemberClanUserContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> upgradeSkillClan(String auth, String idClan, String idSkill, int needContributionPoint) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("idSkill", idSkill);
            params.put("needContributionPoint", needContributionPoint);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("upgradeSkillClan").call(params).continueWith(new UpgradeSkillClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    final Task<Object> createClan(String auth, String name, String slogan, int flag, int colorFlag, int colorBackground, String pet) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("name", name);
            params.put("slogan", slogan);
            params.put("flag", flag);
            params.put("colorFlag", colorFlag);
            params.put("colorBackground", colorBackground);
            params.put("pet", pet);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("newClan").call(params).continueWith(new CreateNewClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void createNewClan(String name, String slogan, int flag, int colorFlag, int colorBackground, String pet) {
        runOnUiThread(new CreateNewClanRunnable(this, name, slogan, flag, colorFlag, colorBackground, pet));
    }

    /**
     * Sends the same fields as createClan plus idClan, but to the editClan callable instead of
     * newClan.
     */
    final Task<Object> editClan(String auth, String name, String slogan, int flag, int colorFlag, int colorBackground, String pet, String idClan) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("name", name);
            params.put("slogan", slogan);
            params.put("flag", flag);
            params.put("colorFlag", colorFlag);
            params.put("colorBackground", colorBackground);
            params.put("pet", pet);
            params.put("idClan", idClan);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("editClan").call(params).continueWith(new EditClanContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void editClan(String name, String slogan, int flag, int colorFlag, int colorBackground, String pet, String idClan) {
        runOnUiThread(new EditClanRunnable(this, name, slogan, flag, colorFlag, colorBackground, pet, idClan));
    }

    public void assignMemberClan(String idClan) {
        runOnUiThread(new AssignMemberClanRunnable(this, idClan));
    }

    public void getListAssignMemberClan(String idClan, String startAt, int direction) {
        runOnUiThread(new GetListAssignMemberClanRunnable(this, idClan, startAt, direction));
    }

    public void acceptAssignMemberClan(String idClan, String auth) {
        runOnUiThread(new AcceptAssignMemberClanRunnable(this, idClan, auth));
    }

    public void getListMemberClanUser(String idClan, String startAt, String endAt, int direction) {
        runOnUiThread(new ClanMemberListRunnable(this, idClan, startAt, endAt, direction));
    }

    public void getListTopMemberClan(String idClan, int startAt, int endAt, int direction) {
        runOnUiThread(new GetListTopMemberClanRunnable(this, idClan, startAt, endAt, direction));
    }

    final Task<Object> allowNotifyClanMessage(String auth, String idClan, boolean isAllowNotify) {
        try {
            JSONObject params = new JSONObject();
            params.put("auth", auth);
            params.put("idClan", idClan);
            params.put("isAllowNotify", isAllowNotify);
            params.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("allowNotifyClanMessage").call(params).continueWith(new AllowNotifyClanMessageContinuation(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public void allowNotifyClanMessage(String idClan, boolean isAllowNotify) {
        runOnUiThread(new AllowNotifyRunnable(this, idClan, isAllowNotify));
    }

    public void getArenaUserInfo(int avatarId, int powerPoint, String dataBattle) {
        runOnUiThread(new GetArenaUserInfoRunnable(this, avatarId, powerPoint, dataBattle));
    }

    public void refreshArenaListOppositePlayer(int typeList, String authPaginate) {
        runOnUiThread(new RefreshArenaListOppositePlayerRunnable(this, typeList, authPaginate));
    }

    public void startArenaBattle(String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        runOnUiThread(new StartArenaBattleRunnable(this, authOpponent, resultWin, resultLose, resultWinOpponent, resultLoseOpponent));
    }

    public void postArenaResultBattle(boolean isWin, String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        runOnUiThread(new PostArenaResultBattleRunnable(this, isWin, authOpponent, resultWin, resultLose, resultWinOpponent, resultLoseOpponent));
    }

    public void claimArenaReward(final int typeReward) {
        runOnUiThread(new ClaimArenaRewardRunnable(this, typeReward));
    }

    public void updateMemberProfile(String uid, String name, String photoUrl) {
        runOnUiThread(new ProfileUpdateRunnable(this, uid, name, photoUrl));
    }

    /**
     * Merges the user's name and photo into Users/{uid}, the document that also holds RankPoint.
     */
    static Task<Void> updateProfile(AppActivity activity, String uid, String name, String photoUrl) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("Name", name);
        profile.put("PhotoUrl", photoUrl);
        // SetOptions.merge writes only the Name and PhotoUrl fields and keeps the document's other
        // fields. It creates Users/{uid} if that document does not exist.
        return FirebaseFirestore.getInstance().collection("Users").document(uid).set(profile, SetOptions.merge());
    }

    public void claimRewardMapOnline(String mapId, String regionId) {
        runOnUiThread(new ClaimRewardMapOnlineRunnable(this, mapId, regionId));
    }

    public void useArenaCoin(int arenaCoin) {
        runOnUiThread(new UseArenaCoinRunnable(this, arenaCoin));
    }

    public void cancelAssignMemberClan(String idClan) {
        runOnUiThread(new CancelAssignMemberClanRunnable(this, idClan));
    }

    public void leaveMapOnline(String mapId, String regionId) {
        runOnUiThread(new LeaveMapOnlineRunnable(this, mapId, regionId));
    }

    public void postSeasonScore(int wave, int passedWave) {
        runOnUiThread(new PostSeasonScoreRunnable(this, wave, passedWave));
    }

    public void checkClanUser() {
        runOnUiThread(new BanCheckRunnable(this));
    }

    public void postResultMapOnline(String mapId, boolean isWin, String dataBattle, String regionId, int powerPoint) {
        runOnUiThread(new PostResultMapOnlineRunnable(this, mapId, isWin, dataBattle, regionId, powerPoint));
    }

    public void crashlyticsSetFloat(String key, float value) {
        runOnUiThread(new CrashlyticsSetFloatRunnable(this, key, value));
    }

    /**
     * Returns the RewardedAd right away, before it has loaded. loadAdForSlot stores the object in
     * the slot's field at once. Whether the ad is ready is learned from RewardedAdLoadListener,
     * not from this return value.
     */
    public RewardedAd loadRewardedAd(String adUnitId, int slotId, int tier) {
        RewardedAd rewardedAd = new RewardedAd(this, adUnitId);
        RewardedAdLoadListener adLoadCallback = new RewardedAdLoadListener(this, slotId, tier);
        // RewardedAdLoadListener receives both the slot id and the tier so it can
        // tell which load finished.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }
}
