/*
 * Delivers the notice broadcast at the current time through AgendarAlarme's helper, which keeps
 * one pending alarm per receiver class.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;

/**
 * Fires the stored notice (ReceberAlarmeAvisos) at once.
 */
public class AgendarAlarmeAvisos {

    private Context context;

    public AgendarAlarmeAvisos(Context context) {
        this.context = context;
    }

    public static void agendar(Context context) {
        AgendarAlarme.agendar(context, ReceberAlarmeAvisos.class, System.currentTimeMillis());
    }
}
