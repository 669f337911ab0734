/*
 * Asks whether to leave the app. finishAffinity closes this activity and those below it in the
 * same task, while finish closes only this one so the screen beneath shows again. It extends
 * AppCompatActivity directly, so it repeats the language and theme set-up before setContentView
 * without the toolbar that TelaPadrao adds.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;

/**
 * Opened by back on the book list: leaving closes every screen of the app, staying returns to the list.
 */
public class TelaSair extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setarIdioma(this, new SaveLoadPref(getApplicationContext()));
        new Tema().setarTema(this);
        setContentView(R.layout.telasair);

        findViewById(R.id.btnSair).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });

        findViewById(R.id.btnFicar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
