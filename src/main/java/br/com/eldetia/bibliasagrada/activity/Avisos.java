/*
 * Shows a notice screen whose status-bar title, heading, text, link and button label are all read
 * from SaveLoadPref keys. Language and theme are applied before the layout is inflated, and the
 * alarm is scheduled each time the screen is created. The action button appears only when a label
 * is stored. Its text is cut from that label by the "idioma" preference, and tapping it opens the
 * stored link. A boolean preference switches the screen to dark colors.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.AgendarAlarme;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;

public class Avisos extends AppCompatActivity {

    private SaveLoadPref saveLoadPref;
    private String tituloBarraStatus, titulo, mensagem, url, descBotao;
    private Toolbar mToolBar;
    private RelativeLayout rltFundo;
    TextView txvTitulo, txvAviso;
    Button btnAcao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveLoadPref = new SaveLoadPref(getApplicationContext());
        // Language and theme must be set before setContentView so the inflated views pick them up.
        Util.setarIdioma(Avisos.this, saveLoadPref);
        new Tema().setarTema(Avisos.this);

        setContentView(R.layout.avisos);

        // Each key falls back to an empty string when it was never saved.
        tituloBarraStatus = saveLoadPref.loadString(getApplicationContext(), "tituloBarraStatusAviso", "");
        titulo = saveLoadPref.loadString(getApplicationContext(), "tituloAviso", "");
        mensagem = saveLoadPref.loadString(getApplicationContext(), "mensagemAviso", "");
        url = saveLoadPref.loadString(getApplicationContext(), "urlAviso", "");
        descBotao = saveLoadPref.loadString(getApplicationContext(), "descBotaoAviso", "");

        mToolBar = (Toolbar) findViewById(R.id.tbMain);
        mToolBar.setTitle(tituloBarraStatus);
        mToolBar.setTitleTextColor(this.getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rltFundo = (RelativeLayout) findViewById(R.id.fundo);
        // Runs on every onCreate, including recreation after rotation. Only the static agendar
        // call does the scheduling; the new instance is not kept.
        new AgendarAlarme(getApplicationContext());
        AgendarAlarme.agendar(getApplicationContext());

        txvTitulo = (TextView) findViewById(R.id.txvTituloAviso);
        txvTitulo.setText(titulo);

        txvAviso = (TextView) findViewById(R.id.txvAviso);
        txvAviso.setText(mensagem);

        btnAcao = (Button) findViewById(R.id.btnAcao);
        // descBotao packs three labels. English comes before the first ".", Portuguese lies
        // between that "." and the first ";", and Spanish comes after the ";". For example,
        // "Read.Ler;Leer" gives "Read" for en, "Leer" for es, and "Ler" for pt or any other
        // language.
        if (!descBotao.isEmpty()) {
            btnAcao.setVisibility(View.VISIBLE);
            if (saveLoadPref.loadString(getApplicationContext(), "idioma", "pt").equals("en")) {
                btnAcao.setText(descBotao.substring(0, descBotao.indexOf(".")));
            } else if (saveLoadPref.loadString(getApplicationContext(), "idioma", "pt").equals("es")) {
                btnAcao.setText(descBotao.substring(descBotao.indexOf(";") + 1));
            } else {
                btnAcao.setText(descBotao.substring(descBotao.indexOf(".") + 1, descBotao.indexOf(";")));
            }
            btnAcao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens url in whatever app handles it. url comes from the "urlAviso"
                    // preference; when it is empty or no app handles it, a message is shown.
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(rltFundo, getResources().getString(R.string.naoFoiPossivelAbrirLink), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                    }
                }
            });
        } else {
            btnAcao.setVisibility(View.GONE);
        }

        // Personalização do tema
        if (saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
            findViewById(R.id.fundo).setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            RelativeLayout rltAvisos = (RelativeLayout) findViewById(R.id.rlvAvisos);
            rltAvisos.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            txvTitulo.setTextColor(getResources().getColor(R.color.branco));
            txvAviso.setTextColor(getResources().getColor(R.color.branco));
        }
    }
}
