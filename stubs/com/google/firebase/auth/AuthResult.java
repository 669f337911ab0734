// Stand-in for Firebase Auth (sign-in service).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
