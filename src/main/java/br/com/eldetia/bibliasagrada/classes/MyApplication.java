/*
 * Application entry point that, each time the process starts, makes sure the local database
 * exists, starts the mobile ads library with ad sound off and configures the push-notification
 * SDK. It registers itself as the handler that opens MensagemDia when a notification is tapped,
 * and a separate handler for notifications that arrive while the app is in the foreground.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Intent;

import androidx.multidex.MultiDexApplication;

import br.com.eldetia.bibliasagrada.DAO.SQLiteHelper;
import br.com.eldetia.bibliasagrada.activity.MensagemDia;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

public class MyApplication extends MultiDexApplication implements OneSignal.OSNotificationOpenedHandler {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // Captura o clique na notificação e abre a MensagemDia
        Intent intent = new Intent(getApplicationContext(), MensagemDia.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity; REORDER_TO_FRONT brings an already running MensagemDia forward
        // instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // First start: copy the bundled database and add its tables; later starts keep the user's data.
        SQLiteHelper sqLiteHelper = new SQLiteHelper(this);
        if (!sqLiteHelper.checkDataBase()) sqLiteHelper.getDataBase(true, false).close();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        MobileAds.setAppMuted(true);

        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        OneSignal.setNotificationOpenedHandler(this);
        OneSignal.setNotificationWillShowInForegroundHandler(new NotificationWillShowInForegroundHandler(this));
    }
}
