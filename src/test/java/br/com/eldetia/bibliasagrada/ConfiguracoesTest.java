/*
 * Robolectric tests drive the Configuracoes and CorTema settings screens by clicking their views,
 * then check that each setting took effect. They do this by building a fresh ListaLivros, or by
 * reading back preferences, the alarm shadow, notifications or the search-suggestion provider. All
 * tests share the Robolectric application in app. Settings written by one activity are read by the
 * next one built in the same test, so the order of clicks and builds inside each test matters.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ListView;
import android.widget.Spinner;

import br.com.eldetia.bibliasagrada.activity.Configuracoes;
import br.com.eldetia.bibliasagrada.activity.CorTema;
import br.com.eldetia.bibliasagrada.activity.ListaLivros;
import br.com.eldetia.bibliasagrada.classes.ReceberAlarme;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.provider.SearchableProvider;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesTest {

    /**
     * Its resources, shared preferences, system services and content resolver are where the tests
     * read results back after acting on the screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static Configuracoes configuracoes() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready to click when this returns; each call builds a new instance.
        return Robolectric.buildActivity(Configuracoes.class).setup().get();
    }

    private static int corDaBarra(ListaLivros activity) {
        // The cast holds only while the tbMain background is a ColorDrawable; any other drawable
        // fails the test with a ClassCastException.
        return ((ColorDrawable) activity.findViewById(R.id.tbMain).getBackground()).getColor();
    }

    @Test
    public void modoNoturnoNoProximoInicio() {
        // The night-mode box is toggled before ListaLivros is built, so the check is on what a
        // later start reads, not on a screen already open.
        configuracoes().findViewById(R.id.chkModoNoturno).performClick();

        ListaLivros activity = Robolectric.buildActivity(ListaLivros.class).setup().get();
        // Night mode must show as a black toolbar and a dark grey background in the book list.
        assertEquals(app.getResources().getColor(R.color.preto), corDaBarra(activity));
        assertEquals(app.getResources().getColor(R.color.cinzaEscuro), ((ColorDrawable) activity.findViewById(R.id.rltFundo).getBackground()).getColor());
        assertEquals(Configuracoes.class.getName(), Telas.proxima(activity, Configuracoes.class).getClass().getName());
    }

    @Test
    @SuppressWarnings("removal")
    public void corDoTema() {
        // Clicking a colour button only previews it on vwToolBar; nothing is stored until
        // btnAplicarCor is clicked.
        CorTema tela = Robolectric.buildActivity(CorTema.class).setup().get();
        tela.findViewById(R.id.btnF44336).performClick();
        assertEquals(app.getResources().getColor(R.color.pF44336), ((ColorDrawable) tela.findViewById(R.id.vwToolBar).getBackground()).getColor());

        // Applying stores the colours and ends the process (System.exit), which is only blocked here.
        SecurityManager anterior = System.getSecurityManager();
        // System.exit now throws a SecurityException carrying "exit", which the catch expects. The
        // empty checkPermission refuses nothing else, so installing and later restoring the
        // manager still work.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            tela.findViewById(R.id.btnAplicarCor).performClick();
        } catch (SecurityException e) {
            assertEquals("exit", e.getMessage());
        } finally {
            // Restoring in finally keeps the exit hook out of later tests, even when the click
            // throws something other than the expected exception.
            System.setSecurityManager(anterior);
        }

        // A new book list must show the applied colour; once semPreferencias clears the stored
        // values, it must show p795548 instead.
        assertEquals(app.getResources().getColor(R.color.pF44336), corDaBarra(Robolectric.buildActivity(ListaLivros.class).setup().get()));
        assertEquals(app.getResources().getColor(R.color.p795548), corDaBarra(semPreferencias()));
    }

    private ListaLivros semPreferencias() {
        // Clears every key of the preferencias file and commits synchronously before the build, so
        // the new ListaLivros starts with no stored settings.
        app.getSharedPreferences("preferencias", 0).edit().clear().commit();
        return Robolectric.buildActivity(ListaLivros.class).setup().get();
    }

    @Test
    public void idiomaIngles() throws Exception {
        Configuracoes tela = configuracoes();
        ((Spinner) tela.findViewById(R.id.spnIdioma)).setSelection(1);
        Telas.esperar();
        assertEquals("en", new SaveLoadPref(app).loadString(app, "idioma", ""));

        ListaLivros activity = Robolectric.buildActivity(ListaLivros.class).setup().get();
        assertEquals("Books", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.tbMain)).getTitle());
        assertEquals("Genesis", Telas.linhas((ListView) activity.findViewById(R.id.lsvLivro), R.id.txvLivro).get(0));
        // The drawer is read from the private navigationDrawerLeft field by reflection, and its
        // item at index 1 must carry the English label.
        java.lang.reflect.Field gaveta = ListaLivros.class.getDeclaredField("navigationDrawerLeft");
        gaveta.setAccessible(true);
        assertEquals("Continue reading", ((SecondaryDrawerItem) ((Drawer.Result) gaveta.get(activity)).getDrawerItems().get(1)).getName());
    }

    @Test
    public void horarioDaPalavraDoDia() {
        configuracoes().findViewById(R.id.btnHorario).performClick();
        // getLatestDialog returns the last dialog shown, here the time picker opened by
        // btnHorario; the cast fails if any other dialog came after it.
        TimePickerDialog dialogo = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialogo.updateTime(7, 30);
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Telas.esperar();

        Calendar alarme = Calendar.getInstance();
        // The trigger time goes into a local Calendar so that only the hour and minute, 7 and 30,
        // are compared and the date is ignored.
        alarme.setTimeInMillis(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(7, alarme.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, alarme.get(Calendar.MINUTE));
    }

    @Test
    public void palavraDoDiaReligadaAgendaOAlarme() {
        // Stores hour 7 under key 9 and minute 30 under key 10, the values the re-enabled daily
        // word must schedule from.
        SaveLoadPref.saveInteger(app, "9", 7);
        SaveLoadPref.saveInteger(app, "10", 30);
        ShadowAlarmManager alarmes = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notificacoes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first click turns the daily word off. An alarm received with an empty intent must
        // then leave no scheduled alarm and no notification with id 1.
        configuracoes().findViewById(R.id.chkPalavraDia).performClick();
        new ReceberAlarme().onReceive(app, new Intent());
        assertNull(alarmes.peekNextScheduledAlarm());
        assertNull(shadowOf(notificacoes).getNotification(1));

        // A second click, on a fresh settings screen, turns it back on and must schedule 7:30
        // again from the stored keys.
        configuracoes().findViewById(R.id.chkPalavraDia).performClick();
        ShadowAlarmManager.ScheduledAlarm alarme = alarmes.peekNextScheduledAlarm();
        Calendar horario = Calendar.getInstance();
        horario.setTimeInMillis(alarme.getTriggerAtMs());
        assertEquals(7, horario.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, horario.get(Calendar.MINUTE));
        // The alarm's pending intent must target ReceberAlarme, and delivering that saved intent
        // must post notification 1 with the Palavra do Dia title.
        Intent intent = shadowOf(alarme.operation).getSavedIntent();
        assertEquals(ReceberAlarme.class.getName(), intent.getComponent().getClassName());
        new ReceberAlarme().onReceive(app, intent);
        assertEquals("Palavra do Dia", shadowOf(notificacoes).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }

    private int sugestoes() {
        // Queries the suggestions path of SearchableProvider and closes the cursor before
        // returning its row count.
        Cursor cursor = app.getContentResolver().query(Uri.parse("content://" + SearchableProvider.AUTHORITY + "/suggestions"), null, null, null, null);
        int total = cursor.getCount();
        cursor.close();
        return total;
    }

    @Test
    public void historicoDePesquisa() throws InterruptedException {
        // With history switched on, a search for salmos delivered through onNewIntent must leave
        // exactly one stored suggestion.
        configuracoes().findViewById(R.id.chkHistoricoPesquisa).performClick();
        ListaLivros activity = Robolectric.buildActivity(ListaLivros.class).setup().get();
        activity.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "salmos"));
        Telas.esperarAte(() -> sugestoes() == 1);

        // The second click switches history off; a newly built book list is then expected to empty
        // the suggestions.
        configuracoes().findViewById(R.id.chkHistoricoPesquisa).performClick();
        Robolectric.buildActivity(ListaLivros.class).setup();
        Telas.esperarAte(() -> sugestoes() == 0);
    }
}
