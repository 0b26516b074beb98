/*
 * Drives AppActivity and PlatformHelper under Robolectric through start-up and the account-level
 * entry points. It covers permissions and push set-up at launch, the FirebaseUI sign-in round
 * trip, linking of the messaging token, invite and gift links, analytics, Crashlytics, remote
 * config and the intents that open outside pages. Most tests call an entry point, run queued work
 * with idle(), then read the recorded native callbacks, the backend functions called, the stored
 * preferences or the started intent. Tests that need a launch from a link go through launchWith.
 * The last two tests show offline and signed-out handling across several entry points at once.
 */
package org.pelnonor.cpp;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pushmsg.sypj.Utils;

import org.cocos2dx.lib.Engine;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartPlatformTest extends AppTest {
    /**
     * Invite link prefix ending in the invited= parameter; tests append the inviter uid and an
     * optional code after an underscore.
     */
    private static final String LINK = "https://game.example/welcome?invited=";

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return activity.getSharedPreferences("PrefsFile", 0);
    }

    private String storedToken() {
        // The key is built with AppActivity.decodeLegacyString rather than written out; null means
        // no token is stored.
        return prefs().getString(AppActivity.decodeLegacyString("token"), null);
    }

    private void storeToken(String token) {
        // commit() writes synchronously, so the value is in place before the next call.
        prefs().edit().putString(AppActivity.decodeLegacyString("token"), token).commit();
    }

    /** The activity started last. */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns and gives null when none is queued,
        // which lets tests assert that nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void clearStarted() {
        // Drops intents queued so far, so a later started() sees only what the next calls launch.
        shadowOf(activity).clearNextStartedActivities();
    }

    /** Launches AppActivity as opened from that link, online, and starts the platform, the user signed in or not. */
    private void launchWith(String link, boolean signedIn) {
        // The link becomes the launch data that the gift tests read.
        activity = Engine.launch(link);
        if (signedIn) {
            // The user signs in before initPlatform, so start-up already sees them.
            FirebaseAuth.getInstance().signIn("u1", "cat@example.com");
        }
        PlatformHelper.initPlatform();
        idle();
        // Reset after start-up so the start-up callbacks, such as the login check, do not appear
        // in the gift assertions.
        ShadowPlatformHelper.reset();
    }

    @Test
    public void launchJoinsHelperAsksPermissionsAndStartsPush() {
        assertSame(activity, AppActivity.instance);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertTrue(Utils.getInstance(activity).isInitialised());
        offline();
        // No idle() comes before the assertion, so the connection check answers at once.
        PlatformHelper.checkInternetConnection();
        assertEquals(List.of("nativeCompleteCheckInternetConnection(false)"), natives());
    }

    @Test
    public void checkInternetConnectionAnswersOnline() {
        PlatformHelper.checkInternetConnection();
        assertEquals(List.of("nativeCompleteCheckInternetConnection(true)"), natives());
    }

    @Test
    public void loginStartsTheSignInActivity() {
        PlatformHelper.login();
        idle();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // Sign-in is started for a result with request code 123, and nothing is reported until
        // that result arrives.
        assertEquals(123, signIn.requestCode);
        assertEquals(AuthUI.ACTION_SIGN_IN, signIn.intent.getAction());
        assertEquals(List.of(), natives());
    }

    @Test
    public void signInResultReadsTheUser() {
        PlatformHelper.login();
        FirebaseAuth.getInstance().signIn("u1", "cat@example.com");
        // answerSignIn delivers a sign-in result to the activity and returns true here; the
        // activity reads the user signed in just before.
        assertTrue(Engine.answerSignIn(activity, true));
        idle();
        assertEquals(List.of("nativeCompleteCheckLogin(true)"), natives());
    }

    @Test
    public void initPlatformRunsOnce() {
        FirebaseAuth.getInstance().signIn("u1", "cat@example.com");
        PlatformHelper.initPlatform();
        // The second call is ignored, as only one CheckLogin is reported.
        PlatformHelper.initPlatform();
        idle();
        assertEquals(List.of("nativeCompleteCheckLogin(true)"), natives());
        assertNotNull(activity.billingClient);
        assertNotNull(activity.remoteConfig);
        assertNotNull(activity.nativeAd);
        // The first start takes the FirebaseUI branch of the token chain: no token is linked yet.
        assertFalse(prefs().getBoolean("firstrun", true));
        // A first run makes no token-linking backend call.
        assertEquals(List.of(), functions());
    }

    @Test
    public void laterStartLinksOnlyAChangedToken() throws Exception {
        // firstrun false sends start-up down the later-start path.
        prefs().edit().putBoolean("firstrun", false).commit();
        // First pass: nothing is stored, so t1 is new, is sent with updateToken, and the "normal"
        // topic is subscribed. Second pass: the stored t1 equals the current token, so neither
        // happens.
        for (boolean changed : new boolean[]{true, false}) {
            activity = Engine.launch(null);
            FirebaseAuth.getInstance().signIn("u1", "cat@example.com");
            FirebaseInstanceId.getInstance().setToken("t1");
            answer("updateToken", "{}");
            PlatformHelper.initPlatform();
            idle();
            assertEquals(changed ? List.of("updateToken") : List.of(), functions());
            assertEquals(changed ? Set.of("normal") : Set.of(), FirebaseMessaging.getInstance().getTopics());
            // Either way the current token ends up stored.
            assertEquals("t1", storedToken());
        }
    }

    @Test
    public void checkSignInAuthSignedInAnswersAtOnce() {
        signIn();
        // Drops any intent queued by signIn.
        clearStarted();
        PlatformHelper.checkSignInAuth();
        idle();
        assertEquals(List.of("nativeCompleteSignInAuth(true)"), natives());
        // A signed-in user gets no sign-in activity.
        assertNull(started());
    }

    @Test
    public void getAuthAnswersTheUid() {
        signIn();
        PlatformHelper.getAuth();
        idle();
        assertEquals(List.of("nativeCompleteGetAuth(u1)"), natives());
    }

    @Test
    public void getGenIdAnswersANewId() {
        PlatformHelper.getGenId();
        idle();
        assertEquals(1, natives().size());
        // The pattern is the 8-4-4-4-12 hex layout of a UUID string.
        assertTrue(natives().get(0), natives().get(0).matches(
                "nativeCompleteGetGenId\\(\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}\\)"));
    }

    @Test
    public void showInviteSharesTheUsersLink() {
        signIn();
        PlatformHelper.showInvite();
        idle();
        // showInvite reports SignInAuth(true) before sharing.
        assertEquals(List.of("nativeCompleteSignInAuth(true)"), natives());
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the uid in the invited parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("invited=u1_firstrun"));
    }

    @Test
    public void showInviteSignedOutSharesOnceAfterSignIn() {
        // Starting signed out leaves showInvite waiting for a sign-in.
        PlatformHelper.initPlatform();
        idle();
        ShadowPlatformHelper.reset();
        PlatformHelper.showInvite();
        idle();
        FirebaseAuth.getInstance().signIn("u2", "dog@example.com");
        assertTrue(Engine.answerSignIn(activity, true));
        idle();
        // CheckLogin comes from the sign-in result, then SignInAuth from the pending invite.
        assertEquals(List.of("nativeCompleteCheckLogin(true)", "nativeCompleteSignInAuth(true)"), natives());
        Intent share = started();
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .contains("invited=u2_firstrun"));
        clearStarted();
        // The pending invite is used once: a later check by the signed-in user shares nothing.
        PlatformHelper.checkSignInAuth();
        idle();
        assertNull(started());
    }

    @Test
    public void updateTokenSendsAndStoresTheToken() throws Exception {
        signIn();
        answer("updateToken", "{}");
        PlatformHelper.updateToken("t1");
        idle();
        // The request holds auth, a mail field, the token and push=true.
        assertEquals(Map.of("auth", "u1", "mail", "Y2F0QGV4YW1wbGUuY29t\n", "token", "t1", "push", true),
                sent("updateToken"));
        assertEquals("t1", storedToken());
    }

    @Test
    public void updateTokenFailedCallClearsTokenAndMailFallsBackToUid() {
        FirebaseAuth.getInstance().signIn("u1", "");
        PlatformHelper.initPlatform();
        idle();
        storeToken("t0");
        // The update call is set to fail after token t0 is stored.
        fail("updateToken");
        PlatformHelper.updateToken("t1");
        idle();
        assertEquals("dTE=\n", sent("updateToken").get("mail"));
        // The failed call clears the stored token to an empty string, keeping neither t0 nor t1.
        assertEquals("", storedToken());
    }

    @Test
    public void logEventLogsValueOrUid() {
        signIn();
        // The value "auth" is replaced by the uid u1, while "7" is logged as given.
        PlatformHelper.logEvent("login", "method", "auth");
        PlatformHelper.logEvent("level_up", "level", "7");
        idle();
        assertEquals(List.of("login {\"method\":\"u1\"}", "level_up {\"level\":\"7\"}"),
                FirebaseAnalytics.getInstance(activity).getEvents());
    }

    @Test
    public void setUserPropertySetsIt() {
        signIn();
        PlatformHelper.setUserProperty("vip", "gold");
        idle();
        assertEquals(Map.of("vip", "gold"), FirebaseAnalytics.getInstance(activity).getUserProperties());
    }

    @Test
    public void crashlyticsSetFloatSetsKey() {
        PlatformHelper.crashlyticsSetFloat("wave", 2.5f);
        idle();
        assertEquals(Map.of("wave", 2.5f), FirebaseCrashlytics.getInstance().getCustomKeys());
    }

    @Test
    public void crashlyticsSetStringSetsKey() {
        PlatformHelper.crashlyticsSetString("scene", "shop");
        idle();
        assertEquals(Map.of("scene", "shop"), FirebaseCrashlytics.getInstance().getCustomKeys());
    }

    @Test
    public void checkEnableHalloweenEventAnswersRemoteConfig() {
        // The remote value is the string true and is reported as the boolean true.
        FirebaseRemoteConfig.getInstance().setValue("halloween_2019_event", "true");
        signIn();
        PlatformHelper.checkEnableHalloweenEvent();
        idle();
        assertEquals(List.of("nativeCheckEnableHalloweenEvent(true)"), natives());
    }

    @Test
    public void checkEnableHalloweenEventIsFalseBeforeInitAndByDefault() {
        PlatformHelper.checkEnableHalloweenEvent();
        idle();
        signIn();
        PlatformHelper.checkEnableHalloweenEvent();
        idle();
        // Only one answer is recorded, false, with no remote value set.
        assertEquals(List.of("nativeCheckEnableHalloweenEvent(false)"), natives());
    }

    @Test
    public void ratingGameOpensTheStoreListing() {
        PlatformHelper.ratingGame();
        idle();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A market URI built from the package id.
        assertEquals("market://details?id=com.pelnonor.catarmypk", view.getDataString());
    }

    @Test
    public void viewFanpageOpensThePage() {
        PlatformHelper.viewFanpage();
        idle();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.facebook.com/ExampleFanpage/", view.getDataString());
    }

    @Test
    public void viewTipPageOpensThePage() {
        PlatformHelper.viewTipPage();
        idle();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.reddit.com/r/ExampleCommunity/", view.getDataString());
    }

    @Test
    public void inviteLinkAtStartGivesGiftForThatInviterOnce() {
        // The link names inviter u9 and code abc after the underscore.
        launchWith(LINK + "u9_abc", false);
        PlatformHelper.receiveGiftLink();
        idle();
        PlatformHelper.receiveGiftLink();
        idle();
        // The callback gives the code first and the inviter second, and a second call adds
        // nothing.
        assertEquals(List.of("nativeGiftForReceiver(abc, u9)"), natives());
    }

    @Test
    public void inviteLinkWithoutCodeGivesGiftWithAnEmptyCode() {
        launchWith(LINK + "u9", false);
        PlatformHelper.receiveGiftLink();
        idle();
        // Without an underscore the whole value is the inviter, and the code is empty.
        assertEquals(List.of("nativeGiftForReceiver(, u9)"), natives());
    }

    @Test
    public void receiveGiftLinkSendsNothingWithoutAnotherInviter() {
        // A link with no invited parameter, and one naming the signed-in u1 as inviter, both give
        // nothing.
        for (String link : new String[]{"https://game.example/welcome", LINK + "u1_abc"}) {
            launchWith(link, true);
            PlatformHelper.receiveGiftLink();
            idle();
            assertEquals(link, List.of(), natives());
        }
    }

    @Test
    public void receiveGiftShareGivesAndResetsTheReceivers() throws Exception {
        signIn();
        Engine.write("Referrers/u1", "{\"sizeReceivers\":3}");
        PlatformHelper.receiveGiftShare();
        idle();
        // sizeReceivers 3 is handed to the native side and then set to 0 in the store.
        assertEquals(List.of("nativeGiftForInviter(3)"), natives());
        assertEquals(0L, document("Referrers/u1").get("sizeReceivers"));
        PlatformHelper.receiveGiftShare();
        idle();
        // With the counter at 0, the second call reports nothing.
        assertEquals(1, natives().size());
    }

    @Test
    public void increaseReceiverLinkCreatesThenRaisesCounters() throws Exception {
        PlatformHelper.increaseReceiverLink("u9");
        idle();
        // A missing document is created with auth and both counters at 1.
        assertEquals(Map.of("auth", "u9", "sizeReceivers", 1L, "totalReceivers", 1L), document("Referrers/u9"));
        // With sizeReceivers reset to 0, the counters move separately: size goes from 0 to 1 while
        // total goes from 1 to 2.
        Engine.write("Referrers/u9", "{\"sizeReceivers\":0}");
        PlatformHelper.increaseReceiverLink("u9");
        PlatformHelper.increaseReceiverLink("");
        idle();
        // The empty uid leaves this document unchanged, and only two of the three calls report
        // completion.
        assertEquals(Map.of("auth", "u9", "sizeReceivers", 1L, "totalReceivers", 2L), document("Referrers/u9"));
        assertEquals(List.of("nativeIncreaseReceiverLinkComplete()", "nativeIncreaseReceiverLinkComplete()"),
                natives());
    }

    @Test
    public void offlineEntryPointsAnswerNoConnection() throws Exception {
        signIn();
        Engine.write("Referrers/u1", "{\"sizeReceivers\":3}");
        storeToken("t0");
        clearStarted();
        offline();
        // Offline, checkSignInAuth answers false at once and starts no sign-in.
        PlatformHelper.checkSignInAuth();
        idle();
        PlatformHelper.login();
        PlatformHelper.showInvite();
        PlatformHelper.getAuth();
        PlatformHelper.receiveGiftShare();
        PlatformHelper.updateToken("t1");
        idle();
        // The five later calls together yield one error 11 and one no-internet notice; no backend
        // call runs and no activity starts.
        assertEquals(List.of("nativeCompleteSignInAuth(false)", "nativeErrorCallFunction(11)",
                "nativeNotifyFromPlatform(title_noti_nointernet, true)"), natives());
        assertNull(started());
        assertEquals(List.of(), functions());
        // The stored t0 is cleared to an empty string even offline.
        assertEquals("", storedToken());
    }

    @Test
    public void signedOutEntryPointsAskForSignIn() throws Exception {
        PlatformHelper.initPlatform();
        idle();
        // Signed out, start-up reports CheckLogin(false).
        assertEquals(List.of("nativeCompleteCheckLogin(false)"), natives());
        ShadowPlatformHelper.reset();
        Engine.write("Referrers/u1", "{\"sizeReceivers\":3}");
        storeToken("t0");
        PlatformHelper.getAuth();
        PlatformHelper.receiveGiftShare();
        PlatformHelper.updateToken("t1");
        PlatformHelper.logEvent("login", "method", "auth");
        PlatformHelper.checkSignInAuth();
        idle();
        // checkSignInAuth opened sign-in, and a failed result is accepted here.
        assertTrue(Engine.answerSignIn(activity, false));
        // getAuth and receiveGiftShare report nothing; the failed sign-in yields
        // CheckLogin(false), then SignInAuth(false).
        assertEquals(List.of("nativeCompleteCheckLogin(false)", "nativeCompleteSignInAuth(false)"), natives());
        assertEquals(List.of(), functions());
        // The stored t0 ends up empty while signed out.
        assertEquals("", storedToken());
        // logEvent records nothing without a user.
        assertEquals(List.of(), FirebaseAnalytics.getInstance(activity).getEvents());
    }
}
