/*
 * Takes a word, a scope from spnOnde and, for the fourth scope, a book from spnLivro, and hands
 * them to PesquisarPalavra with the shared lista, a new adapter over it, the result ListView and
 * the total views. lista is cleared before each search and is the same object the click listener
 * reads, so result positions map straight to its items. A blank word starts no search.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaVersiculosPesquisadosAdapter;
import br.com.eldetia.bibliasagrada.classes.PesquisarPalavra;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.util.ArrayList;

/**
 * Searches a word in the whole Bible, in a testament or in a book (options 1 to 4 of PesquisarPalavra).
 * A tap on a verse found opens it in the reader.
 */
public class Pesquisar extends TelaPadrao {

    /**
     * Stays the same object across searches, so each new adapter and the click listener see the
     * same items.
     */
    private ArrayList<Evangelizacao> lista = new ArrayList<>();
    private Spinner spnOnde, spnLivro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.pesquisar, R.string.txvPesquisarPalavra);

        final EditText edtPalavra = findViewById(R.id.edtPalavra);
        final ListView lsvVersiculos = findViewById(R.id.lsvVersiculos);
        spnLivro = findViewById(R.id.spnLivro);
        spnOnde = findViewById(R.id.spnOnde);
        spnOnde.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 is the option sent as 4, the only scope that needs a book, so the
                // book spinner shows only then.
                spnLivro.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.btnPesquisar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first so a word of only spaces also starts nothing; the same trimmed
                // text is what gets searched.
                if (edtPalavra.getText().toString().trim().isEmpty()) {
                    return;
                }
                // Created and given its text here but not shown here; it is handed to the task.
                ProgressDialog dialog = new ProgressDialog(Pesquisar.this);
                dialog.setMessage(getResources().getString(R.string.aguarde));
                // Cleared before the task starts so rows from the previous search don't mix with
                // the new ones.
                lista.clear();
                new PesquisarPalavra(Pesquisar.this, getApplicationContext(), lista, dialog,
                        edtPalavra.getText().toString().trim(),
                        String.valueOf(spnLivro.getSelectedItemPosition() + 1),
                        spnOnde.getSelectedItemPosition() + 1,
                        new ListaVersiculosPesquisadosAdapter(Pesquisar.this, lista),
                        lsvVersiculos,
                        (RelativeLayout) findViewById(R.id.rlsTotalPalavras),
                        (TextView) findViewById(R.id.txvTotalPalavras)).execute();
            }
        });

        lsvVersiculos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Evangelizacao item = lista.get(position);
                abrirVersiculo(item.getLivro(), item.getDescLivro(), item.getCapitulo(), item.getVersiculo(), "pesquisar");
            }
        });
    }
}
