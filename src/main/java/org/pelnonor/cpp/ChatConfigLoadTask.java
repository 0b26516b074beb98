package org.pelnonor.cpp;

import com.google.firebase.firestore.FirebaseFirestore;

class ChatConfigLoadTask implements Runnable {
    final AppActivity activity;
    final String idClan;

    ChatConfigLoadTask(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    @Override
    public void run() {
        // An empty idClan skips the read, so clan chat is never initialised for it.
        if (!idClan.equals("")) {
            // Reads the "Clan/ChatConfig" document
            FirebaseFirestore.getInstance()
                    .collection("Clan")
                    .document("ChatConfig")
                    .get()
                    .addOnCompleteListener(new ChatConfigCallback(this));
        }
    }
}
