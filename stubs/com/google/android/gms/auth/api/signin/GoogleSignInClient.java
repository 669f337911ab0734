// Stand-in for Google Sign-In (sign-in service): the sign-in screen's answer carries the device's account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra(GoogleSignIn.EXTRA_CONTA, "usuario@gmail.com");
    }

    public Task<Void> signOut() {
        GoogleSignIn.ultimaConta = null;
        return Tasks.forResult(null);
    }
}
