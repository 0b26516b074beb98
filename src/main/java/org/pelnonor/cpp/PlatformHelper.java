package org.pelnonor.cpp;

import android.content.Context;

/**
 * Static bridge between the native layer and the app activity. The native methods deliver results
 * into native code. The other static methods hand each request on to the AppActivity stored by
 * init.
 */
public class PlatformHelper {
    /**
     * Set by init and read by every forwarding method below. It must hold an AppActivity, or each
     * cast throws ClassCastException. Before init it is null, and each call throws
     * NullPointerException.
     */
    private static Context sContext = null;
    
    /**
     * Keeps a static reference to the given context, so it stays reachable while this class is
     * loaded. A second call replaces the first.
     */
    public static void init(Context context){
        sContext = context;
    }


    /**
     * These declarations bind to functions in a native library. That library must already be
     * loaded, or the first call throws UnsatisfiedLinkError.
     */
    public static native void nativeCheckEnableHalloweenEvent(boolean flag);

    public static native void nativeHasNativeAds(boolean flag);

    /**
     * Receives the error code first and the result map as JSON text second, both from
     * ArenaRewardListener. The code is 0 when the result has no errorCode key.
     */
    public static native void nativeCompleteCheckArenaReward(int reward, String message);

    public static native void nativeCompleteGetAuth(String message);

    public static native void nativeCompleteGetGenId(String message);

    public static native void nativeCompleteTransferPermissionClanMaster(int id);

    public static native void nativeCompleteCheckClanUser(int id, String message);

    public static native void nativeCompleteUpgradeSkillClan(int id, String message);

    public static native void nativeCompleteAllowNotifyClanMessage(int id, boolean flag);

    public static native void nativeCompleteGetAllSkillClan(String message);

    public static native void nativeCompleteGetInfoMemberClanUser(int id, String message);

    public static native void nativeCompleteLeaveClan(int id);

    public static native void nativeCompleteCancelAssignMemberClan(int id);

    public static native void nativeCompleteEditClan(int id);

    public static native void nativeCompleteClaimRewardTopMemberClan(int id);

    public static native void nativeCompleteGetHistoryMapOnline(String message);

    public static native void nativeCompleteCheckEventNoel(boolean flag, int id, int id2, String message);

    public static native void nativeCompleteGetListMemberClanUser(String message);

    public static native void nativeCompleteGetRules(String message);

    public static native void nativeCompleteGetTimeServer(String message);

    public static native void nativeCompleteGetUserInfo(int id, String message);

    /**
     * Receives the error code and the JSON of the result map from GetInfoUserAssignMemberClanListener. The code
     * is 0 when the result has no errorCode key.
     */
    public static native void nativeCompleteGetInfoUserAssignMemberClan(int id, String message);

    public static native void nativeCompleteCheckSpecialPackEvent(boolean flag);

    public static native void nativeCompleteFeedPetClan(int id, String message);

    public static native void nativeCompleteSearchClan(String message);

    public static native void nativeCompleteClaimRewardTopClan(int id);

    public static native void nativeCompleteGetLeaderboardClanLastSeason(String message);

    public static native void nativeCompleteNotifyRewardMapOnline(String message);

    public static native void nativeCompleteCheckSeasonReward(String message);

    public static native void nativeCompleteGetWaveOldSave(int id);

    public static native void nativeCompleteDisbandClan(int id);

    public static native void nativeCompleteCheckNextRegionMapOnline(boolean flag);

    public static native void nativeCompleteGetLeaderboardClanThisSeason(String message);

    public static native void nativeCompleteRefreshArenaListOppositePlayer(String message);

    public static native void nativeCompleteStartArenaBattle(int id, String message);

    public static native void nativeCompleteGetListTopMemberClan(String message);

    public static native void nativeCompleteGetMapOnline(String message);

    public static native void nativeCompleteGetArenaLeaderBoard(String message);

    public static native void nativeCompleteGetArenaUserInfo(int id, String message);

    public static native void nativeCompleteUseArenaCoin(int id, String message);

    public static native void nativeCompleteGetArenaOppositePlayerInfo(int id, String message);

    public static native void nativeCompleteGetLeaderboardThisSeason(String message);

    /**
     * Takes no arguments, so which of this and nativeFailUpSaveDataCloud is called is the only
     * signal native code gets.
     */
    public static native void nativeCompleteUpSaveDataCloud();

    public static native void nativeCompleteCheckLogin(boolean flag);

    public static native void nativeCompleteKickMemberClan(int id, String message);

    public static native void nativeCompleteClaimRewardMapOnline(String message);

    public static native void nativeCompleteCalculateOriginalPrice(String message);

    public static native void nativeCompleteAcceptAssignMemberClan(int id, String message);

    public static native void nativeCompleteClaimArenaReward(int id, String message);

    public static native void nativeCompleteSendClanMessage(int id);

    public static native void nativeCompleteRemoveAssignMember(int id, String message);

    public static native void nativeCompleteClaimSeasonReward(int id);

    public static native void nativeCompleteGetArenaListOppositePlayer(String message);

    public static native void nativeCompleteAssignMemberClan(int id, String message);

    public static native void nativeCompleteGetInfoClanUser(int id, String message);

    public static native void nativeCompleteSignInAuth(boolean flag);

    public static native void nativeCompleteCreateNewClan(int id, String message);

    public static native void nativeCompleteGetArenaListEnemy(String message);

    public static native void nativeCompleteSetRules(int id);

    /**
     * Gets only the JSON of the result map. MapOnlineInfoListener reads no error code before
     * calling it.
     */
    public static native void nativeCompleteGetInfoUserMapOnline(String message);

    public static native void nativeCompleteGetListClanForJoin(String message);

    public static native void nativeCompleteCheckMapOnline(boolean flag, String message, String message2);

    public static native void nativeCompletePostArenaResultBattle(int id, String message);

    public static native void nativeFailLoadSaveDataCloud();

    public static native void nativeFailUpSaveDataCloud();

    /**
     * The shown callers pass 11 when a function call fails, 12 when the network is unavailable and
     * 13 when there is no current user.
     */
    public static native void nativeErrorCallFunction(int id);

    public static native void nativeCompleteCheckInternetConnection(boolean flag);

    public static native void nativeCompleteLoadSaveDataCloud(String message);

    public static native void nativeCompleteGetLeaderboardLastSeason(String message);

    public static native void nativeCompleteGetListAssignMemberClan(String message);

    public static native void nativeGiftForInviter(int id);

    public static native void nativeGiftForReceiver(String message, String message2);

    public static native void nativeGoogleCredit(String message);

    public static native void nativeGoogleCreditFail();

    public static native void nativeHasRewardVideo(boolean flag, int id);

    public static native void nativeIncreaseReceiverLinkComplete();

    public static native void nativeLoadTooMuch(boolean flag);

    public static native void nativeNotifyBanned(boolean flag);

    public static native void nativeNotifyFromPlatform(String message, boolean flag);

    public static native void nativeNotifyFromPlatformStringParamter(String message, String message2);

    public static native void nativeNotifyRank(String message, int id, int id2);

    public static native void nativePostScoreComplete(boolean flag);

    public static native void nativePostSeasonScoreComplete(int id, int id2);

    public static native void nativePriceLocalize(String message, String message2);

    public static native void nativeReceiveNewClanMessage(boolean flag, String message, boolean flag2);

    public static native void nativeReceiveNewRankPoint(int id);

    public static native void nativeResetRewardVideo(int id);

    public static native void nativeResultChangeName(boolean flag);

    public static native void nativeResultInfoRank(String message);

    public static native void nativeRewarded(int id);

    public static native void nativeShowOrHideAd(boolean flag);

    public static native void nativeTopPlayer(String message);

    public static native void nativeTransferData(String message);

    public static native void nativeTransferTypeMessage(int id);


    /**
     * Each forwarding method runs on the caller's thread and passes its arguments on unchanged and
     * in order. Only postScore converts anything. None switches threads or checks its input, so
     * null or out-of-range values reach the activity as given.
     */
    public static void acceptAssignMemberClan(String clanId, String clanName) {
        ((AppActivity) sContext).acceptAssignMemberClan(clanId, clanName);
    }

    public static void allowNotifyClanMessage(String message, boolean flag) {
        ((AppActivity) sContext).allowNotifyClanMessage(message, flag);
    }

    public static void assignMemberClan(String clanId) {
        ((AppActivity) sContext).assignMemberClan(clanId);
    }

    /**
     * The product id is not checked here, so null or unknown ids go straight to the activity.
     */
    public static void buyProduct(String productId){
        ((AppActivity) sContext).startPurchase(productId);
    }

    /**
     * maxAmount is forwarded as is, including zero or negative values.
     */
    public static void calculateOriginalPrice(String productId, int maxAmount) {
        ((AppActivity) sContext).calculateOriginalPrice(productId, maxAmount);
    }

    public static void cancelAssignMemberClan(String message) {
        ((AppActivity) sContext).cancelAssignMemberClan(message);
    }

    public static void changeName(String message) {
        ((AppActivity) sContext).changeName(message);
    }

    public static void checkArenaReward() {
        ((AppActivity) sContext).checkArenaReward();
    }

    public static void checkClanUser() {
        ((AppActivity) sContext).checkClanUser();
    }

    public static void checkEnableHalloweenEvent() {
        ((AppActivity) sContext).checkEnableHalloweenEvent();
    }

    public static void checkEventNoel() {
        ((AppActivity) sContext).checkEventNoel();
    }

    public static void checkHasNativeAds() {
        ((AppActivity) sContext).checkHasNativeAds();
    }

    public static void checkInternetConnection() {
        ((AppActivity) sContext).checkInternetConnection();
    }

    public static void checkMapOnline(String clanId, String clanName) {
        ((AppActivity) sContext).checkMapOnline(clanId, clanName);
    }

    public static void checkNextRegionMapOnline(String message) {
        ((AppActivity) sContext).checkNextRegionMapOnline(message);
    }

    public static void checkSeasonReward() {
        ((AppActivity) sContext).checkSeasonReward();
    }

    public static void checkSignInAuth() {
        ((AppActivity) sContext).checkSignInAuth();
    }

    public static void checkSpecialPackEvent() {
        ((AppActivity) sContext).checkSpecialPackEvent();
    }

    public static void claimArenaReward(int id) {
        ((AppActivity) sContext).claimArenaReward(id);
    }

    public static void claimRewardMapOnline(String clanId, String clanName) {
        ((AppActivity) sContext).claimRewardMapOnline(clanId, clanName);
    }

    public static void claimRewardTopClan(String message) {
        ((AppActivity) sContext).claimRewardTopClan(message);
    }

    public static void claimRewardTopMemberClan(String message) {
        ((AppActivity) sContext).claimRewardTopMemberClan(message);
    }

    public static void claimSeasonReward() {
        ((AppActivity) sContext).claimSeasonReward();
    }

    public static void closeNativeAds() {
        ((AppActivity) sContext).closeNativeAds();
    }

    public static void consume() {
        ((AppActivity) sContext).consume();
    }

    public static void crashlyticsSetFloat(String message, float f2) {
        ((AppActivity) sContext).crashlyticsSetFloat(message, f2);
    }

    public static void crashlyticsSetString(String message, String message2) {
        ((AppActivity) sContext).crashlyticsSetString(message, message2);
    }

    /**
     * All six values are passed in the same order, with the three ints between the leading strings
     * and the last string.
     */
    public static void createNewClan(String message, String message2, int id, int id2, int id3, String message3) {
        ((AppActivity) sContext).createNewClan(message, message2, id, id2, id3, message3);
    }

    public static void disbandClan(String message) {
        ((AppActivity) sContext).disbandClan(message);
    }

    /**
     * All seven values keep their order. The three ints sit between the two leading strings and
     * the two trailing ones.
     */
    public static void editClan(String clanId, String clanName, int id, int id2, int id3, String message3, String message4) {
        ((AppActivity) sContext).editClan(clanId, clanName, id, id2, id3, message3, message4);
    }

    public static void feedPetClan(String clanId, int id) {
        ((AppActivity) sContext).feedPetClan(clanId, id);
    }

    public static void getAllSkillClan(String message) {
        ((AppActivity) sContext).getAllSkillClan(message);
    }

    public static void getArenaLeaderBoard() {
        ((AppActivity) sContext).getArenaLeaderBoard();
    }

    public static void getArenaListEnemy() {
        ((AppActivity) sContext).getArenaListEnemy();
    }

    public static void getArenaListOppositePlayer() {
        ((AppActivity) sContext).getArenaListOppositePlayer();
    }

    public static void getArenaOppositePlayerInfo(String message) {
        ((AppActivity) sContext).getArenaOppositePlayerInfo(message);
    }

    public static void getArenaUserInfo(int id, int id2, String clanName) {
        ((AppActivity) sContext).getArenaUserInfo(id, id2, clanName);
    }

    public static void getAuth() {
        ((AppActivity) sContext).getAuth();
    }

    public static void getGenId() {
        ((AppActivity) sContext).getGenId();
    }

    public static void getHistoryMapOnline(String message) {
        ((AppActivity) sContext).getHistoryMapOnline(message);
    }

    public static void getInfo() {
        ((AppActivity) sContext).getInfo();
    }

    public static void getInfoClanUser(String message) {
        ((AppActivity) sContext).getInfoClanUser(message);
    }

    public static void getInfoMemberClanUser(String clanId, String clanName) {
        ((AppActivity) sContext).getInfoMemberClanUser(clanId, clanName);
    }

    public static void getInfoUserAssignMemberClan(String clanId, String clanName) {
        ((AppActivity) sContext).getInfoUserAssignMemberClan(clanId, clanName);
    }

    public static void getInfoUserMapOnline() {
        ((AppActivity) sContext).getInfoUserMapOnline();
    }

    public static void getLeaderboard(String message) {
        ((AppActivity) sContext).getLeaderboard(message);
    }

    public static void getLeaderboardClanLastSeason() {
        ((AppActivity) sContext).getLeaderboardClanLastSeason();
    }

    public static void getLeaderboardClanThisSeason() {
        ((AppActivity) sContext).getLeaderboardClanThisSeason();
    }

    public static void getLeaderboardLastSeason() {
        ((AppActivity) sContext).getLeaderboardLastSeason();
    }

    public static void getLeaderboardThisSeason() {
        ((AppActivity) sContext).getLeaderboardThisSeason();
    }

    public static void getListAssignMemberClan(String clanId, String clanName, int id) {
        ((AppActivity) sContext).getListAssignMemberClan(clanId, clanName, id);
    }

    public static void getListClanForJoin(String clanId, String clanName, int id) {
        ((AppActivity) sContext).getListClanForJoin(clanId, clanName, id);
    }

    public static void getListMemberClanUser(String message, String message2, String message3, int id) {
        ((AppActivity) sContext).getListMemberClanUser(message, message2, message3, id);
    }

    public static void getListTopMemberClan(String clanId, int id, int id2, int type) {
        ((AppActivity) sContext).getListTopMemberClan(clanId, id, id2, type);
    }

    public static void getRules(String message) {
        ((AppActivity) sContext).getRules(message);
    }

    public static void getTimeServer() {
        ((AppActivity) sContext).getTimeServer();
    }

    public static void getUserInfo() {
        ((AppActivity) sContext).getUserInfo();
    }

    public static void getWaveOldSave() {
        ((AppActivity) sContext).getWaveOldSave();
    }

    public static void ignoreRegionMapOnline(String message) {
        ((AppActivity) sContext).ignoreRegionMapOnline(message);
    }

    public static void increaseReceiverLink(String message) {
        ((AppActivity) sContext).increaseReceiverLink(message);
    }

    public static void initPlatform() {
        ((AppActivity) sContext).initPlatform();
    }

    public static void kickMemberClan(String clanId, String clanName) {
        ((AppActivity) sContext).kickMemberClan(clanId, clanName);
    }

    public static void leaveClan(String message) {
        ((AppActivity) sContext).leaveClan(message);
    }

    public static void leaveMapOnline(String clanId, String clanName) {
        ((AppActivity) sContext).leaveMapOnline(clanId, clanName);
    }

    public static void loadRewardVideo(int id) {
        ((AppActivity) sContext).loadRewardVideo(id);
    }

    public static void loadSaveFromCloud() {
        ((AppActivity) sContext).loadSaveFromCloud();
    }

    public static void logEvent(String key, String eventName, String eventValue) {
        ((AppActivity) sContext).logEvent(key,eventName, eventValue);
    }

    public static void login() {
        ((AppActivity) sContext).signInIfOnline();
    }

    public static void notifyRewardMapOnline(String message) {
        ((AppActivity) sContext).notifyRewardMapOnline(message);
    }

    public static void postArenaResultBattle(boolean flag, String message, int id, int id2, int id3, int id4) {
        ((AppActivity) sContext).postArenaResultBattle(flag, message, id, id2, id3, id4);
    }

    public static void postResultMapOnline(String clanId, boolean flag, String clanName, String message3, int id) {
        ((AppActivity) sContext).postResultMapOnline(clanId, flag, clanName, message3, id);
    }

    /**
     * The three string arguments are parsed as base-10 longs, so "1024" becomes 1024L. Null,
     * empty, non-numeric or out-of-range text throws NumberFormatException, and then nothing is
     * forwarded. The two ints and the flag pass through unchanged.
     */
    public static void postScore(String clanId, String clanName, int id, int id2, String message3, boolean flag) {
        long leaderboardId = Long.parseLong(clanId);
        long userId = Long.parseLong(clanName);
        long difficulty = Long.parseLong(message3);
        ((AppActivity) sContext).postScore(leaderboardId, userId, id, id2, difficulty, flag);
    }

    public static void postSeasonScore(int id, int id2) {
        ((AppActivity) sContext).postSeasonScore(id, id2);
    }

    public static void ratingGame() {
        ((AppActivity) sContext).ratingGame();
    }

    public static void receiveGiftLink() {
        ((AppActivity) sContext).receiveGiftLink();
    }

    public static void receiveGiftShare() {
        ((AppActivity) sContext).receiveGiftShare();
    }

    public static void refreshArenaListOppositePlayer(int id, String message) {
        ((AppActivity) sContext).refreshArenaListOppositePlayer(id, message);
    }

    public static void registryListenerMapOnline(String message, int id, int id2) {
        ((AppActivity) sContext).registryListenerMapOnline(message, id, id2);
    }

    public static void removeAssignMember(String clanId, String clanName) {
        ((AppActivity) sContext).removeAssignMember(clanId, clanName);
    }

    public static void removeListenerMapOnline() {
        ((AppActivity) sContext).removeListenerMapOnline();
    }

    public static void searchClan(String message) {
        ((AppActivity) sContext).searchClan(message);
    }

    public static void sendClanMessage(String clanId, String clanName) {
        ((AppActivity) sContext).sendClanMessage(clanId, clanName);
    }

    public static void setRules(String clanId, String clanName) {
        ((AppActivity) sContext).setRules(clanId, clanName);
    }

    public static void setUserProperty(String key, String eventValue) {
        ((AppActivity) sContext).setUserProperty(key, eventValue);
    }

    public static void showInvite() {
        ((AppActivity) sContext).showInvite();
    }

    public static void showNativeAds(int id) {
        ((AppActivity) sContext).showNativeAds(id);
    }

    public static void showRewardVideo(int id) {
        ((AppActivity) sContext).showRewardVideo(id);
    }

    public static void startArenaBattle(String clanId, int id, int id2, int id3, int id4) {
        ((AppActivity) sContext).startArenaBattle(clanId, id, id2, id3, id4);
    }

    public static void subscribeClanMessage(String message) {
        ((AppActivity) sContext).subscribeClanMessage(message);
    }

    public static void subscribeRankPointUser() {
        ((AppActivity) sContext).subscribeRankPointUser();
    }

    public static void transferPermissionClanMaster(String clanId, String clanName) {
        ((AppActivity) sContext).transferPermissionClanMaster(clanId, clanName);
    }

    public static void unSubscribeClanMessage() {
        ((AppActivity) sContext).unSubscribeClanMessage();
    }

    public static void unsubscribeRankPointUser() {
        ((AppActivity) sContext).unsubscribeRankPointUser();
    }

    public static void upSaveDataCloud(String message, int id) {
        ((AppActivity) sContext).upSaveDataCloud(message, id);
    }

    /**
     * The value is forwarded without any range check.
     */
    public static void updatePointForBattleBoss(int damage) {
        ((AppActivity) sContext).updatePointForBattleBoss(damage);
    }

    /**
     * The token is passed exactly as received, with no null or empty check.
     */
    public static void updateToken(String token) {
        ((AppActivity) sContext).updateToken(token);
    }

    public static void upgradeSkillClan(String clanId, String clanName, int id) {
        ((AppActivity) sContext).upgradeSkillClan(clanId, clanName, id);
    }

    public static void useArenaCoin(int id) {
        ((AppActivity) sContext).useArenaCoin(id);
    }

    public static void viewFanpage() {
        ((AppActivity) sContext).viewFanpage();
    }

    public static void viewTipPage() {
        ((AppActivity) sContext).viewTipPage();
    }
}
