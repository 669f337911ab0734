/*
 * Exercises the daily verse, its history and push messages. Rows go straight into PALAVRA_DIA,
 * alarms are fired by hand, and OneSignal pushes are fed in as if received. Alarms are read from
 * ShadowAlarmManager, whose getNextScheduledAlarm also removes the alarm it returns. Notifications
 * are read by id from the shadow NotificationManager: 1 for the daily verse, 2 for the daily
 * message, 3 for notices. The screens are then opened, some from the intents that the receivers
 * and pushes started.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import br.com.eldetia.bibliasagrada.DAO.SQLiteHelper;
import br.com.eldetia.bibliasagrada.activity.Avisos;
import br.com.eldetia.bibliasagrada.activity.ListaHistoricoPalavrasAnteriores;
import br.com.eldetia.bibliasagrada.activity.MensagemDia;
import br.com.eldetia.bibliasagrada.activity.PalavraDia;
import br.com.eldetia.bibliasagrada.classes.ReceberAlarme;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PalavraDiaTest {

    /**
     * Every helper and test shares this Robolectric Application as its context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stores in PALAVRA_DIA the verse for today minus {@code diasAtras} days. */
    private void palavraDoDia(int diasAtras, int livro, int capitulo, int versiculo) {
        // The date is written as dd/MM/yyyy from the local calendar; diasAtras 3 stores the date
        // three days before today. BIBLIA is always 1.
        Calendar dia = Calendar.getInstance();
        dia.add(Calendar.DAY_OF_MONTH, -diasAtras);
        new SQLiteHelper(app).getDataBase(false, false).execSQL("INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO) VALUES (?, 1, ?, ?, ?)",
                new Object[]{new SimpleDateFormat("dd/MM/yyyy").format(dia.getTime()), livro, capitulo, versiculo});
    }

    private Notification notificacao(int id) {
        // Returns the notification posted under that id by the shadow NotificationManager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** Fires the scheduled alarm, as the AlarmManager would at its time. */
    private void dispararAlarme(BroadcastReceiver receptor) {
        ShadowAlarmManager alarmes = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Takes the next alarm off the queue and checks that its PendingIntent targets the
        // receiver's class. It then calls onReceive directly, as the system would at the set time.
        Intent intent = shadowOf(alarmes.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(receptor.getClass().getName(), intent.getComponent().getClassName());
        receptor.onReceive(app, intent);
    }

    @Test
    public void alarmeDaPalavraDoDia() {
        // The values saved under "9" and "10" come back as the hour and minute of the next alarm.
        palavraDoDia(0, 43, 3, 16);
        SaveLoadPref.saveInteger(app, "9", 23);
        SaveLoadPref.saveInteger(app, "10", 59);

        // The receiver is called with an empty intent; it posts today's verse and schedules the
        // next alarm.
        new ReceberAlarme().onReceive(app, new Intent());

        Notification notificacao = notificacao(1);
        assertEquals("Palavra do Dia", notificacao.extras.getString(Notification.EXTRA_TITLE));
        // The verse text is wrapped in two single quotes on each side.
        assertEquals("''Porque Deus amou o mundo de tal maneira que deu o seu Filho unigênito, para que todo aquele que nele crê não pereça, mas tenha a vida eterna.''",
                notificacao.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        long proximo = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().getTriggerAtMs();
        Calendar horario = Calendar.getInstance();
        horario.setTimeInMillis(proximo);
        assertEquals(23, horario.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, horario.get(Calendar.MINUTE));
        // The next alarm is after now and at most 24 * 3600 * 1000 = 86,400,000 ms ahead, so it is
        // the next 23:59 within a day.
        assertTrue(proximo > System.currentTimeMillis() && proximo <= System.currentTimeMillis() + 24 * 3600 * 1000L);
    }

    @Test
    public void semPalavraHojePedeAtualizacao() {
        // With no row for today, both the notification and the PalavraDia screen ask for an
        // update.
        new ReceberAlarme().onReceive(app, new Intent());
        assertEquals("Atualize o aplicativo para receber a Palavra do Dia.", notificacao(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        PalavraDia tela = Robolectric.buildActivity(PalavraDia.class).setup().get();
        assertTrue(Telas.textos(tela).contains("Atualize o aplicativo para receber a Palavra do Dia."));
    }

    @Test
    public void palavraDoDiaEHistorico() {
        // Rows are stored for today, three days ago and ten days ago; the default history lists
        // only the first two.
        palavraDoDia(0, 43, 3, 16);
        palavraDoDia(3, 19, 23, 1);
        palavraDoDia(10, 1, 1, 1);

        PalavraDia tela = Robolectric.buildActivity(PalavraDia.class).setup().get();
        assertTrue(Telas.textos(tela).contains("João 3:16"));
        tela.findViewById(R.id.btnHistorico).performClick();
        ListaHistoricoPalavrasAnteriores historico = Telas.proxima(tela, ListaHistoricoPalavrasAnteriores.class);
        ListView lista = historico.findViewById(R.id.lsvHistoricoPalavraDia);
        assertEquals(java.util.List.of("João 3:16", "Salmos 23:1"), Telas.linhas(lista, R.id.txvAbreviacao));

        // Touches go to whatever view lies on top at the centre of the target. Tapping the period
        // opens its options, pushing the list down to or below rlvPeriodo2. Choosing rlvPeriodo1
        // shows all three rows and closes the options, so the list starts again right under
        // rlvPeriodo.
        Telas.tocarNaTela(historico.findViewById(R.id.rlvPeriodo));
        assertTrue(lista.getTop() >= historico.findViewById(R.id.rlvPeriodo2).getBottom());
        Telas.tocarNaTela(historico.findViewById(R.id.rlvPeriodo1));
        assertEquals(java.util.List.of("João 3:16", "Salmos 23:1", "Gênesis 1:1"), Telas.linhas(lista, R.id.txvAbreviacao));
        assertEquals(historico.findViewById(R.id.rlvPeriodo).getBottom(), lista.getTop());

        // Continue reading opens today's verse, book 43 at verse 16.
        tela.findViewById(R.id.btnContinuarLeitura).performClick();
        Intent leitor = shadowOf(tela).getNextStartedActivity();
        assertEquals("43", leitor.getStringExtra("livro"));
        assertEquals("16", leitor.getStringExtra("versiculo"));
    }

    @Test
    public void periodoDoHistoricoNoModoNoturno() {
        palavraDoDia(10, 1, 1, 1);
        palavraDoDia(0, 43, 3, 16);
        // Saving true under "14" makes the history use the night-mode period views, which must
        // respond to the same taps.
        SaveLoadPref.saveBoolean(app, "14", true);
        ListaHistoricoPalavrasAnteriores historico = Robolectric.buildActivity(ListaHistoricoPalavrasAnteriores.class).setup().get();
        ListView lista = historico.findViewById(R.id.lsvHistoricoPalavraDia);

        Telas.tocarNaTela(historico.findViewById(R.id.rlvPeriodoModoNoturno));
        Telas.tocarNaTela(historico.findViewById(R.id.rlvPeriodo1ModoNoturno));
        assertEquals(java.util.List.of("João 3:16", "Gênesis 1:1"), Telas.linhas(lista, R.id.txvAbreviacao));
        assertEquals(historico.findViewById(R.id.rlvPeriodoModoNoturno).getBottom(), lista.getTop());
    }

    @Test
    public void pushDaMensagemDoDia() throws Exception {
        // The push body starts with the reference. The stored message is the rest of the body, and
        // the reference is split into book 43, chapter 3 and verse 16.
        OneSignal.receberPush(app, new OSNotification("Mensagem do Dia", "João 3:16 Porque Deus amou o mundo", "John 3:16.João;Juan", null, null, null));
        SaveLoadPref pref = new SaveLoadPref(app);
        assertEquals("Porque Deus amou o mundo", pref.loadString(app, "mensagemMensagemDia", ""));
        assertEquals("43", pref.loadString(app, "livroMensagemDia", ""));
        assertEquals("3", pref.loadString(app, "capituloMensagemDia", ""));
        assertEquals("16", pref.loadString(app, "versiculoMensagemDia", ""));

        // Receiving the push scheduled the message alarm; firing it posts notification 2 with the
        // stored text.
        dispararAlarme(new br.com.eldetia.bibliasagrada.classes.ReceberAlarmeMensagemDia());
        assertEquals("Porque Deus amou o mundo", notificacao(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Opening the push starts an activity from the Application. MensagemDia, built with that
        // intent, shows the text and then the reference.
        OneSignal.abrirPush(null);
        Intent aberta = shadowOf(app).getNextStartedActivity();
        MensagemDia tela = Robolectric.buildActivity(MensagemDia.class, aberta).setup().get();
        assertTrue(Telas.textos(tela).contains("Porque Deus amou o mundo | João 3:16"));

        // A reference naming "I Samuel" resolves to book 9, verse 10.
        OneSignal.receberPush(app, new OSNotification("Mensagem", "I Samuel 3:10 Fala, porque o teu servo ouve", "1 Samuel +3:10.I Samuel;1 Samuel", null, null, null));
        assertEquals("Fala, porque o teu servo ouve", pref.loadString(app, "mensagemMensagemDia", ""));
        assertEquals("9", pref.loadString(app, "livroMensagemDia", ""));
        assertEquals("10", pref.loadString(app, "versiculoMensagemDia", ""));
    }

    @Test
    public void pushDeAvisoEAtualizacao() throws Exception {
        // For a notice with a link, firing its alarm posts notification 3, and Avisos shows title,
        // body and button label.
        OneSignal.receberPush(app, new OSNotification("Novidade", "Conheça o plano de leitura", "Open.Abrir;Abrir", "https://example.com/plano", null, null));
        dispararAlarme(new br.com.eldetia.bibliasagrada.classes.ReceberAlarmeAvisos());
        assertEquals("Novidade", notificacao(3).extras.getString(Notification.EXTRA_TITLE));

        Avisos avisos = Robolectric.buildActivity(Avisos.class).setup().get();
        assertTrue(Telas.textos(avisos).contains("Novidade | Conheça o plano de leitura | Abrir"));
        avisos.findViewById(R.id.btnAcao).performClick();
        // The button starts an intent whose data is the link.
        assertEquals("https://example.com/plano", shadowOf(avisos).getNextStartedActivity().getDataString());
        // With no app that opens the link, a message shows instead of the app closing
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric fails any start that no activity resolves.
        avisos.findViewById(R.id.btnAcao).performClick();
        assertTrue(Telas.textos(avisos).contains("Não foi possível abrir o link."));

        ShadowAlarmManager alarmes = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // getNextScheduledAlarm removes what it returns, so the empty loop drains every pending
        // alarm. The later null then shows that the update push, which carries a version,
        // scheduled none.
        while (alarmes.getNextScheduledAlarm() != null) {
        }
        OneSignal.receberPush(app, new OSNotification("Atualização", "Nova versão", "Update.Atualizar;Actualizar", "https://example.com/loja", "7.7", null));
        assertNull(alarmes.getNextScheduledAlarm());
    }
}
