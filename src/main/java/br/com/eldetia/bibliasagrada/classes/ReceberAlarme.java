/*
 * Broadcast receiver for the daily verse alarm. When preference '6' is on, it builds a
 * high-priority notification whose text is today's verse from the database, and it can vibrate and
 * play the default notification sound. It then schedules the next alarm through AgendarAlarme and
 * posts the notification with id 1 on channel_01; tapping it opens PalavraDia with its parent
 * stack. buscaPalavraDia depends on the clienteDAO field, which onReceive assigns first.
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
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.activity.PalavraDia;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.text.SimpleDateFormat;
import java.util.Date;

// Exibe a notificação da Palavra do Dia e agenda o próximo alarme

public class ReceberAlarme extends BroadcastReceiver {

    private SaveLoadPref saveLoadPref;
    private ClienteDAO clienteDAO;
    private String livro, capitulo, versiculo;

    @Override
    public void onReceive(Context context, Intent intent) {

        saveLoadPref = new SaveLoadPref(context);
        Util.setarIdioma(context, saveLoadPref);

        // Preference keys '6', '7' and '8' gate the whole notification, the sound and the
        // vibration respectively, and all three default to true.
        if (saveLoadPref.loadBoolean(context, "6", true)) {
            try {

                NotificationCompat.Builder builder = null;
                Notification notification;
                int icone = R.drawable.ic_icon_notification;
                String nomeApp = context.getString(R.string.app_name);
                // The channel importance starts at NONE and becomes HIGH from API 24; the channel
                // object exists only from API 26, where it is created just before notify.
                int importance = NotificationManager.IMPORTANCE_NONE;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_HIGH;
                }

                NotificationChannel channel = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel = new NotificationChannel("channel_01", nomeApp, importance);
                }

                // Must be assigned before the builder chain below calls buscaPalavraDia, since
                // that method reads this field.
                clienteDAO = new ClienteDAO(context);

                builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(icone)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.biblia))
                        .setLights(Color.WHITE, 1000, 1000)
                        .setTicker(context.getString(R.string.txvPalavraDia))
                        .setContentTitle(context.getString(R.string.txvPalavraDia))
                        .setAutoCancel(true)
                        .setChannelId("channel_01")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentText(buscaPalavraDia(context));

                Intent notificationIntent = new Intent(context, PalavraDia.class);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addParentStack(PalavraDia.class);
                stackBuilder.addNextIntent(notificationIntent);
                // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions;
                // FLAG_UPDATE_CURRENT reuses any existing one with request code 1 while replacing
                // its extras.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);

                if (saveLoadPref.loadBoolean(context, "8", true)) {
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(500);
                }

                if (saveLoadPref.loadBoolean(context, "7", true))
                    try {
                        Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Ringtone r = RingtoneManager.getRingtone(context, alarmUri);
                        r.play();
                    } catch (Exception e) {
                        // Ignora falha ao tocar o som
                    }

                // Setar o próximo alarme
                new AgendarAlarme(context);
                // The next alarm is scheduled before the notification is posted, so a
                // SecurityException from notify still leaves the chain of daily alarms running.
                AgendarAlarme.agendar(context);

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists keeps the user's settings for it,
                    // so repeating this on every alarm does not reset them.
                    notificationManager.createNotificationChannel(channel);
                }

                notification = builder.build();

                notificationManager.notify(1, notification);

            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    public String buscaPalavraDia(Context context) {
        Date date = null;
        SimpleDateFormat sdf;
        String data;

        // Definição da data
        date = new Date();
        // Today's date is formatted as day/month/year with a two-digit day and month, and that
        // string is passed to the DAO as the lookup key.
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        Evangelizacao evangelizacao = new Evangelizacao();

        data = sdf.format(date);

        clienteDAO.buscaPalavraDia(data, evangelizacao);

        livro = evangelizacao.getLivro();
        capitulo = evangelizacao.getCapitulo();
        versiculo = evangelizacao.getVersiculo();

        String versiculoTexto = clienteDAO.buscaTextoVersiculo(livro, capitulo, versiculo);

        // An empty verse text is replaced by the atualizarPalavraDia string; any other text is
        // wrapped in two pairs of single quotes, so abc becomes ''abc''.
        if (versiculoTexto.equals("")){
            versiculoTexto = context.getString(R.string.atualizarPalavraDia);
        }else{
            versiculoTexto = "''" + versiculoTexto + "''";
        }

        return versiculoTexto;
    }
}
