// Replacement for the Firebase Realtime Database (server).
package com.google.firebase.database;

public class DatabaseError {
}
