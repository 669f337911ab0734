/*
 * Builds one line per book as name: read/total. For each book it counts the rows from
 * buscaCapituloLido whose book equals the book's number and asks qtdeCapitulos for the total; 3
 * matching rows in a book of 50 chapters give "name: 3/50". All read rows are scanned again for
 * each book.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Capitulo;
import br.com.eldetia.bibliasagrada.modelo.Livro;

import java.util.ArrayList;

/**
 * Chapters read in each book, as the reader marks them.
 */
public class ProgressoLeitura extends TelaPadrao {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.lista, R.string.progressoLeitura);
        ClienteDAO clienteDAO = new ClienteDAO(this);

        ArrayList<Capitulo> lidos = clienteDAO.buscaCapituloLido();
        ArrayList<String> linhas = new ArrayList<>();
        for (Livro livro : clienteDAO.listarLivro()) {
            int qtdeLidos = 0;
            for (Capitulo capitulo : lidos) {
                if (capitulo.getLivro().equals(livro.getNumero())) {
                    qtdeLidos++;
                }
            }
            linhas.add(livro.getLivro() + ": " + qtdeLidos + "/" + clienteDAO.qtdeCapitulos(livro.getNumero()));
        }
        ListView lsvLista = findViewById(R.id.lsvLista);
        lsvLista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, linhas));
        lsvLista.setEmptyView(findViewById(android.R.id.empty));
    }
}
