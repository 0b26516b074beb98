/*
 * Drives the clan entry points of PlatformHelper through the AppTest harness: most per-function
 * tests sign in, queue a JSON reply for one server function, run the entry point and compare the
 * data sent with the native callback made. CALLS and FUNCTIONS are parallel lists, so index i of
 * one names the server function the runnable at index i calls, and check, runAll and the error
 * tests rely on that pairing. Further tests cover the chat subscription fed from Firestore
 * documents, the shared error codes (12 offline, 13 signed out, 11 failed call), defaults for
 * missing reply keys, paging bounds and the ban check before checkClanUser.
 */
package org.pelnonor.cpp;

import com.google.firebase.functions.FirebaseFunctions;

import org.cocos2dx.lib.Engine;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ClanTest extends AppTest {
    /** Every clan entry point that asks the server, in the order of FUNCTIONS (the function each one calls);
     * checkClanUser last, as it calls only after reading Bans/{uid}. */
    private static final List<Runnable> CALLS = List.of(
            () -> PlatformHelper.createNewClan("Cats", "Meow", 1, 2, 3, "tiger"),
            () -> PlatformHelper.editClan("Cats", "Meow", 1, 2, 3, "tiger", "c1"),
            () -> PlatformHelper.disbandClan("c1"),
            () -> PlatformHelper.searchClan("Cats"),
            () -> PlatformHelper.getListClanForJoin("a", "z", 1),
            () -> PlatformHelper.getInfoClanUser("c1"),
            () -> PlatformHelper.getListMemberClanUser("c1", "a", "z", 1),
            () -> PlatformHelper.getInfoMemberClanUser("c1", "u2"),
            () -> PlatformHelper.leaveClan("c1"),
            () -> PlatformHelper.kickMemberClan("c1", "u2"),
            () -> PlatformHelper.assignMemberClan("c1"),
            () -> PlatformHelper.cancelAssignMemberClan("c1"),
            () -> PlatformHelper.getListAssignMemberClan("c1", "u5", 1),
            () -> PlatformHelper.getInfoUserAssignMemberClan("c1", "u2"),
            () -> PlatformHelper.acceptAssignMemberClan("c1", "u2"),
            () -> PlatformHelper.removeAssignMember("c1", "u2"),
            () -> PlatformHelper.transferPermissionClanMaster("c1", "u2"),
            () -> PlatformHelper.getRules("c1"),
            () -> PlatformHelper.setRules("c1", "Be kind"),
            () -> PlatformHelper.getAllSkillClan("c1"),
            () -> PlatformHelper.upgradeSkillClan("c1", "s2", 30),
            () -> PlatformHelper.feedPetClan("c1", 20),
            () -> PlatformHelper.allowNotifyClanMessage("c1", true),
            () -> PlatformHelper.getListTopMemberClan("c1", 10, 20, 1),
            () -> PlatformHelper.claimRewardTopClan("c1"),
            () -> PlatformHelper.claimRewardTopMemberClan("c1"),
            () -> PlatformHelper.getLeaderboardClanLastSeason(),
            () -> PlatformHelper.getLeaderboardClanThisSeason(),
            () -> PlatformHelper.sendClanMessage("c1", "hi"),
            () -> PlatformHelper.checkClanUser());
    /**
     * Must keep the same length and order as CALLS: check looks a runnable up by the index found
     * here, and failedCallGives11 compares this list with the functions actually called. Some
     * server names differ from their entry points, as sendClanMessage calling memberChatClan.
     */
    private static final List<String> FUNCTIONS = List.of("newClan", "editClan", "disbandClan", "searchClan",
            "getListClanForJoin_v2", "getInfoClanUser", "getListMemberClanUser_v2",
            "getInfoMemberClanUser", "leaveClan", "kickMemberClan", "assignMemberClan_v2", "cancelAssignMemberClan",
            "getListAssignMemberClan", "getInfoUserAssignMemberClan", "acceptAssignMemberClan", "removeAssignMember",
            "transferPermissionClanMaster", "getRules", "setRules", "getAllSkillClan", "upgradeSkillClan",
            "feedPetClan", "allowNotifyClanMessage", "getListTopMemberClan", "claimRewardTopClan",
            "claimRewardTopMemberClan", "getLeaderboardClanLastSeason", "getLeaderboardClanThisSeason",
            "memberChatClan", "checkClanUser");

    /** Runs check with the entry point from CALLS that calls the function. */
    private void check(String function, String answer, String data, String... natives) throws Exception {
        // An unknown name gives indexOf -1, and CALLS.get(-1) throws IndexOutOfBoundsException, so
        // a misspelt function fails the test before anything is sent.
        check(function, answer, CALLS.get(FUNCTIONS.indexOf(function)), data, natives);
    }

    private List<String> runAll() {
        // All thirty entry points are started before the single idle() below; the tests using this
        // compare only copies of one identical callback, so the order the calls finish in does not
        // matter.
        CALLS.forEach(Runnable::run);
        idle();
        return natives();
    }

    @Test
    public void createNewClan() throws Exception {
        // The reply's errorCode and IdClan become the two callback arguments, here (2, c9); auth
        // in the sent map is the signed-in user u1, not an argument.
        check("newClan", "{'errorCode':2,'IdClan':'c9'}", "{auth=u1, name=Cats, slogan=Meow, flag=1, colorFlag=2, "
                + "colorBackground=3, pet=tiger, push=true}", "nativeCompleteCreateNewClan(2, c9)");
    }

    @Test
    public void editClan() throws Exception {
        check("editClan", "{'errorCode':4}", "{auth=u1, name=Cats, slogan=Meow, flag=1, colorFlag=2, "
                + "colorBackground=3, pet=tiger, idClan=c1, push=true}", "nativeCompleteEditClan(4)");
    }

    @Test
    public void disbandClan() throws Exception {
        check("disbandClan", "{'errorCode':3}", "{auth=u1, idClan=c1, push=true}", "nativeCompleteDisbandClan(3)");
    }

    @Test
    public void searchClan() throws Exception {
        // searchClan sends no auth and passes the whole reply to the callback: the single-quoted
        // {'n':1} comes back re-serialised with double quotes.
        check("searchClan", "{'n':1}", "{name=Cats, push=true}", "nativeCompleteSearchClan({\"n\":1})");
    }

    @Test
    public void getListClanForJoin() throws Exception {
        // With direction 1 only the start bound a goes out, as startAt; the end bound z is
        // dropped, and this call carries no auth.
        check("getListClanForJoin_v2", "{'n':1}", "{startAt=a, push=true}",
                "nativeCompleteGetListClanForJoin({\"n\":1})");
    }

    @Test
    public void getInfoClanUser() throws Exception {
        // The reply's errorCode is the first argument and the whole reply the second, so the same
        // value shows up twice in the callback.
        check("getInfoClanUser", "{'errorCode':1}", "{auth=u1, idClan=c1, push=true}",
                "nativeCompleteGetInfoClanUser(1, {\"errorCode\":1})");
    }

    @Test
    public void checkClanUser() throws Exception {
        // Signed in with no Bans/u1 document, so the ban read finds nothing and the function is
        // called; compare bannedUserIsToldAndNotChecked.
        check("checkClanUser", "{'errorCode':1}", "{auth=u1, push=true}",
                "nativeCompleteCheckClanUser(1, {\"errorCode\":1})");
    }

    @Test
    public void getListMemberClanUser() throws Exception {
        check("getListMemberClanUser_v2", "{'n':1}", "{idClan=c1, startAt=a, push=true}",
                "nativeCompleteGetListMemberClanUser({\"n\":1})");
    }

    @Test
    public void getInfoMemberClanUser() throws Exception {
        // Here auth is the member asked about, u2, not the signed-in user, so the key name alone
        // does not tell whose uid is sent.
        check("getInfoMemberClanUser", "{'errorCode':5}", "{auth=u2, idClan=c1, push=true}",
                "nativeCompleteGetInfoMemberClanUser(5, {\"errorCode\":5})");
    }

    @Test
    public void leaveClan() throws Exception {
        check("leaveClan", "{'errorCode':6}", "{auth=u1, idClan=c1, push=true}", "nativeCompleteLeaveClan(6)");
    }

    @Test
    public void kickMemberClan() throws Exception {
        // The signed-in user goes out as authRequest and the kicked member as auth; the callback's
        // second argument comes from the reply's Auth key.
        check("kickMemberClan", "{'errorCode':7,'Auth':'u2'}", "{auth=u2, authRequest=u1, idClan=c1, push=true}",
                "nativeCompleteKickMemberClan(7, u2)");
    }

    @Test
    public void assignMemberClan() throws Exception {
        check("assignMemberClan_v2", "{'errorCode':8,'IdClan':'c1'}", "{auth=u1, idClan=c1, push=true}",
                "nativeCompleteAssignMemberClan(8, c1)");
    }

    @Test
    public void cancelAssignMemberClan() throws Exception {
        check("cancelAssignMemberClan", "{'errorCode':9}", "{auth=u1, idClan=c1, push=true}",
                "nativeCompleteCancelAssignMemberClan(9)");
    }

    @Test
    public void getListAssignMemberClan() throws Exception {
        check("getListAssignMemberClan", "{'n':1}", "{idClan=c1, startAt=u5, push=true}",
                "nativeCompleteGetListAssignMemberClan({\"n\":1})");
    }

    @Test
    public void getInfoUserAssignMemberClan() throws Exception {
        check("getInfoUserAssignMemberClan", "{'errorCode':2}", "{auth=u2, idClan=c1, push=true}",
                "nativeCompleteGetInfoUserAssignMemberClan(2, {\"errorCode\":2})");
    }

    @Test
    public void acceptAssignMemberClan() throws Exception {
        // The callback's second argument is read from the reply key authResponse;
        // removeAssignMember below reports u2 with no such key, and missingKeysGiveDefaults still
        // expects u2 from an empty reply.
        check("acceptAssignMemberClan", "{'errorCode':3,'authResponse':'u2'}",
                "{authRequest=u1, idClan=c1, auth=u2, push=true}",
                "nativeCompleteAcceptAssignMemberClan(3, u2)");
    }

    @Test
    public void removeAssignMember() throws Exception {
        check("removeAssignMember", "{'errorCode':4}", "{authRequest=u1, idClan=c1, auth=u2, push=true}",
                "nativeCompleteRemoveAssignMember(4, u2)");
    }

    @Test
    public void transferPermissionClanMaster() throws Exception {
        check("transferPermissionClanMaster", "{'errorCode':5}", "{authRequest=u1, idClan=c1, auth=u2, push=true}",
                "nativeCompleteTransferPermissionClanMaster(5)");
    }

    @Test
    public void getRules() throws Exception {
        check("getRules", "{'rules':'Be kind'}", "{idClan=c1, push=true}",
                "nativeCompleteGetRules({\"rules\":\"Be kind\"})");
    }

    @Test
    public void setRules() throws Exception {
        check("setRules", "{'errorCode':6}", "{auth=u1, idClan=c1, rules=Be kind, push=true}",
                "nativeCompleteSetRules(6)");
    }

    @Test
    public void getAllSkillClan() throws Exception {
        check("getAllSkillClan", "{'n':1}", "{idClan=c1, push=true}", "nativeCompleteGetAllSkillClan({\"n\":1})");
    }

    @Test
    public void upgradeSkillClan() throws Exception {
        check("upgradeSkillClan", "{'errorCode':7}",
                "{auth=u1, idClan=c1, idSkill=s2, needContributionPoint=30, push=true}",
                "nativeCompleteUpgradeSkillClan(7, {\"errorCode\":7})");
    }

    @Test
    public void feedPetClan() throws Exception {
        check("feedPetClan", "{'errorCode':8}", "{auth=u1, idClan=c1, needContributionPoint=20, push=true}",
                "nativeCompleteFeedPetClan(8, {\"errorCode\":8})");
    }

    @Test
    public void allowNotifyClanMessage() throws Exception {
        check("allowNotifyClanMessage", "{'errorCode':9,'IsAllowNotify':true}",
                "{auth=u1, idClan=c1, isAllowNotify=true, push=true}",
                "nativeCompleteAllowNotifyClanMessage(9, true)");
    }

    @Test
    public void getListTopMemberClan() throws Exception {
        // Top members page by number: direction 1 sends the start value 10 as startAt, while
        // direction -1 sends 20 as endAt, as the paging test shows.
        check("getListTopMemberClan", "{'n':1}", "{idClan=c1, startAt=10, push=true}",
                "nativeCompleteGetListTopMemberClan({\"n\":1})");
    }

    @Test
    public void claimRewardTopClan() throws Exception {
        check("claimRewardTopClan", "{'errorCode':2}", "{auth=u1, idClan=c1, push=true}",
                "nativeCompleteClaimRewardTopClan(2)");
    }

    @Test
    public void claimRewardTopMemberClan() throws Exception {
        check("claimRewardTopMemberClan", "{'errorCode':3}", "{auth=u1, idClan=c1, push=true}",
                "nativeCompleteClaimRewardTopMemberClan(3)");
    }

    @Test
    public void getLeaderboardClanLastSeason() throws Exception {
        check("getLeaderboardClanLastSeason", "{'n':1}", "{push=true}",
                "nativeCompleteGetLeaderboardClanLastSeason({\"n\":1})");
    }

    @Test
    public void getLeaderboardClanThisSeason() throws Exception {
        check("getLeaderboardClanThisSeason", "{'n':1}", "{push=true}",
                "nativeCompleteGetLeaderboardClanThisSeason({\"n\":1})");
    }

    @Test
    public void sendClanMessage() throws Exception {
        check("memberChatClan", "{'errorCode':1}", "{auth=u1, idClan=c1, message=hi, push=true}",
                "nativeCompleteSendClanMessage(1)");
    }

    /**
     * Path of the chat document the subscription tests write; EndIndex gives the number of the
     * newest MessageN key.
     */
    private static final String MESSAGES = "Clans/c1/Chat/Messages";

    /**
     * Builds one expected chat callback: replay is true for messages sent on subscribing and false
     * for a later write, and newest marks the last one of the initial load; message(true, "c",
     * true) gives nativeReceiveNewClanMessage(true, {"t":"c"}, true).
     */
    private static String message(boolean replay, String text, boolean newest) {
        return "nativeReceiveNewClanMessage(" + replay + ", {\"t\":\"" + text + "\"}, " + newest + ")";
    }

    @Test
    public void subscribeClanMessage() throws Exception {
        // LimitNumberMessage 2 caps the initial load: with EndIndex 3 only Message2 and Message3
        // are sent, b then c, and only c has newest true.
        Engine.write("Clan/ChatConfig", "{'LimitNumberMessage':2}");
        Engine.write(MESSAGES, "{'EndIndex':3,'Message1':{'t':'a'},'Message2':{'t':'b'},'Message3':{'t':'c'}}");
        PlatformHelper.subscribeClanMessage("c1");
        idle();
        assertEquals(List.of(message(true, "b", false), message(true, "c", true)), natives());
        // Raising EndIndex to 4 adds one live message, d, with replay false and newest false,
        // after the two replayed ones.
        Engine.write(MESSAGES, "{'EndIndex':4,'Message4':{'t':'d'}}");
        idle();
        assertEquals(List.of(message(true, "b", false), message(true, "c", true), message(false, "d", false)),
                natives());
    }

    @Test
    public void unSubscribeClanMessage() throws Exception {
        Engine.write("Clan/ChatConfig", "{'LimitNumberMessage':2}");
        Engine.write(MESSAGES, "{'EndIndex':1,'Message1':{'t':'a'}}");
        PlatformHelper.subscribeClanMessage("c1");
        idle();
        PlatformHelper.unSubscribeClanMessage();
        idle();
        // Written after unsubscribing, so the assertion below still sees only the first replay of
        // a.
        Engine.write(MESSAGES, "{'EndIndex':2,'Message2':{'t':'b'}}");
        idle();
        assertEquals(List.of(message(true, "a", true)), natives());
        // Subscribing again replays up to two messages, a then b; a now has newest false, which
        // shows the earlier write added Message2 to the document without removing Message1.
        PlatformHelper.subscribeClanMessage("c1");
        idle();
        assertEquals(List.of(message(true, "a", true), message(true, "a", false), message(true, "b", true)), natives());
    }

    @Test
    public void chatNeedsClanIdConfigAndTheNewestMessage() throws Exception {
        // The messages exist but Clan/ChatConfig does not yet, and this subscription makes no
        // callback.
        Engine.write(MESSAGES, "{'EndIndex':1,'Message1':{'t':'a'}}");
        PlatformHelper.subscribeClanMessage("c1");
        idle();
        Engine.write("Clan/ChatConfig", "{'LimitNumberMessage':5}");
        // An empty clan id gives no callback either, even with the config now written.
        PlatformHelper.subscribeClanMessage("");
        idle();
        assertEquals(List.of(), natives());
        PlatformHelper.subscribeClanMessage("c1");
        idle();
        // EndIndex 2 without a Message2 key gives nothing, so the only callback is the replay of a
        // from the subscription just above.
        Engine.write(MESSAGES, "{'EndIndex':2}");
        idle();
        assertEquals(List.of(message(true, "a", true)), natives());
    }

    @Test
    public void offlineGives12AndNoCall() {
        signIn();
        offline();
        // Offline after sign-in, each of the thirty entry points answers
        // nativeErrorCallFunction(12) and none reaches the server, checkClanUser included.
        assertEquals(Collections.nCopies(CALLS.size(), "nativeErrorCallFunction(12)"), runAll());
        assertEquals(List.of(), functions());
    }

    @Test
    public void signedOutGives13AndNoCall() {
        // No signIn here, so every entry point answers 13 without calling the server.
        assertEquals(Collections.nCopies(CALLS.size(), "nativeErrorCallFunction(13)"), runAll());
        assertEquals(List.of(), functions());
    }

    @Test
    public void failedCallGives11() {
        signIn();
        // With every function set to fail, all thirty are still called, in FUNCTIONS order, and
        // each answers 11.
        FUNCTIONS.forEach(this::fail);
        assertEquals(Collections.nCopies(CALLS.size(), "nativeErrorCallFunction(11)"), runAll());
        assertEquals(FUNCTIONS, functions());
    }

    @Test
    public void missingKeysGiveDefaults() throws Exception {
        signIn();
        List<String> expected = new ArrayList<>();
        // Each function with the callback its empty answer gives; the pass-through callbacks have their own tests.
        for (String pair : List.of("newClan CreateNewClan(0, )", "editClan EditClan(0)", "disbandClan DisbandClan(0)",
                "getInfoClanUser GetInfoClanUser(0, {})", "getInfoMemberClanUser GetInfoMemberClanUser(0, {})",
                "leaveClan LeaveClan(0)", "kickMemberClan KickMemberClan(0, )",
                "assignMemberClan_v2 AssignMemberClan(0, )", "cancelAssignMemberClan CancelAssignMemberClan(0)",
                "getInfoUserAssignMemberClan GetInfoUserAssignMemberClan(0, {})",
                "acceptAssignMemberClan AcceptAssignMemberClan(0, )", "removeAssignMember RemoveAssignMember(0, u2)",
                "transferPermissionClanMaster TransferPermissionClanMaster(0)", "setRules SetRules(0)",
                "upgradeSkillClan UpgradeSkillClan(0, {})", "feedPetClan FeedPetClan(0, {})",
                "allowNotifyClanMessage AllowNotifyClanMessage(0, false)", "claimRewardTopClan ClaimRewardTopClan(0)",
                "claimRewardTopMemberClan ClaimRewardTopMemberClan(0)", "memberChatClan SendClanMessage(0)",
                "checkClanUser CheckClanUser(0, {})")) {
            // Splits at the first space only, since the callback suffix itself contains spaces.
            String[] parts = pair.split(" ", 2);
            // Each function gets an empty object: errorCode defaults to 0, ids to an empty string,
            // passed-through JSON to {} and IsAllowNotify to false, while removeAssignMember still
            // reports its argument u2.
            answer(parts[0], "{}");
            CALLS.get(FUNCTIONS.indexOf(parts[0])).run();
            expected.add("nativeComplete" + parts[1]);
        }
        idle();
        assertEquals(expected, natives());
    }

    @Test
    public void pagingSendsEndAtBackwardAndNeitherBoundForTheFirstPage() {
        signIn();
        // Direction -1 sends only the end bound as endAt and direction 0 sends no bound;
        // getListAssignMemberClan takes no end bound, so it sends idClan alone both times.
        for (int direction : new int[]{-1, 0}) {
            PlatformHelper.getListClanForJoin("a", "z", direction);
            PlatformHelper.getListMemberClanUser("c1", "a", "z", direction);
            PlatformHelper.getListTopMemberClan("c1", 10, 20, direction);
            PlatformHelper.getListAssignMemberClan("c1", "u5", direction);
        }
        idle();
        List<String> data = new ArrayList<>();
        // Collects the data of every call in the order made, so the expected list is the four -1
        // calls followed by the four 0 calls.
        for (FirebaseFunctions.Call call : FirebaseFunctions.getInstance().getCalls()) {
            data.add(call.data.toString());
        }
        assertEquals(List.of("{endAt=z, push=true}", "{idClan=c1, endAt=z, push=true}",
                "{idClan=c1, endAt=20, push=true}", "{idClan=c1, push=true}",
                "{push=true}", "{idClan=c1, push=true}", "{idClan=c1, push=true}", "{idClan=c1, push=true}"), data);
    }

    @Test
    public void bannedUserIsToldAndNotChecked() throws Exception {
        signIn();
        // A Bans/u1 document makes checkClanUser report nativeNotifyBanned(true) and skip the
        // server function; the Reason field is not passed on.
        Engine.write("Bans/u1", "{'Reason':'cheat'}");
        PlatformHelper.checkClanUser();
        idle();
        assertEquals(List.of("nativeNotifyBanned(true)"), natives());
        assertEquals(List.of(), functions());
    }
}
