/*
 * Shows the app's home screen, a list of Bible books loaded from ClienteDAO. The list can be
 * filtered through search intents, and tapping a book opens ListaVersiculos at chapter 1, verse 1.
 * onCreate sets things up in order: language and theme before the layout, then Play Billing and
 * Remote Config, which mirror ad and licence flags into SaveLoadPref, then banner and interstitial
 * ads, search history, a navigation drawer whose click positions map to other screens, and a
 * Facebook share callback. onResume reads those preference flags to hide the banner, ask for a
 * rating, show the intro or news once, show an interstitial every few resumes and rebuild the list
 * when asked. lista keeps the full set, while listaAux is the list the adapter shows and is
 * cleared and refilled in place.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.SearchRecentSuggestions;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaLivrosAdapter;
import br.com.eldetia.bibliasagrada.adaptador.ShareIntentListAdapter;
import br.com.eldetia.bibliasagrada.classes.AgendarAlarme;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.classes.VerificaExisteConexaoInternet;
import br.com.eldetia.bibliasagrada.modelo.Livro;
import br.com.eldetia.bibliasagrada.ui.MusicPlayerActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Passed as the PurchasesUpdatedListener to the BillingClient in setupBillingClient, so finished
 * purchase flows arrive in onPurchasesUpdated. Most state lives in fields because the drawer,
 * billing, ad and search callbacks run later and read or replace it.
 */
public class ListaLivros extends AppCompatActivity implements PurchasesUpdatedListener {
    private FrameLayout adContainerView;
    /**
     * Set only by the load callback in onCreate; it is null until then and after a failed load,
     * and onResume checks it for null before showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created in code and added to adContainerView. The billing callbacks and onResume toggle its
     * visibility, onPause pauses it and onDestroy destroys it.
     */
    private AdView adView;
    AdSize adSize;
    private RelativeLayout rltFundo;
    private Toolbar mToolBar;
    /**
     * Item positions follow the order of the addItem calls in onCreate, and both the click handler
     * and getCorrectDrawerIcon depend on that order.
     */
    private Drawer.Result navigationDrawerLeft;
    private AccountHeader.Result headerNavigationLeft;
    private ClienteDAO clienteDAO;
    /**
     * Full book list from ClienteDAO that filterLivro searches; it is never shown directly.
     */
    private ArrayList<Livro> lista;
    /**
     * The exact instance given to the adapter. filterLivro and listarLivros clear and refill it in
     * place, so whenever it is reassigned a new adapter must be set too, as onActivityResult and
     * onResume do.
     */
    private ArrayList<Livro> listaAux;
    private ListaLivrosAdapter adapter;
    private SearchView searchView;
    private VerificaExisteConexaoInternet verificaConexaoInternet;
    private ListView lsvLivro;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    private FirebaseAuth auth;
    AlertDialog.Builder builder;
    ShareIntentListAdapter objShareIntentListAdapter;
    private SaveLoadPref saveLoadPref;
    private String txvBiblia, txvContinuarLeitura, txvVersiculosMarcados, txvPalavraDia, txvPesquisarPalavra, txvTituloImagensSalvas, txvAnotacoes, txvProgressoLeitura;
    private String txvTemasBiblicos, txvDivulgarPalavra, txvEvangelizacao, txvRadio, txvRadioGospelOnline, txvPublicidade, txvRemoverAnuncios, txvPreferencia;
    private String txvConfiguracao, txvSocial, txvCompartilharApp, txvClassificarApp, txvContato, txvRedesSociais, txvInstagram, txvFacebook, txvYouTube;
    private String txvDados, txvBackup, txvInformacoes, txvSobreAPP, txvPoliticaPrivacidade, txvLicenca, txvMais;
    private Drawable imgCapa;
    /**
     * Drawer position whose icon is in its selected form. It starts at 0 to match the selected
     * icon given to the first item.
     */
    private int itemSelecionado;
    /**
     * Holds the same position as itemSelecionado after each click. The click handler looks it up
     * to restore that item's normal icon.
     */
    private int mPositionClicked;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private BillingClient billingClient;
    /**
     * Shared by loadProdutos and loadAssinaturas; each clears it and adds its single id before
     * building its query.
     */
    private List<String> skuList = new ArrayList<>();
    private String skuProduto = "remover_ads";
    private String skuInscricao = "inscricao_biblia";
    /**
     * Used by comprarLicensa to launch the purchase flow. loadAssinaturas sets it for the
     * subscription, and loadProdutos sets it only when the product purchase is found.
     */
    private SkuDetails mSkuDetails;
    private AdRequest adRequestIntersticial;
    /**
     * Set in the loadProdutos callback when a cached purchase matches skuProduto;
     * setupBillingClient reads it to decide whether to query the subscription.
     */
    private boolean pagouProduto;
    SearchRecentSuggestions searchRecentSuggestions;
    /**
     * Remote Config keys that also serve as SaveLoadPref keys, so fetched values are mirrored
     * under the same names.
     */
    private static final String MOSTRAR_ANUNCIO_TELA_LEITURA_KEY = "mostrar_anuncio_tela_leitura";
    private static final String MOSTRAR_ANUNCIO_INTERSTICIAL_KEY = "mostrar_anuncio_intersticial";
    private static final String MOSTRAR_ANUNCIO_SAIR = "mostrar_anuncio_sair";
    /**
     * List scroll state saved in onPause and reapplied after the list is rebuilt in
     * onActivityResult or onResume.
     */
    Parcelable state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveLoadPref is created first because setarIdioma receives it. Both setarIdioma and
        // setarTema run before setContentView, so the layout is inflated after them.
        saveLoadPref = new SaveLoadPref(this.getApplicationContext());
        Util.setarIdioma(ListaLivros.this, saveLoadPref);
        Tema tema = new Tema();
        tema.setarTema(this);
        setContentView(R.layout.listalivros);

        // The billing connection is asynchronous. Its product and subscription queries run from
        // the connection callback and can change the banner and licenca later.
        setupBillingClient();

        // On API 24 exactly, Remote Config is skipped: the three ad flags are forced to true and
        // numero_imagens to 150. On every other level these values come from
        // carregarConfiguracaoRemota.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {

            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Default settings are used here because fetch(0) in carregarConfiguracaoRemota sets
            // the fetch interval itself. The XML defaults back every getString and getBoolean
            // until a fetched config is activated.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            carregarConfiguracaoRemota();

        } else {

            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_TELA_LEITURA_KEY, true);
            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_INTERSTICIAL_KEY, true);
            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_SAIR, true);
            SaveLoadPref.saveString(getApplicationContext(), "numero_imagens", "150");

        }

        // Drawer labels are read once here and used by the addItem calls further down.
        txvBiblia = getResources().getString(R.string.txvBiblia);
        txvContinuarLeitura = getResources().getString(R.string.txvContinuarLeitura);
        txvVersiculosMarcados = getResources().getString(R.string.txvVersiculosMarcados);
        txvPalavraDia = getResources().getString(R.string.txvPalavraDia);
        txvPesquisarPalavra = getResources().getString(R.string.txvPesquisarPalavra);
        txvTituloImagensSalvas = getResources().getString(R.string.tituloImagensSalvas);
        txvAnotacoes = getResources().getString(R.string.anotacoes);
        txvProgressoLeitura = getResources().getString(R.string.progressoLeitura);
        txvTemasBiblicos = getResources().getString(R.string.temasBiblicos);
        txvDivulgarPalavra = getResources().getString(R.string.txvDivulgarPalavra);
        txvEvangelizacao = getResources().getString(R.string.txvEvangelizacao);
        txvRadio = getResources().getString(R.string.txvRadio);
        txvRadioGospelOnline = getResources().getString(R.string.txvRadioGospelOnline);
        txvPublicidade = getResources().getString(R.string.txvPublicidade);
        txvRemoverAnuncios = getResources().getString(R.string.txvRemoverAnuncios);
        txvPreferencia = getResources().getString(R.string.txvPreferencia);
        txvConfiguracao = getResources().getString(R.string.txvConfiguracao);
        txvSocial = getResources().getString(R.string.txvSocial);
        txvCompartilharApp = getResources().getString(R.string.txvCompartilharApp);
        txvClassificarApp = getResources().getString(R.string.txvClassificarApp);
        txvContato = getResources().getString(R.string.txvContato);
        txvRedesSociais = getResources().getString(R.string.txvRedesSociais);
        txvInstagram = getResources().getString(R.string.txvInstagram);
        txvFacebook = getResources().getString(R.string.txvFacebook);
        txvYouTube = getResources().getString(R.string.txvYouTube);
        txvDados = getResources().getString(R.string.txvDados);
        txvBackup = getResources().getString(R.string.txvBackup);
        txvInformacoes = getResources().getString(R.string.txvInformacoes);
        txvSobreAPP = getResources().getString(R.string.txvSobreAPP);
        txvPoliticaPrivacidade = getResources().getString(R.string.politicaPrivacidade);
        txvLicenca = getResources().getString(R.string.txvLicenca);
        txvMais = getResources().getString(R.string.txvMais);

        mToolBar = (Toolbar) findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.livros));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);
        rltFundo = (RelativeLayout) findViewById(R.id.rltFundo);

        verificaConexaoInternet = new VerificaExisteConexaoInternet();

        adContainerView = findViewById(R.id.ad_view_container);

        // Step 1 - Create an AdView and set the ad unit ID on it.
        // Create a new ad view.
        adSize = getAdSize();
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);

        // Step 2 - Set the ad size.
        adView.setAdSize(adSize);

        // The interstitial request is built once. Loading starts now and ends in the callback, so
        // mInterstitialAd may still be null when the first onResume runs.
        adRequestIntersticial = new AdRequest.Builder().build();

        InterstitialAd.load(ListaLivros.this, getResources().getString(R.string.banner_intersticial), adRequestIntersticial, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mInterstitialAd = null;
            }

        });

        // While interstitials are on, the counter is capped at 3 on each creation. onResume adds
        // one before comparing with 5, so a 4 left from an earlier show becomes 3 here. The first
        // resume after creation (3 to 4) then shows no ad, and the next one (4 to 5) can.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "mostrar_anuncio_intersticial", false)) {
            if (saveLoadPref.loadInteger(getApplicationContext(), "qtdeIntersticial", 0) > 3) {
                SaveLoadPref.saveInteger(getApplicationContext(), "qtdeIntersticial", 3);
            }
        }

        auth = FirebaseAuth.getInstance();

        // Runs on every creation of this screen: it constructs AgendarAlarme and then calls its
        // static agendar with the application context.
        definirHorarioPalavraDia();

        clienteDAO = new ClienteDAO(this);
        lista = new ArrayList<Livro>();
        listaAux = new ArrayList<Livro>();
        // The adapter holds listaAux itself, so later in-place changes only need
        // notifyDataSetChanged.
        adapter = new ListaLivrosAdapter(this, listaAux);

        // lista stays the full source for filterLivro, while listaAux is what the adapter shows
        // and what filterLivro rewrites.
        lista.addAll(clienteDAO.listarLivro());
        listaAux.addAll(clienteDAO.listarLivro());


        lsvLivro = (ListView) findViewById(R.id.lsvLivro);
        lsvLivro.setAdapter(adapter);
        lsvLivro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The book number and name are read back from the tapped row's TextViews rather
                // than from listaAux, so they depend on the view ids in the row layout that
                // ListaLivrosAdapter inflates.
                TextView txvNumero = (TextView) view.findViewById(R.id.txvNumero);
                TextView txvLivro = (TextView) view.findViewById(R.id.txvLivro);

                Intent intent = new Intent(ListaLivros.this, ListaVersiculos.class);
                intent.putExtra("livro", txvNumero.getText().toString());
                intent.putExtra("descLivro", txvLivro.getText().toString());
                intent.putExtra("capitulo", "1");
                intent.putExtra("versiculo", "1");
                intent.putExtra("activity", "listaLivros");
                // Request code 1 makes onActivityResult rebuild the list when ListaVersiculos
                // returns RESULT_OK. Example: tapping the row numbered 1 sends livro "1", its
                // shown name, capitulo "1" and versiculo "1".
                startActivityForResult(intent, 1);

            }
        });

        // The authority and mode 1 must match those used by the delete action in
        // onOptionsItemSelected, so both calls address the same stored history.
        searchRecentSuggestions = new SearchRecentSuggestions(this,
                "br.com.eldetia.bibliasagrada.provider.SearchableProvider", 1);

        // Pref "2" controls search history. While it is false, history is wiped at each creation
        // and handleSearch stores no new queries.
        if (!saveLoadPref.loadBoolean(getApplicationContext(), "2", false)) {
            searchRecentSuggestions.clearHistory();
        }

        // Passing the launching intent means a search that started this activity is filtered at
        // once; later searches arrive through onNewIntent.
        handleSearch(getIntent());

        // Pref "14" defaults to false, so the dark gray background is applied only once it has
        // been stored as true elsewhere.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
            View rltFundo = findViewById(R.id.rltFundo);
            rltFundo.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
        }

        /** INICIALIZAR NAVIGATION DRAWER **/

        itemSelecionado = 0;

        // The header image follows the stored language: "pt" or a missing value gives capa_br,
        // "en" gives capa_us, and any other code falls through to capa_es.
        if (saveLoadPref.loadString(getApplicationContext(), "idioma", "pt").equals("pt"))
            imgCapa = getResources().getDrawable(R.drawable.capa_br);
        else if (saveLoadPref.loadString(getApplicationContext(), "idioma", "pt").equals("en"))
            imgCapa = getResources().getDrawable(R.drawable.capa_us);
        else
            imgCapa = getResources().getDrawable(R.drawable.capa_es);

        // withSavedInstance lets the header and drawer restore their state after recreation. The
        // header is built first because it is passed to withAccountHeader below.
        headerNavigationLeft = new AccountHeader()
                .withActivity(this)
                .withCompactStyle(false)
                .withSavedInstance(savedInstanceState)
                .withThreeSmallProfileImages(true)
                .withHeaderBackground(imgCapa)
                .build();

        navigationDrawerLeft = new Drawer()
                .withActivity(this)
                .withToolbar(mToolBar)
                .withDisplayBelowToolbar(false)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withSavedInstance(savedInstanceState)
                .withSelectedItem(0)
                .withActionBarDrawerToggle(true)
                .withAccountHeader(headerNavigationLeft)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id, IDrawerItem drawerItem) {

                        // Restores the normal icon of the previously selected item. The index
                        // mPositionClicked is found only if it lies inside the item list and is at
                        // most 31. Its icon is looked up through itemSelecionado, which holds the
                        // same value.
                        for (int i = 0, count = navigationDrawerLeft.getDrawerItems().size(); i < count; i++) {

                            if (i == mPositionClicked && mPositionClicked <= 31) {

                                SecondaryDrawerItem itemAnterior = (SecondaryDrawerItem) navigationDrawerLeft.getDrawerItems().get(i);
                                itemAnterior.setIcon(getResources().getDrawable(getCorrectDrawerIcon(itemSelecionado, false)));
                                break;

                            }
                        }

                        // The clicked item gets its selected icon. The drawer has 32 items, so
                        // positions 0 to 31 cover all of them.
                        if (position <= 31) {
                            SecondaryDrawerItem itemClicado = (SecondaryDrawerItem) drawerItem;
                            itemClicado.setIcon(getResources().getDrawable(getCorrectDrawerIcon(position, true)));
                        }

                        itemSelecionado = position;
                        mPositionClicked = position;

                        // Redraws the drawer list so both icon changes show before the drawer
                        // closes.
                        navigationDrawerLeft.getAdapter().notifyDataSetChanged();

                        // Positions follow the order of the addItem calls below, section headers
                        // included: 9, 11, 13, 15, 17, 19, 23 and 27 are headers and have no
                        // branch here. Adding, removing or reordering a drawer item shifts every
                        // later position, so this chain and getCorrectDrawerIcon must change with
                        // it. Position 0 is this screen, so it only closes the drawer.
                        if (position == 0) {
                        } else if (position == 1) {
                            // Opens the stored reading position. Each missing key defaults to "1",
                            // so a first use opens book 1 at chapter 1, verse 1, with the book's
                            // name taken from ClienteDAO.
                            Intent intent = new Intent(ListaLivros.this, ListaVersiculos.class);
                            intent.putExtra("livro", saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1"));
                            intent.putExtra("descLivro", clienteDAO.descricaoNomeLivroEscolhido(saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1")));
                            intent.putExtra("capitulo", saveLoadPref.loadString(getApplicationContext(), "capituloContinuar", "1"));
                            intent.putExtra("versiculo", saveLoadPref.loadString(getApplicationContext(), "versiculoContinuar", "1"));
                            intent.putExtra("activity", "listaLivros");
                            startActivityForResult(intent, 1);

                        } else if (position == 2) {
                            Intent intent = new Intent(ListaLivros.this, ListaVersiculosMarcados.class);
                            startActivity(intent);

                        } else if (position == 3) {
                            Intent intent = new Intent(ListaLivros.this, PalavraDia.class);
                            startActivity(intent);

                        } else if (position == 4) {
                            Intent intent = new Intent(ListaLivros.this, Pesquisar.class);
                            startActivity(intent);

                        } else if (position == 5) {
                            Intent intent = new Intent(ListaLivros.this, ListaImagensSalvas.class);
                            startActivity(intent);

                        } else if (position == 6) {
                            Intent intent = new Intent(ListaLivros.this, ListaAnotacoes.class);
                            startActivity(intent);

                        } else if (position == 7) {
                            Intent intent = new Intent(ListaLivros.this, ProgressoLeitura.class);
                            startActivityForResult(intent, 1);

                        } else if (position == 8) {
                            Intent intent = new Intent(ListaLivros.this, ListaTemasBiblicos.class);
                            startActivity(intent);

                        } else if (position == 10) {
                            Intent intent = new Intent(ListaLivros.this, ListaEvangelizacao.class);
                            startActivity(intent);


                        } else if (position == 12) {
                            Intent intent = new Intent(ListaLivros.this, MusicPlayerActivity.class);
                            startActivity(intent);


                        } else if (position == 14) {
                            // comprarLicensa launches the flow with mSkuDetails, which the billing
                            // callbacks fill in asynchronously after the connection.
                            comprarLicensa();

                        } else if (position == 16) {
                            startActivity(new Intent(ListaLivros.this, Configuracoes.class));


                        } else if (position == 18) {

                            // Backup needs a signed-in FirebaseAuth user; without one the Login
                            // screen opens instead, and only the Backup path uses request code 1.
                            if (auth.getCurrentUser() == null) {
                                startActivity(new Intent(ListaLivros.this.getApplicationContext(), Login.class));
                            } else {
                                Intent intent = new Intent(ListaLivros.this, Backup.class);
                                startActivityForResult(intent, 1);
                            }

                        } else if (position == 20) {
                            // The shared text is the download message, then two line separators,
                            // which leave a blank line, then the store link on its own line.
                            String separator = System.getProperty("line.separator");
                            final String message = getResources().getString(R.string.txvBaixarAPP) +
                                    separator + separator +
                                    "https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada";

                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");

                            PackageManager packageManager = getPackageManager();
                            // Lists every installed activity that accepts a plain-text
                            // ACTION_SEND. The dialog shows them through ShareIntentListAdapter so
                            // the chosen target can be handled on its own.
                            List<ResolveInfo> listActivities = packageManager.queryIntentActivities(sendIntent, 0);

                            objShareIntentListAdapter = new ShareIntentListAdapter(ListaLivros.this, listActivities.toArray());
                            builder = new AlertDialog.Builder(ListaLivros.this);
                            builder.setTitle(getResources().getString(R.string.compartilharCom));

                            builder.setAdapter(objShareIntentListAdapter, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {

                                    ResolveInfo resolveInfo = (ResolveInfo) objShareIntentListAdapter.getItem(item);

                                    // For the Facebook app package, a ShareDialog is used with the
                                    // store link, the message as quote and a hashtag, instead of
                                    // EXTRA_TEXT. If ShareDialog.canShow is false, nothing
                                    // happens. Results come back through callbackManager in
                                    // onActivityResult.
                                    if (resolveInfo.activityInfo.packageName.contains("com.facebook.katana")) {

                                        if (ShareDialog.canShow(ShareLinkContent.class)) {

                                            final ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada"))
                                                    .setQuote(message)
                                                    .setShareHashtag(new ShareHashtag.Builder().setHashtag(getResources().getString(R.string.hasgTagBibliaSagrada)).build())
                                                    .build();

                                            shareDialog.show(linkContent);

                                        }

                                    } else {
                                        // Any other target gets an explicit intent for the chosen
                                        // package and activity, carrying the message as
                                        // EXTRA_TEXT.
                                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                        intent.setType("text/plain");
                                        intent.putExtra(Intent.EXTRA_TEXT, message);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }

                                }
                            });

                            final AlertDialog alert = builder.create();
                            if (!alert.isShowing()) {
                                alert.show();
                            }

                        } else if (position == 21) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada"));
                            startActivity(intent);

                        } else if (position == 22) {
                            // Opens a mail composer to the contact address, with the app name as
                            // subject and an empty body; email shows how the mailto URI is built.
                            email(ListaLivros.this, "support@mail.example", getResources().getString(R.string.txvBiblia), "");


                        } else if (position == 24) {

                            // The stored URL is the one Remote Config last returned as non-empty;
                            // otherwise this default is used. The Facebook and YouTube branches
                            // below follow the same rule.
                            String url = saveLoadPref.loadString(getApplicationContext(), "instagram", "https://www.instagram.com/example_account/");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);

                        } else if (position == 25) {

                            String urlFacebook = saveLoadPref.loadString(getApplicationContext(), "facebook", "https://www.facebook.com/example_account");
                            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);

                            facebookIntent.setData(Uri.parse(urlFacebook));
                            startActivity(facebookIntent);

                        } else if (position == 26) {

                            String urlYouTube = saveLoadPref.loadString(getApplicationContext(), "youtube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                            Intent youTubeIntent = new Intent(Intent.ACTION_VIEW);

                            youTubeIntent.setData(Uri.parse(urlYouTube));
                            startActivity(youTubeIntent);

                        } else if (position == 28) {
                            startActivity(new Intent(ListaLivros.this, Sobre.class));


                        } else if (position == 29) {
                            startActivity(new Intent(ListaLivros.this, PoliticaPrivacidade.class));


                        } else if (position == 30) {
                            startActivity(new Intent(ListaLivros.this, Licenca.class));

                        } else if (position == 31) {
                            startActivity(new Intent(ListaLivros.this, Mais.class));


                        }

                        // Runs after every branch, including position 0 and positions with no
                        // branch.
                        navigationDrawerLeft.closeDrawer();
                    }
                })
                .build();

        // The first item starts with its selected icon to match itemSelecionado = 0; every other
        // item starts with its normal icon.
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvBiblia).withIcon(getResources().getDrawable(R.mipmap.ic_book_selected)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvContinuarLeitura).withIcon(getResources().getDrawable(R.mipmap.ic_bookmark)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvVersiculosMarcados).withIcon(getResources().getDrawable(R.mipmap.ic_marker)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvPalavraDia).withIcon(getResources().getDrawable(R.mipmap.ic_palavradia)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvPesquisarPalavra).withIcon(getResources().getDrawable(R.mipmap.ic_pesquisa)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvTituloImagensSalvas).withIcon(getResources().getDrawable(R.mipmap.ic_image2)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvAnotacoes).withIcon(getResources().getDrawable(R.mipmap.ic_pencil)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvProgressoLeitura).withIcon(getResources().getDrawable(R.mipmap.ic_progress)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvTemasBiblicos).withIcon(getResources().getDrawable(R.mipmap.ic_temas)));
        // Section items carry no icon, and getCorrectDrawerIcon returns 0 for their positions.
        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvDivulgarPalavra));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvEvangelizacao).withIcon(getResources().getDrawable(R.mipmap.ic_evangelizar)));
        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvRadio));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvRadioGospelOnline).withIcon(getResources().getDrawable(R.mipmap.ic_radio)));

        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvPublicidade));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvRemoverAnuncios).withIcon(getResources().getDrawable(R.mipmap.ic_ads)));

        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvPreferencia));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvConfiguracao).withIcon(getResources().getDrawable(R.mipmap.ic_settings)));

        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvDados));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvBackup).withIcon(getResources().getDrawable(R.mipmap.ic_backup)));

        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvSocial));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvCompartilharApp).withIcon(getResources().getDrawable(R.mipmap.ic_share2)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvClassificarApp).withIcon(getResources().getDrawable(R.mipmap.ic_star2)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvContato).withIcon(getResources().getDrawable(R.mipmap.ic_email2)));

        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvRedesSociais));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvInstagram).withIcon(getResources().getDrawable(R.mipmap.ic_instagram)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvFacebook).withIcon(getResources().getDrawable(R.mipmap.ic_facebook)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvYouTube).withIcon(getResources().getDrawable(R.mipmap.ic_youtube)));

        navigationDrawerLeft.addItem(new SectionDrawerItem().withName(txvInformacoes));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvSobreAPP).withIcon(getResources().getDrawable(R.mipmap.ic_about)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvPoliticaPrivacidade).withIcon(getResources().getDrawable(R.mipmap.ic_lock)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvLicenca).withIcon(getResources().getDrawable(R.mipmap.ic_license)));
        navigationDrawerLeft.addItem(new SecondaryDrawerItem().withName(txvMais).withIcon(getResources().getDrawable(R.mipmap.ic_mais)));

        // Counts creations of this screen for avaliarAPP, which asks for a rating when the count
        // reaches 15 and then resets it to 0.
        SaveLoadPref.saveInteger(getApplicationContext(), "qtdeAvaliar", saveLoadPref.loadInteger(getApplicationContext(), "qtdeAvaliar", 0) + 1);

        // restartAPP is a one-shot flag. It is cleared before acting, so the chosen screen reopens
        // only on the first creation after it was set. The stored "activity" value picks the
        // screen: a missing value counts as Configuracoes, and an unknown value opens nothing.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "restartAPP", false)) {
            SaveLoadPref.saveBoolean(getApplicationContext(), "restartAPP", false);

            if (saveLoadPref.loadString(getApplicationContext(), "activity", "Configuracoes").equals("Configuracoes")) {
                startActivity(new Intent(ListaLivros.this, Configuracoes.class));
            } else if (saveLoadPref.loadString(getApplicationContext(), "activity", "Configuracoes").equals("Continuacao")) {
                Intent intent = new Intent(ListaLivros.this, ListaVersiculos.class);
                intent.putExtra("livro", saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1"));
                intent.putExtra("descLivro", clienteDAO.descricaoNomeLivroEscolhido(saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1")));
                intent.putExtra("capitulo", saveLoadPref.loadString(getApplicationContext(), "capituloContinuar", "1"));
                intent.putExtra("versiculo", saveLoadPref.loadString(getApplicationContext(), "versiculoContinuar", "1"));
                intent.putExtra("activity", "listaLivros");
                startActivityForResult(intent, 1);
            } else if (saveLoadPref.loadString(getApplicationContext(), "activity", "Configuracoes").equals("Versiculos")) {
                // Versiculos reopens the book, chapter and verse stored under their own keys,
                // while Continuacao uses the reading-continuation keys. Here descLivro comes from
                // preferences, not from ClienteDAO.
                Intent intent = new Intent(ListaLivros.this, ListaVersiculos.class);
                intent.putExtra("livro", saveLoadPref.loadString(getApplicationContext(), "livro", "1"));
                intent.putExtra("descLivro", saveLoadPref.loadString(getApplicationContext(), "descLivro", ""));
                intent.putExtra("capitulo", saveLoadPref.loadString(getApplicationContext(), "capitulo", "1"));
                intent.putExtra("versiculo", saveLoadPref.loadString(getApplicationContext(), "versiculo", "1"));
                intent.putExtra("activity", "listaLivros");
                startActivityForResult(intent, 1);
            }
        }

        // onActivityResult passes results to this callbackManager so ShareDialog outcomes reach
        // the callback registered below. That callback reports success, cancel or error as a
        // snackbar on rltFundo.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Snackbar.make(rltFundo, getResources().getString(R.string.resultFacebookSecesso), Snackbar.LENGTH_SHORT)
                        .setAction("Action", null).show();
            }

            @Override
            public void onCancel() {
                Snackbar.make(rltFundo, getResources().getString(R.string.resultFacebookCancelado), Snackbar.LENGTH_SHORT)
                        .setAction("Action", null).show();
            }

            @Override
            public void onError(FacebookException error) {
                Snackbar.make(rltFundo, getResources().getString(R.string.resultFacebookErro), Snackbar.LENGTH_SHORT)
                        .setAction("Action", null).show();
            }
        });

    }

    /**
     * fetch(0) asks for fresh values with no cache interval. The listener is tied to this
     * activity, so it is removed when the activity stops. Values read in the listener come from
     * the config active at that moment or from remote_config_defaults; fetchAndActivate runs
     * separately and is not awaited. The three ad flags are copied into preferences after both
     * success and failure.
     */
    private void carregarConfiguracaoRemota() {
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(ListaLivros.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.fetchAndActivate();

                            // An empty numero_imagens stores the value 150, the same value stored
                            // when the fetch fails. The value is always kept as a string.
                            if (mFirebaseRemoteConfig.getString("numero_imagens").equals("")) {
                                SaveLoadPref.saveString(getApplicationContext(), "numero_imagens", "150");
                            } else {
                                SaveLoadPref.saveString(getApplicationContext(), "numero_imagens", mFirebaseRemoteConfig.getString("numero_imagens"));
                            }

                        } else {
                            SaveLoadPref.saveString(getApplicationContext(), "numero_imagens", "150");
                        }

                        if (mFirebaseRemoteConfig.getBoolean(MOSTRAR_ANUNCIO_TELA_LEITURA_KEY)) {
                            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_TELA_LEITURA_KEY, true);
                        } else {
                            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_TELA_LEITURA_KEY, false);
                        }

                        if (mFirebaseRemoteConfig.getBoolean(MOSTRAR_ANUNCIO_INTERSTICIAL_KEY)) {
                            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_INTERSTICIAL_KEY, true);
                        } else {
                            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_INTERSTICIAL_KEY, false);
                        }

                        if (mFirebaseRemoteConfig.getBoolean(MOSTRAR_ANUNCIO_SAIR)) {
                            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_SAIR, true);
                        } else {
                            SaveLoadPref.saveBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_SAIR, false);
                        }

                        // Social URLs are copied only when non-empty, so an empty remote value
                        // never clears a stored URL and the drawer's built-in defaults apply until
                        // one arrives.
                        if (!mFirebaseRemoteConfig.getString("instagram").isEmpty()) {
                            SaveLoadPref.saveString(getApplicationContext(), "instagram", mFirebaseRemoteConfig.getString("instagram"));
                        }

                        if (!mFirebaseRemoteConfig.getString("facebook").isEmpty()) {
                            SaveLoadPref.saveString(getApplicationContext(), "facebook", mFirebaseRemoteConfig.getString("facebook"));
                        }

                        if (!mFirebaseRemoteConfig.getString("youtube").isEmpty()) {
                            SaveLoadPref.saveString(getApplicationContext(), "youtube", mFirebaseRemoteConfig.getString("youtube"));
                        }
                    }
                });
    }

    /**
     * Launches the Play purchase screen for whatever mSkuDetails holds at call time. The result
     * arrives in onPurchasesUpdated.
     */
    private void comprarLicensa() {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mSkuDetails)
                .build();
        billingClient.launchBillingFlow(this, flowParams);
    }

    /**
     * Builds a mailto URI in which only the address is percent-encoded; subject and body are
     * appended as given. A null subject drops the body as well. Example: subject "Biblia" and body
     * "" give mailto:<encoded address>?subject=Biblia&body=. ACTION_SENDTO with this URI limits
     * the choice to apps that handle mailto.
     */
    public static void email(Context context, String emailTo, String subject, String emailText) {
        StringBuilder stringBuilder = new StringBuilder("mailto:" + Uri.encode(emailTo));
        if (subject != null) {
            stringBuilder.append("?subject=" + subject);
            if (emailText != null) {
                stringBuilder.append("&body=" + emailText);
            }
        }
        String uri = stringBuilder.toString();
        Uri emailUri = Uri.parse(uri);

        Intent intent = new Intent(Intent.ACTION_SENDTO, emailUri);
        context.startActivity(intent);
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner. Example: 1080
     * px at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Maps a drawer position to its normal or selected icon resource. Positions must match the
     * addItem order in onCreate; section positions and anything above 31 fall through and return
     * 0.
     */
    private int getCorrectDrawerIcon(int position, boolean isSelected) {
        int icone = 0;

        switch (position) {
            case 0:
                icone = isSelected ? R.mipmap.ic_book_selected : R.mipmap.ic_book;
                break;
            case 1:
                icone = isSelected ? R.mipmap.ic_bookmark_selected : R.mipmap.ic_bookmark;
                break;
            case 2:
                icone = isSelected ? R.mipmap.ic_marker_selected : R.mipmap.ic_marker;
                break;
            case 3:
                icone = isSelected ? R.mipmap.ic_palavradia_selected : R.mipmap.ic_palavradia;
                break;
            case 4:
                icone = isSelected ? R.mipmap.ic_pesquisa_selected : R.mipmap.ic_pesquisa;
                break;
            case 5:
                icone = isSelected ? R.mipmap.ic_image2_selected : R.mipmap.ic_image2;
                break;
            case 6:
                icone = isSelected ? R.mipmap.ic_pencil_selected : R.mipmap.ic_pencil;
                break;
            case 7:
                icone = isSelected ? R.mipmap.ic_progress_selected : R.mipmap.ic_progress;
                break;
            case 8:
                icone = isSelected ? R.mipmap.ic_temas_selected : R.mipmap.ic_temas;
                break;
            case 10:
                icone = isSelected ? R.mipmap.ic_evangelizar_selected : R.mipmap.ic_evangelizar;
                break;
            case 12:
                icone = isSelected ? R.mipmap.ic_radio_selected : R.mipmap.ic_radio;
                break;
            case 14:
                icone = isSelected ? R.mipmap.ic_ads_selected : R.mipmap.ic_ads;
                break;
            case 16:
                icone = isSelected ? R.mipmap.ic_settings_selected : R.mipmap.ic_settings;
                break;
            case 18:
                icone = isSelected ? R.mipmap.ic_backup_selected : R.mipmap.ic_backup;
                break;
            case 20:
                icone = isSelected ? R.mipmap.ic_share2_selected : R.mipmap.ic_share2;
                break;
            case 21:
                icone = isSelected ? R.mipmap.ic_star2_selected : R.mipmap.ic_star2;
                break;
            case 22:
                icone = isSelected ? R.mipmap.ic_email2_selected : R.mipmap.ic_email2;
                break;
            case 24:
                icone = isSelected ? R.mipmap.ic_instagram_selected : R.mipmap.ic_instagram;
                break;
            case 25:
                icone = isSelected ? R.mipmap.ic_facebook_selected : R.mipmap.ic_facebook;
                break;
            case 26:
                icone = isSelected ? R.mipmap.ic_youtube_selected : R.mipmap.ic_youtube;
                break;
            case 28:
                icone = isSelected ? R.mipmap.ic_about_selected : R.mipmap.ic_about;
                break;
            case 29:
                icone = isSelected ? R.mipmap.ic_lock_selected : R.mipmap.ic_lock;
                break;
            case 30:
                icone = isSelected ? R.mipmap.ic_license_selected : R.mipmap.ic_license;
                break;
            case 31:
                icone = isSelected ? R.mipmap.ic_mais_selected : R.mipmap.ic_mais;
                break;
        }

        return icone;
    }

    private void handlePurchase(Purchase purchase) {
        // Only the first SKU of the purchase is checked. Changes happen only when it contains
        // skuInscricao and the purchase state is PURCHASED; pending purchases and other products
        // leave preferences and the banner unchanged.
        String purchasedSku = purchase.getSkus().get(0);
        if (purchasedSku.contains(skuInscricao) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // A purchase is acknowledged only while isAcknowledged is false, so repeated
            // deliveries of the same purchase send no second request.
            if (!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                billingResult.getResponseCode();
                            }
                        });
            }

            // A licenca of true is what onResume checks before showing an interstitial.
            SaveLoadPref.saveBoolean(getApplicationContext(), "licenca", true);
            Snackbar.make(rltFundo, getResources().getString(R.string.txvObrigadoContribuir), Snackbar.LENGTH_SHORT)
                    .setAction("Action", null).show();

            adView.setVisibility(View.GONE);

        }
    }

    /**
     * Queries subscription details for skuInscricao and, for a matching detail, the subscription
     * purchases cached by the billing client. The first purchase whose first SKU contains the id
     * sets licenca to true, hides the banner and ends the loop. Each non-matching purchase before
     * it sets licenca to false and shows the banner. A null or empty purchase list changes
     * neither. The matching details are kept in mSkuDetails for comprarLicensa.
     */
    private void loadAssinaturas() {
        if (billingClient.isReady()) {
            skuList.clear();
            skuList.add(skuInscricao);
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build();

            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetailsList.isEmpty()) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.getSku().contains(skuInscricao)) {
                                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                                List<Purchase> purchases = purchasesResult.getPurchasesList();
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        if (purchase.getSkus().get(0).contains(skuInscricao)) {
                                            SaveLoadPref.saveBoolean(getApplicationContext(), "licenca", true);
                                            adView.setVisibility(View.GONE);
                                            break;
                                        } else {
                                            SaveLoadPref.saveBoolean(getApplicationContext(), "licenca", false);
                                            adView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                mSkuDetails = skuDetails;

                            }
                        }
                    }
                }
            });
        } else {
            // Shown when the client is not connected; no query is made.
            Toast.makeText(getApplicationContext(), "BillingClient not response.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Requests a fresh banner with a default AdRequest.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Follows the same pattern as loadAssinaturas for the one-time product skuProduto. A cached
     * purchase whose first SKU contains it sets pagouProduto and licenca to true, hides the banner
     * and stores the details. Earlier non-matching purchases set both flags to false and show the
     * banner. Here mSkuDetails is set only when the purchase is found.
     */
    private void loadProdutos() {
        if (billingClient.isReady()) {
            skuList.clear();
            skuList.add(skuProduto);
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetailsList.isEmpty()) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.getSku().contains(skuProduto)) {
                                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                                List<Purchase> purchases = purchasesResult.getPurchasesList();
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        if (purchase.getSkus().get(0).contains(skuProduto)) {
                                            pagouProduto = true;
                                            SaveLoadPref.saveBoolean(getApplicationContext(), "licenca", true);
                                            adView.setVisibility(View.GONE);
                                            mSkuDetails = skuDetails;
                                            break;
                                        } else {
                                            pagouProduto = false;
                                            SaveLoadPref.saveBoolean(getApplicationContext(), "licenca", false);
                                            adView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "BillingClient not response.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds the client with pending purchases enabled and this activity as purchase listener,
     * then connects. Only an OK setup result runs the queries: the product first, then the
     * subscription if pagouProduto is false when checked. A disconnection does nothing.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    loadProdutos();
                    if (!pagouProduto) {
                        loadAssinaturas();
                    }

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Highlights the toolbar navigation icon with a welcome text. onResume calls this only while
     * the intro key has not been stored as true (first start).
     */
    public void apresentacaoTela() {

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.desc1));

        TapTargetView.showFor(this, TapTarget.forToolbarNavigationIcon(mToolBar,
                getResources().getString(R.string.bemVindo),
                spannableString)
                .drawShadow(true)
                .tintTarget(true), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
            }

            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
            }
        });

    }

    /**
     * Asks for a store rating when qtdeAvaliar, counted in onCreate, equals 15, and resets the
     * count to 0 whether or not the dialog shows. Example: the 15th creation raises the count to
     * 15 and its onResume asks. Either button stores avaliarAPP as false, so no later request
     * appears. Closing the dialog any other way keeps it true, and the next request comes after 15
     * more creations.
     */
    public void avaliarAPP() {
        final int maxNumeroAvaliacoes = 15;

        if (saveLoadPref.loadInteger(getApplicationContext(), "qtdeAvaliar", 0) == maxNumeroAvaliacoes) {
            SaveLoadPref.saveInteger(getApplicationContext(), "qtdeAvaliar", 0);

            Boolean evaluate = saveLoadPref.loadBoolean(getApplicationContext(), "avaliarAPP", true);

            if (evaluate) {
                // Both buttons are first set with null listeners. The setPositiveButton and
                // setNegativeButton calls below replace them, and the later call wins.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.estrela)
                        .setTitle(getResources().getString(R.string.txvTituloAvaliar))
                        .setMessage(getResources().getString(R.string.mensagemAvaliacao))
                        .setPositiveButton(getResources().getString(R.string.btnAvaliar), null)
                        .setNegativeButton(getResources().getString(R.string.btnNaoAvaliar), null);

                builder.setPositiveButton(getResources().getString(R.string.btnAvaliar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SaveLoadPref.saveBoolean(getApplicationContext(), "avaliarAPP", false);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada"));
                        startActivity(intent);
                        dialog.cancel();
                    }
                });

                builder.setNegativeButton(getResources().getString(R.string.btnNaoAvaliar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SaveLoadPref.saveBoolean(getApplicationContext(), "avaliarAPP", false);
                        dialog.cancel();
                    }
                });

                builder.show();

            }
        }
    }

    public void definirHorarioPalavraDia() {

        new AgendarAlarme(this.getApplicationContext());
        AgendarAlarme.agendar(this.getApplicationContext());

    }

    /**
     * Moves focus to the list, hides the soft keyboard from its window and keeps it hidden when
     * the window regains focus. It needs lsvLivro, so callers run it after the list is set up.
     */
    public void escondeTeclado() {
        lsvLivro.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(lsvLivro.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Returns true when the lowercased text contains any of 12 accented letters, ç included.
     * Example: "Gênesis" contains ê and returns true; "Genesis" returns false. filterLivro uses
     * the result to pick which name field to compare.
     */
    public Boolean existeCaracter(String texto) {
        ArrayList<String> acentos = new ArrayList<String>();
        acentos.add("á");
        acentos.add("à");
        acentos.add("ã");
        acentos.add("â");
        acentos.add("é");
        acentos.add("ê");
        acentos.add("í");
        acentos.add("ó");
        acentos.add("ô");
        acentos.add("ú");
        acentos.add("ü");
        acentos.add("ç");

        for (int i = 0; i < acentos.size(); i++) {
            if (texto.toLowerCase().contains(acentos.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds listaAux in place from lista in two passes: first books whose number equals the
     * query ignoring case, then books whose name contains it. Example: "2" adds book number 2
     * first, then every name containing "2"; "gên" is compared with getLivro. When nothing
     * matches, the full list is reloaded and a snackbar says the book was not found.
     */
    public void filterLivro(String texto) {
        listaAux.clear();

        for (int i = 0, tamanho = lista.size(); i < tamanho; i++) {

            // The number pass runs first, so a numeric query puts the book with that number at the
            // top of the results.
            if (lista.get(i).getNumero().toLowerCase().equals(texto.toLowerCase())) {
                listaAux.add(lista.get(i));
            }
        }

        for (int i = 0, tamanho = lista.size(); i < tamanho; i++) {

            // A query with an accented character is matched against getLivro(), any other query
            // against getLivroSemAcento().
            if (existeCaracter(texto)) {
                if (lista.get(i).getLivro().toLowerCase().contains(texto.toLowerCase())) {
                    listaAux.add(lista.get(i));
                }
            } else {
                if (lista.get(i).getLivroSemAcento().toLowerCase().contains(texto.toLowerCase())) {
                    listaAux.add(lista.get(i));
                }
            }
        }

        if (listaAux.isEmpty()) {
            listarLivros();
            Snackbar.make(rltFundo, getResources().getString(R.string.naoFoiPossivelLocalizarLivro), Snackbar.LENGTH_SHORT)
                    .setAction("Action", null).show();
        }

        // After the refresh, setSelectionAfterHeaderView scrolls back to the first row, so results
        // are not shown at an old scroll position.
        adapter.notifyDataSetChanged();
        lsvLivro.setSelectionAfterHeaderView();
    }

    /**
     * Acts only on ACTION_SEARCH intents, so a normal launch intent passes through unchanged. The
     * query is read from SearchManager.QUERY.
     */
    public void handleSearch(Intent intent) {
        if (Intent.ACTION_SEARCH.equalsIgnoreCase(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            filterLivro(query);

            if (saveLoadPref.loadBoolean(getApplicationContext(), "2", false)) {
                searchRecentSuggestions.saveRecentQuery(query, null);
            }
        }
    }

    /**
     * Reloads listaAux from ClienteDAO rather than copying lista, then refreshes the adapter. It
     * runs when a search finds nothing or the search text is cleared.
     */
    public void listarLivros() {
        listaAux.clear();
        listaAux.addAll(clienteDAO.listarLivro());
        adapter.notifyDataSetChanged();
    }

    /**
     * Every result goes to callbackManager first so ShareDialog callbacks fire. For request code 1
     * with RESULT_OK, both lists and the adapter are recreated from ClienteDAO, which drops any
     * search filter, and the scroll state saved in onPause is restored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                lista = new ArrayList<Livro>();
                listaAux = new ArrayList<Livro>();
                adapter = new ListaLivrosAdapter(this, listaAux);

                lista.addAll(clienteDAO.listarLivro());
                listaAux.addAll(clienteDAO.listarLivro());

                lsvLivro = (ListView) findViewById(R.id.lsvLivro);
                lsvLivro.setAdapter(adapter);

                escondeTeclado();
                if (state != null) {
                    lsvLivro.onRestoreInstanceState(state);
                }

            }

        }

    }

    /**
     * An open drawer is closed first; only a back press with the drawer closed reaches sair.
     */
    @Override
    public void onBackPressed() {
        if (navigationDrawerLeft.isDrawerOpen()) {
            navigationDrawerLeft.closeDrawer();
        } else {
            sair();
        }
    }

    /**
     * Connects the toolbar SearchView to this activity's searchable configuration, so a submitted
     * query comes back as an ACTION_SEARCH intent that handleSearch filters.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lista_livros, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem = menu.findItem(R.id.action_searchable_activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView = (SearchView) searchMenuItem.getActionView();
        } else {
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        }
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint_livro));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves the submission to the SearchView, which sends the search
            // intent.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text restores the full list at once; other text changes do not
                // filter until submitted.
                if (newText.equals("")) {
                    listarLivros();
                    return true;
                }
                return false;
            }
        });

        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest search before it is handled.
        setIntent(intent);
        handleSearch(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            // Same reading-continuation intent as drawer position 1, also with request code 1.
            case R.id.action_continuar_leitura:
                Intent intent = new Intent(this, ListaVersiculos.class);
                intent.putExtra("livro", saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1"));
                intent.putExtra("descLivro", clienteDAO.descricaoNomeLivroEscolhido(saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1")));
                intent.putExtra("capitulo", saveLoadPref.loadString(getApplicationContext(), "capituloContinuar", "1"));
                intent.putExtra("versiculo", saveLoadPref.loadString(getApplicationContext(), "versiculoContinuar", "1"));
                intent.putExtra("activity", "listaLivros");
                startActivityForResult(intent, 1);
                break;

            // Clears the stored search history whatever pref "2" holds, then confirms with a
            // snackbar.
            case R.id.action_delete:
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                        "br.com.eldetia.bibliasagrada.provider.SearchableProvider", 1);
                suggestions.clearHistory();
                Snackbar.make(rltFundo, getResources().getString(R.string.ultimasPesquisasRemovidas), Snackbar.LENGTH_SHORT)
                        .setAction("Action", null).show();
                break;
        }

        return true;
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // Saved before super.onPause so the scroll position survives a list rebuild in
        // onActivityResult or onResume.
        state = lsvLivro.onSaveInstanceState();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Without a connection the banner is hidden too, so no branch here makes it visible.
        if (VerificaExisteConexaoInternet.temInternet(getApplicationContext())) {
            saveLoadPref.loadBoolean(getApplicationContext(), "licenca", true);
            // The banner is currently disabled, so it is always hidden
            if (false) {
                loadBanner();
            } else {
                adView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
        }

        // Runs on every resume but asks only on the resume that finds qtdeAvaliar at 15.
        avaliarAPP();

        // Both keys default to false ("not seen yet"), so a new install shows the intro once and
        // an update that has not seen this version's news shows the news dialog once. Showing the
        // intro also marks the news as seen, so a user gets one or the other.
        if (!saveLoadPref.loadBoolean(getApplicationContext(), "mensagem", false)) {
            SaveLoadPref.saveBoolean(getApplicationContext(), "mensagem", true);
            SaveLoadPref.saveBoolean(getApplicationContext(), "mensagemVersao7_7", true);
            apresentacaoTela();
        } else if (!saveLoadPref.loadBoolean(getApplicationContext(), "mensagemVersao7_7", false)) {
            SaveLoadPref.saveBoolean(getApplicationContext(), "mensagemVersao7_7", true);

            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.txvOla))
                    .setMessage(getResources().getString(R.string.txvNovidades))
                    .setPositiveButton(getResources().getString(R.string.txvEntendi), null)
                    .show();
        }

        // Each resume adds one to the interstitial counter, reading a missing value as 1. Only a
        // value of exactly 5 can show an ad, after which the counter is stored as 4. Example: on a
        // fresh install resumes give 2, 3, 4, 5, so the fourth resume is the first eligible one;
        // from then on each resume goes from 4 to 5 and is eligible again.
        SaveLoadPref.saveInteger(getApplicationContext(), "qtdeIntersticial", saveLoadPref.loadInteger(getApplicationContext(), "qtdeIntersticial", 1) + 1);
        if (saveLoadPref.loadInteger(getApplicationContext(), "qtdeIntersticial", 1) == 5) {
            SaveLoadPref.saveInteger(getApplicationContext(), "qtdeIntersticial", 4);

            if (saveLoadPref.loadBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_INTERSTICIAL_KEY, true)) {

                // The ad shows only with internet, a stored licenca of false and a loaded ad.
                // licenca defaults to true, so a missing value shows none.
                if (VerificaExisteConexaoInternet.temInternet(getApplicationContext()) && !saveLoadPref.loadBoolean(getApplicationContext(), "licenca", true)) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(ListaLivros.this);
                    }

                }
            }

        }

        // With the default true, the list is rebuilt on the first resume and once more after a
        // restore (Backup stores true). It is then stored as false, so a search's filtered list
        // stays on screen.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "passouBackup", true)) {
            lista = new ArrayList<Livro>();
            listaAux = new ArrayList<Livro>();
            adapter = new ListaLivrosAdapter(this, listaAux);

            lista.addAll(clienteDAO.listarLivro());
            listaAux.addAll(clienteDAO.listarLivro());

            lsvLivro = (ListView) findViewById(R.id.lsvLivro);
            lsvLivro.setAdapter(adapter);

            escondeTeclado();
            if (state != null) {
                lsvLivro.onRestoreInstanceState(state);
            }

            SaveLoadPref.saveBoolean(getApplicationContext(), "passouBackup", false);
        }

    }

    /**
     * With MOSTRAR_ANUNCIO_SAIR true, which is also the default, back opens TelaSair instead of
     * leaving. Otherwise super.onBackPressed gives the normal back behaviour; this class's own
     * onBackPressed would call sair again.
     */
    public void sair() {
        if (saveLoadPref.loadBoolean(getApplicationContext(), MOSTRAR_ANUNCIO_SAIR, true)) {
            startActivity(new Intent(ListaLivros.this, TelaSair.class));
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Receives the results of flows started by comprarLicensa. On OK each purchase goes through
     * handlePurchase; cancellations and errors change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

}
