/*
 * Lets the user pick a toolbar and status-bar color pair from a grid of buttons, shows the pair on
 * two sample views, and stores it in preferences under "corTemaToolBar" and "corTemaBarraStatus".
 * onCreate reads those same keys: the saved toolbar color picks the style for this screen, and
 * both saved colors fill the samples. A color button changes only the samples and two fields. The
 * apply button writes the pair, or the fixed 795548 pair when no color was chosen, and then ends
 * the process. The lifecycle methods pause, resume and destroy the banner ad view, which is hidden
 * when there is no internet connection.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.classes.VerificaExisteConexaoInternet;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/****
 * Classe que chama e manipula a tela de cortema.xml
 *
 ****/

public class CorTema extends AppCompatActivity {

    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Colors chosen in this visit, not yet saved. Both start at 0 and stay 0 until a color button
     * is tapped, and the apply button reads 0 as "nothing chosen".
     */
    private Integer corBarraStatusEscolhida = 0, corToolBarEscolhida = 0;

    private AdView adView;
    /**
     * vwToolBar and vwBarraStatus are not real bars. They are sample strips whose background shows
     * the chosen pair before it is applied.
     */
    private Toolbar mToolBar, vwToolBar, vwBarraStatus;
    private Button btnF44336, btnE91E63, btn9C27B0, btn673AB7, btn3F51B5, btn2196F3, btn03A9F4, btn00BCD4, btn009688,
            btn4CAF50, btn8BC34A, btnCDDC39, btnFFEB3B, btnFFC107, btnFF9800, btnFF5722, btn795548,
            btn9E9E9E, btn607D8B, btnCorPadrao,btnAplicarCor;
    /**
     * Used for reads through the instance (loadInteger, loadBoolean), while the apply button saves
     * through the static SaveLoadPref.saveInteger. Both work on the same keys.
     */
    private SaveLoadPref saveLoadPref;
    private VerificaExisteConexaoInternet verificaConexaoInternet;

    /**
     * Builds a default request and loads it into adView, so adView must already be set by
     * onCreate.
     */
    public void iniciarAds() {
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before anything else because the language call and setarTema both need it.
        saveLoadPref = new SaveLoadPref(getApplicationContext());
        Util.setarIdioma(this, saveLoadPref);
        // The theme has to be set before setContentView. Views inflated earlier would keep the old
        // style, so the language, theme and layout steps must stay in this order.
        setarTema();
        setContentView(R.layout.cortema);

        mToolBar = findViewById(R.id.tb_main);
        mToolBar.setTitle(getResources().getString(R.string.corTema));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        // Shows the up arrow. Its tap arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.adView);
        verificaConexaoInternet = new VerificaExisteConexaoInternet();

        vwBarraStatus = findViewById(R.id.vwBarraStatus);
        vwToolBar = findViewById(R.id.vwToolBar);

        // Starts the toolbar sample at the saved color, or colorPrimary if none was saved. The
        // status-bar sample below uses colorPrimaryDark as its default, so the screen opens
        // showing the current pair.
        vwToolBar.setBackgroundColor(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)));
        vwBarraStatus.setBackgroundColor(saveLoadPref.loadInteger(getApplicationContext(), "corTemaBarraStatus", getResources().getColor(R.color.colorPrimaryDark)));

        // Each color button follows the same pattern: the "d" resource goes to the status-bar
        // sample and the "p" resource to the toolbar sample. Both values are also kept in the
        // chosen fields so the apply button can save them. Tapping another button simply
        // overwrites the pair.
        btnF44336 = findViewById(R.id.btnF44336);
        btnF44336.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dF44336));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pF44336));
                corBarraStatusEscolhida = getResources().getColor(R.color.dF44336);
                corToolBarEscolhida = getResources().getColor(R.color.pF44336);
            }
        });

        btnE91E63 = findViewById(R.id.btnE91E63);
        btnE91E63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dE91E63));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pE91E63));
                corBarraStatusEscolhida = getResources().getColor(R.color.dE91E63);
                corToolBarEscolhida = getResources().getColor(R.color.pE91E63);
            }
        });

        btn9C27B0 = findViewById(R.id.btn9C27B0);
        btn9C27B0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d9C27B0));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p9C27B0));
                corBarraStatusEscolhida = getResources().getColor(R.color.d9C27B0);
                corToolBarEscolhida = getResources().getColor(R.color.p9C27B0);
            }
        });

        btn673AB7 = findViewById(R.id.btn673AB7);
        btn673AB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d673AB7));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p673AB7));
                corBarraStatusEscolhida = getResources().getColor(R.color.d673AB7);
                corToolBarEscolhida = getResources().getColor(R.color.p673AB7);
            }
        });

        btn3F51B5 = findViewById(R.id.btn3F51B5);
        btn3F51B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d3F51B5));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p3F51B5));
                corBarraStatusEscolhida = getResources().getColor(R.color.d3F51B5);
                corToolBarEscolhida = getResources().getColor(R.color.p3F51B5);
            }
        });

        btn2196F3 = findViewById(R.id.btn2196F3);
        btn2196F3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d2196F3));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p2196F3));
                corBarraStatusEscolhida = getResources().getColor(R.color.d2196F3);
                corToolBarEscolhida = getResources().getColor(R.color.p2196F3);
            }
        });

        btn03A9F4 = findViewById(R.id.btn03A9F4);
        btn03A9F4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d03A9F4));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p03A9F4));
                corBarraStatusEscolhida = getResources().getColor(R.color.d03A9F4);
                corToolBarEscolhida = getResources().getColor(R.color.p03A9F4);
            }
        });

        btn00BCD4 = findViewById(R.id.btn00BCD4);
        btn00BCD4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d00BCD4));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p00BCD4));
                corBarraStatusEscolhida = getResources().getColor(R.color.d00BCD4);
                corToolBarEscolhida = getResources().getColor(R.color.p00BCD4);
            }
        });

        btn009688 = findViewById(R.id.btn009688);
        btn009688.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d009688));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p009688));
                corBarraStatusEscolhida = getResources().getColor(R.color.d009688);
                corToolBarEscolhida = getResources().getColor(R.color.p009688);
            }
        });

        btn4CAF50 = findViewById(R.id.btn4CAF50);
        btn4CAF50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d4CAF50));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p4CAF50));
                corBarraStatusEscolhida = getResources().getColor(R.color.d4CAF50);
                corToolBarEscolhida = getResources().getColor(R.color.p4CAF50);
            }
        });

        btn8BC34A = findViewById(R.id.btn8BC34A);
        btn8BC34A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d8BC34A));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p8BC34A));
                corBarraStatusEscolhida = getResources().getColor(R.color.d8BC34A);
                corToolBarEscolhida = getResources().getColor(R.color.p8BC34A);
            }
        });

        btnCDDC39 = findViewById(R.id.btnCDDC39);
        btnCDDC39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dCDDC39));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pCDDC39));
                corBarraStatusEscolhida = getResources().getColor(R.color.dCDDC39);
                corToolBarEscolhida = getResources().getColor(R.color.pCDDC39);
            }
        });

        btnFFEB3B = findViewById(R.id.btnFFEB3B);
        btnFFEB3B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dFFEB3B));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pFFEB3B));
                corBarraStatusEscolhida = getResources().getColor(R.color.dFFEB3B);
                corToolBarEscolhida = getResources().getColor(R.color.pFFEB3B);
            }
        });

        btnFFC107 = findViewById(R.id.btnFFC107);
        btnFFC107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dFFC107));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pFFC107));
                corBarraStatusEscolhida = getResources().getColor(R.color.dFFC107);
                corToolBarEscolhida = getResources().getColor(R.color.pFFC107);
            }
        });

        btnFF9800 = findViewById(R.id.btnFF9800);
        btnFF9800.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dFF9800));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pFF9800));
                corBarraStatusEscolhida = getResources().getColor(R.color.dFF9800);
                corToolBarEscolhida = getResources().getColor(R.color.pFF9800);
            }
        });

        btnFF5722 = findViewById(R.id.btnFF5722);
        btnFF5722.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.dFF5722));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.pFF5722));
                corBarraStatusEscolhida = getResources().getColor(R.color.dFF5722);
                corToolBarEscolhida = getResources().getColor(R.color.pFF5722);
            }
        });

        btn795548 = findViewById(R.id.btn795548);
        btn795548.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d795548));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p795548));
                corBarraStatusEscolhida = getResources().getColor(R.color.d795548);
                corToolBarEscolhida = getResources().getColor(R.color.p795548);
            }
        });

        btn9E9E9E = findViewById(R.id.btn9E9E9E);
        btn9E9E9E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d9E9E9E));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p9E9E9E));
                corBarraStatusEscolhida = getResources().getColor(R.color.d9E9E9E);
                corToolBarEscolhida = getResources().getColor(R.color.p9E9E9E);
            }
        });

        btn607D8B = findViewById(R.id.btn607D8B);
        btn607D8B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d607D8B));
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p607D8B));
                corBarraStatusEscolhida = getResources().getColor(R.color.d607D8B);
                corToolBarEscolhida = getResources().getColor(R.color.p607D8B);
            }
        });

        // Resets to the 795548 pair. This is the same pair the apply button saves when nothing was
        // chosen. setarTema maps its toolbar color to Theme_795548.
        btnCorPadrao = findViewById(R.id.btnCorPadrao);
        btnCorPadrao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vwToolBar.setBackgroundColor(getResources().getColor(R.color.p795548));
                vwBarraStatus.setBackgroundColor(getResources().getColor(R.color.d795548));
                corBarraStatusEscolhida = getResources().getColor(R.color.d795548);;
                corToolBarEscolhida = getResources().getColor(R.color.p795548);;
            }
        });

        btnAplicarCor = findViewById(R.id.btnAplicarCor);
        btnAplicarCor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either field still 0 means no color button was tapped since the screen opened.
                // For example, opening the screen and tapping apply at once saves the
                // p795548/d795548 pair, replacing whatever was stored before.
                if(corBarraStatusEscolhida == 0 || corToolBarEscolhida ==0){
                    SaveLoadPref.saveInteger(getApplicationContext(),"corTemaToolBar", getResources().getColor(R.color.p795548));
                    SaveLoadPref.saveInteger(getApplicationContext(),"corTemaBarraStatus", getResources().getColor(R.color.d795548));
                }else {
                    // The toolbar value goes under "corTemaToolBar", the key setarTema compares
                    // against. The status-bar value goes under "corTemaBarraStatus", which
                    // onCreate reads for its sample.
                    SaveLoadPref.saveInteger(getApplicationContext(),"corTemaToolBar", corToolBarEscolhida);
                    SaveLoadPref.saveInteger(getApplicationContext(),"corTemaBarraStatus", corBarraStatusEscolhida);
                }

                // Ends the whole process right after saving. The new pair is then read from
                // preferences when activities are created again and pass through their theme
                // setup.
                System.exit(0);
            }
        });

        // Key "14" is the same flag that makes setarTema choose Theme_modoNoturno. Here it also
        // darkens the root background and turns the demonstration text white to match.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
            findViewById(R.id.fundo).setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            TextView txvDemonstracao = findViewById(R.id.txvDemonstracao);
            txvDemonstracao.setTextColor(getResources().getColor(R.color.branco));
        }

    }

    @Override
    public void onDestroy() {
        // Destroys the ad view before super.onDestroy. The null check guards the case where the
        // layout had no R.id.adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home gets handling; it closes this screen without saving. True is returned for
        // every item, so no item reaches the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        // Pauses the ad view before super.onPause. This mirrors onResume, which runs after super.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each return to the foreground, after onCreate on first start. With no
        // connection, GONE hides the banner and removes the space it takes in the layout.
        if (!VerificaExisteConexaoInternet.temInternet(getApplicationContext())) {
            adView.setVisibility(View.GONE);
        } else {
            saveLoadPref.loadBoolean(getApplicationContext(), "licenca", true);
            if (1 == 0) {
                iniciarAds();
            } else {
                adView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Key "14" is checked first, so when it is true, Theme_modoNoturno wins whatever color was
     * saved. Otherwise the saved toolbar color is read with colorPrimary as default and compared
     * to each "p" color in turn, and the first match selects the style of the same name. Only the
     * toolbar key decides; the status-bar color plays no part here. If nothing matches, setTheme
     * is not called and the activity keeps the theme it was declared with.
     */
    public void setarTema(){
        if(saveLoadPref.loadBoolean(getApplicationContext(),"14", false)){
            setTheme(R.style.Theme_modoNoturno);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pF44336)){
            setTheme(R.style.Theme_F44336);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pE91E63)){
            setTheme(R.style.Theme_E91E63);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p9C27B0)){
            setTheme(R.style.Theme_9C27B0);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p673AB7)){
            setTheme(R.style.Theme_673AB7);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p3F51B5)){
            setTheme(R.style.Theme_3F51B5);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p2196F3)){
            setTheme(R.style.Theme_2196F3);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p03A9F4)){
            setTheme(R.style.Theme_03A9F4);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p00BCD4)){
            setTheme(R.style.Theme_00BCD4);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p009688)){
            setTheme(R.style.Theme_009688);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p4CAF50)){
            setTheme(R.style.Theme_4CAF50);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p8BC34A)){
            setTheme(R.style.Theme_8BC34A);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pCDDC39)){
            setTheme(R.style.Theme_CDDC39);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pFFEB3B)){
            setTheme(R.style.Theme_FFEB3B);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pFFC107)){
            setTheme(R.style.Theme_FFC107);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pFF9800)){
            setTheme(R.style.Theme_FF9800);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.pFF5722)){
            setTheme(R.style.Theme_FF5722);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p795548)){
            setTheme(R.style.Theme_795548);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p9E9E9E)){
            setTheme(R.style.Theme_9E9E9E);
        }else if(saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.colorPrimary)) == getResources().getColor(R.color.p607D8B)){
            setTheme(R.style.Theme_607D8B);
        }
    }
}
