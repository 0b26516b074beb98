/*
 * Receives snapshots of one Firestore document holding clan chat and passes its messages as JSON
 * strings to native code through PlatformHelper. Each snapshot first refreshes the activity's
 * lastMessageIndex. While the activity's chatEnabled flag is set, a page of recent messages is
 * sent and the flag is then cleared, so later snapshots send only the newest message. The
 * activity's lastMessageIndex, chatEnabled and pageSize fields are the state shared with the rest
 * of the app.
 */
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
    public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException error) {
        // A listen error is logged and the snapshot is ignored, leaving lastMessageIndex
        // unchanged.
        if (error != null) {
            System.err.println("Listen failed: " + error);
            return;
        }
        if (snapshot != null && snapshot.exists()) {
            Map<String, Object> data = snapshot.getData();
            // EndIndex is the number of the newest message. It is stored in lastMessageIndex even when no
            // message is forwarded.
            if (data.containsKey("EndIndex")) {
                activity.lastMessageIndex = Integer.parseInt(data.get("EndIndex").toString());
            }
            if (activity.chatEnabled) {
                // While chatEnabled is set, up to pageSize messages ending at lastMessageIndex are
                // replayed. For example, lastMessageIndex 25 with pageSize 10 gives messages 16 to 25, and
                // lastMessageIndex 5 clamps the start to 1.
                int start =  activity.lastMessageIndex - (activity.pageSize - 1); if (start <= 0) {start = 1;}
                for (int i = start; i <= activity.lastMessageIndex; i++) {
                    String key = "Message" + i;
                    if (data.containsKey(key)) {
                        try {
                            // The whole document map is converted to JSON and the MessageN entry
                            // is read from it; a JSONException drops only that message.
                            JSONObject message = JsonConverter.toJsonObject(data).getJSONObject(key);
                            // The final boolean is true only for the newest message of the page.
                            if (i == activity.lastMessageIndex) {
                                PlatformHelper.nativeReceiveNewClanMessage(activity.chatEnabled, message.toString(), true);
                            } else {
                                PlatformHelper.nativeReceiveNewClanMessage(activity.chatEnabled, message.toString(), false);
                            }
                        } catch (JSONException e) {}
                    }
                }
                // Clearing the flag makes the next snapshot take the single-message branch.
                activity.chatEnabled = false;
            } else {
                // Sends only the newest message, with chatEnabled passed as false; if the document
                // lacks that key, nothing is sent.
                String key = "Message" + activity.lastMessageIndex;
                if (!data.containsKey(key)) {return;}
                try {
                    JSONObject message = JsonConverter.toJsonObject(data).getJSONObject(key);
                    PlatformHelper.nativeReceiveNewClanMessage(activity.chatEnabled, message.toString(), false);
                } catch (JSONException e) {}
            }
        } else {
            System.out.print("Current data: null");
        }
    }
}
