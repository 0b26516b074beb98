package org.pelnonor.cpp;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.functions.FirebaseFunctions;

import org.cocos2dx.lib.Engine;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Launches AppActivity as the start does, and reads what reached the stand-ins: the server calls
 * and the native callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    AppActivity activity;

    @Before
    public void launch() {
        activity = Engine.launch(null);
    }

    /** Signs a user in and starts the platform, which reads the user; the callbacks so far are dropped. */
    void signIn() {
        FirebaseAuth.getInstance().signIn("u1", "cat@example.com");
        PlatformHelper.initPlatform();
        idle();
        ShadowPlatformHelper.reset();
    }

    void offline() {
        Engine.network(activity, false);
    }

    void idle() {
        Engine.idle();
    }

    void answer(String function, String json) throws Exception {
        Engine.answer(function, json);
    }

    void fail(String function) {
        Engine.fail(function);
    }

    /** The native callbacks made so far, as name(arguments). */
    List<String> natives() {
        List<String> calls = new ArrayList<>();
        for (ShadowPlatformHelper.NativeCall call : ShadowPlatformHelper.calls()) {
            calls.add(call.toString());
        }
        return calls;
    }

    /** The data the app sent with its last call of the function, or null when it made none. */
    Map<String, Object> sent(String function) {
        Map<String, Object> data = null;
        for (FirebaseFunctions.Call call : FirebaseFunctions.getInstance().getCalls()) {
            if (call.name.equals(function)) {
                data = call.data;
            }
        }
        return data;
    }

    /** Signed in, answers the function, runs the entry point: checks the data sent and the callbacks made. */
    void check(String function, String reply, Runnable call, String data, String... natives) throws Exception {
        signIn();
        answer(function, reply);
        call.run();
        idle();
        assertEquals(data, String.valueOf(sent(function)));
        assertEquals(List.of(natives), natives());
    }

    /** The data of the Firestore document at that path, null when it is missing. */
    Map<String, Object> document(String path) {
        Task<DocumentSnapshot> read = Engine.document(path).get();
        idle();
        return read.getResult().getData();
    }

    /** The names of the functions called so far, in order. */
    List<String> functions() {
        List<String> names = new ArrayList<>();
        for (FirebaseFunctions.Call call : FirebaseFunctions.getInstance().getCalls()) {
            names.add(call.name);
        }
        return names;
    }
}
