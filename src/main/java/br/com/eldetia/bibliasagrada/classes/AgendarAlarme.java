package br.com.eldetia.bibliasagrada.classes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Agenda a Palavra do Dia (ReceberAlarme) para a hora "9" e o minuto "10" gravados: hoje, se o horário
 * ainda não passou, senão amanhã.
 */
public class AgendarAlarme {

    private Context context;

    public AgendarAlarme(Context context) {
        this.context = context;
    }

    public static void agendar(Context context) {
        SaveLoadPref saveLoadPref = new SaveLoadPref(context);
        Calendar horario = Calendar.getInstance();
        horario.set(Calendar.HOUR_OF_DAY, saveLoadPref.loadInteger(context, "9", 8));
        horario.set(Calendar.MINUTE, saveLoadPref.loadInteger(context, "10", 0));
        horario.set(Calendar.SECOND, 0);
        horario.set(Calendar.MILLISECOND, 0);
        if (horario.getTimeInMillis() <= System.currentTimeMillis()) {
            horario.add(Calendar.DAY_OF_MONTH, 1);
        }
        agendar(context, ReceberAlarme.class, horario.getTimeInMillis());
    }

    /**
     * Um único alarme por receptor: um novo agendamento substitui o anterior.
     */
    static void agendar(Context context, Class<?> receptor, long quando) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, receptor),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, quando, pendingIntent);
    }
}
