package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;

/**
 * Dispara o aviso gravado (ReceberAlarmeAvisos) imediatamente.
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
