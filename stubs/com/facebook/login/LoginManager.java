// Stand-in for the Facebook SDK (sign-in service): the Facebook account of this device signs in at once
// and its token goes to the registered callback.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instancia = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instancia;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        callback.onSuccess(new LoginResult(new AccessToken("facebook-usuario@facebook.com")));
    }

    public void logOut() {
    }
}
