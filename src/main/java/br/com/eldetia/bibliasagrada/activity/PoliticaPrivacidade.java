/*
 * Shows the privacy policy string resource in the shared text layout, with its title in the
 * toolbar.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;

public class PoliticaPrivacidade extends TelaPadrao {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.texto, R.string.politicaPrivacidade);
        ((TextView) findViewById(R.id.txvTexto)).setText(getResources().getString(R.string.politicaPrivacidadeTexto));
    }
}
