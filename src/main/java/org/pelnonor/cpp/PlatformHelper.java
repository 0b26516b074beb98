/*
 * Bridges native game code and the Android activity in both directions. Static native methods,
 * implemented outside Java, deliver results, errors and events to game code, usually as an int
 * error code, a JSON string or both; the listeners call them when tasks complete. Static Java
 * methods carry requests the other way: each casts the stored context to AppActivity and hands its
 * arguments to an activity method. init must run with an AppActivity before any of those methods,
 * since every one of them dereferences and casts sContext.
 */
package org.pelnonor.cpp;

import android.content.Context;

public class PlatformHelper {
    /**
     * Starts null, so a forwarding call made before init throws NullPointerException. A context
     * that is not an AppActivity throws ClassCastException at the first forwarding call.
     */
    private static Context sContext = null;
    
    /**
     * A second call replaces the stored context, so the most recent one is used by every later
     * forwarding call.
     */
    public static void init(Context context){
        sContext = context;
    }


    /**
     * Native callbacks into game code start here. Each is declared native with no Java body, so
     * calling one before its native library is loaded and linked throws UnsatisfiedLinkError. The
     * link is made by class, method name and parameter types. Renaming a method, changing its
     * parameters or moving this class to another package breaks it, even though the Java code
     * still compiles.
     */
    public static native void nativeCheckEnableHalloweenEvent(boolean isEventActive);

    public static native void nativeHasNativeAds(boolean hasNativeAds);

    /**
     * ArenaRewardListener passes the errorCode value from the result map here, or 0 when the key
     * is absent. It also passes the whole map rendered as JSON, so the errorCode entry appears in
     * the JSON as well.
     */
    public static native void nativeCompleteCheckArenaReward(int errorCode, String json);

    public static native void nativeCompleteGetAuth(String auth);

    public static native void nativeCompleteGetGenId(String genId);

    /**
     * Callbacks that take only an int errorCode, like this one, carry no payload beyond the status
     * value.
     */
    public static native void nativeCompleteTransferPermissionClanMaster(int errorCode);

    public static native void nativeCompleteCheckClanUser(int errorCode, String json);

    public static native void nativeCompleteUpgradeSkillClan(int errorCode, String json);

    public static native void nativeCompleteAllowNotifyClanMessage(int errorCode, boolean isAllowNotify);

    public static native void nativeCompleteGetAllSkillClan(String json);

    public static native void nativeCompleteGetInfoMemberClanUser(int errorCode, String json);

    public static native void nativeCompleteLeaveClan(int errorCode);

    public static native void nativeCompleteCancelAssignMemberClan(int errorCode);

    public static native void nativeCompleteEditClan(int errorCode);

    public static native void nativeCompleteClaimRewardTopMemberClan(int errorCode);

    public static native void nativeCompleteGetHistoryMapOnline(String json);

    /**
     * Takes the event state as separate values rather than one JSON string: an enable flag, two
     * int values and a date string.
     */
    public static native void nativeCompleteCheckEventNoel(boolean isEnable, int remainTimeNoel, int timeExpired, String dateExpired);

    public static native void nativeCompleteGetListMemberClanUser(String json);

    public static native void nativeCompleteGetRules(String json);

    public static native void nativeCompleteGetTimeServer(String json);

    public static native void nativeCompleteGetUserInfo(int errorCode, String json);

    /**
     * Receives the error code and the JSON of the result map from GetInfoUserAssignMemberClanListener. The code
     * is 0 when the result has no errorCode key.
     */
    public static native void nativeCompleteGetInfoUserAssignMemberClan(int errorCode, String json);

    public static native void nativeCompleteCheckSpecialPackEvent(boolean isSpecialPack);

    public static native void nativeCompleteFeedPetClan(int errorCode, String json);

    public static native void nativeCompleteSearchClan(String json);

    public static native void nativeCompleteClaimRewardTopClan(int errorCode);

    public static native void nativeCompleteGetLeaderboardClanLastSeason(String json);

    public static native void nativeCompleteNotifyRewardMapOnline(String json);

    public static native void nativeCompleteCheckSeasonReward(String json);

    /**
     * Delivers a single int wave value with no error code or JSON.
     */
    public static native void nativeCompleteGetWaveOldSave(int wave);

    public static native void nativeCompleteDisbandClan(int errorCode);

    public static native void nativeCompleteCheckNextRegionMapOnline(boolean isNewRegionExists);

    public static native void nativeCompleteGetLeaderboardClanThisSeason(String json);

    public static native void nativeCompleteRefreshArenaListOppositePlayer(String json);

    public static native void nativeCompleteStartArenaBattle(int errorCode, String json);

    public static native void nativeCompleteGetListTopMemberClan(String json);

    public static native void nativeCompleteGetMapOnline(String json);

    public static native void nativeCompleteGetArenaLeaderBoard(String json);

    public static native void nativeCompleteGetArenaUserInfo(int errorCode, String json);

    public static native void nativeCompleteUseArenaCoin(int errorCode, String json);

    public static native void nativeCompleteGetArenaOppositePlayerInfo(int errorCode, String json);

    public static native void nativeCompleteGetLeaderboardThisSeason(String json);

    public static native void nativeCompleteUpSaveDataCloud();

    public static native void nativeCompleteCheckLogin(boolean isLoggedIn);

    /**
     * A few clan callbacks send an auth or clan id string next to the error code instead of JSON.
     * They include this one, nativeCompleteAcceptAssignMemberClan,
     * nativeCompleteRemoveAssignMember, nativeCompleteAssignMemberClan and
     * nativeCompleteCreateNewClan.
     */
    public static native void nativeCompleteKickMemberClan(int errorCode, String auth);

    public static native void nativeCompleteClaimRewardMapOnline(String json);

    public static native void nativeCompleteCalculateOriginalPrice(String price);

    public static native void nativeCompleteAcceptAssignMemberClan(int errorCode, String authResponse);

    public static native void nativeCompleteClaimArenaReward(int errorCode, String json);

    public static native void nativeCompleteSendClanMessage(int errorCode);

    public static native void nativeCompleteRemoveAssignMember(int errorCode, String auth);

    public static native void nativeCompleteClaimSeasonReward(int errorCode);

    public static native void nativeCompleteGetArenaListOppositePlayer(String json);

    public static native void nativeCompleteAssignMemberClan(int errorCode, String idClan);

    public static native void nativeCompleteGetInfoClanUser(int errorCode, String json);

    public static native void nativeCompleteSignInAuth(boolean isSuccess);

    public static native void nativeCompleteCreateNewClan(int errorCode, String idClan);

    public static native void nativeCompleteGetArenaListEnemy(String json);

    public static native void nativeCompleteSetRules(int errorCode);

    /**
     * MapOnlineInfoListener passes the JSON of the whole result map here, with no separate error
     * code.
     */
    public static native void nativeCompleteGetInfoUserMapOnline(String json);

    public static native void nativeCompleteGetListClanForJoin(String json);

    /**
     * Unlike most callbacks, this one passes a boolean plus two raw strings instead of an error
     * code and JSON.
     */
    public static native void nativeCompleteCheckMapOnline(boolean result, String data, String reason);

    public static native void nativeCompletePostArenaResultBattle(int errorCode, String json);

    public static native void nativeFailLoadSaveDataCloud();

    public static native void nativeFailUpSaveDataCloud();

    /**
     * The listeners shown here pass the same value 11 for a failed task, whichever request the
     * task belonged to.
     */
    public static native void nativeErrorCallFunction(int errorCode);

    public static native void nativeCompleteCheckInternetConnection(boolean isConnectedInternet);

    public static native void nativeCompleteLoadSaveDataCloud(String saveData);

    public static native void nativeCompleteGetLeaderboardLastSeason(String json);

    public static native void nativeCompleteGetListAssignMemberClan(String json);

    public static native void nativeGiftForInviter(int receivers);

    public static native void nativeGiftForReceiver(String giftCode, String giftReceiverId);

    public static native void nativeGoogleCredit(String sku);

    public static native void nativeGoogleCreditFail();

    /**
     * Pairs a load flag with the slot id, so each reward video slot is reported separately.
     */
    public static native void nativeHasRewardVideo(boolean isLoaded, int slotId);

    public static native void nativeIncreaseReceiverLinkComplete();

    public static native void nativeLoadTooMuch(boolean isLoadTooMuch);

    public static native void nativeNotifyBanned(boolean isBanned);

    public static native void nativeNotifyFromPlatform(String message, boolean flag);

    /**
     * Takes two strings, where nativeNotifyFromPlatform takes a string and a boolean.
     */
    public static native void nativeNotifyFromPlatformStringParamter(String message, String message2);

    public static native void nativeNotifyRank(String name, int oldRank, int newRank);

    public static native void nativePostScoreComplete(boolean isSuccess);

    /**
     * Returns passedWave alongside the error code; postSeasonScore sends a value of the same name.
     */
    public static native void nativePostSeasonScoreComplete(int errorCode, int passedWave);

    public static native void nativePriceLocalize(String sku, String price);

    public static native void nativeReceiveNewClanMessage(boolean chatEnabled, String message, boolean isNewest);

    public static native void nativeReceiveNewRankPoint(int rankPoint);

    public static native void nativeResetRewardVideo(int slotId);

    public static native void nativeResultChangeName(boolean isSuccess);

    public static native void nativeResultInfoRank(String json);

    public static native void nativeRewarded(int slotId);

    public static native void nativeShowOrHideAd(boolean flag);

    public static native void nativeTopPlayer(String json);

    public static native void nativeTransferData(String message);

    public static native void nativeTransferTypeMessage(int id);


    /**
     * Forwarding methods start here. Each casts sContext to AppActivity at call time and passes
     * its arguments on with no thread switch and no return value. The activity method therefore
     * runs on the caller's thread, and any result must reach native code some other way, such as
     * through the native callbacks above.
     */
    public static void acceptAssignMemberClan(String idClan, String auth) {
        ((AppActivity) sContext).acceptAssignMemberClan(idClan, auth);
    }

    public static void allowNotifyClanMessage(String idClan, boolean isAllowNotify) {
        ((AppActivity) sContext).allowNotifyClanMessage(idClan, isAllowNotify);
    }

    public static void assignMemberClan(String idClan) {
        ((AppActivity) sContext).assignMemberClan(idClan);
    }

    /**
     * Forwards to startPurchase, so the activity method has a different name from this one.
     */
    public static void buyProduct(String productId){
        ((AppActivity) sContext).startPurchase(productId);
    }

    public static void calculateOriginalPrice(String productId, int maxAmount) {
        ((AppActivity) sContext).calculateOriginalPrice(productId, maxAmount);
    }

    public static void cancelAssignMemberClan(String idClan) {
        ((AppActivity) sContext).cancelAssignMemberClan(idClan);
    }

    public static void changeName(String name) {
        ((AppActivity) sContext).changeName(name);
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

    /**
     * Takes mapId then regionId, the same order as claimRewardMapOnline and leaveMapOnline. Both
     * are strings, so swapping them still compiles but sends the wrong ids.
     */
    public static void checkMapOnline(String mapId, String regionId) {
        ((AppActivity) sContext).checkMapOnline(mapId, regionId);
    }

    public static void checkNextRegionMapOnline(String regionId) {
        ((AppActivity) sContext).checkNextRegionMapOnline(regionId);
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

    public static void claimArenaReward(int typeReward) {
        ((AppActivity) sContext).claimArenaReward(typeReward);
    }

    public static void claimRewardMapOnline(String mapId, String regionId) {
        ((AppActivity) sContext).claimRewardMapOnline(mapId, regionId);
    }

    public static void claimRewardTopClan(String idClan) {
        ((AppActivity) sContext).claimRewardTopClan(idClan);
    }

    public static void claimRewardTopMemberClan(String idClan) {
        ((AppActivity) sContext).claimRewardTopMemberClan(idClan);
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

    /**
     * Float and String are the only value types this class offers for crash-report keys.
     */
    public static void crashlyticsSetFloat(String key, float value) {
        ((AppActivity) sContext).crashlyticsSetFloat(key, value);
    }

    public static void crashlyticsSetString(String key, String value) {
        ((AppActivity) sContext).crashlyticsSetString(key, value);
    }

    public static void createNewClan(String name, String slogan, int flag, int colorFlag, int colorBackground, String pet) {
        ((AppActivity) sContext).createNewClan(name, slogan, flag, colorFlag, colorBackground, pet);
    }

    public static void disbandClan(String idClan) {
        ((AppActivity) sContext).disbandClan(idClan);
    }

    /**
     * Takes the same fields as createNewClan, with the clan id appended last, so callers must add
     * idClan after pet.
     */
    public static void editClan(String name, String slogan, int flag, int colorFlag, int colorBackground, String pet, String idClan) {
        ((AppActivity) sContext).editClan(name, slogan, flag, colorFlag, colorBackground, pet, idClan);
    }

    public static void feedPetClan(String idClan, int needContributionPoint) {
        ((AppActivity) sContext).feedPetClan(idClan, needContributionPoint);
    }

    public static void getAllSkillClan(String idClan) {
        ((AppActivity) sContext).getAllSkillClan(idClan);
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

    public static void getArenaOppositePlayerInfo(String auth) {
        ((AppActivity) sContext).getArenaOppositePlayerInfo(auth);
    }

    public static void getArenaUserInfo(int avatarId, int powerPoint, String dataBattle) {
        ((AppActivity) sContext).getArenaUserInfo(avatarId, powerPoint, dataBattle);
    }

    public static void getAuth() {
        ((AppActivity) sContext).getAuth();
    }

    public static void getGenId() {
        ((AppActivity) sContext).getGenId();
    }

    public static void getHistoryMapOnline(String mapId) {
        ((AppActivity) sContext).getHistoryMapOnline(mapId);
    }

    public static void getInfo() {
        ((AppActivity) sContext).getInfo();
    }

    public static void getInfoClanUser(String idClan) {
        ((AppActivity) sContext).getInfoClanUser(idClan);
    }

    public static void getInfoMemberClanUser(String idClan, String auth) {
        ((AppActivity) sContext).getInfoMemberClanUser(idClan, auth);
    }

    public static void getInfoUserAssignMemberClan(String idClan, String auth) {
        ((AppActivity) sContext).getInfoUserAssignMemberClan(idClan, auth);
    }

    public static void getInfoUserMapOnline() {
        ((AppActivity) sContext).getInfoUserMapOnline();
    }

    public static void getLeaderboard(String type) {
        ((AppActivity) sContext).getLeaderboard(type);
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

    /**
     * The page start is a String cursor with no endAt, unlike getListClanForJoin and
     * getListMemberClanUser, which take both bounds.
     */
    public static void getListAssignMemberClan(String idClan, String startAt, int direction) {
        ((AppActivity) sContext).getListAssignMemberClan(idClan, startAt, direction);
    }

    public static void getListClanForJoin(String startAt, String endAt, int direction) {
        ((AppActivity) sContext).getListClanForJoin(startAt, endAt, direction);
    }

    public static void getListMemberClanUser(String idClan, String startAt, String endAt, int direction) {
        ((AppActivity) sContext).getListMemberClanUser(idClan, startAt, endAt, direction);
    }

    /**
     * Here startAt and endAt are ints, whereas the other list methods take them as strings.
     */
    public static void getListTopMemberClan(String idClan, int startAt, int endAt, int direction) {
        ((AppActivity) sContext).getListTopMemberClan(idClan, startAt, endAt, direction);
    }

    public static void getRules(String idClan) {
        ((AppActivity) sContext).getRules(idClan);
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

    public static void ignoreRegionMapOnline(String regionId) {
        ((AppActivity) sContext).ignoreRegionMapOnline(regionId);
    }

    public static void increaseReceiverLink(String referrerCode) {
        ((AppActivity) sContext).increaseReceiverLink(referrerCode);
    }

    /**
     * Distinct from init: init stores the context and must come first, while initPlatform only
     * forwards to the activity and itself relies on sContext already being set.
     */
    public static void initPlatform() {
        ((AppActivity) sContext).initPlatform();
    }

    public static void kickMemberClan(String idClan, String auth) {
        ((AppActivity) sContext).kickMemberClan(idClan, auth);
    }

    public static void leaveClan(String idClan) {
        ((AppActivity) sContext).leaveClan(idClan);
    }

    public static void leaveMapOnline(String mapId, String regionId) {
        ((AppActivity) sContext).leaveMapOnline(mapId, regionId);
    }

    public static void loadRewardVideo(int slotId) {
        ((AppActivity) sContext).loadRewardVideo(slotId);
    }

    public static void loadSaveFromCloud() {
        ((AppActivity) sContext).loadSaveFromCloud();
    }

    /**
     * Carries a single key/value parameter pair with each event name.
     */
    public static void logEvent(String eventName, String paramKey, String paramValue) {
        ((AppActivity) sContext).logEvent(eventName,paramKey, paramValue);
    }

    /**
     * Forwards to signInIfOnline, not to a method named login, so a search of the activity for
     * login will not find the target.
     */
    public static void login() {
        ((AppActivity) sContext).signInIfOnline();
    }

    public static void notifyRewardMapOnline(String regionId) {
        ((AppActivity) sContext).notifyRewardMapOnline(regionId);
    }

    /**
     * Takes the same opponent auth and four int result values as startArenaBattle, plus the isWin
     * flag in front.
     */
    public static void postArenaResultBattle(boolean isWin, String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        ((AppActivity) sContext).postArenaResultBattle(isWin, authOpponent, resultWin, resultLose, resultWinOpponent, resultLoseOpponent);
    }

    /**
     * Here regionId comes after isWin and dataBattle, and powerPoint comes last, an order unlike
     * the other map-online methods. Argument order must be checked at the caller.
     */
    public static void postResultMapOnline(String mapId, boolean isWin, String dataBattle, String regionId, int powerPoint) {
        ((AppActivity) sContext).postResultMapOnline(mapId, isWin, dataBattle, regionId, powerPoint);
    }

    /**
     * Gold, gem and fame arrive as decimal strings and are parsed to long, which allows values
     * beyond int range such as "5000000000"; wave and levelFame stay int. A null, empty or
     * non-numeric string, or one beyond the long range, throws NumberFormatException before the
     * activity is called, so nothing is posted. Parsing runs gold, then gem, then fame, and the
     * first bad value stops the call.
     */
    public static void postScore(String goldText, String gemText, int wave, int levelFame, String fameText, boolean isGetRank) {
        long gold = Long.parseLong(goldText);
        long gem = Long.parseLong(gemText);
        long fame = Long.parseLong(fameText);
        ((AppActivity) sContext).postScore(gold, gem, wave, levelFame, fame, isGetRank);
    }

    public static void postSeasonScore(int wave, int passedWave) {
        ((AppActivity) sContext).postSeasonScore(wave, passedWave);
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

    public static void refreshArenaListOppositePlayer(int typeList, String authPaginate) {
        ((AppActivity) sContext).refreshArenaListOppositePlayer(typeList, authPaginate);
    }

    /**
     * Passes a region and an int id range from minId to maxId unchanged, so a minId greater than
     * maxId is not caught here.
     */
    public static void registryListenerMapOnline(String regionId, int minId, int maxId) {
        ((AppActivity) sContext).registryListenerMapOnline(regionId, minId, maxId);
    }

    public static void removeAssignMember(String idClan, String auth) {
        ((AppActivity) sContext).removeAssignMember(idClan, auth);
    }

    public static void removeListenerMapOnline() {
        ((AppActivity) sContext).removeListenerMapOnline();
    }

    public static void searchClan(String name) {
        ((AppActivity) sContext).searchClan(name);
    }

    public static void sendClanMessage(String idClan, String message) {
        ((AppActivity) sContext).sendClanMessage(idClan, message);
    }

    public static void setRules(String idClan, String rules) {
        ((AppActivity) sContext).setRules(idClan, rules);
    }

    public static void setUserProperty(String name, String value) {
        ((AppActivity) sContext).setUserProperty(name, value);
    }

    public static void showInvite() {
        ((AppActivity) sContext).showInvite();
    }

    public static void showNativeAds(int visibleHeight) {
        ((AppActivity) sContext).showNativeAds(visibleHeight);
    }

    public static void showRewardVideo(int slotId) {
        ((AppActivity) sContext).showRewardVideo(slotId);
    }

    public static void startArenaBattle(String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        ((AppActivity) sContext).startArenaBattle(authOpponent, resultWin, resultLose, resultWinOpponent, resultLoseOpponent);
    }

    public static void subscribeClanMessage(String idClan) {
        ((AppActivity) sContext).subscribeClanMessage(idClan);
    }

    /**
     * Takes no arguments, like unsubscribeRankPointUser, so the activity alone decides which user
     * is meant.
     */
    public static void subscribeRankPointUser() {
        ((AppActivity) sContext).subscribeRankPointUser();
    }

    public static void transferPermissionClanMaster(String idClan, String auth) {
        ((AppActivity) sContext).transferPermissionClanMaster(idClan, auth);
    }

    /**
     * Takes no idClan, unlike subscribeClanMessage, so this side cannot name a single clan to
     * stop.
     */
    public static void unSubscribeClanMessage() {
        ((AppActivity) sContext).unSubscribeClanMessage();
    }

    public static void unsubscribeRankPointUser() {
        ((AppActivity) sContext).unsubscribeRankPointUser();
    }

    /**
     * The save data travels as one string with the wave alongside it, and no size or format check
     * happens here.
     */
    public static void upSaveDataCloud(String saveData, int wave) {
        ((AppActivity) sContext).upSaveDataCloud(saveData, wave);
    }

    public static void updatePointForBattleBoss(int wave) {
        ((AppActivity) sContext).updatePointForBattleBoss(wave);
    }

    public static void updateToken(String token) {
        ((AppActivity) sContext).updateToken(token);
    }

    /**
     * Like feedPetClan, passes the needed contribution points from the caller, and the amount is
     * not checked here.
     */
    public static void upgradeSkillClan(String idClan, String idSkill, int needContributionPoint) {
        ((AppActivity) sContext).upgradeSkillClan(idClan, idSkill, needContributionPoint);
    }

    /**
     * The coin amount is an int passed as given, so a zero or negative value is not rejected here.
     */
    public static void useArenaCoin(int arenaCoin) {
        ((AppActivity) sContext).useArenaCoin(arenaCoin);
    }

    /**
     * Takes no arguments, like viewTipPage, so what opens is decided entirely by the activity.
     */
    public static void viewFanpage() {
        ((AppActivity) sContext).viewFanpage();
    }

    public static void viewTipPage() {
        ((AppActivity) sContext).viewTipPage();
    }
}
