/* Stand-in for Firebase Realtime Database (a server): reads the JSON tree from the file named by the system property firebase.database.file. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
