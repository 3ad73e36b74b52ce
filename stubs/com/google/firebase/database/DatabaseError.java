/* Stand-in for Firebase Realtime Database (a server): reads the JSON tree from the file named by the system property firebase.database.file. */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
