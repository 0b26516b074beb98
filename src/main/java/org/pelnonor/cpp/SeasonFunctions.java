/*
 * Starts the season-related callable functions for the signed-in user: score posting, reward
 * check, reward claim, and the current and last leaderboards. It then routes each outcome to
 * native code. Each public method first checks the network and the user, then calls a private
 * builder. The builder packs auth, push and any extra fields into a JSONObject, calls the named
 * function through FirebaseFunctions and chains a continuation. The public method then attaches a
 * listener to that task. A call made offline or signed out skips the request and reports code 12
 * or 13 directly.
 */
package org.pelnonor.cpp;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;

import org.json.JSONException;
import org.json.JSONObject;

public class SeasonFunctions {

    /**
     * Builds the postSeasonScore payload with the user id as auth, both wave counts and push set
     * to true; the chained continuation maps the callable result before any listener sees it.
     */
    private static Task<Object> postSeasonScoreTask(String auth, int wave, int passedWave) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth", auth);
            data.put("wave", wave);
            data.put("passedWave", passedWave);
            data.put("push", true);
            return FirebaseFunctions.getInstance()
                    .getHttpsCallable("postSeasonScore")
                    .call(data)
                    .continueWith(
                           new PostSeasonScoreContinuation()
                    );
        } catch (JSONException e) {
            return null;

        }
    }


    /**
     * The claim payload is just auth and push; ClaimSeasonRewardMapper unwraps the result data, so
     * SeasonRewardClaimListener receives a plain object.
     */
    private static Task<Object> claimSeasonRewardTask(String auth) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance()
                    .getHttpsCallable("claimSeasonReward")
                    .call(data)
                    .continueWith(
                            new ClaimSeasonRewardMapper()


                    );
        } catch (JSONException e) {
            return null;

        }
    }


    /**
     * Uses the same auth-and-push payload for getLeaderboardLastSeason, mapped by
     * GetLeaderboardLastSeasonContinuation.
     */
    private static Task<Object> getLeaderboardLastSeasonTask(String auth) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance()
                    .getHttpsCallable("getLeaderboardLastSeason")
                    .call(data)
                    .continueWith(
                          new GetLeaderboardLastSeasonContinuation()
                    );
        } catch (JSONException e) {
            return null;

        }
    }


    /**
     * Uses the same payload shape for getLeaderboardThisSeason, mapped by
     * GetLeaderboardThisSeasonContinuation.
     */
    private static Task<Object> getLeaderboardThisSeasonTask(String auth) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance()
                    .getHttpsCallable("getLeaderboardThisSeason")
                    .call(data)
                    .continueWith(
                           new GetLeaderboardThisSeasonContinuation()
                    );
        } catch (JSONException e) {
            return null;

        }
    }


    /**
     * Runs only online with a signed-in user and sends the uid as auth; SeasonRewardClaimListener
     * handles the result.
     */
    public static void claimSeasonReward(final AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            claimSeasonRewardTask(activity.currentUser.getUid())
                    .addOnCompleteListener(new SeasonRewardClaimListener(activity) );


        } else {

            // Being offline takes precedence: 12 is sent even when the user is also missing, and
            // 13 only when online without a user.
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }

    /**
     * Requests last season's leaderboard for the current uid; LastSeasonLeaderboardListener
     * forwards its JSON or error 11.
     */
    public static void getLeaderboardLastSeason(final AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            getLeaderboardLastSeasonTask(activity.currentUser.getUid())
                    .addOnCompleteListener(new LastSeasonLeaderboardListener(activity)  );

        } else {

            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }


    /**
     * Fetches this season's leaderboard, completed by ThisSeasonLeaderboardListener; the same 12 and
     * 13 checks apply.
     */
    public static void getLeaderboardThisSeason(final AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            getLeaderboardThisSeasonTask(activity.currentUser.getUid())
                    .addOnCompleteListener(new ThisSeasonLeaderboardListener(activity) );

        } else {

            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }

    /**
     * Failures here go through nativePostSeasonScoreComplete and carry passedWave alongside the 12
     * or 13 code; PostSeasonScoreListener also receives passedWave.
     */
    public static void postSeasonScore(final AppActivity activity, int wave, int passedWave) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            postSeasonScoreTask(activity.currentUser.getUid(), wave, passedWave)
                    .addOnCompleteListener(new PostSeasonScoreListener(activity, passedWave) );
        } else {

            // Example: offline with passedWave 7 sends (12, 7); online but signed out sends (13,
            // 7).
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativePostSeasonScoreComplete(12, passedWave);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativePostSeasonScoreComplete(13, passedWave);
            }

        }
    }


    /**
     * The checkSeasonReward payload is auth and push; CheckSeasonRewardMapper unwraps the result
     * data.
     */
    private static Task<Object> checkSeasonRewardTask(String auth) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth", auth);
            data.put("push", true);
            return FirebaseFunctions.getInstance()
                    .getHttpsCallable("checkSeasonReward")
                    .call(data)
                    .continueWith(
                            new CheckSeasonRewardMapper()


                    );
        } catch (JSONException e) {
            return null;

        }
    }

    /**
     * Checks for a season reward; CheckSeasonRewardListener sends the JSON result or error 11, and
     * the 12 and 13 precheck matches the other methods.
     */
    public static void checkSeasonReward(final AppActivity activity) {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            checkSeasonRewardTask(activity.currentUser.getUid())
                    .addOnCompleteListener(new CheckSeasonRewardListener(activity)  );

        } else {

            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }


}
