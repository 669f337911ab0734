// Stand-in for Firebase Auth (sign-in service).
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String message) {
        super(message);
    }
}
