package org.pelnonor.cpp;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ClanMessageListener implements EventListener<DocumentSnapshot> {
    final AppActivity activity;
    ClanMessageListener(AppActivity activity) { this.activity = activity; }

    @Override
    public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
        if (error != null) {
            System.err.println("Listen failed: " + error);
            return;
        }
        if (value != null && value.exists()) {
            Map<String, Object> resultDic = value.getData();
            // EndIndex is the number of the newest message. It is stored in lastMessageIndex even when no
            // message is forwarded.
            if (resultDic.containsKey("EndIndex")) {
                activity.lastMessageIndex = Integer.parseInt(resultDic.get("EndIndex").toString());
            }
            if (activity.chatEnabled) {
                // While chatEnabled is set, up to pageSize messages ending at lastMessageIndex are
                // replayed. For example, lastMessageIndex 25 with pageSize 10 gives messages 16 to 25, and
                // lastMessageIndex 5 clamps the start to 1.
                int start =  activity.lastMessageIndex - (activity.pageSize - 1); if (start <= 0) {start = 1;}
                for (int i = start; i <= activity.lastMessageIndex; i++) {
                    String keyCheck = "Message" + i;
                    if (resultDic.containsKey(keyCheck)) {
                        try {
                            JSONObject object = JsonConverter.toJsonObject(resultDic).getJSONObject(keyCheck);
                            // Only the newest message in the page is flagged true.
                            if (i == activity.lastMessageIndex) {
                                PlatformHelper.nativeReceiveNewClanMessage(activity.chatEnabled, object.toString(), true);
                            } else {
                                PlatformHelper.nativeReceiveNewClanMessage(activity.chatEnabled, object.toString(), false);
                            }
                        } catch (JSONException jsoneE) {}
                    }
                }
                // Cleared, so later snapshots forward just the newest message.
                activity.chatEnabled = false;
            } else {
                String key = "Message" + activity.lastMessageIndex;
                // Stops when the newest message key is absent from the snapshot.
                if (!resultDic.containsKey(key)) {return;}
                try {
                    JSONObject object = JsonConverter.toJsonObject(resultDic).getJSONObject(key);
                    PlatformHelper.nativeReceiveNewClanMessage(activity.chatEnabled, object.toString(), false);
                } catch (JSONException jsoneE) {}
            }
        } else {
            System.out.print("Current data: null");
        }
    }
}
