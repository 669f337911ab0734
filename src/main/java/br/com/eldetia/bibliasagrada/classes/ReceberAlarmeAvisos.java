/*
 * Broadcast receiver that posts the pending notice. It reads the title and message that
 * NotificationServiceExtension saved under 'tituloAviso' and 'mensagemAviso' and builds a
 * high-priority notification on channel_03 that opens Avisos with its parent stack. It plays the
 * default notification sound and posts the notification with id 3. Unlike the daily verse
 * receiver, it checks no preferences and schedules no follow-up alarm.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.activity.Avisos;

// Dispara a Notificação no momento preestabelecido

public class ReceberAlarmeAvisos extends BroadcastReceiver {

    private SaveLoadPref saveLoadPref;

    @Override
    public void onReceive(Context context, Intent intent) {

        saveLoadPref = new SaveLoadPref(context);
        // The language is applied before any string resource or saved text is read for the
        // notification.
        Util.setarIdioma(context, saveLoadPref);

        NotificationChannel channel = null;

        try {

            NotificationCompat.Builder builder = null;
            Notification notification;
            int icone = R.drawable.ic_icon_notification;
            String nomeApp = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_NONE;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                importance = NotificationManager.IMPORTANCE_HIGH;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel("channel_03", nomeApp, importance);
            }

            builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(icone)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.biblia))
                    .setLights(Color.WHITE, 1000, 1000)
                    .setTicker(context.getString(R.string.txvMensagemdoDia))
                    .setContentTitle(saveLoadPref.loadString(context, "tituloAviso", ""))
                    .setAutoCancel(true)
                    .setChannelId("channel_03")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentText(saveLoadPref.loadString(context, "mensagemAviso", ""));

            Intent notificationIntent = new Intent(context, Avisos.class);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(Avisos.class);
            stackBuilder.addNextIntent(notificationIntent);
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);

            // The pattern alternates off and on times in milliseconds: wait 150, vibrate 300,
            // pause 150, vibrate 600.
            builder.setVibrate(new long[]{150, 300, 150, 600});

            // The sound is played directly through a Ringtone rather than set on the notification,
            // and a failure here is swallowed so that the notification is still posted.
            try {
                Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(context, alarmUri);
                r.play();
            } catch (Exception e) {
                // Ignora falha ao tocar o som
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);
            }
            notification = builder.build();

            // Id 3 differs from the daily verse's id 1, so each new notice replaces the previous
            // notice but leaves the verse notification alone.
            notificationManager.notify(3, notification);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
