// Stand-in for Firebase Auth (sign-in service).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String token) {
        return new AuthCredential(token.substring(token.indexOf('-') + 1));
    }
}
