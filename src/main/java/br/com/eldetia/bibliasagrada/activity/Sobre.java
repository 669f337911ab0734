/*
 * Shows the about text with the app's version name put into the string resource; if the package
 * lookup throws, the version stays empty and the text is still built.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;

public class Sobre extends TelaPadrao {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.texto, R.string.txvSobreAPP);
        String versao = "";
        try {
            versao = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.getMessage();
        }
        ((TextView) findViewById(R.id.txvTexto)).setText(getResources().getString(R.string.sobreTexto, versao));
    }
}
