/*
 * Shows ten products, each a layout holding a title view and a description view, and opens a web
 * address for the one the user taps. onCreate applies language and theme before inflating and
 * binds every view. It then gives each product layout a click listener that passes its own fixed
 * address to iniciaHotmart, which hands it to whatever app the system resolves for ACTION_VIEW.
 * Last, if the stored boolean under key "14" is true, the root and all ten product layouts are
 * painted cinzaEscuro and every title and description is colored branco. The toolbar up arrow just
 * finishes the activity.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;

public class Mais extends AppCompatActivity {

    private Toolbar mToolBar;

    //Produtos
    private RelativeLayout rltHotmart1;
    /**
     * Product layouts in order; product N uses layoutProduto N. Each layout is both a tap target
     * and an area recolored when key "14" is true.
     */
    private RelativeLayout rltHotmart2;
    private RelativeLayout rltHotmart3;
    private RelativeLayout rltHotmart4;
    private RelativeLayout rltHotmart5;
    private RelativeLayout rltHotmart6;
    private RelativeLayout rltHotmart7;
    private RelativeLayout rltHotmart8;
    private RelativeLayout rltHotmart9;
    private RelativeLayout rltHotmart10;

    /**
     * Title views for products 1 to 10; this class never sets their text, only their color in the
     * key "14" block.
     */
    private TextView txvTituloProduto1;
    private TextView txvTituloProduto2;
    private TextView txvTituloProduto3;
    private TextView txvTituloProduto4;
    private TextView txvTituloProduto5;
    private TextView txvTituloProduto6;
    private TextView txvTituloProduto7;
    private TextView txvTituloProduto8;
    private TextView txvTituloProduto9;
    private TextView txvTituloProduto10;

    /**
     * Description views for products 1 to 10, likewise held only so their text color can be
     * changed.
     */
    private TextView txvDescricaoProduto1;
    private TextView txvDescricaoProduto2;
    private TextView txvDescricaoProduto3;
    private TextView txvDescricaoProduto4;
    private TextView txvDescricaoProduto5;
    private TextView txvDescricaoProduto6;
    private TextView txvDescricaoProduto7;
    private TextView txvDescricaoProduto8;
    private TextView txvDescricaoProduto9;
    private TextView txvDescricaoProduto10;

    /**
     * Read once in onCreate, first for Util.setarIdioma and again for the key "14" check at the
     * end.
     */
    private SaveLoadPref saveLoadPref;

    /**
     * Wraps the address in an implicit ACTION_VIEW intent, so the system picks the handling app,
     * for example a browser for an https address; only the product click listeners below call it.
     */
    public void iniciaHotmart(String URL) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setContentView because Util.setarIdioma needs it, then reused for the
        // color check at the end of onCreate.
        saveLoadPref = new SaveLoadPref(getApplicationContext());

        //Habilitando o idioma
        Util.setarIdioma(this, saveLoadPref);

        //Definindo o tema
        new Tema().setarTema(this);

        // Language and theme were applied above this call so the inflated layout uses them.
        setContentView(R.layout.mais);

        mToolBar = findViewById(R.id.tb_main);
        mToolBar.setTitle(getResources().getString(R.string.mais));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        // setSupportActionBar just above installs mToolBar as the action bar, which makes the up
        // arrow appear and routes its taps to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Instanciando Titulos
        txvTituloProduto1 = findViewById(R.id.txvTituloProduto1);
        txvTituloProduto2 = findViewById(R.id.txvTituloProduto2);
        txvTituloProduto3 = findViewById(R.id.txvTituloProduto3);
        txvTituloProduto4 = findViewById(R.id.txvTituloProduto4);
        txvTituloProduto5 = findViewById(R.id.txvTituloProduto5);
        txvTituloProduto6 = findViewById(R.id.txvTituloProduto6);
        txvTituloProduto7 = findViewById(R.id.txvTituloProduto7);
        txvTituloProduto8 = findViewById(R.id.txvTituloProduto8);
        txvTituloProduto9 = findViewById(R.id.txvTituloProduto9);
        txvTituloProduto10 = findViewById(R.id.txvTituloProduto10);

        //Instanciando Descrições
        txvDescricaoProduto1 = findViewById(R.id.txvDescricaoProduto1);
        txvDescricaoProduto2 = findViewById(R.id.txvDescricaoProduto2);
        txvDescricaoProduto3 = findViewById(R.id.txvDescricaoProduto3);
        txvDescricaoProduto4 = findViewById(R.id.txvDescricaoProduto4);
        txvDescricaoProduto5 = findViewById(R.id.txvDescricaoProduto5);
        txvDescricaoProduto6 = findViewById(R.id.txvDescricaoProduto6);
        txvDescricaoProduto7 = findViewById(R.id.txvDescricaoProduto7);
        txvDescricaoProduto8 = findViewById(R.id.txvDescricaoProduto8);
        txvDescricaoProduto9 = findViewById(R.id.txvDescricaoProduto9);
        txvDescricaoProduto10 = findViewById(R.id.txvDescricaoProduto10);

        //Configurando o Hotmart
        rltHotmart1 = findViewById(R.id.layoutProduto1);
        rltHotmart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/W5514299R?src=app-biblia-sagrada-jfa");
            }
        });

        // Products 2 to 10 repeat the same pattern; changing a product's link means editing only
        // the string inside its own listener, keeping the index pairing with its layout id.
        rltHotmart2 = findViewById(R.id.layoutProduto2);
        rltHotmart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/J5503249T?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart3 = findViewById(R.id.layoutProduto3);
        rltHotmart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/S5500809X?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart4 = findViewById(R.id.layoutProduto4);
        rltHotmart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/S5501770K?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart5 = findViewById(R.id.layoutProduto5);
        rltHotmart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/S5500801P?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart6 = findViewById(R.id.layoutProduto6);
        rltHotmart6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/M5500806B?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart7 = findViewById(R.id.layoutProduto7);
        rltHotmart7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/V8775600J?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart8 = findViewById(R.id.layoutProduto8);
        rltHotmart8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/D9234642T?src=app-biblia-sagrada-jfa");
            }
        });

        rltHotmart9 = findViewById(R.id.layoutProduto9);
        rltHotmart9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/B11424262G?src=app-biblia-sagrada-jfa");
            }
        });



        // By the end of this block all ten layout fields are set, which the recolor block below
        // relies on.
        rltHotmart10 = findViewById(R.id.layoutProduto10);
        rltHotmart10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciaHotmart("https://go.hotmart.com/R5513950Y?src=app-biblia-sagrada-jfa");
            }
        });

        // Read with a default of false, so when nothing is stored under key "14" the layout's own
        // colors stay as inflated; only the true case changes colors here.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
            // The root rltFundo is looked up directly instead of through a field because it is
            // used only at this point.
            findViewById(R.id.rltFundo).setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));

            // All ten titles and then all ten descriptions switch to branco so the text contrasts
            // with the cinzaEscuro backgrounds set here.
            txvTituloProduto1.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto2.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto3.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto4.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto5.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto6.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto7.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto8.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto9.setTextColor(getResources().getColor(R.color.branco));
            txvTituloProduto10.setTextColor(getResources().getColor(R.color.branco));

            txvDescricaoProduto1.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto2.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto3.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto4.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto5.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto6.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto7.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto8.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto9.setTextColor(getResources().getColor(R.color.branco));
            txvDescricaoProduto10.setTextColor(getResources().getColor(R.color.branco));

            // Product layouts are painted the same cinzaEscuro as the root, so every tap area
            // matches the background.
            rltHotmart1.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart2.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart3.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart4.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart5.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart6.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart7.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart8.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart9.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            rltHotmart10.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));

        }

    }

    /**
     * Unlike LoginEmail, the up arrow only finishes, returning to whatever activity is underneath
     * instead of starting a new one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is acted on; true is returned for every item, so no selection reaches
        // the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            }
        }
        return true;
    }
}
