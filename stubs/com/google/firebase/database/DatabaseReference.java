/* Stand-in for Firebase Realtime Database (a server): reads the JSON tree from the file named by the system property firebase.database.file. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Hands the node's snapshot to the listener on the main looper, or onCancelled when the file is unset or unreadable. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final String file = System.getProperty("firebase.database.file");
        new Handler(Looper.getMainLooper()).post(() -> {
            JsonElement node;
            try (Reader reader = new FileReader(file)) {
                node = JsonParser.parseReader(reader);
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("Cannot read database file " + file + ": " + e));
                return;
            }
            for (String key : path.split("/")) {
                if (key.isEmpty()) {
                    continue;
                }
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            String[] keys = path.split("/");
            listener.onDataChange(new DataSnapshot(keys[keys.length - 1], node));
        });
        return listener;
    }
}
