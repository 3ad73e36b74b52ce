/* Stand-in for Firebase Realtime Database (a server): reads the JSON tree from the file named by the system property firebase.database.file. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
