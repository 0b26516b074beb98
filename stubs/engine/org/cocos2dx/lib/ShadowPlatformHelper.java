/*
 * Records the callbacks that PlatformHelper makes to its native side. Under Robolectric, each
 * native method is replaced by an @Implementation here that only appends a NativeCall (method name
 * plus boxed arguments) to one static list, in call order. Nothing is passed on or returned to any
 * native code. Readers take snapshots through calls(), and reset() empties the list. The @Resetter
 * mark lets Robolectric run reset() between tests, and Engine.resetStandIns runs it before each
 * launch.
 */
package org.cocos2dx.lib;

import org.pelnonor.cpp.PlatformHelper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game engine's native library: the C++ side that receives PlatformHelper's
 * native* callbacks. Under Robolectric this shadow takes their place and records each call with
 * its arguments, in order, for the start and the tests to read.
 */
@Implements(PlatformHelper.class)
public class ShadowPlatformHelper {
    /** One native callback: its method name and arguments. */
    public static final class NativeCall {
        public final String name;
        public final List<Object> args;

        NativeCall(String name, Object[] args) {
            this.name = name;
            // Arrays.asList wraps the varargs array as a fixed-size list. A call with no
            // arguments, such as nativeCompleteUpSaveDataCloud, gets an empty list.
            this.args = Arrays.asList(args);
        }

        /**
         * This is the text Engine.report prints after "native ". For example,
         * nativeHasRewardVideo(true, 2) becomes "nativeHasRewardVideo(true, 2)" and
         * nativeGoogleCreditFail() becomes "nativeGoogleCreditFail()".
         */
        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(name).append('(');
            for (int i = 0; i < args.size(); i++) {
                text.append(i == 0 ? "" : ", ").append(args.get(i));
            }
            return text.append(')').toString();
        }
    }

    /**
     * The list is shared by every recorded callback and only grows until reset, so indexes into
     * earlier snapshots stay valid. Engine.report relies on this to print only the entries past
     * its own counter.
     */
    private static final List<NativeCall> calls = new ArrayList<>();

    /** The callbacks made so far, oldest first. */
    public static synchronized List<NativeCall> calls() {
        // Returns a copy made under the class lock, so a caller can walk it while later callbacks
        // keep appending to the live list.
        return new ArrayList<>(calls);
    }

    @Resetter
    public static synchronized void reset() {
        calls.clear();
    }

    /**
     * This is synchronized on the class, like calls() and reset(), so appends, snapshots and
     * clearing never overlap.
     */
    private static synchronized void record(String name, Object... args) {
        calls.add(new NativeCall(name, args));
    }

    @Implementation
    protected static void nativeCheckEnableHalloweenEvent(boolean flag) {
        record("nativeCheckEnableHalloweenEvent", flag);
    }

    @Implementation
    protected static void nativeHasNativeAds(boolean flag) {
        record("nativeHasNativeAds", flag);
    }

    @Implementation
    protected static void nativeCompleteCheckArenaReward(int reward, String message) {
        record("nativeCompleteCheckArenaReward", reward, message);
    }

    @Implementation
    protected static void nativeCompleteGetAuth(String message) {
        record("nativeCompleteGetAuth", message);
    }

    @Implementation
    protected static void nativeCompleteGetGenId(String message) {
        record("nativeCompleteGetGenId", message);
    }

    @Implementation
    protected static void nativeCompleteTransferPermissionClanMaster(int id) {
        record("nativeCompleteTransferPermissionClanMaster", id);
    }

    @Implementation
    protected static void nativeCompleteCheckClanUser(int id, String message) {
        record("nativeCompleteCheckClanUser", id, message);
    }

    @Implementation
    protected static void nativeCompleteUpgradeSkillClan(int id, String message) {
        record("nativeCompleteUpgradeSkillClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteAllowNotifyClanMessage(int id, boolean flag) {
        record("nativeCompleteAllowNotifyClanMessage", id, flag);
    }

    @Implementation
    protected static void nativeCompleteGetAllSkillClan(String message) {
        record("nativeCompleteGetAllSkillClan", message);
    }

    @Implementation
    protected static void nativeCompleteGetInfoMemberClanUser(int id, String message) {
        record("nativeCompleteGetInfoMemberClanUser", id, message);
    }

    @Implementation
    protected static void nativeCompleteLeaveClan(int id) {
        record("nativeCompleteLeaveClan", id);
    }

    @Implementation
    protected static void nativeCompleteCancelAssignMemberClan(int id) {
        record("nativeCompleteCancelAssignMemberClan", id);
    }

    @Implementation
    protected static void nativeCompleteEditClan(int id) {
        record("nativeCompleteEditClan", id);
    }

    @Implementation
    protected static void nativeCompleteClaimRewardTopMemberClan(int id) {
        record("nativeCompleteClaimRewardTopMemberClan", id);
    }

    @Implementation
    protected static void nativeCompleteGetHistoryMapOnline(String message) {
        record("nativeCompleteGetHistoryMapOnline", message);
    }

    @Implementation
    protected static void nativeCompleteCheckEventNoel(boolean flag, int id, int id2, String message) {
        record("nativeCompleteCheckEventNoel", flag, id, id2, message);
    }

    @Implementation
    protected static void nativeCompleteGetListMemberClanUser(String message) {
        record("nativeCompleteGetListMemberClanUser", message);
    }

    @Implementation
    protected static void nativeCompleteGetRules(String message) {
        record("nativeCompleteGetRules", message);
    }

    @Implementation
    protected static void nativeCompleteGetTimeServer(String message) {
        record("nativeCompleteGetTimeServer", message);
    }

    @Implementation
    protected static void nativeCompleteGetUserInfo(int id, String message) {
        record("nativeCompleteGetUserInfo", id, message);
    }

    @Implementation
    protected static void nativeCompleteGetInfoUserAssignMemberClan(int id, String message) {
        record("nativeCompleteGetInfoUserAssignMemberClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteCheckSpecialPackEvent(boolean flag) {
        record("nativeCompleteCheckSpecialPackEvent", flag);
    }

    @Implementation
    protected static void nativeCompleteFeedPetClan(int id, String message) {
        record("nativeCompleteFeedPetClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteSearchClan(String message) {
        record("nativeCompleteSearchClan", message);
    }

    @Implementation
    protected static void nativeCompleteClaimRewardTopClan(int id) {
        record("nativeCompleteClaimRewardTopClan", id);
    }

    @Implementation
    protected static void nativeCompleteGetLeaderboardClanLastSeason(String message) {
        record("nativeCompleteGetLeaderboardClanLastSeason", message);
    }

    @Implementation
    protected static void nativeCompleteNotifyRewardMapOnline(String message) {
        record("nativeCompleteNotifyRewardMapOnline", message);
    }

    @Implementation
    protected static void nativeCompleteCheckSeasonReward(String message) {
        record("nativeCompleteCheckSeasonReward", message);
    }

    @Implementation
    protected static void nativeCompleteGetWaveOldSave(int id) {
        record("nativeCompleteGetWaveOldSave", id);
    }

    @Implementation
    protected static void nativeCompleteDisbandClan(int id) {
        record("nativeCompleteDisbandClan", id);
    }

    @Implementation
    protected static void nativeCompleteCheckNextRegionMapOnline(boolean flag) {
        record("nativeCompleteCheckNextRegionMapOnline", flag);
    }

    @Implementation
    protected static void nativeCompleteGetLeaderboardClanThisSeason(String message) {
        record("nativeCompleteGetLeaderboardClanThisSeason", message);
    }

    @Implementation
    protected static void nativeCompleteRefreshArenaListOppositePlayer(String message) {
        record("nativeCompleteRefreshArenaListOppositePlayer", message);
    }

    @Implementation
    protected static void nativeCompleteStartArenaBattle(int id, String message) {
        record("nativeCompleteStartArenaBattle", id, message);
    }

    @Implementation
    protected static void nativeCompleteGetListTopMemberClan(String message) {
        record("nativeCompleteGetListTopMemberClan", message);
    }

    @Implementation
    protected static void nativeCompleteGetMapOnline(String message) {
        record("nativeCompleteGetMapOnline", message);
    }

    @Implementation
    protected static void nativeCompleteGetArenaLeaderBoard(String message) {
        record("nativeCompleteGetArenaLeaderBoard", message);
    }

    @Implementation
    protected static void nativeCompleteGetArenaUserInfo(int id, String message) {
        record("nativeCompleteGetArenaUserInfo", id, message);
    }

    @Implementation
    protected static void nativeCompleteUseArenaCoin(int id, String message) {
        record("nativeCompleteUseArenaCoin", id, message);
    }

    @Implementation
    protected static void nativeCompleteGetArenaOppositePlayerInfo(int id, String message) {
        record("nativeCompleteGetArenaOppositePlayerInfo", id, message);
    }

    @Implementation
    protected static void nativeCompleteGetLeaderboardThisSeason(String message) {
        record("nativeCompleteGetLeaderboardThisSeason", message);
    }

    @Implementation
    protected static void nativeCompleteUpSaveDataCloud() {
        record("nativeCompleteUpSaveDataCloud");
    }

    @Implementation
    protected static void nativeCompleteCheckLogin(boolean flag) {
        record("nativeCompleteCheckLogin", flag);
    }

    @Implementation
    protected static void nativeCompleteKickMemberClan(int id, String message) {
        record("nativeCompleteKickMemberClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteClaimRewardMapOnline(String message) {
        record("nativeCompleteClaimRewardMapOnline", message);
    }

    @Implementation
    protected static void nativeCompleteCalculateOriginalPrice(String message) {
        record("nativeCompleteCalculateOriginalPrice", message);
    }

    @Implementation
    protected static void nativeCompleteAcceptAssignMemberClan(int id, String message) {
        record("nativeCompleteAcceptAssignMemberClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteClaimArenaReward(int id, String message) {
        record("nativeCompleteClaimArenaReward", id, message);
    }

    @Implementation
    protected static void nativeCompleteSendClanMessage(int id) {
        record("nativeCompleteSendClanMessage", id);
    }

    @Implementation
    protected static void nativeCompleteRemoveAssignMember(int id, String message) {
        record("nativeCompleteRemoveAssignMember", id, message);
    }

    @Implementation
    protected static void nativeCompleteClaimSeasonReward(int id) {
        record("nativeCompleteClaimSeasonReward", id);
    }

    @Implementation
    protected static void nativeCompleteGetArenaListOppositePlayer(String message) {
        record("nativeCompleteGetArenaListOppositePlayer", message);
    }

    @Implementation
    protected static void nativeCompleteAssignMemberClan(int id, String message) {
        record("nativeCompleteAssignMemberClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteGetInfoClanUser(int id, String message) {
        record("nativeCompleteGetInfoClanUser", id, message);
    }

    @Implementation
    protected static void nativeCompleteSignInAuth(boolean flag) {
        record("nativeCompleteSignInAuth", flag);
    }

    @Implementation
    protected static void nativeCompleteCreateNewClan(int id, String message) {
        record("nativeCompleteCreateNewClan", id, message);
    }

    @Implementation
    protected static void nativeCompleteGetArenaListEnemy(String message) {
        record("nativeCompleteGetArenaListEnemy", message);
    }

    @Implementation
    protected static void nativeCompleteSetRules(int id) {
        record("nativeCompleteSetRules", id);
    }

    @Implementation
    protected static void nativeCompleteGetInfoUserMapOnline(String message) {
        record("nativeCompleteGetInfoUserMapOnline", message);
    }

    @Implementation
    protected static void nativeCompleteGetListClanForJoin(String message) {
        record("nativeCompleteGetListClanForJoin", message);
    }

    @Implementation
    protected static void nativeCompleteCheckMapOnline(boolean flag, String message, String message2) {
        record("nativeCompleteCheckMapOnline", flag, message, message2);
    }

    @Implementation
    protected static void nativeCompletePostArenaResultBattle(int id, String message) {
        record("nativeCompletePostArenaResultBattle", id, message);
    }

    @Implementation
    protected static void nativeFailLoadSaveDataCloud() {
        record("nativeFailLoadSaveDataCloud");
    }

    @Implementation
    protected static void nativeFailUpSaveDataCloud() {
        record("nativeFailUpSaveDataCloud");
    }

    @Implementation
    protected static void nativeErrorCallFunction(int id) {
        record("nativeErrorCallFunction", id);
    }

    @Implementation
    protected static void nativeCompleteCheckInternetConnection(boolean flag) {
        record("nativeCompleteCheckInternetConnection", flag);
    }

    @Implementation
    protected static void nativeCompleteLoadSaveDataCloud(String message) {
        record("nativeCompleteLoadSaveDataCloud", message);
    }

    @Implementation
    protected static void nativeCompleteGetLeaderboardLastSeason(String message) {
        record("nativeCompleteGetLeaderboardLastSeason", message);
    }

    @Implementation
    protected static void nativeCompleteGetListAssignMemberClan(String message) {
        record("nativeCompleteGetListAssignMemberClan", message);
    }

    @Implementation
    protected static void nativeGiftForInviter(int id) {
        record("nativeGiftForInviter", id);
    }

    @Implementation
    protected static void nativeGiftForReceiver(String message, String message2) {
        record("nativeGiftForReceiver", message, message2);
    }

    @Implementation
    protected static void nativeGoogleCredit(String message) {
        record("nativeGoogleCredit", message);
    }

    @Implementation
    protected static void nativeGoogleCreditFail() {
        record("nativeGoogleCreditFail");
    }

    @Implementation
    protected static void nativeHasRewardVideo(boolean flag, int id) {
        record("nativeHasRewardVideo", flag, id);
    }

    @Implementation
    protected static void nativeIncreaseReceiverLinkComplete() {
        record("nativeIncreaseReceiverLinkComplete");
    }

    @Implementation
    protected static void nativeLoadTooMuch(boolean flag) {
        record("nativeLoadTooMuch", flag);
    }

    @Implementation
    protected static void nativeNotifyBanned(boolean flag) {
        record("nativeNotifyBanned", flag);
    }

    @Implementation
    protected static void nativeNotifyFromPlatform(String message, boolean flag) {
        record("nativeNotifyFromPlatform", message, flag);
    }

    @Implementation
    protected static void nativeNotifyRank(String message, int id, int id2) {
        record("nativeNotifyRank", message, id, id2);
    }

    @Implementation
    protected static void nativePostScoreComplete(boolean flag) {
        record("nativePostScoreComplete", flag);
    }

    @Implementation
    protected static void nativePostSeasonScoreComplete(int id, int id2) {
        record("nativePostSeasonScoreComplete", id, id2);
    }

    @Implementation
    protected static void nativePriceLocalize(String message, String message2) {
        record("nativePriceLocalize", message, message2);
    }

    @Implementation
    protected static void nativeReceiveNewClanMessage(boolean flag, String message, boolean flag2) {
        record("nativeReceiveNewClanMessage", flag, message, flag2);
    }

    @Implementation
    protected static void nativeReceiveNewRankPoint(int id) {
        record("nativeReceiveNewRankPoint", id);
    }

    @Implementation
    protected static void nativeResetRewardVideo(int id) {
        record("nativeResetRewardVideo", id);
    }

    @Implementation
    protected static void nativeResultChangeName(boolean flag) {
        record("nativeResultChangeName", flag);
    }

    @Implementation
    protected static void nativeResultInfoRank(String message) {
        record("nativeResultInfoRank", message);
    }

    @Implementation
    protected static void nativeRewarded(int id) {
        record("nativeRewarded", id);
    }

    @Implementation
    protected static void nativeTopPlayer(String message) {
        record("nativeTopPlayer", message);
    }
}
