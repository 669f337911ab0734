/*
 * Runs when the alarm scheduled for this receiver fires. It reads a title and message saved in
 * preferences and posts a high-priority notification under id 2; tapping the notification opens
 * MensagemDia.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.activity.MensagemDia;

// Shows the notification of the message of the day stored by the push, which opens MensagemDia

public class ReceberAlarmeMensagemDia extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SaveLoadPref saveLoadPref = new SaveLoadPref(context);
        // The language is applied before any string is read, so the channel name from getString
        // comes out in the stored language.
        Util.setarIdioma(context, saveLoadPref);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not change its importance, so repeating
        // this call on every broadcast leaves the existing channel as it is.
        notificationManager.createNotificationChannel(new NotificationChannel("channel_02", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Only MensagemDia is added to the stack, so the task opened from the notification starts
        // with that screen alone.
        stackBuilder.addNextIntent(new Intent(context, MensagemDia.class));

        // Empty strings are shown when no title or message has been stored yet. Request code 2
        // keeps this PendingIntent apart from ones built with other codes, and FLAG_UPDATE_CURRENT
        // refreshes an existing one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_02")
                .setSmallIcon(R.drawable.ic_icon_notification)
                .setContentTitle(saveLoadPref.loadString(context, "tituloMensagemDia", ""))
                .setContentText(saveLoadPref.loadString(context, "mensagemMensagemDia", ""))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(stackBuilder.getPendingIntent(2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // Id 2, between the daily word (1) and the notices (3).
        notificationManager.notify(2, builder.build());
    }
}
