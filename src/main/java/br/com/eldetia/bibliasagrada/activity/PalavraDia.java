/*
 * Formats the current date as dd/MM/yyyy, lets buscaPalavraDia fill an empty Evangelizacao for
 * that day, then looks up that verse's text. An empty text counts as no word for today: the update
 * message shows and the read button is hidden. Otherwise the text in double apostrophes and the
 * reference are shown, and the button opens the reader at that verse, while the history button
 * opens the earlier words in either case.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Today's daily word (PALAVRA_DIA, date dd/MM/yyyy), or the request to update when today has no verse.
 * From here open the earlier words and the reader at today's verse.
 */
public class PalavraDia extends TelaPadrao {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.palavradia, R.string.txvPalavraDia);
        ClienteDAO clienteDAO = new ClienteDAO(this);

        // The string has to match the stored form exactly: two-digit day and month and a
        // four-digit year, separated by slashes.
        String data = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        final Evangelizacao palavra = new Evangelizacao();
        // The DAO fills the object passed in rather than returning one, so palavra has to exist
        // before the call.
        clienteDAO.buscaPalavraDia(data, palavra);
        String texto = clienteDAO.buscaTextoVersiculo(palavra.getLivro(), palavra.getCapitulo(), palavra.getVersiculo());

        ((TextView) findViewById(R.id.txvTitulo)).setText(data);
        View btnContinuarLeitura = findViewById(R.id.btnContinuarLeitura);
        // The click listener below is attached in both branches, but with no text the button is
        // GONE and can't be tapped.
        if (texto.equals("")) {
            ((TextView) findViewById(R.id.txvMensagem)).setText(getResources().getString(R.string.atualizarPalavraDia));
            btnContinuarLeitura.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.txvMensagem)).setText("''" + texto + "''");
            ((TextView) findViewById(R.id.txvReferencia)).setText(palavra.getDescLivro() + " " + palavra.getCapitulo() + ":" + palavra.getVersiculo());
        }

        btnContinuarLeitura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirVersiculo(palavra.getLivro(), palavra.getDescLivro(), palavra.getCapitulo(), palavra.getVersiculo(), "palavraDia");
            }
        });

        findViewById(R.id.btnHistorico).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PalavraDia.this, ListaHistoricoPalavrasAnteriores.class));
            }
        });
    }
}
