/*
 * Tests PlatformHelper's cloud save, profile, season, event and rank point entry points through
 * the AppTest harness. Most tests sign in, queue a reply through call(), which clears the
 * callbacks first, and compare the callbacks made and the data sent. ERROR_CODE_JOBS and
 * postSeasonScore answer 13 signed out, 12 offline and 11 on a failed call, while CLOUD_SAVE_JOBS
 * give their own fixed answers or stay silent. Other tests cover the Users/{uid} rank point
 * listener, defaults for missing reply keys and the profile merge into the user document.
 */
package org.pelnonor.cpp;

import com.google.firebase.auth.FirebaseAuth;

import org.cocos2dx.lib.Engine;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CloudSaveProfileTest extends AppTest {
    // The season entry points and updatePointForBattleBoss, which answer 12/13/11 through nativeErrorCallFunction.
    private static final Runnable[] ERROR_CODE_JOBS = {
            PlatformHelper::getUserInfo, () -> PlatformHelper.updatePointForBattleBoss(5),
            PlatformHelper::checkSeasonReward, PlatformHelper::claimSeasonReward,
            PlatformHelper::getLeaderboardLastSeason, PlatformHelper::getLeaderboardThisSeason};

    // The cloud save and profile entry points that check the network and the user themselves.
    private static final Runnable[] CLOUD_SAVE_JOBS = {
            PlatformHelper::loadSaveFromCloud, () -> PlatformHelper.upSaveDataCloud("{}", 1),
            PlatformHelper::getWaveOldSave, () -> PlatformHelper.changeName("Tom"), PlatformHelper::getInfo,
            () -> PlatformHelper.getLeaderboard("weekly"), () -> PlatformHelper.postScore("1", "2", 3, 4, "5", false)};

    /** What the six ERROR_CODE_JOBS and then postSeasonScore(12, passedWave) answer with that code. */
    private static List<String> errorCodes(int code, int passedWave) {
        // One nativeErrorCallFunction per job, six in all, then postSeasonScore's own callback:
        // errorCodes(13, 11) ends with nativePostSeasonScoreComplete(13, 11), so that entry point
        // reports the code with its passed wave argument.
        List<String> expected = new ArrayList<>(
                Collections.nCopies(ERROR_CODE_JOBS.length, "nativeErrorCallFunction(" + code + ")"));
        expected.add("nativePostSeasonScoreComplete(" + code + ", " + passedWave + ")");
        return expected;
    }

    /** Answers the function, calls the entry point and returns the native callbacks it made. */
    private List<String> call(String function, String json, Runnable entry) throws Exception {
        // Clearing first lets one test make several calls and check each one's callbacks alone;
        // the recorded server calls are kept, so sent() returns the data of the latest one.
        ShadowPlatformHelper.reset();
        answer(function, json);
        entry.run();
        idle();
        return natives();
    }

    @Test
    public void loadSaveFromCloudSendsTheSaveBack() throws Exception {
        signIn();
        // A reply with no result key is passed whole to nativeCompleteLoadSaveDataCloud;
        // loadSaveFromCloudReadsResultAndLoadTooMuch covers replies that carry result.
        assertEquals(List.of("nativeCompleteLoadSaveDataCloud({\"gold\":5})"),
                call("load_v6", "{\"gold\":5}", PlatformHelper::loadSaveFromCloud));
        assertEquals("{auth=u1, push=true}", sent("load_v6").toString());
    }

    @Test
    public void upSaveDataCloudSendsTheParsedSaveWithTheEncodedMail() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteUpSaveDataCloud()"),
                call("save_v6", "{\"result\":true}", () -> PlatformHelper.upSaveDataCloud("{\"gold\":5}", 7)));
        // The save string goes out parsed, as the map {gold=5}, and mail holds a fixed string
        // ending in a newline, beside isEncodeMail=true and the wave 7.
        assertEquals("{auth=u1, mail=Y2F0QGV4YW1wbGUuY29t\n, saveData={gold=5}, isEncodeMail=true, wave=7, push=true}",
                sent("save_v6").toString());
    }

    @Test
    public void getWaveOldSaveAnswersTheWave() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteGetWaveOldSave(12)"),
                call("getWaveOldSave_v6", "{\"Wave\":12}", PlatformHelper::getWaveOldSave));
        assertEquals("{auth=u1, push=true}", sent("getWaveOldSave_v6").toString());
    }

    @Test
    public void changeNameAnswersTheResult() throws Exception {
        signIn();
        assertEquals(List.of("nativeResultChangeName(false)"),
                call("updateNewName_v3", "{\"result\":false}", () -> PlatformHelper.changeName("Tom")));
        assertEquals("{auth=u1, name=Tom, push=true}", sent("updateNewName_v3").toString());
    }

    @Test
    public void getInfoAnswersTheRankInfo() throws Exception {
        signIn();
        assertEquals(List.of("nativeResultInfoRank({\"rank\":3})"),
                call("getInfo", "{\"rank\":3}", PlatformHelper::getInfo));
        assertEquals("{auth=u1, push=true}", sent("getInfo").toString());
    }

    @Test
    public void getUserInfoAnswersItsErrorCodeAndJson() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteGetUserInfo(2, {\"errorCode\":2,\"name\":\"Tom\"})"),
                call("getUserInfo", "{\"errorCode\":2,\"name\":\"Tom\"}", PlatformHelper::getUserInfo));
        assertEquals("{auth=u1, push=true}", sent("getUserInfo").toString());
    }

    @Test
    public void getLeaderboardAnswersTheTopPlayers() throws Exception {
        signIn();
        assertEquals(List.of("nativeTopPlayer({\"top\":[\"Tom\"]})"),
                call("getLeaderboard", "{\"top\":[\"Tom\"]}", () -> PlatformHelper.getLeaderboard("weekly")));
        assertEquals("{auth=u1, type=weekly, push=true}", sent("getLeaderboard").toString());
    }

    @Test
    public void postScoreSendsTheParsedNumbersAndNotifiesANewRank() throws Exception {
        signIn();
        // The reply's Name, OldRank and NewRank become nativeNotifyRank(Tom, 5, 2); a reply
        // without the ranks gives nativePostScoreComplete(true) instead.
        assertEquals(List.of("nativeNotifyRank(Tom, 5, 2)"), call("postScore",
                "{\"Name\":\"Tom\",\"OldRank\":5,\"NewRank\":2}",
                () -> PlatformHelper.postScore("100", "20", 7, 3, "9000000000", true)));
        // The string arguments appear as plain values; fame 9000000000 is larger than an int can
        // hold.
        assertEquals("{auth=u1, gold=100, gem=20, wave=7, levelFame=3, fame=9000000000, isGetRank=true, push=true}",
                sent("postScore").toString());
    }

    @Test
    public void getTimeServerAnswersTheServerTime() throws Exception {
        // Runs without signIn: getTimeServer needs no user and sends only push=true.
        assertEquals(List.of("nativeCompleteGetTimeServer({\"time\":123})"),
                call("getTimeServer", "{\"time\":123}", PlatformHelper::getTimeServer));
        assertEquals("{push=true}", sent("getTimeServer").toString());
    }

    @Test
    public void checkEventNoelCallsWithoutDataAndAnswersTheEvent() throws Exception {
        // The four reply fields come out in order as isEnable, remainTimeNoel, timeExpired and
        // dateExpired.
        assertEquals(List.of("nativeCompleteCheckEventNoel(true, 3, 100, 25-12-2024)"), call("checkEventNoel",
                "{\"isEnable\":true,\"remainTimeNoel\":3,\"timeExpired\":100,\"dateExpired\":\"25-12-2024\"}",
                PlatformHelper::checkEventNoel));
        // checkEventNoel is called with no data at all, so sent() returns null while functions()
        // still lists the call.
        assertEquals(List.of("checkEventNoel"), functions());
        assertNull(sent("checkEventNoel"));
    }

    @Test
    public void checkSpecialPackEventAnswersTheResult() throws Exception {
        assertEquals(List.of("nativeCompleteCheckSpecialPackEvent(true)"),
                call("checkSpecialPackEvent", "{\"result\":true}", PlatformHelper::checkSpecialPackEvent));
        assertEquals("{push=true}", sent("checkSpecialPackEvent").toString());
    }

    @Test
    public void subscribeRankPointUserHearsEachRankPointWrite() throws Exception {
        signIn();
        // The first read of Users/u1 gives 40, and each later write that sets RankPoint gives
        // another callback, here 55.
        Engine.write("Users/u1", "{\"RankPoint\":40}");
        PlatformHelper.subscribeRankPointUser();
        idle();
        Engine.write("Users/u1", "{\"RankPoint\":55}");
        idle();
        assertEquals(List.of("nativeReceiveNewRankPoint(40)", "nativeReceiveNewRankPoint(55)"), natives());
    }

    @Test
    public void unsubscribeRankPointUserStopsTheUpdates() throws Exception {
        signIn();
        PlatformHelper.subscribeRankPointUser();
        idle();
        // Users/u1 does not exist when subscribing, so there is no first callback, and after
        // unsubscribing the write of 55 must not be heard.
        PlatformHelper.unsubscribeRankPointUser();
        idle();
        Engine.write("Users/u1", "{\"RankPoint\":55}");
        idle();
        assertEquals(List.of(), natives());
    }

    @Test
    public void updatePointForBattleBossSendsTheDamage() throws Exception {
        signIn();
        // updatePointForBattleBoss makes no callback on success; its data puts wave after push.
        assertEquals(List.of(),
                call("updatePointForBattleBoss_v5", "{}", () -> PlatformHelper.updatePointForBattleBoss(250)));
        assertEquals("{auth=u1, push=true, wave=250}", sent("updatePointForBattleBoss_v5").toString());
    }

    @Test
    public void checkSeasonRewardAnswersTheReward() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteCheckSeasonReward({\"reward\":5})"),
                call("checkSeasonReward", "{\"reward\":5}", PlatformHelper::checkSeasonReward));
        assertEquals("{auth=u1, push=true}", sent("checkSeasonReward").toString());
    }

    @Test
    public void claimSeasonRewardAnswersTheErrorCode() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteClaimSeasonReward(0)"),
                call("claimSeasonReward", "{\"errorCode\":0}", PlatformHelper::claimSeasonReward));
        assertEquals("{auth=u1, push=true}", sent("claimSeasonReward").toString());
    }

    @Test
    public void getLeaderboardLastSeasonAnswersTheBoard() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteGetLeaderboardLastSeason({\"top\":[1]})"),
                call("getLeaderboardLastSeason", "{\"top\":[1]}", PlatformHelper::getLeaderboardLastSeason));
        assertEquals("{auth=u1, push=true}", sent("getLeaderboardLastSeason").toString());
    }

    @Test
    public void getLeaderboardThisSeasonAnswersTheBoard() throws Exception {
        signIn();
        assertEquals(List.of("nativeCompleteGetLeaderboardThisSeason({\"top\":[2]})"),
                call("getLeaderboardThisSeason", "{\"top\":[2]}", PlatformHelper::getLeaderboardThisSeason));
        assertEquals("{auth=u1, push=true}", sent("getLeaderboardThisSeason").toString());
    }

    @Test
    public void postSeasonScoreAnswersTheServersPassedWave() throws Exception {
        signIn();
        // The callback carries the server's passedWave 12, not the argument 11 that was sent; a
        // reply without passedWave falls back to the argument.
        assertEquals(List.of("nativePostSeasonScoreComplete(0, 12)"),
                call("postSeasonScore", "{\"errorCode\":0,\"passedWave\":12}",
                        () -> PlatformHelper.postSeasonScore(12, 11)));
        assertEquals("{auth=u1, wave=12, passedWave=11, push=true}", sent("postSeasonScore").toString());
    }

    @Test
    public void updateMemberProfileMergesNameAndPhotoIntoTheUser() throws Exception {
        // No signIn: updateMemberProfile gets the uid explicitly, and the read back shows
        // RankPoint kept, as a Long, beside the new Name and PhotoUrl.
        Engine.write("Users/u1", "{\"RankPoint\":40}");
        activity.updateMemberProfile("u1", "Tom", "http://photo");
        idle();
        assertEquals(Map.of("RankPoint", 40L, "Name", "Tom", "PhotoUrl", "http://photo"), document("Users/u1"));
    }

    @Test
    public void seasonAndBossJobsAnswer13SignedOutAnd12Offline() {
        // The user is never signed in, so the first pass answers 13; the second pass is signed out
        // and offline and answers 12, so being offline is reported before the missing user.
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                offline();
            }
            // Clears the first pass's callbacks so each pass compares only its own seven.
            ShadowPlatformHelper.reset();
            for (Runnable job : ERROR_CODE_JOBS) {
                job.run();
            }
            PlatformHelper.postSeasonScore(12, 11);
            idle();
            assertEquals(errorCodes(online ? 13 : 12, 11), natives());
        }
        assertEquals(List.of(), functions());
    }

    @Test
    public void failedSeasonAndBossCallsAnswer11() {
        signIn();
        for (String function : List.of("getUserInfo", "updatePointForBattleBoss_v5", "checkSeasonReward",
                "claimSeasonReward", "getLeaderboardLastSeason", "getLeaderboardThisSeason", "postSeasonScore")) {
            fail(function);
        }
        // Each job is run and settled in turn, so the callbacks follow ERROR_CODE_JOBS order
        // before postSeasonScore's.
        for (Runnable job : ERROR_CODE_JOBS) {
            job.run();
            idle();
        }
        PlatformHelper.postSeasonScore(12, 9);
        idle();
        assertEquals(errorCodes(11, 9), natives());
    }

    @Test
    public void failedCloudSaveAndProfileCallsGiveTheirOwnAnswers() {
        signIn();
        for (String function : List.of("load_v6", "save_v6", "getWaveOldSave_v6", "updateNewName_v3", "getInfo",
                "getLeaderboard", "postScore", "getTimeServer", "checkEventNoel", "checkSpecialPackEvent")) {
            fail(function);
        }
        for (Runnable job : CLOUD_SAVE_JOBS) {
            job.run();
            idle();
        }
        // Run after the seven jobs; a failed getTimeServer makes no callback, which is why ten
        // calls give nine expected entries.
        PlatformHelper.getTimeServer();
        PlatformHelper.checkEventNoel();
        PlatformHelper.checkSpecialPackEvent();
        idle();
        // Each failure has a fixed answer: fail callbacks for load and save, wave 0, name change
        // false, {} for rank and top players, postScore false, the Noel event false with zeroed
        // fields and the special pack false.
        assertEquals(List.of("nativeFailLoadSaveDataCloud()", "nativeFailUpSaveDataCloud()",
                "nativeCompleteGetWaveOldSave(0)", "nativeResultChangeName(false)", "nativeResultInfoRank({})",
                "nativeTopPlayer({})", "nativePostScoreComplete(false)", "nativeCompleteCheckEventNoel(false, 0, 0, 00-00-0000)",
                "nativeCompleteCheckSpecialPackEvent(false)"), natives());
    }

    @Test
    public void cloudSaveAndProfileJobsOfflineOrSignedOutSendNothing() throws Exception {
        Engine.write("Users/u1", "{\"RankPoint\":40}");
        // First pass signed out and online, second signed in and offline; signIn() clears the
        // callbacks, so the second assertion sees only its own.
        for (boolean signedIn : new boolean[] {false, true}) {
            if (signedIn) {
                signIn();
                offline();
                // Offline, getTimeServer and checkEventNoel make no callback and no call.
                PlatformHelper.getTimeServer();
                PlatformHelper.checkEventNoel();
            }
            for (Runnable job : CLOUD_SAVE_JOBS) {
                job.run();
            }
            PlatformHelper.subscribeRankPointUser();
            idle();
            // Only the load, the save and the old save wave answer; the other four jobs and the
            // rank point listener stay silent in both passes.
            assertEquals(List.of("nativeFailLoadSaveDataCloud()", "nativeFailUpSaveDataCloud()",
                    "nativeCompleteGetWaveOldSave(0)"), natives());
        }
        assertEquals(List.of(), functions());
    }

    @Test
    public void loadSaveFromCloudReadsResultAndLoadTooMuch() throws Exception {
        signIn();
        Runnable load = PlatformHelper::loadSaveFromCloud;
        // result false alone fails the load, result true makes no callback, and isLoadTooMuch true
        // replaces the fail callback with nativeLoadTooMuch(true); isLoadTooMuch false changes
        // nothing.
        assertEquals(List.of("nativeFailLoadSaveDataCloud()"), call("load_v6", "{\"result\":false}", load));
        assertEquals(List.of(), call("load_v6", "{\"result\":true}", load));
        assertEquals(List.of("nativeLoadTooMuch(true)"),
                call("load_v6", "{\"result\":false,\"isLoadTooMuch\":true}", load));
        assertEquals(List.of("nativeFailLoadSaveDataCloud()"),
                call("load_v6", "{\"result\":false,\"isLoadTooMuch\":false}", load));
        assertEquals(List.of(), call("load_v6", "{\"result\":true,\"isLoadTooMuch\":false}", load));
    }

    @Test
    public void upSaveDataCloudRejectsNonObjectSavesAndFalseResults() throws Exception {
        signIn();
        // A save string that does not parse as a JSON object fails at once and nothing is sent.
        assertEquals(List.of("nativeFailUpSaveDataCloud()"),
                call("save_v6", "{}", () -> PlatformHelper.upSaveDataCloud("not json", 1)));
        assertNull(sent("save_v6"));
        assertEquals(List.of("nativeFailUpSaveDataCloud()"),
                call("save_v6", "{\"result\":false}", () -> PlatformHelper.upSaveDataCloud("{}", 1)));
        // Only an explicit result false fails; a reply without result completes.
        assertEquals(List.of("nativeCompleteUpSaveDataCloud()"),
                call("save_v6", "{\"ok\":1}", () -> PlatformHelper.upSaveDataCloud("{}", 1)));
    }

    @Test
    public void upSaveDataCloudSendsTheEncodedUidWhenTheMailIsMissing() throws Exception {
        // The reply is queued before signing in; the user u2 has no mail, so the mail field holds
        // the fixed string below rather than a mail.
        answer("save_v6", "{}");
        FirebaseAuth.getInstance().signIn("u2", null);
        PlatformHelper.initPlatform();
        PlatformHelper.upSaveDataCloud("{}", 1);
        idle();
        assertEquals("dTI=\n", sent("save_v6").get("mail"));
    }

    @Test
    public void missingKeysGiveTheirDefaults() throws Exception {
        signIn();
        // Defaults differ by function: wave 0, name change true, getUserInfo (0, {}), postScore
        // without ranks true, special pack false and claimSeasonReward 1.
        assertEquals(List.of("nativeCompleteGetWaveOldSave(0)"),
                call("getWaveOldSave_v6", "{}", PlatformHelper::getWaveOldSave));
        assertEquals(List.of("nativeResultChangeName(true)"),
                call("updateNewName_v3", "{}", () -> PlatformHelper.changeName("T")));
        assertEquals(List.of("nativeCompleteGetUserInfo(0, {})"),
                call("getUserInfo", "{}", PlatformHelper::getUserInfo));
        assertEquals(List.of("nativePostScoreComplete(true)"),
                call("postScore", "{\"Name\":\"Tom\"}", () -> PlatformHelper.postScore("1", "2", 3, 4, "5", false)));
        assertEquals(List.of("nativeCompleteCheckSpecialPackEvent(false)"),
                call("checkSpecialPackEvent", "{}", PlatformHelper::checkSpecialPackEvent));
        assertEquals(List.of("nativeCompleteClaimSeasonReward(1)"),
                call("claimSeasonReward", "{}", PlatformHelper::claimSeasonReward));
        // errorCode 0 without passedWave gives (1, 9): the code becomes 1 and the wave falls back
        // to the argument 9.
        assertEquals(List.of("nativePostSeasonScoreComplete(1, 9)"),
                call("postSeasonScore", "{\"errorCode\":0}", () -> PlatformHelper.postSeasonScore(12, 9)));
    }

    @Test
    public void rankPointListenerHearsOnlyTheUsersRankPoint() throws Exception {
        signIn();
        // Unsubscribing before any subscription must not throw; then neither the read of the
        // missing Users/u1 nor a write without RankPoint gives a callback.
        PlatformHelper.unsubscribeRankPointUser();
        PlatformHelper.subscribeRankPointUser();
        idle();
        Engine.write("Users/u1", "{\"Name\":\"Tom\"}");
        idle();
        assertEquals(List.of(), natives());
    }
}
