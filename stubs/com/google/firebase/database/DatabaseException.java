// Replacement for the Firebase Realtime Database (server).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(Throwable causa) {
        super(causa);
    }
}
