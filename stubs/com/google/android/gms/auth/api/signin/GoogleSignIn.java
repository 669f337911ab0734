// Stand-in for Google Sign-In (sign-in service).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    static final String EXTRA_CONTA = "conta";
    static GoogleSignInAccount ultimaConta;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Kept only in memory while the app runs, unlike the real one, which remembers the account
     * across restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return ultimaConta;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_CONTA) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        ultimaConta = new GoogleSignInAccount(data.getStringExtra(EXTRA_CONTA));
        return Tasks.forResult(ultimaConta);
    }
}
