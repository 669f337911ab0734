// Stand-in for Google Sign-In (sign-in service): the Google account of this device.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getIdToken() {
        return "google-" + email;
    }
}
