/*
 * Shows the biblical themes from ClienteDAO in one ListView that switches between two modes: the
 * theme descriptions, or the verses of one chosen theme. The flag mostrandoTema records the mode,
 * and both the single click listener and onBackPressed read it to decide what a position means and
 * what back does. Themes are loaded once in onCreate, while a theme's verses are queried again
 * each time it is opened.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaVersiculosPesquisadosAdapter;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.util.ArrayList;

/**
 * The biblical themes; a theme shows its verses, and a verse opens in the reader. Back from a theme
 * shows the list of themes again.
 */
public class ListaTemasBiblicos extends TelaPadrao {

    private ClienteDAO clienteDAO;
    private ListView lsvLista;
    private ArrayList<Evangelizacao> temas;
    private ArrayList<Evangelizacao> versiculos = new ArrayList<>();
    /**
     * True while a theme's verses are listed; a clicked position then indexes versiculos instead
     * of temas.
     */
    private boolean mostrandoTema;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.lista, R.string.temasBiblicos);
        clienteDAO = new ClienteDAO(this);
        temas = clienteDAO.temasBiblicos();
        lsvLista = findViewById(R.id.lsvLista);
        lsvLista.setEmptyView(findViewById(android.R.id.empty));
        lsvLista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match whichever list the current adapter was built from, so the flag
                // must change together with the adapter, as mostrarTemas and mostrarTema both do.
                if (mostrandoTema) {
                    Evangelizacao item = versiculos.get(position);
                    abrirVersiculo(item.getLivro(), item.getDescLivro(), item.getCapitulo(), item.getVersiculo(), "temasBiblicos");
                } else {
                    mostrarTema(temas.get(position));
                }
            }
        });
        mostrarTemas();
    }

    /**
     * Rebuilds the adapter from the temas already in memory, so returning to the list runs no
     * query and restores the title.
     */
    private void mostrarTemas() {
        mostrandoTema = false;
        mToolBar.setTitle(getResources().getString(R.string.temasBiblicos));
        ArrayList<String> descricoes = new ArrayList<>();
        for (Evangelizacao tema : temas) {
            descricoes.add(tema.getDescricao());
        }
        lsvLista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, descricoes));
    }

    private void mostrarTema(Evangelizacao tema) {
        mostrandoTema = true;
        mToolBar.setTitle(tema.getDescricao());
        versiculos = clienteDAO.versiculosTemaBiblico(tema.getNumero());
        lsvLista.setAdapter(new ListaVersiculosPesquisadosAdapter(this, versiculos));
    }

    @Override
    public void onBackPressed() {
        if (mostrandoTema) {
            mostrarTemas();
        } else {
            // Only from the theme list does back close the screen.
            super.onBackPressed();
        }
    }
}
