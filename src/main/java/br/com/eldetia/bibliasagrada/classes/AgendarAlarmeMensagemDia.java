package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;

/**
 * Fires the stored message of the day (ReceberAlarmeMensagemDia) at once.
 */
public class AgendarAlarmeMensagemDia {

    private Context context;

    public AgendarAlarmeMensagemDia(Context context) {
        this.context = context;
    }

    public static void agendar(Context context) {
        AgendarAlarme.agendar(context, ReceberAlarmeMensagemDia.class, System.currentTimeMillis());
    }
}
