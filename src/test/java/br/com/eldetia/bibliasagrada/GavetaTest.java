/*
 * Robolectric tests exercise the navigation drawer and start-up behaviour of the ListaLivros book
 * list. They check which screen or outside link each drawer position opens, sharing the app,
 * purchase handling, stored remote values and the ad view. They also cover the first-run tutorial,
 * the rating and news dialogs, the exit screen and the radio player. The drawer is reached by
 * reflection and tapped through its ListView, and each tap is judged by the next started intent.
 * Several tests build ListaLivros more than once, and the dialogs on a later start depend on the
 * preferences an earlier start wrote.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.activity.Configuracoes;
import br.com.eldetia.bibliasagrada.activity.ListaAnotacoes;
import br.com.eldetia.bibliasagrada.activity.ListaEvangelizacao;
import br.com.eldetia.bibliasagrada.activity.ListaImagensSalvas;
import br.com.eldetia.bibliasagrada.activity.ListaLivros;
import br.com.eldetia.bibliasagrada.activity.ListaTemasBiblicos;
import br.com.eldetia.bibliasagrada.activity.ListaVersiculos;
import br.com.eldetia.bibliasagrada.activity.ListaVersiculosMarcados;
import br.com.eldetia.bibliasagrada.activity.Login;
import br.com.eldetia.bibliasagrada.activity.Mais;
import br.com.eldetia.bibliasagrada.activity.PalavraDia;
import br.com.eldetia.bibliasagrada.activity.Pesquisar;
import br.com.eldetia.bibliasagrada.activity.PoliticaPrivacidade;
import br.com.eldetia.bibliasagrada.activity.ProgressoLeitura;
import br.com.eldetia.bibliasagrada.activity.Sobre;
import br.com.eldetia.bibliasagrada.activity.TelaSair;
import br.com.eldetia.bibliasagrada.activity.Licenca;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.ui.MusicPlayerActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.firebase.auth.FirebaseAuth;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GavetaTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static ListaLivros iniciar() {
        // Every test that calls this gets a fully set-up book list with Telas.esperar already
        // called.
        ListaLivros activity = Robolectric.buildActivity(ListaLivros.class).setup().get();
        Telas.esperar();
        return activity;
    }

    private static Drawer.Result gaveta(ListaLivros activity) throws Exception {
        // Because the private field is read by reflection, renaming navigationDrawerLeft in
        // ListaLivros makes every caller fail with NoSuchFieldException.
        Field campo = ListaLivros.class.getDeclaredField("navigationDrawerLeft");
        campo.setAccessible(true);
        return (Drawer.Result) campo.get(activity);
    }

    /** Taps the drawer item at the position ListaLivros uses (0 = Bible). */
    private static Intent tocarGaveta(ListaLivros activity, int posicao) throws Exception {
        ListView lista = gaveta(activity).getListView();
        // Drawer positions count items only, so the header views are added to reach the list row;
        // with one header, for example, position 4 is row 5.
        int linha = posicao + lista.getHeaderViewsCount();
        // The click uses the adapter's own view for the row, so the drawer's item listener runs as
        // it would for a real tap; the id passed equals the row.
        lista.performItemClick(lista.getAdapter().getView(linha, null, lista), linha, linha);
        Telas.esperar();
        // The result is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cadaItemDaGavetaAbreASuaTela() throws Exception {
        // Signing out first is what makes position 18 expected to open Login.
        FirebaseAuth.getInstance().signOut();
        ListaLivros activity = iniciar();
        // Each pair is a drawer position and the activity class it must start; positions not in
        // the table are not checked by this loop.
        Object[][] telas = {{1, ListaVersiculos.class}, {2, ListaVersiculosMarcados.class}, {3, PalavraDia.class},
                {4, Pesquisar.class}, {5, ListaImagensSalvas.class}, {6, ListaAnotacoes.class}, {7, ProgressoLeitura.class},
                {8, ListaTemasBiblicos.class}, {10, ListaEvangelizacao.class}, {12, MusicPlayerActivity.class},
                {16, Configuracoes.class}, {18, Login.class}, {28, Sobre.class}, {29, PoliticaPrivacidade.class},
                {30, Licenca.class}, {31, Mais.class}};
        for (Object[] tela : telas) {
            Intent intent = tocarGaveta(activity, (Integer) tela[0]);
            assertEquals(((Class<?>) tela[1]).getName(), intent.getComponent().getClassName());
            // Each started intent is also used to build its activity, which must not be finishing
            // after setup, so a screen that rejects its extras fails here.
            Activity aberta = Robolectric.buildActivity(((Class<?>) tela[1]).asSubclass(Activity.class), intent).setup().get();
            assertFalse(aberta.isFinishing());
        }

        // After the loop the last item tapped, position 31, shows its selected icon while position
        // 30 shows its normal one again, so only the latest tap is highlighted.
        SecondaryDrawerItem selecionado = (SecondaryDrawerItem) gaveta(activity).getDrawerItems().get(31);
        assertEquals(R.mipmap.ic_mais_selected, ((ShadowDrawable) Shadow.extract(selecionado.getIcon())).getCreatedFromResId());
        SecondaryDrawerItem anterior = (SecondaryDrawerItem) gaveta(activity).getDrawerItems().get(30);
        assertEquals(R.mipmap.ic_license, ((ShadowDrawable) Shadow.extract(anterior.getIcon())).getCreatedFromResId());

        // Positions 21, 22, 24 and 26 open outside links: the store page, an email with a Bíblia
        // subject, and two social pages.
        assertEquals("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada", tocarGaveta(activity, 21).getDataString());
        assertTrue(tocarGaveta(activity, 22).getDataString().startsWith("mailto:support%40mail.example?subject=Bíblia"));
        assertEquals("https://www.instagram.com/example_account/", tocarGaveta(activity, 24).getDataString());
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", tocarGaveta(activity, 26).getDataString());
    }

    private static ResolveInfo aplicativo(String pacote, String nome) {
        // The label and package are what the share chooser lists and targets; the activity name is
        // only built from the package.
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = nome;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pacote;
        info.activityInfo.name = pacote + ".Compartilhar";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pacote;
        return info;
    }

    @Test
    public void compartilharOAplicativo() throws Exception {
        Intent enviar = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Two apps are registered for text/plain ACTION_SEND before the book list starts, and the
        // chooser must list them in this order.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(enviar, aplicativo("com.exemplo.mensagens", "Mensagens"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(enviar, aplicativo("com.facebook.katana", "Facebook"));
        ListaLivros activity = iniciar();

        // Position 20 opens the chooser; picking the first entry must send to its package a text
        // that ends with the store link.
        tocarGaveta(activity, 20);
        ListView escolha = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(List.of("Mensagens", "Facebook"), Telas.linhas(escolha, android.R.id.text1));
        Telas.tocar(escolha, 0);
        Intent enviado = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.exemplo.mensagens", enviado.getComponent().getPackageName());
        assertTrue(enviado.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada"));

        // Picking the second entry must instead show the shared-successfully message on the book
        // list.
        tocarGaveta(activity, 20);
        Telas.tocar(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        assertTrue(Telas.textos(activity).contains("Compartilhado com sucesso."));
    }

    @Test
    public void comprasConfiguracaoRemotaEAnuncios() throws Exception {
        ListaLivros activity = iniciar();
        SaveLoadPref pref = new SaveLoadPref(app);
        // Start-up must already have stored these values: an image count of 46, the exit-ad flag
        // on, and a social link.
        assertEquals("46", pref.loadString(app, "numero_imagens", ""));
        assertTrue(pref.loadBoolean(app, "mostrar_anuncio_sair", false));
        assertEquals("https://www.facebook.com/example_account", pref.loadString(app, "facebook", ""));
        View anuncio = ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        // The first child of the ad container must be hidden on this start.
        assertEquals(View.GONE, anuncio.getVisibility());

        // Tapping position 14 must neither store licenca nor show the ad.
        tocarGaveta(activity, 14);
        assertFalse(app.getSharedPreferences("preferencias", 0).contains("licenca"));
        assertEquals(View.GONE, anuncio.getVisibility());

        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // A purchase with purchaseState 2 must leave licenca absent. One with purchaseState 1 and
        // a token must store it as true and show the thanks message.
        activity.onPurchasesUpdated(ok, List.of(new Purchase("{\"productIds\":[\"inscricao_biblia\"],\"purchaseState\":2}", "")));
        assertFalse(app.getSharedPreferences("preferencias", 0).contains("licenca"));
        activity.onPurchasesUpdated(ok, List.of(new Purchase("{\"productIds\":[\"inscricao_biblia\"],\"purchaseState\":1,\"purchaseToken\":\"t\"}", "")));
        assertTrue(pref.loadBoolean(app, "licenca", false));
        assertTrue(Telas.textos(activity).contains("Obrigado por contribuir!"));
    }

    @Test
    public void apresentacaoSoNoPrimeiroInicio() {
        // On the first start the tutorial overlay is in the window and no alert dialog is shown;
        // on the second start there is no overlay.
        assertNotNull(Telas.acharView(iniciar().getWindow().getDecorView(), TapTargetView.class));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(null, Telas.acharView(iniciar().getWindow().getDecorView(), TapTargetView.class));
    }

    @Test
    public void avaliacaoENovidades() {
        // A qtdeAvaliar of 14 makes the start show the rating dialog. Declining with the negative
        // button keeps it from coming back, even after the counter is set to 14 again.
        SaveLoadPref.saveInteger(app, "qtdeAvaliar", 14);
        iniciar();
        assertEquals("Avalie o aplicativo", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Telas.botaoDoDialogo(DialogInterface.BUTTON_NEGATIVE);
        // reset clears the remembered dialog, so the null check that follows sees only what the
        // next start shows.
        ShadowAlertDialog.reset();
        SaveLoadPref.saveInteger(app, "qtdeAvaliar", 14);
        iniciar();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // An update from a version that stored "mensagem" but not this version's news.
        app.getSharedPreferences("preferencias", 0).edit().remove("mensagemVersao7_7").commit();
        // With that key gone the start must show the news dialog once; the next start, after a
        // reset, must show none.
        iniciar();
        assertEquals("Olá!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.reset();
        iniciar();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sairDoAplicativo() {
        ListaLivros activity = iniciar();
        // Back must start TelaSair while the book list stays open.
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        TelaSair ficar = Robolectric.buildActivity(TelaSair.class, intent).setup().get();
        // Staying finishes only TelaSair, and leaving finishes it as well.
        ficar.findViewById(R.id.btnFicar).performClick();
        assertTrue(ficar.isFinishing());
        assertFalse(activity.isFinishing());
        TelaSair sair = Robolectric.buildActivity(TelaSair.class, intent).setup().get();
        sair.findViewById(R.id.btnSair).performClick();
        assertTrue(sair.isFinishing());

        // With the exit-ad flag off, back must finish the book list directly.
        SaveLoadPref.saveBoolean(app, "mostrar_anuncio_sair", false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void radio() {
        // Registers the radio URL with a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare it without a network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.getString(R.string.urlRadio)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicPlayerActivity radio = Robolectric.buildActivity(MusicPlayerActivity.class).setup().get();
        radio.findViewById(R.id.btnPlay).performClick();
        Telas.esperar();
        // Play must set the playing status once the player is ready, and stop must replace it at
        // once.
        assertEquals("Tocando a Rádio Gospel Online.", ((TextView) radio.findViewById(R.id.txvStatus)).getText().toString());
        radio.findViewById(R.id.btnStop).performClick();
        assertEquals("Rádio parada.", ((TextView) radio.findViewById(R.id.txvStatus)).getText().toString());
    }
}
