package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pushmsg.sypj.Utils;

import lib.billing.client.BillingManager;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.pelnonor.cpp.AppActivity;
import org.pelnonor.cpp.PlatformHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the game engine's part of the program, and the program's start: it launches the
 * real AppActivity under Robolectric, then plays a script one line at a time. A line either calls a
 * PlatformHelper entry point, as the C++ side does, or controls a stand-in (see the README). After
 * each line it lets the main looper and background work run until idle and prints each server call
 * received and each native callback made, and what the app handed the phone and the services that
 * answer no callback. Tests use the same host controls.
 */
public class Engine {
    private final AppActivity activity;
    private int serverCallsShown;
    private int nativeCallsShown;
    private final Set<ShadowActivity.IntentForResult> activitiesShown = new HashSet<>();
    private int eventsShown;
    private final Map<String, Object> propertiesShown = new HashMap<>();
    private final Map<String, Object> crashKeysShown = new HashMap<>();

    Engine(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Usage: Engine [script file [link]]; without a script file, or with "-", the script is read from
     * standard input. With a link, the app starts as opened from that link (an invite link).
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("engine.script", args.length > 0 ? args[0] : "-");
        System.setProperty("engine.link", args.length > 1 ? args[1] : "");
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The Robolectric session that the start runs in. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void play() throws Exception {
            String script = System.getProperty("engine.script", "-");
            String link = System.getProperty("engine.link", "");
            Engine engine = new Engine(launch(link.isEmpty() ? null : link));
            engine.report();
            try (BufferedReader reader = new BufferedReader(script.equals("-")
                    ? new InputStreamReader(System.in) : new FileReader(script))) {
                String line;
                int number = 0;
                while ((line = reader.readLine()) != null) {
                    number++;
                    try {
                        engine.run(line);
                    } catch (Exception e) {
                        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                        System.out.println("error line " + number + ": " + cause);
                    }
                    idle();
                    engine.report();
                }
            }
        }
    }

    /**
     * Starts the app as a phone does: stand-ins reset, network on, background tasks run in line,
     * then AppActivity created, started and resumed; opened from the link when one is given.
     */
    public static AppActivity launch(String link) {
        resetStandIns();
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Intent intent = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        network(activity, true);
        idle();
        return activity;
    }

    public static void resetStandIns() {
        ShadowPlatformHelper.reset();
        FirebaseFunctions.reset();
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        AdRequest.fillLoads();
        BillingManager.reset();
        FirebaseApp.reset();
        FirebaseRemoteConfig.reset();
        FirebaseAnalytics.reset();
        FirebaseMessaging.reset();
        FirebaseInstanceId.reset();
        FirebaseCrashlytics.reset();
        Utils.reset();
        Cocos2dxActivity.reset();
    }

    /** Runs the main looper, delayed posts included, until nothing is left to run. */
    public static void idle() {
        // A task may post another with a delay (an ad-load retry), so run until none is queued.
        do {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        } while (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() != 0);
    }

    /** Switches the device's network on (validated, as isNetworkAvailable requires) or off. */
    public static void network(Context context, boolean on) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(on);
        if (on) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        }
    }

    /**
     * Answers the sign-in activity that the app started (request code 123), as the user finishing
     * it (ok) or backing out. Returns false when no sign-in is pending.
     */
    public static boolean answerSignIn(Activity activity, boolean ok) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started == null || started.requestCode != 123) {
            return false;
        }
        shadow.receiveResult(started.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        return true;
    }

    /** Gives the server function's answer: the JSON it replies with from now on. */
    public static void answer(String function, String json) throws Exception {
        Object reply = new JSONTokener(json).nextValue();
        FirebaseFunctions.getInstance().setHandler(function, data -> reply);
    }

    /** Makes the server function fail from now on. */
    public static void fail(String function) {
        FirebaseFunctions.getInstance().setHandler(function, data -> {
            throw new IllegalStateException(function + " failed");
        });
    }

    /** Writes (merges) a Firestore document, as another player or the server would. */
    public static void write(String path, String json) throws Exception {
        document(path).set((Map<String, Object>) FirebaseFunctions.convert(new JSONObject(json)), SetOptions.merge());
    }

    /** The Firestore document at that path ("Users/u1"). */
    public static DocumentReference document(String path) {
        int split = path.lastIndexOf('/');
        return FirebaseFirestore.getInstance().collection(path.substring(0, split)).document(path.substring(split + 1));
    }

    /** Runs one script line. */
    void run(String line) throws Exception {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        String[] parts = line.split("\\s+", 3);
        String command = parts[0];
        String rest = line.substring(command.length()).trim();
        switch (command) {
            case "network":
                network(activity, rest.equals("on"));
                break;
            case "signin":
                FirebaseAuth.getInstance().signIn(parts[1], parts.length > 2 ? parts[2] : "");
                break;
            case "signout":
                FirebaseAuth.getInstance().signOut();
                break;
            case "signin-result":
                if (!answerSignIn(activity, rest.equals("ok"))) {
                    throw new IllegalStateException("no sign-in is pending");
                }
                break;
            case "answer":
                answer(parts[1], parts[2]);
                break;
            case "fail":
                fail(rest);
                break;
            case "write":
                write(parts[1], parts[2]);
                break;
            case "ads":
                if (rest.equals("fill")) {
                    AdRequest.fillLoads();
                } else {
                    AdRequest.failLoads(Integer.parseInt(parts[2]));
                }
                break;
            case "price":
                BillingManager.setPrice(parts[1], parts[2]);
                break;
            case "config":
                FirebaseRemoteConfig.getInstance().setValue(parts[1], parts[2]);
                break;
            default:
                call(command, arguments(rest));
        }
    }

    /** Calls the PlatformHelper entry point of that name whose parameters fit the arguments. */
    private static void call(String name, List<String> args) throws Exception {
        for (Method method : PlatformHelper.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.size()
                    && !name.startsWith("native") && !name.equals("init")) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    values[i] = convert(types[i], args.get(i));
                }
                method.invoke(null, values);
                return;
            }
        }
        throw new IllegalArgumentException("no entry point " + name + " with " + args.size() + " arguments");
    }

    private static Object convert(Class<?> type, String text) {
        if (type == int.class) return Integer.parseInt(text);
        if (type == float.class) return Float.parseFloat(text);
        if (type == boolean.class) {
            if (!text.equals("true") && !text.equals("false")) {
                throw new IllegalArgumentException("not a boolean: " + text);
            }
            return Boolean.parseBoolean(text);
        }
        return text;
    }

    /** Splits arguments on spaces; a double-quoted argument is a JSON string literal. */
    static List<String> arguments(String text) throws Exception {
        List<String> args = new ArrayList<>();
        JSONTokener tokener = new JSONTokener(text);
        char next;
        while ((next = tokener.nextClean()) != 0) {
            if (next == '"') {
                args.add(tokener.nextString('"'));
            } else {
                StringBuilder word = new StringBuilder().append(next);
                char c;
                while ((c = tokener.next()) != 0 && !Character.isWhitespace(c)) {
                    word.append(c);
                }
                args.add(word.toString());
            }
        }
        return args;
    }

    /**
     * Prints what came since the last report: server calls, native callbacks, activities started,
     * permissions requested, analytics events and user properties, crash-report keys.
     */
    void report() {
        List<FirebaseFunctions.Call> serverCalls = FirebaseFunctions.getInstance().getCalls();
        for (; serverCallsShown < serverCalls.size(); serverCallsShown++) {
            FirebaseFunctions.Call call = serverCalls.get(serverCallsShown);
            System.out.println("server " + call.name + " " + (call.data == null ? "" : new JSONObject(call.data)));
        }
        List<ShadowPlatformHelper.NativeCall> nativeCalls = ShadowPlatformHelper.calls();
        for (; nativeCallsShown < nativeCalls.size(); nativeCallsShown++) {
            System.out.println("native " + nativeCalls.get(nativeCallsShown));
        }
        // Read in place: signin-result takes the sign-in activity from this list.
        List<ShadowActivity.IntentForResult> started = ReflectionHelpers.getField(
                Shadow.extract(ShadowInstrumentation.getInstrumentation()), "startedActivitiesForResults");
        for (ShadowActivity.IntentForResult start : started) {
            if (activitiesShown.add(start)) {
                System.out.println(describe(start));
            }
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        List<String> events = analytics.getEvents();
        for (; eventsShown < events.size(); eventsShown++) {
            System.out.println("event " + events.get(eventsShown));
        }
        reportChanged("property", analytics.getUserProperties(), propertiesShown);
        reportChanged("crash", FirebaseCrashlytics.getInstance().getCustomKeys(), crashKeysShown);
    }

    /**
     * "activity action data", the wrapped intent's text in place of a chooser's data, the request code
     * after it; a permission request (an activity that Android starts) as "permissions code names".
     */
    private static String describe(ShadowActivity.IntentForResult start) {
        Intent intent = start.intent;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return "permissions " + start.requestCode + " "
                    + String.join(" ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        }
        Object detail = intent.getData();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent wrapped = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            detail = wrapped == null ? null : wrapped.getStringExtra(Intent.EXTRA_TEXT);
        }
        return "activity " + intent.getAction() + (detail == null ? "" : " " + detail)
                + (start.requestCode >= 0 ? " " + start.requestCode : "");
    }

    /** Prints each "label key value" whose value differs from the one shown before, and keeps it as shown. */
    private static void reportChanged(String label, Map<String, ?> now, Map<String, Object> shown) {
        for (Map.Entry<String, ?> entry : now.entrySet()) {
            if (!Objects.equals(shown.put(entry.getKey(), entry.getValue()), entry.getValue())) {
                System.out.println(label + " " + entry.getKey() + " " + entry.getValue());
            }
        }
    }
}
