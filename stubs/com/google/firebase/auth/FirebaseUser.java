// Stand-in for Firebase Auth (sign-in service): a signed-in account.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getUid() {
        return Integer.toHexString(email.hashCode());
    }
}
