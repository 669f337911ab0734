/*
 * Fills the title, message and reference from preference keys, each empty when absent, and opens
 * the reader at the stored book, chapter and verse. Before anything has been stored, the button
 * opens book "1", chapter "1", verse "1" with an empty book name.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;

/**
 * The message of the day stored by the last push: title, message and reference, and the reader at that verse.
 */
public class MensagemDia extends TelaPadrao {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.palavradia, R.string.mensagemDia);

        ((TextView) findViewById(R.id.txvTitulo)).setText(saveLoadPref.loadString(getApplicationContext(), "tituloMensagemDia", ""));
        ((TextView) findViewById(R.id.txvMensagem)).setText(saveLoadPref.loadString(getApplicationContext(), "mensagemMensagemDia", ""));
        ((TextView) findViewById(R.id.txvReferencia)).setText(saveLoadPref.loadString(getApplicationContext(), "abreviacaoMensagemDia", ""));
        // The layout is the one the daily word screen uses; the history button has no use here, so
        // it is removed from the layout with GONE.
        findViewById(R.id.btnHistorico).setVisibility(View.GONE);

        findViewById(R.id.btnContinuarLeitura).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirVersiculo(saveLoadPref.loadString(getApplicationContext(), "livroMensagemDia", "1"),
                        saveLoadPref.loadString(getApplicationContext(), "descLivroMensagemDia", ""),
                        saveLoadPref.loadString(getApplicationContext(), "capituloMensagemDia", "1"),
                        saveLoadPref.loadString(getApplicationContext(), "versiculoMensagemDia", "1"), "mensagemDia");
            }
        });
    }
}
