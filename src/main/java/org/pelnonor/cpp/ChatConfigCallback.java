/*
 * On a successful read of an existing document, takes its LimitNumberMessage value as the
 * activity's page size and then starts clan chat for the parent task's idClan.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

class ChatConfigCallback implements OnCompleteListener<DocumentSnapshot> {
    final ChatConfigLoadTask parent;

    ChatConfigCallback(ChatConfigLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        // A failed read or a missing document leaves clan chat uninitialised, with no error reported.
        if (task.isSuccessful()) {
            DocumentSnapshot document = task.getResult();
            if (document.exists()) {
                Log.d("CAT ARMY", "DocumentSnapshot data: " + document.getData());
                Map<String, Object> config = document.getData();
                // Parsed from the value's string form, so 20 and "20" both give 20.
                int limitNumberMessage = Integer.parseInt(config.get("LimitNumberMessage").toString());
                // Assigned before initClanChat is called, so any read of pageSize during that call
                // sees the configured limit.
                parent.activity.pageSize = limitNumberMessage;
                parent.activity.initClanChat(parent.idClan);
            }
        }
    }
}
