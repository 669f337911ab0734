/*
 * Shows a list of past daily words read from ClienteDAO for a chosen period, and lets the user
 * long-press an entry to share, copy, keep reading or place it on an image. onCreate applies
 * language and theme, builds the list with the "7" period argument, and wires two sets of period
 * selectors: a normal set and a set used when the dark setting is on. Both sets refill the same
 * list in place. The long-press listener stores the pressed row's texts in fields that
 * onContextItemSelected reads later. Sharing through Facebook goes through ShareDialog, whose
 * results reach its callback only because onActivityResult forwards them to callbackManager.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Display;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaHistoricoPalavraDiaAdapter;
import br.com.eldetia.bibliasagrada.adaptador.ShareIntentListAdapter;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.classes.VerificaExisteConexaoInternet;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in fields because the long-press listener, the context-menu handler, the
 * period selectors and the share callbacks run at different times and communicate only through
 * them.
 */
public class ListaHistoricoPalavrasAnteriores extends AppCompatActivity {
    private ClienteDAO clienteDAO;
    private Evangelizacao evangelizacao;
    private ListView lsvHistoricoPalavraDia;
    /**
     * Reference text of the last long-pressed row; every context-menu action builds its message as
     * the verse text, a space, then this reference.
     */
    private String abreviacaoContexto = "";
    /**
     * Verse text of the last long-pressed row, set together with abreviacaoContexto before the
     * context menu opens.
     */
    private String textoContexto = "";
    /**
     * Backing list handed to the adapter once; period changes clear and refill this same instance
     * instead of replacing it, so the adapter keeps pointing at the current data.
     */
    private ArrayList<Evangelizacao> lista;
    private ListaHistoricoPalavraDiaAdapter adapter;
    private AdView adView;
    private FrameLayout adContainerView;
    private TextView emptyView;
    private Toolbar mToolBar;
    AlertDialog.Builder builder;
    private RelativeLayout rltFundo;
    //--- Login Facebook ------------------------------------------------------------------------------------------------------------------------------------------------------
    CallbackManager callbackManager;
    /**
     * Rebuilt on each share action; the chooser dialog's click listener reads the chosen
     * ResolveInfo back from it by position.
     */
    ShareIntentListAdapter objShareIntentListAdapter;
    ShareDialog shareDialog;
    /**
     * Two parallel period selectors, each a header plus three option rows; the ModoNoturno set
     * takes the place of the first when the dark preference is on.
     */
    private RelativeLayout rlvPeriodo, rlvPeriodo0, rlvPeriodo1, rlvPeriodo2, rlvPeriodoModoNoturno, rlvPeriodo0ModoNoturno, rlvPeriodo1ModoNoturno, rlvPeriodo2ModoNoturno;
    private TextView txvPeriodo, txvPeriodoModoNotuno;
    private ImageView imgSetaBaixoModoNotuno;
    /**
     * Set to 0 while the option rows are hidden and 1 while they are shown; both headers share it,
     * and choosing any option resets it to 0.
     */
    private int listaPeriodo = 0;
    /**
     * Book, book description, chapter and verse texts of the long-pressed row, passed unchanged as
     * extras when reading continues in ListaVersiculos.
     */
    private String livroHistorico;
    private String descLivroHistorico;
    private String capituloHistorico;
    private String versiculoHistorico;
    //--- Instancia de classes SaveLoadPreferences ------------------------------------------------------------------------------------------------------------------------------
    private SaveLoadPref saveLoadPref;
    private VerificaExisteConexaoInternet verificaConexaoInternet;
    /**
     @return a AdSize object that is as wide as the screen.
     */
    private AdSize getAdSize() {
// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive banner API takes a width in dp, so raw pixels are divided by density; for
        // example 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);

// Return a AdSize object that is as wide as the display.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

/**
 * Sizes the banner to the full screen width before requesting an ad; it relies on adView already
 * being created, given its unit ID and attached to its container, as onCreate does before it can
 * be called.
 */
private void loadBanner() {
    // Create an ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

    // Step 4 - Set the adaptive ad size on the ad view.
    AdSize adSize = getAdSize();
    adView.setAdSize(adSize);

    // Step 5 - Start loading the ad in the background.
    adView.loadAd(adRequest);
}

    /**
     * Returns true once the text has been handed to the clipboard and false if any exception is
     * thrown; the copy action turns the result into a success or failure snackbar. The branch
     * picks the clipboard API by SDK level: below Honeycomb only the text clipboard exists, while
     * newer devices get a ClipData labelled with the R.string.message text.
     */
    public boolean copyToClipboard(Context context, String text) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText(
                        context.getResources().getString(R.string.message), text);
                clipboard.setPrimaryClip(clip);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the Facebook share dialog come back through this method; without forwarding
        // them to callbackManager the FacebookCallback registered in onCreate would never run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        switch (item.getItemId()) {
            // Lists every activity that accepts a plain-text send intent and offers them in a
            // chooser dialog backed by ShareIntentListAdapter.
            case R.id.compartilharContexto:
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");


                final List<ResolveInfo> activitiesAppsCompartilhar = getPackageManager().queryIntentActivities(intent, 0);

                objShareIntentListAdapter = new ShareIntentListAdapter(this, activitiesAppsCompartilhar.toArray());

                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.compartilharCom));
                builder.setAdapter(objShareIntentListAdapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ResolveInfo objResolveInfo = (ResolveInfo) objShareIntentListAdapter.getItem(which);
                        // When the chosen app's package name contains the Facebook package string,
                        // the share goes through the SDK's ShareDialog with a link, quote and
                        // hashtag rather than a raw send intent. If the dialog cannot show link
                        // content, nothing happens.
                        if (objResolveInfo.activityInfo.packageName.contains("com.facebook.katana")) {
                            // Login Facebook
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                // The quote carries the same verse-plus-reference message,
                                // followed by the app-name suffix string, with the hashtag taken
                                // from resources.
                                ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada")).setQuote(textoContexto + " " + abreviacaoContexto + getResources().getString(R.string.appNomeAppCompartilhar)).setShareHashtag(new ShareHashtag.Builder().setHashtag(getResources().getString(R.string.hasgTagBibliaSagrada)).build()).build();
                                shareDialog.show(linkContent);
                            }
                            // Login Facebook FIM
                        }else {
                            // Any other app gets an explicit intent aimed at the chosen package
                            // and activity, carrying the message and app-name suffix as
                            // EXTRA_TEXT.
                            Intent intentCompartilhar = new Intent(Intent.ACTION_SEND);
                            intentCompartilhar.setClassName(objResolveInfo.activityInfo.packageName, objResolveInfo.activityInfo.name);
                            intentCompartilhar.setType("text/plain");
                            intentCompartilhar.putExtra(Intent.EXTRA_TEXT, textoContexto + " " + abreviacaoContexto + getResources().getString(R.string.appNomeAppCompartilhar));
                            intentCompartilhar.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intentCompartilhar);
                        }
                    }
                });
                final AlertDialog dialog = builder.create();

                if (!dialog.isShowing()) {
                    dialog.show();
                }
                return true;
            // Opens the verse reader at the pressed row's book, chapter and verse, and tags the
            // launch with the value palavraDia under the activity key.
            case R.id.continuarLeiruraContexto:
                Intent intentBibliaListaVersiculosPalavraDoDia = new Intent(getApplicationContext(), ListaVersiculos.class);
                intentBibliaListaVersiculosPalavraDoDia.putExtra("livro", livroHistorico);
                intentBibliaListaVersiculosPalavraDoDia.putExtra("descLivro", descLivroHistorico);
                intentBibliaListaVersiculosPalavraDoDia.putExtra("capitulo", capituloHistorico);
                intentBibliaListaVersiculosPalavraDoDia.putExtra("versiculo", versiculoHistorico);
                intentBibliaListaVersiculosPalavraDoDia.putExtra("activity", "palavraDia");
                startActivity(intentBibliaListaVersiculosPalavraDoDia);
                return true;
            // Copies the verse and reference without the app-name suffix that sharing appends; the
            // snackbar reports whether copyToClipboard returned true or false.
            case R.id.copiarContexto:
                String mensagem =textoContexto + " " + abreviacaoContexto;
                if (copyToClipboard(getApplicationContext(), mensagem) == true) {
                    Snackbar.make(rltFundo, getResources().getString(R.string.copiado), Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                    } else {
                        Snackbar.make(rltFundo, getResources().getString(R.string.naoFoiPossivelCopiar), Snackbar.LENGTH_SHORT)
                                .setAction("Action", null).show();
                    }
                return true;
            // Passes the same verse-plus-reference message to ListaImagensBackground under the
            // mensagem key.
            case R.id.textoComImagemContexto:
                Intent intentListaBackground = new Intent(getApplicationContext(), ListaImagensBackground.class);
                intentListaBackground.putExtra("mensagem",textoContexto + " " + abreviacaoContexto);
                startActivity(intentListaBackground);

                return true;
            default:
                return super.onContextItemSelected(item);
        }

    }

    //--- Criar  Activity -------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        // Preferences are loaded first because the language step reads them. Language and theme
        // are both applied before setContentView, so the layout is inflated with them.
        saveLoadPref = new SaveLoadPref(getApplicationContext());

        Util.setarIdioma(this,saveLoadPref);
        Tema tema = new Tema();
        tema.setarTema(this);
        setContentView(R.layout.listahistoricopalavradia);
        //-----------------------------------------------------------------------------------------
        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.txvPalavradoDia));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        // The up arrow makes android.R.id.home arrive in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //-----------------------------------------------------------------------------------------

        rltFundo = (RelativeLayout) findViewById(R.id.fundo);

        txvPeriodo = (TextView) findViewById(R.id.txvPeriodo);
        rlvPeriodo = (RelativeLayout) findViewById(R.id.rlvPeriodo);
        rlvPeriodo0 = (RelativeLayout) findViewById(R.id.rlvPeriodo0);
        rlvPeriodo1 = (RelativeLayout) findViewById(R.id.rlvPeriodo1);
        rlvPeriodo2 = (RelativeLayout) findViewById(R.id.rlvPeriodo2);

        txvPeriodoModoNotuno = (TextView) findViewById(R.id.txvPeriodoModoNotuno);
        rlvPeriodoModoNoturno = (RelativeLayout) findViewById(R.id.rlvPeriodoModoNoturno);
        rlvPeriodo0ModoNoturno = (RelativeLayout) findViewById(R.id.rlvPeriodo0ModoNoturno);
        rlvPeriodo1ModoNoturno = (RelativeLayout) findViewById(R.id.rlvPeriodo1ModoNoturno);
        rlvPeriodo2ModoNoturno = (RelativeLayout) findViewById(R.id.rlvPeriodo2ModoNoturno);
        imgSetaBaixoModoNotuno = (ImageView) findViewById(R.id.imgSetaBaixoModoNotuno);

        //--- DoesNetWorkConnection ---------------------------------------------------------------
        verificaConexaoInternet = new VerificaExisteConexaoInternet();
        //-----------------------------------------------------------------------------------------
        //--- AdMob -------------------------------------------------------------------------------
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        // The AdView is created and attached on every launch, even when it ends up hidden, so
        // onPause and onDestroy always find one to pause and destroy.
        adContainerView.addView(adView);

        // Without a connection the banner is hidden and no ad request is made.
        if (VerificaExisteConexaoInternet.temInternet(this.getApplicationContext()) == false) {
            // sem conexao Remove Banner
            adView.setVisibility(View.GONE);
        } else {
            //com conexao inserir Banner
            saveLoadPref.loadBoolean(getApplicationContext(), "licenca", true);
            // the stored licence value is not used; the banner always stays hidden
            boolean checkPurchase = true;

            if (checkPurchase == false) {
                loadBanner();
            } else {
                // Banner Removido
                adView.setVisibility(View.GONE);

            }


        }



        clienteDAO = new ClienteDAO(this);
        evangelizacao = new Evangelizacao();

        lsvHistoricoPalavraDia = (ListView) findViewById(R.id.lsvHistoricoPalavraDia);
        lista = new ArrayList<Evangelizacao>();
        adapter = new ListaHistoricoPalavraDiaAdapter(this, lista);
        // The adapter wraps lista before it is filled. The first load uses the same "7" argument
        // as the first period option, so the screen opens on that period.
        lista.addAll(clienteDAO.historicoPalavraDia("7"));
        lsvHistoricoPalavraDia = (ListView) findViewById(R.id.lsvHistoricoPalavraDia);
        lsvHistoricoPalavraDia.setAdapter(adapter);
        // A long press copies the row's visible texts into the fields before any menu action can
        // read them. Returning false leaves the event unconsumed, so the list goes on to open its
        // context menu, which onCreateContextMenu fills.
        lsvHistoricoPalavraDia.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int posicao, long id) {

                // Values come from the row's TextViews, so they are exactly what the adapter
                // displayed, as strings.
                TextView abreviacao = (TextView) view.findViewById(R.id.txvAbreviacao);
                TextView mensagem = (TextView) view.findViewById(R.id.txvMensagem);
                TextView livro = (TextView) view.findViewById(R.id.txvLivro);
                TextView capitulo = (TextView) view.findViewById(R.id.txvCapitulo);
                TextView versiculo = (TextView) view.findViewById(R.id.txvVersiculo);
                TextView descLivro = (TextView) view.findViewById(R.id.txvDescLivro);


                abreviacaoContexto = abreviacao.getText().toString();
                textoContexto = mensagem.getText().toString();
                livroHistorico = livro.getText().toString();
                descLivroHistorico = descLivro.getText().toString();
                capituloHistorico = capitulo.getText().toString();
                versiculoHistorico = versiculo.getText().toString();
                // Registration happens here rather than in onCreate, so the context menu becomes
                // available only after the fields have been filled from a pressed row.
                registerForContextMenu(lsvHistoricoPalavraDia);

                return false;
            }

        });



    // Periodo
        rlvPeriodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header toggles the three option rows: the first click shows them and sets
                // listaPeriodo to 1, and the next click hides them and resets it to 0.
                if (listaPeriodo == 0){
                    rlvPeriodo0.setVisibility(View.VISIBLE);
                    rlvPeriodo1.setVisibility(View.VISIBLE);
                    rlvPeriodo2.setVisibility(View.VISIBLE);
                    listaPeriodo = 1;
                }else{
                    rlvPeriodo0.setVisibility(View.GONE);
                    rlvPeriodo1.setVisibility(View.GONE);
                    rlvPeriodo2.setVisibility(View.GONE);
                    listaPeriodo = 0;
                }
            }
        });

        // Each option sets the header label, refills lista from ClienteDAO with its period
        // argument ("7", "15" or "30"), notifies the adapter, and then collapses the options.
        // Clearing first keeps rows from the previous period from piling up.
        rlvPeriodo0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txvPeriodo.setText(getResources().getString(R.string.txvUltimaSemana));
                lista.clear();
                lista.addAll(clienteDAO.historicoPalavraDia("7"));
                // notifyDataSetChanged is required because lista is changed in place; without it
                // the ListView keeps drawing the rows it already had.
                adapter.notifyDataSetChanged();
                rlvPeriodo0.setVisibility(View.GONE);
                rlvPeriodo1.setVisibility(View.GONE);
                rlvPeriodo2.setVisibility(View.GONE);
                listaPeriodo = 0;
            }
        });

        rlvPeriodo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txvPeriodo.setText(getResources().getString(R.string.txvUltimos15dias));
                lista.clear();
                lista.addAll(clienteDAO.historicoPalavraDia("15"));
                adapter.notifyDataSetChanged();
                rlvPeriodo0.setVisibility(View.GONE);
                rlvPeriodo1.setVisibility(View.GONE);
                rlvPeriodo2.setVisibility(View.GONE);
                listaPeriodo = 0;
            }
        });

        rlvPeriodo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txvPeriodo.setText(getResources().getString(R.string.txvUltimos30dias));
                lista.clear();
                lista.addAll(clienteDAO.historicoPalavraDia("30"));
                adapter.notifyDataSetChanged();
                rlvPeriodo0.setVisibility(View.GONE);
                rlvPeriodo1.setVisibility(View.GONE);
                rlvPeriodo2.setVisibility(View.GONE);
                listaPeriodo = 0;
            }
        });


        //---- OrdenarNoturno ------------------------
        rlvPeriodoModoNoturno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dark-layout version of the header toggle; it reads and writes the same
                // listaPeriodo flag as the normal header.
                if (listaPeriodo == 0){
                    rlvPeriodo0ModoNoturno.setVisibility(View.VISIBLE);
                    rlvPeriodo1ModoNoturno.setVisibility(View.VISIBLE);
                    rlvPeriodo2ModoNoturno.setVisibility(View.VISIBLE);
                    listaPeriodo = 1;
                }else{
                    rlvPeriodo0ModoNoturno.setVisibility(View.GONE);
                    rlvPeriodo1ModoNoturno.setVisibility(View.GONE);
                    rlvPeriodo2ModoNoturno.setVisibility(View.GONE);
                    listaPeriodo = 0;
                }
            }
        });

        // Same steps as the normal options, but the label goes to the dark header's TextView and
        // the dark option rows collapse.
        rlvPeriodo0ModoNoturno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txvPeriodoModoNotuno.setText(getResources().getString(R.string.txvUltimaSemana));
                lista.clear();
                lista.addAll(clienteDAO.historicoPalavraDia("7"));
                adapter.notifyDataSetChanged();
                rlvPeriodo0ModoNoturno.setVisibility(View.GONE);
                rlvPeriodo1ModoNoturno.setVisibility(View.GONE);
                rlvPeriodo2ModoNoturno.setVisibility(View.GONE);
                listaPeriodo = 0;
            }
        });

        rlvPeriodo1ModoNoturno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txvPeriodoModoNotuno.setText(getResources().getString(R.string.txvUltimos15dias));
                lista.clear();
                lista.addAll(clienteDAO.historicoPalavraDia("15"));
                adapter.notifyDataSetChanged();
                rlvPeriodo0ModoNoturno.setVisibility(View.GONE);
                rlvPeriodo1ModoNoturno.setVisibility(View.GONE);
                rlvPeriodo2ModoNoturno.setVisibility(View.GONE);
                listaPeriodo = 0;
            }
        });

        rlvPeriodo2ModoNoturno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txvPeriodoModoNotuno.setText(getResources().getString(R.string.txvUltimos30dias));
                lista.clear();
                lista.addAll(clienteDAO.historicoPalavraDia("30"));
                adapter.notifyDataSetChanged();
                rlvPeriodo0ModoNoturno.setVisibility(View.GONE);
                rlvPeriodo1ModoNoturno.setVisibility(View.GONE);
                rlvPeriodo2ModoNoturno.setVisibility(View.GONE);
                listaPeriodo = 0;
            }
        });

        //------------------------------------------------------
        emptyView = (TextView) findViewById(android.R.id.empty);

        // The empty view appears automatically whenever the chosen period returns no rows and
        // disappears once rows are loaded.
        lsvHistoricoPalavraDia.setEmptyView(emptyView);

        //---- MODO NOTURNO ------------------------
        boolean check = saveLoadPref.loadBoolean(this.getApplicationContext(), "14", false);

        // When the boolean preference read above (default false) is true, the backgrounds turn
        // dark grey, the normal period header is hidden in favour of the ModoNoturno one, and the
        // empty text turns white for contrast.
        if (check == true) {
            findViewById(R.id.fundo).setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rlvHistoricoPalavraDia);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rlvPeriodo.setVisibility(View.GONE);
            rlvPeriodoModoNoturno.setVisibility(View.VISIBLE);
            txvPeriodoModoNotuno.setVisibility(View.VISIBLE);
            imgSetaBaixoModoNotuno.setVisibility(View.VISIBLE);
            emptyView.setTextColor(getResources().getColor(R.color.branco));

        }

        // Login Facebook
        callbackManager = CallbackManager.Factory.create();

        // callbackManager is created before the share dialog registers with it; onActivityResult
        // depends on it being set, which holds once onCreate has run.
        shareDialog = new ShareDialog(this);

        // Each share outcome, whether success, cancel or error, becomes a short snackbar on the
        // root layout.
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
        //Facebook End

    }

    //--- menu de Contexto -------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // The header title and menu resource are the same for every row; which row the chosen
        // action applies to is known only from the fields set by the long-press listener.
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        menu.setHeaderTitle(getResources().getString(R.string.escolherOpcao));
        inflater.inflate(R.menu.menu_contexto_palavradia, menu);
    }
    //-----------------------------------------------------------------------------------------

    //-----------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is acted on; the method returns true for every item, so no other menu
        // item reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        // Pauses ad processing before the activity itself pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when leaving the activity. */
    @Override
    public void onDestroy() {
        // The AdView is destroyed before the superclass tears down the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
