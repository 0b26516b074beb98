/*
 * Checks the map-online and arena entry points of PlatformHelper against canned backend replies.
 * Most tests sign in and queue a reply or a failure for a named backend function. They then call
 * the entry point, let queued work run with idle(), and compare the request sent, the functions
 * called in order and the native callbacks reported. Two shared tables drive the guard tests:
 * reportingCalls maps each backend function name to the call that reaches it, and silentCalls
 * lists calls that report nothing when blocked. Listener tests write map documents under MAPS and
 * check which ones reach the native side.
 */
package org.pelnonor.cpp;

import org.cocos2dx.lib.Engine;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MapArenaTest extends AppTest {
    /**
     * Path prefix for map documents; the map listener reports documents stored here, as the
     * listener tests show.
     */
    private static final String MAPS = "MapOnlineV3/MapData/Maps/";

    /** The entry points that report 12 offline and 13 signed out, by the function each calls. */
    private static Map<String, Runnable> reportingCalls() {
        // A LinkedHashMap keeps insertion order, so keySet() lists function names in the order the
        // calls run. reportingJobsAnswer11WhenTheCallFails relies on that when it compares
        // functions() to the keys, and arenaErrorCodeDefaultsToZero looks calls up by these keys.
        Map<String, Runnable> calls = new LinkedHashMap<>();
        // getHistoryMapOnline sends no auth field (see getHistoryMapOnlineReportsTheHistory), yet
        // it still answers 13 when signed out.
        calls.put("getHistoryMapOnline_v3", () -> PlatformHelper.getHistoryMapOnline("m1"));
        calls.put("getInfoUserMapOnline_v3", PlatformHelper::getInfoUserMapOnline);
        calls.put("checkArenaReward", PlatformHelper::checkArenaReward);
        calls.put("claimArenaReward", () -> PlatformHelper.claimArenaReward(1));
        // The leaderboard request carries only push=true, yet it is guarded by sign-in and
        // connection like the others.
        calls.put("getArenaLeaderBoard", PlatformHelper::getArenaLeaderBoard);
        calls.put("getArenaListEnemy", PlatformHelper::getArenaListEnemy);
        // Keys are backend function names, which can differ from the Java method:
        // getArenaListOppositePlayer reaches getArenaListOpponentPlayer.
        calls.put("getArenaListOpponentPlayer", PlatformHelper::getArenaListOppositePlayer);
        calls.put("getArenaOpponentPlayerInfo", () -> PlatformHelper.getArenaOppositePlayerInfo("u9"));
        calls.put("getArenaUserInfo", () -> PlatformHelper.getArenaUserInfo(1, 2, "d"));
        calls.put("postArenaResultBattle", () -> PlatformHelper.postArenaResultBattle(true, "u9", 1, 2, 3, 4));
        calls.put("refreshArenaListOpponentPlayer", () -> PlatformHelper.refreshArenaListOppositePlayer(0, "p"));
        calls.put("startArenaBattle_v3", () -> PlatformHelper.startArenaBattle("u9", 1, 2, 3, 4));
        calls.put("useArenaCoin", () -> PlatformHelper.useArenaCoin(1));
        return calls;
    }

    /** The map-online entry points that do nothing offline or signed out. */
    private static List<Runnable> silentCalls() {
        // registryListenerMapOnline must stay last, since mapJobsGiveTheirOwnFailureAnswers drops
        // it with subList(0, 7).
        return List.of(
                () -> PlatformHelper.checkMapOnline("m1", "r1"),
                () -> PlatformHelper.checkNextRegionMapOnline("r1"),
                () -> PlatformHelper.claimRewardMapOnline("m1", "r1"),
                () -> PlatformHelper.ignoreRegionMapOnline("r1"),
                () -> PlatformHelper.leaveMapOnline("m1", "r1"),
                () -> PlatformHelper.notifyRewardMapOnline("r1"),
                () -> PlatformHelper.postResultMapOnline("m1", true, "d", "r1", 5),
                () -> PlatformHelper.registryListenerMapOnline("7", 1, 10));
    }

    @Test
    public void checkMapOnlineReportsTheCheckAndClaimsNothing() throws Exception {
        // check is given the function name, the canned reply, the call, the expected request as
        // text and the expected native callbacks. The reply's data object becomes the second
        // native argument, and the third, the reason, is empty when result is true.
        check("checkMapOnline_v3", "{\"result\":true,\"data\":{\"slot\":3}}",
                () -> PlatformHelper.checkMapOnline("m1", "r1"),
                "{auth=u1, mapId=m1, regionId=r1, push=true}",
                "nativeCompleteCheckMapOnline(true, {\"slot\":3}, )");
        // Only one backend function runs, so a successful check does not lead to a reward claim.
        assertEquals(List.of("checkMapOnline_v3"), functions());
    }

    @Test
    public void checkNextRegionMapOnlineReportsTheResult() throws Exception {
        check("checkNextRegionMapOnline_v3", "{\"result\":true}", () -> PlatformHelper.checkNextRegionMapOnline("r2"),
                "{auth=u1, regionId=r2, push=true}",
                "nativeCompleteCheckNextRegionMapOnline(true)");
    }

    @Test
    public void claimRewardMapOnlineReportsTheReward() throws Exception {
        // The whole reply body is passed to the native side unchanged.
        check("claimRewardMapOnline_v3", "{\"gold\":5}", () -> PlatformHelper.claimRewardMapOnline("m1", "r1"),
                "{auth=u1, mapId=m1, regionId=r1, push=true}",
                "nativeCompleteClaimRewardMapOnline({\"gold\":5})");
    }

    @Test
    public void getHistoryMapOnlineReportsTheHistory() throws Exception {
        // The request carries the map id but no auth field.
        check("getHistoryMapOnline_v3", "{\"history\":[1,2]}", () -> PlatformHelper.getHistoryMapOnline("m1"),
                "{mapId=m1, push=true}",
                "nativeCompleteGetHistoryMapOnline({\"history\":[1,2]})");
    }

    @Test
    public void getInfoUserMapOnlineReportsTheInfo() throws Exception {
        check("getInfoUserMapOnline_v3", "{\"level\":3}", PlatformHelper::getInfoUserMapOnline,
                "{auth=u1, push=true}",
                "nativeCompleteGetInfoUserMapOnline({\"level\":3})");
    }

    @Test
    public void ignoreRegionMapOnlineSendsTheRegionAndAnswersNothing() throws Exception {
        // No expected native is given, so a successful ignore reports nothing back.
        check("ignoreRegionMapOnline_v3", "{\"ok\":true}", () -> PlatformHelper.ignoreRegionMapOnline("r3"),
                "{auth=u1, regionId=r3, push=true}");
    }

    @Test
    public void leaveMapOnlineSendsTheLeaveAndAnswersNothing() throws Exception {
        // leaveMapOnline is called without the _v3 suffix that the other map functions use.
        check("leaveMapOnline", "{\"complete\":true}", () -> PlatformHelper.leaveMapOnline("m1", "r1"),
                "{auth=u1, mapId=m1, regionId=r1, push=true}");
        // Leaving runs exactly one backend function and no follow-up.
        assertEquals(List.of("leaveMapOnline"), functions());
    }

    @Test
    public void notifyRewardMapOnlineReportsTheAnswer() throws Exception {
        check("notifyRewardMapOnline_v3", "{\"notified\":1}", () -> PlatformHelper.notifyRewardMapOnline("r1"),
                "{auth=u1, regionId=r1, push=true}",
                "nativeCompleteNotifyRewardMapOnline({\"notified\":1})");
    }

    @Test
    public void postResultMapOnlineWinRefreshesTheUserInfo() throws Exception {
        signIn();
        // Both replies are queued before the call, because a win makes a second backend call.
        answer("postResultMapOnline_v3", "{\"isWin\":true}");
        answer("getInfoUserMapOnline_v3", "{\"level\":4}");
        // The isWin in the reply, not this argument, decides the refresh:
        // mapAnswersWithoutTheirKeyDefaultToNo passes true here and gets no refresh when the reply
        // says false.
        PlatformHelper.postResultMapOnline("m1", true, "battle", "r1", 50);
        idle();
        // Arguments become mapId, isWin, dataBattle, regionId and powerPoint in that order, with
        // auth first and push=true last.
        assertEquals("{auth=u1, mapId=m1, isWin=true, dataBattle=battle, regionId=r1, powerPoint=50, push=true}",
                sent("postResultMapOnline_v3").toString());
        assertEquals(List.of("postResultMapOnline_v3", "getInfoUserMapOnline_v3"), functions());
        // The result itself reports nothing; the only native callback is the refreshed user info.
        assertEquals(List.of("nativeCompleteGetInfoUserMapOnline({\"level\":4})"), natives());
    }

    @Test
    public void registryListenerMapOnlineFollowsTheMapsInRange() throws Exception {
        signIn();
        // Ids 4 and 11 fall outside the range 5..10 passed below, while 5 and 10 sit on its
        // bounds, so the expected callbacks show the range is inclusive at both ends.
        Engine.write(MAPS + "a", "{\"Id\":4,\"Auth\":\"u2\"}");
        Engine.write(MAPS + "b", "{\"Id\":5,\"Auth\":\"u1\"}");
        Engine.write(MAPS + "c", "{\"Id\":10,\"Auth\":\"u2\"}");
        Engine.write(MAPS + "d", "{\"Id\":11,\"Auth\":\"u2\"}");
        // "7" is the region id, which notifyRewardMapOnline later sends; 5 and 10 are the Id
        // bounds.
        PlatformHelper.registryListenerMapOnline("7", 5, 10);
        idle();
        // This map is written after registering and still reaches the native side, so the listener
        // follows later writes and not just the first load.
        Engine.write(MAPS + "e", "{\"Id\":7,\"Auth\":\"u3\"}");
        idle();
        // IsMe is true only for the map whose Auth matches the signed-in u1. IsFirstLoad is false
        // for all three, unlike the 40-map load below.
        assertEquals(List.of(
                "nativeCompleteGetMapOnline({\"Id\":5,\"Auth\":\"u1\",\"IsFirstLoad\":false,\"IsMe\":true})",
                "nativeCompleteGetMapOnline({\"Id\":10,\"Auth\":\"u2\",\"IsFirstLoad\":false,\"IsMe\":false})",
                "nativeCompleteGetMapOnline({\"Id\":7,\"Auth\":\"u3\",\"IsFirstLoad\":false,\"IsMe\":false})"),
                natives());
    }

    @Test
    public void removeListenerMapOnlineStopsTheMaps() throws Exception {
        signIn();
        // No maps are stored at registration, so nothing is reported before removal.
        PlatformHelper.registryListenerMapOnline("7", 1, 10);
        idle();
        PlatformHelper.removeListenerMapOnline();
        idle();
        // Id 3 lies inside the old range 1..10, so a callback here would mean the listener still
        // ran.
        Engine.write(MAPS + "a", "{\"Id\":3,\"Auth\":\"u2\"}");
        idle();
        assertEquals(List.of(), natives());
    }

    @Test
    public void checkArenaRewardReportsTheReward() throws Exception {
        // errorCode 2 in the body becomes the first native argument, and the whole body the
        // second.
        check("checkArenaReward", "{\"errorCode\":2,\"reward\":1}", PlatformHelper::checkArenaReward,
                "{auth=u1, push=true}",
                "nativeCompleteCheckArenaReward(2, {\"errorCode\":2,\"reward\":1})");
    }

    @Test
    public void claimArenaRewardReportsTheClaim() throws Exception {
        // The errorCode arrives as the string "3" and is still reported as the number 3.
        check("claimArenaReward", "{\"errorCode\":\"3\"}", () -> PlatformHelper.claimArenaReward(4),
                "{auth=u1, typeReward=4, push=true}",
                "nativeCompleteClaimArenaReward(3, {\"errorCode\":\"3\"})");
    }

    @Test
    public void getArenaLeaderBoardReportsTheBoard() throws Exception {
        // The leaderboard request carries no auth field.
        check("getArenaLeaderBoard", "{\"top\":[\"u2\"]}", PlatformHelper::getArenaLeaderBoard,
                "{push=true}",
                "nativeCompleteGetArenaLeaderBoard({\"top\":[\"u2\"]})");
    }

    @Test
    public void getArenaListEnemyReportsTheList() throws Exception {
        check("getArenaListEnemy", "{\"enemies\":[]}", PlatformHelper::getArenaListEnemy,
                "{auth=u1, push=true}",
                "nativeCompleteGetArenaListEnemy({\"enemies\":[]})");
    }

    @Test
    public void getArenaListOppositePlayerReportsTheList() throws Exception {
        check("getArenaListOpponentPlayer", "{\"players\":[\"u2\"]}", PlatformHelper::getArenaListOppositePlayer,
                "{auth=u1, push=true}",
                "nativeCompleteGetArenaListOppositePlayer({\"players\":[\"u2\"]})");
    }

    @Test
    public void getArenaOppositePlayerInfoAsksForTheGivenPlayer() throws Exception {
        // The auth sent is the requested player u9, not the signed-in u1.
        check("getArenaOpponentPlayerInfo", "{\"errorCode\":1,\"power\":9}",
                () -> PlatformHelper.getArenaOppositePlayerInfo("u9"),
                "{auth=u9, push=true}",
                "nativeCompleteGetArenaOppositePlayerInfo(1, {\"errorCode\":1,\"power\":9})");
    }

    @Test
    public void getArenaUserInfoSendsTheFighter() throws Exception {
        // Arguments map in order to avatarId, powerPoint and dataBattle.
        check("getArenaUserInfo", "{\"errorCode\":2}", () -> PlatformHelper.getArenaUserInfo(3, 120, "battle"),
                "{auth=u1, avatarId=3, powerPoint=120, dataBattle=battle, push=true}",
                "nativeCompleteGetArenaUserInfo(2, {\"errorCode\":2})");
    }

    @Test
    public void postArenaResultBattleSendsTheResult() throws Exception {
        // The six arguments become isWin, authOpponent, resultWin, resultLose, resultWinOpponent
        // and resultLoseOpponent in that order.
        check("postArenaResultBattle", "{\"errorCode\":1}",
                () -> PlatformHelper.postArenaResultBattle(true, "u9", 1, 2, 3, 4),
                "{auth=u1, isWin=true, authOpponent=u9, resultWin=1, resultLose=2, resultWinOpponent=3, "
                        + "resultLoseOpponent=4, push=true}",
                "nativeCompletePostArenaResultBattle(1, {\"errorCode\":1})");
    }

    @Test
    public void refreshArenaListOppositePlayerSendsThePage() throws Exception {
        // typeList takes the int and authPaginate the string.
        check("refreshArenaListOpponentPlayer", "{\"players\":[]}",
                () -> PlatformHelper.refreshArenaListOppositePlayer(2, "u7"),
                "{auth=u1, typeList=2, authPaginate=u7, push=true}",
                "nativeCompleteRefreshArenaListOppositePlayer({\"players\":[]})");
    }

    @Test
    public void startArenaBattleSendsTheBattle() throws Exception {
        // Same fields as postArenaResultBattle, less isWin.
        check("startArenaBattle_v3", "{\"errorCode\":5}", () -> PlatformHelper.startArenaBattle("u9", 1, 2, 3, 4),
                "{auth=u1, authOpponent=u9, resultWin=1, resultLose=2, resultWinOpponent=3, "
                        + "resultLoseOpponent=4, push=true}",
                "nativeCompleteStartArenaBattle(5, {\"errorCode\":5})");
    }

    @Test
    public void useArenaCoinSendsTheCoins() throws Exception {
        check("useArenaCoin", "{\"errorCode\":4}", () -> PlatformHelper.useArenaCoin(5),
                "{auth=u1, arenaCoin=5, push=true}",
                "nativeCompleteUseArenaCoin(4, {\"errorCode\":4})");
    }

    @Test
    public void reportingJobsAnswer13SignedOutAnd12Offline() {
        // Signed out first: all 13 calls answer error 13.
        Map<String, Runnable> calls = reportingCalls();
        calls.values().forEach(Runnable::run);
        idle();
        assertEquals(Collections.nCopies(calls.size(), "nativeErrorCallFunction(13)"), natives());
        // Signed in but offline, the calls answer 12, so the offline check has its own code even
        // with a user present.
        signIn();
        offline();
        calls.values().forEach(Runnable::run);
        idle();
        assertEquals(Collections.nCopies(calls.size(), "nativeErrorCallFunction(12)"), natives());
        // Neither guard lets any backend function run.
        assertEquals(List.of(), functions());
    }

    @Test
    public void reportingJobsAnswer11WhenTheCallFails() {
        signIn();
        Map<String, Runnable> calls = reportingCalls();
        // Each function is set to fail before any call runs.
        calls.keySet().forEach(this::fail);
        calls.values().forEach(Runnable::run);
        idle();
        // Signed in and online, every call reaches its backend function in key order, and each
        // failure is answered with 11.
        assertEquals(new ArrayList<>(calls.keySet()), functions());
        assertEquals(Collections.nCopies(calls.size(), "nativeErrorCallFunction(11)"), natives());
    }

    @Test
    public void silentMapJobsDoNothingSignedOutOrOffline() throws Exception {
        // A ban and an in-range map are stored, so the listener would have something to report if
        // it ran while blocked.
        Engine.write("Bans/u1", "{\"Reason\":\"cheat\"}");
        Engine.write(MAPS + "a", "{\"Id\":3,\"Auth\":\"u2\"}");
        silentCalls().forEach(Runnable::run);
        idle();
        assertEquals(List.of(), natives());
        signIn();
        offline();
        silentCalls().forEach(Runnable::run);
        idle();
        assertEquals(List.of(), natives());
        assertEquals(List.of(), functions());
    }

    @Test
    public void mapJobsGiveTheirOwnFailureAnswers() {
        signIn();
        for (String function : List.of("checkMapOnline_v3", "checkNextRegionMapOnline_v3", "claimRewardMapOnline_v3",
                "ignoreRegionMapOnline_v3", "leaveMapOnline", "notifyRewardMapOnline_v3", "postResultMapOnline_v3")) {
            // All seven non-listener map functions are set to fail.
            fail(function);
        }
        silentCalls().subList(0, 7).forEach(Runnable::run); // all but the listener
        idle();
        // Only four calls answer a failure. checkMapOnline reports false with reason
        // NO_INTERNET_CONNECTION, checkNextRegionMapOnline reports false, and claimReward and
        // notifyReward report an empty object. Ignore, leave and postResult report nothing.
        assertEquals(List.of(
                "nativeCompleteCheckMapOnline(false, , NO_INTERNET_CONNECTION)",
                "nativeCompleteCheckNextRegionMapOnline(false)",
                "nativeCompleteClaimRewardMapOnline({})",
                "nativeCompleteNotifyRewardMapOnline({})"), natives());
        // A failed postResult does not refresh the user info.
        assertFalse(functions().contains("getInfoUserMapOnline_v3"));
    }

    @Test
    public void checkMapOnlineReportsEachAnswerShape() throws Exception {
        signIn();
        // Three replies in turn: result false with a reason, result true without data, and no
        // result key at all.
        for (String reply : List.of("{\"result\":false,\"reason\":\"FULL\"}", "{\"result\":true}", "{\"ok\":true}")) {
            answer("checkMapOnline_v3", reply);
            PlatformHelper.checkMapOnline("m1", "r1");
            idle();
        }
        // A missing result is reported the same way as a failed call, with NO_INTERNET_CONNECTION
        // as reason. The data argument is empty whenever the reply has no data object.
        assertEquals(List.of(
                "nativeCompleteCheckMapOnline(false, , FULL)",
                "nativeCompleteCheckMapOnline(true, , )",
                "nativeCompleteCheckMapOnline(false, , NO_INTERNET_CONNECTION)"), natives());
    }

    @Test
    public void mapAnswersWithoutTheirKeyDefaultToNo() throws Exception {
        signIn();
        // {} has no result key, so the answer falls back to false.
        answer("checkNextRegionMapOnline_v3", "{}");
        PlatformHelper.checkNextRegionMapOnline("r2");
        // Neither isWin false nor a missing isWin triggers the getInfoUserMapOnline refresh seen
        // in the win test.
        for (String reply : List.of("{\"isWin\":false}", "{}")) {
            answer("postResultMapOnline_v3", reply);
            PlatformHelper.postResultMapOnline("m1", true, "d", "r1", 5);
            idle();
        }
        // postResult never reports on its own, so the only native callback comes from
        // checkNextRegionMapOnline.
        assertEquals(List.of("nativeCompleteCheckNextRegionMapOnline(false)"), natives());
        assertEquals(List.of("checkNextRegionMapOnline_v3", "postResultMapOnline_v3", "postResultMapOnline_v3"),
                functions());
    }

    @Test
    public void arenaErrorCodeDefaultsToZero() throws Exception {
        signIn();
        // Seven arena calls report an errorCode, and each gets an empty reply.
        for (String function : List.of("checkArenaReward", "claimArenaReward", "getArenaOpponentPlayerInfo",
                "getArenaUserInfo", "postArenaResultBattle", "startArenaBattle_v3", "useArenaCoin")) {
            answer(function, "{}");
            reportingCalls().get(function).run();
        }
        idle();
        // A missing errorCode is reported as 0, with the empty body as second argument.
        assertEquals(List.of(
                "nativeCompleteCheckArenaReward(0, {})",
                "nativeCompleteClaimArenaReward(0, {})",
                "nativeCompleteGetArenaOppositePlayerInfo(0, {})",
                "nativeCompleteGetArenaUserInfo(0, {})",
                "nativeCompletePostArenaResultBattle(0, {})",
                "nativeCompleteStartArenaBattle(0, {})",
                "nativeCompleteUseArenaCoin(0, {})"), natives());
    }

    @Test
    public void registryListenerMapOnlineReportsABannedUserOnly() throws Exception {
        signIn();
        // The ban document is keyed by the signed-in uid and written before registering.
        Engine.write("Bans/u1", "{\"Reason\":\"cheat\"}");
        Engine.write(MAPS + "a", "{\"Id\":3,\"Auth\":\"u1\"}");
        PlatformHelper.registryListenerMapOnline("7", 1, 10);
        idle();
        Engine.write(MAPS + "b", "{\"Id\":4,\"Auth\":\"u2\"}");
        idle();
        // Only the ban is reported: neither the stored own map nor the later write reaches the
        // native side.
        assertEquals(List.of("nativeNotifyBanned(true)"), natives());
    }

    @Test
    public void registryListenerMapOnlineMarksAFullFirstLoad() throws Exception {
        signIn();
        // The empty reply makes the notifyReward answer an empty object.
        answer("notifyRewardMapOnline_v3", "{}");
        // Forty maps with Ids 1 to 40, all by another user, fill the range passed below.
        for (int i = 1; i <= 40; i++) {
            Engine.write(MAPS + "m" + i, "{\"Id\":" + i + ",\"Auth\":\"u2\"}");
        }
        PlatformHelper.registryListenerMapOnline("7", 1, 40);
        idle();
        // After this load the listener calls notifyRewardMapOnline with the region id given at
        // registration.
        assertEquals("{auth=u1, regionId=7, push=true}", sent("notifyRewardMapOnline_v3").toString());
        List<String> natives = natives();
        // 40 map callbacks plus one notifyReward answer give 41.
        assertEquals(41, natives.size());
        // The 40th map callback, at index 39, carries IsFirstLoad true.
        assertEquals("nativeCompleteGetMapOnline({\"Id\":40,\"Auth\":\"u2\",\"IsFirstLoad\":true,\"IsMe\":false})",
                natives.get(39));
        assertEquals("nativeCompleteNotifyRewardMapOnline({})", natives.get(40));
    }
}
