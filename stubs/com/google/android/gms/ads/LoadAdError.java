// Stand-in for Google Mobile Ads (ad service): the error every load reports.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String mensagem;

    public LoadAdError(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getMessage() {
        return mensagem;
    }
}
