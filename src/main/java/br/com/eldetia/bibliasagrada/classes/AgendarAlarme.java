package br.com.eldetia.bibliasagrada.classes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules the daily word (ReceberAlarme) for the stored hour "9" and minute "10": today if that time
 * has not passed yet, otherwise tomorrow.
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
     * One alarm per receiver: a new schedule replaces the previous one.
     */
    static void agendar(Context context, Class<?> receptor, long quando) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, receptor),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, quando, pendingIntent);
    }
}
