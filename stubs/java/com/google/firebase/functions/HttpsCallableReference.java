// Stand-in for Firebase Cloud Functions' HttpsCallableReference: a callable function by name.
// call() records the call, hands the data to the registered handler and completes the Task on the main thread.
package com.google.firebase.functions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

import org.json.JSONObject;

public class HttpsCallableReference {

    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    /** Calls the function without data. */
    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    /** Calls the function with a JSONObject (or Map) payload. The Task gives an HttpsCallableResult. */
    @SuppressWarnings("unchecked")
    public Task<HttpsCallableResult> call(Object data) {
        if (data != null && !(data instanceof JSONObject) && !(data instanceof Map)) {
            throw new IllegalArgumentException("call data must be a JSONObject or a Map: " + data.getClass().getName());
        }
        Map<String, Object> recorded = (Map<String, Object>) FirebaseFunctions.convert(data);
        Map<String, Object> handed = (Map<String, Object>) FirebaseFunctions.convert(data);
        FirebaseFunctions.Handler handler = functions.record(name, recorded);

        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handler == null) {
                source.setException(new FirebaseFunctionsException("No handler for function " + name,
                        FirebaseFunctionsException.Code.NOT_FOUND, null));
                return;
            }
            try {
                Object answer = handler.handle(handed);
                source.setResult(new HttpsCallableResult(FirebaseFunctions.convert(answer)));
            } catch (FirebaseFunctionsException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new FirebaseFunctionsException("Function " + name + " failed: " + e,
                        FirebaseFunctionsException.Code.INTERNAL, null, e));
            }
        });
        return source.getTask();
    }
}
