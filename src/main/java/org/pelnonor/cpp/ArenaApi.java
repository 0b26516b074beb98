/*
 * Wraps each arena operation as a call to a Firebase HTTPS callable function. Each public request
 * method first checks that the network is up and that the activity has a signed-in user. It then
 * calls a private fetch method, which builds a JSONObject payload that always includes "push":
 * true, invokes the named callable and chains a result continuation. The public method then
 * attaches a completion listener bound to the activity, so results reach the game through that
 * listener. None of the request methods share state; each is independent and can be called in any
 * order.
 */
package org.pelnonor.cpp;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;

import org.json.JSONException;
import org.json.JSONObject;

// Each request reports error 12 when the network check fails and 13 when there is no signed-in user.
public class ArenaApi {
    /**
     * Builds the payload for "getArenaUserInfo" from the caller's uid and the three profile
     * values, which are forwarded unchanged. GetArenaUserInfoContinuation transforms the response
     * before requestUserInfo's listener sees it.
     */
    private static Task<Object> fetchUserInfo(String auth,
                                              int avatarId, int powerPoint, String dataBattle) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("avatarId", avatarId);
            data.put("powerPoint", powerPoint);
            data.put("dataBattle", dataBattle);
            data.put("push", true);
            // The returned task completes only after the continuation has run, so the listener
            // attached by the caller receives the continuation's output rather than the raw
            // callable result.
            return FirebaseFunctions.getInstance().getHttpsCallable("getArenaUserInfo").call(data).continueWith(new GetArenaUserInfoContinuation());
        } catch (JSONException e) {
            // A JSONException from any put ends the method with null instead of a task.
            return null;
        }
    }

    /**
     * Unlike the other request methods, this one sends no uid, because fetchLeaderBoard takes no
     * arguments, yet it still refuses to run without a signed-in user.
     */
    public static void requestLeaderBoard(AppActivity activity) {
        // Both conditions must hold before any call is made. The else-if chain below then picks
        // exactly one error code.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchLeaderBoard().addOnCompleteListener(new ArenaLeaderBoardCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Sends only the caller's uid to "getArenaListOpponentPlayer".
     * GetArenaListOppositePlayerContinuation handles the result.
     */
    private static Task<Object> fetchOpponentList(String auth) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getArenaListOpponentPlayer").call(data).continueWith(new GetArenaListOppositePlayerContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Passes the signed-in user's uid as auth, so the server list is always fetched for the
     * current account. ArenaListOppositeListener receives the outcome.
     */
    public static void requestOpponentList(AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchOpponentList(activity.currentUser.getUid())
                    .addOnCompleteListener(new ArenaListOppositeListener(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * The "getArenaListEnemy" result passes through GetArenaListEnemyContinuation before it reaches the
     * listener.
     */
    private static Task<Object> fetchEnemyList(String auth) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getArenaListEnemy").call(data).continueWith(new GetArenaListEnemyContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same gate as the other requests. The uid of the current user is the only data sent, and
     * ArenaListEnemyCallback takes the result.
     */
    public static void requestEnemyList(AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchEnemyList(activity.currentUser.getUid())
                    .addOnCompleteListener(new ArenaListEnemyCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Here auth is whatever requestOpponentInfo was given, which is not necessarily the signed-in
     * user's uid.
     */
    private static Task<Object> fetchOpponentInfo(String auth) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getArenaOpponentPlayerInfo").call(data).continueWith(new GetArenaOppositePlayerInfoContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Forwards avatarId, powerPoint and dataBattle untouched to fetchUserInfo. The signed-in
     * user's uid is added as auth.
     */
    public static void requestUserInfo(AppActivity activity, int avatarId, int powerPoint, String dataBattle) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchUserInfo(activity.currentUser.getUid(), avatarId, powerPoint, dataBattle)
                    .addOnCompleteListener(new ArenaUserInfoCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Sends the uid and the amount to "useArenaCoin". The amount is not checked here, so a zero or
     * negative value reaches the server as given.
     */
    private static Task<Object> fetchConsumeArenaCoin(String auth, int arenaCoin) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("arenaCoin", arenaCoin);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("useArenaCoin").call(data).continueWith(new UseArenaCoinContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * typeList and authPaginate are copied into the payload unchanged. Passing a null authPaginate
     * makes JSONObject.put drop that key instead of sending it.
     */
    private static Task<Object> fetchRefreshOpponentList(String auth,
                                                         int typeList, String authPaginate) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("typeList", typeList);
            data.put("authPaginate", authPaginate);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("refreshArenaListOpponentPlayer").call(data).continueWith(new RefreshArenaListOppositePlayerContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Requires a signed-in user and forwards arenaCoin to fetchConsumeArenaCoin.
     * UseArenaCoinCallback handles the reply.
     */
    public static void consumeArenaCoin(AppActivity activity, int arenaCoin) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchConsumeArenaCoin(activity.currentUser.getUid(), arenaCoin).addOnCompleteListener(new UseArenaCoinCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Refreshes the opponent list for the current uid with the given list type and pagination key.
     * RefreshArenaListListener receives the result.
     */
    public static void refreshOpponentList(AppActivity activity, int typeList, String authPaginate) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchRefreshOpponentList(activity.currentUser.getUid(), typeList, authPaginate)
                    .addOnCompleteListener(new RefreshArenaListListener(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Still gated on a signed-in user even though currentUser's uid is not used. The auth argument
     * picks whose info is fetched.
     */
    public static void requestOpponentInfo(AppActivity activity, String auth) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            // ArenaOppositeInfoListener gets the result after
            // GetArenaOppositePlayerInfoContinuation.
            fetchOpponentInfo(auth).addOnCompleteListener(new ArenaOppositeInfoListener(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * The payload holds only the "push" flag, so the leaderboard request carries no user identity.
     */
    private static Task<Object> fetchLeaderBoard() {
        JSONObject data = new JSONObject();

        try {
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("getArenaLeaderBoard").call(data).continueWith(new GetArenaLeaderBoardContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Sends both players' ids and the four win and loss tallies. The tallies are passed through
     * exactly as the caller supplied them.
     */
    private static Task<Object> fetchStartBattle(String auth, String authOpponent,
                                                 int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("authOpponent", authOpponent);
            data.put("resultWin", resultWin);
            data.put("resultLose", resultLose);
            data.put("resultWinOpponent", resultWinOpponent);
            data.put("resultLoseOpponent", resultLoseOpponent);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("startArenaBattle_v3").call(data).continueWith(new StartArenaBattleContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Starts a battle between the signed-in user and authOpponent. ArenaBattleCallback receives
     * the continuation's output.
     */
    public static void requestStartBattle(AppActivity activity, String authOpponent,
                                           int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchStartBattle(activity.currentUser.getUid(),
                    authOpponent, resultWin, resultLose, resultWinOpponent, resultLoseOpponent).addOnCompleteListener(new ArenaBattleCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Sends the same four tallies as fetchStartBattle plus isWin. The result goes through
     * PostArenaResultBattleContinuation.
     */
    private static Task<Object> fetchPostBattleResult(String auth, boolean isWin,
                                                      String authOpponent, int resultWin, int resultLose,
                                                      int resultWinOpponent, int resultLoseOpponent) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("isWin", isWin);
            data.put("authOpponent", authOpponent);
            data.put("resultWin", resultWin);
            data.put("resultLose", resultLose);
            data.put("resultWinOpponent", resultWinOpponent);
            data.put("resultLoseOpponent", resultLoseOpponent);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("postArenaResultBattle").call(data).continueWith(new PostArenaResultBattleContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Posts a finished battle for the current user. The isWin flag and the tallies go to
     * fetchPostBattleResult, and ArenaResultCallback handles the reply.
     */
    public static void requestPostBattleResult(AppActivity activity, boolean isWin,
                                                String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchPostBattleResult(activity.currentUser.getUid(), isWin,
                    authOpponent, resultWin, resultLose, resultWinOpponent, resultLoseOpponent).addOnCompleteListener(new ArenaResultCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * Sends the caller's uid to "checkArenaReward". CheckArenaRewardContinuation shapes the
     * result.
     */
    private static Task<Object> fetchCheckReward(String auth) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("checkArenaReward").call(data).continueWith(new CheckArenaRewardContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Asks the server whether the current user has a pending arena reward. ArenaRewardListener
     * receives the answer.
     */
    public static void requestCheckReward(AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchCheckReward(activity.currentUser.getUid()).addOnCompleteListener(new ArenaRewardListener(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }

    /**
     * typeReward selects which reward is claimed and is sent unchanged alongside the uid.
     */
    private static Task<Object> fetchClaimReward(String auth, int typeReward) {
        JSONObject data = new JSONObject();

        try {
            data.put("auth", auth);
            data.put("typeReward", typeReward);
            data.put("push", true);
            return FirebaseFunctions.getInstance().getHttpsCallable("claimArenaReward").call(data).continueWith(new ClaimArenaRewardContinuation());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Claims the reward of the given type for the signed-in user. ClaimArenaRewardCallback handles
     * completion.
     */
    public static void requestClaimReward(AppActivity activity, int typeReward) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            fetchClaimReward(activity.currentUser.getUid(), typeReward)
                    .addOnCompleteListener(new ClaimArenaRewardCallback(activity));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }

    }
}
