package org.pelnonor.cpp;

import com.google.firebase.firestore.FirebaseFirestore;

class ChatConfigLoadTask implements Runnable {
    final AppActivity activity;
    final String clanId;

    ChatConfigLoadTask(AppActivity activity, String clanId) {
        this.activity = activity;
        this.clanId = clanId;
    }

    @Override
    public void run() {
        // An empty clanId skips the read, so clan chat is never initialised for it.
        if (!clanId.equals("")) {
            // Reads the "Clan/ChatConfig" document
            FirebaseFirestore.getInstance()
                    .collection("Clan")
                    .document("ChatConfig")
                    .get()
                    .addOnCompleteListener(new ChatConfigCallback(this));
        }
    }
}
