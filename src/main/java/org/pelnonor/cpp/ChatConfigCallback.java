package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

class ChatConfigCallback implements OnCompleteListener<com.google.firebase.firestore.j> {
    final ChatConfigLoadTask parent;

    ChatConfigCallback(ChatConfigLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(@NonNull Task<com.google.firebase.firestore.j> task) {
        // A failed read or a false a() leaves clan chat uninitialised, with no error reported.
        if (task.isSuccessful()) {
            com.google.firebase.firestore.j data = task.getResult();
            if (data.a()) {
                Log.d("CAT ARMY", "DocumentSnapshot data: " + data.b());
                Map<String, Object> dataInfo = data.b();
                int outNum = Integer.parseInt(dataInfo.get("LimitNumberMessage").toString());
                // Set before initClanChat so the chat starts with the configured message limit.
                parent.activity.pageSize = outNum;
                parent.activity.initClanChat(parent.clanId);
            }
        }
    }
}
