// Stand-in for Firebase Auth (sign-in service).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken.substring(idToken.indexOf('-') + 1));
    }
}
