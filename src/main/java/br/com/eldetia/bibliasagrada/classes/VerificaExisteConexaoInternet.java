/*
 * Passes the online check straight to Util.verificaInternet, so both give the same result.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;

public class VerificaExisteConexaoInternet {

    public static boolean temInternet(Context context) {
        return Util.verificaInternet(context);
    }
}
