// Stand-in for the Facebook SDK (sign-in service): the token of the account signed in on this device.
package com.facebook;

public class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
