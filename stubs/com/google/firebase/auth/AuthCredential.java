// Stand-in for Firebase Auth (sign-in service): the account a Google or Facebook token stands for.
package com.google.firebase.auth;

public class AuthCredential {

    final String conta;

    AuthCredential(String conta) {
        this.conta = conta;
    }
}
