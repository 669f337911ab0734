/*
 * Runs a word search over the verse database off the UI thread while a modal progress dialog is
 * shown, then hands the results to a list view. onPreExecute shows the dialog, and doInBackground
 * appends the matches from ClienteDAO to the caller's listaVersiculos. onPostExecute, back on the
 * UI thread, closes the dialog, attaches the adapter and shows the result count. The list is
 * shared with the caller, and this class only appends to it and never clears it.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.adaptador.ListaVersiculosPesquisadosAdapter;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.util.ArrayList;

public class PesquisarPalavra extends AsyncTask<Object, Integer, Object> {

    private Activity pesquisar;
    private Context context;
    ArrayList<Evangelizacao> listaVersiculos;
    private String texto, livroEscolhido;
    private Dialog dialog;
    private Integer opcaoEscolhida;
    private ListaVersiculosPesquisadosAdapter adapter;
    private ListView lsvVersiculos;
    private RelativeLayout rlsTotalPalavras;
    Evangelizacao evangelizacao = new Evangelizacao();
    private TextView txvTotalPalavras;
    ClienteDAO clienteDAO;

    public PesquisarPalavra(Activity pesquisar,
                            Context context,
                            ArrayList<Evangelizacao> listaVersiculos,
                            Dialog dialog,
                            String texto,
                            String livroEscolhido,
                            Integer opcaoEscolhida,
                            ListaVersiculosPesquisadosAdapter adapter,
                            ListView lsvVersiculos,
                            RelativeLayout rlsTotalPalavras,
                            TextView txvTotalPalavras) {
        this.pesquisar = pesquisar;
        this.context = context;
        this.listaVersiculos = listaVersiculos;
        this.dialog = dialog;
        this.texto = texto;
        this.livroEscolhido = livroEscolhido;
        this.opcaoEscolhida = opcaoEscolhida;
        this.adapter = adapter;
        this.lsvVersiculos = lsvVersiculos;
        this.rlsTotalPalavras = rlsTotalPalavras;
        this.txvTotalPalavras = txvTotalPalavras;

        clienteDAO = new ClienteDAO(this.context);
    }

    @Override
    protected void onPreExecute() {
        this.dialog.show();
        // Touches outside cannot close the dialog, which closes only in onPostExecute.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected Object doInBackground(Object... params) {
        clienteDAO = new ClienteDAO(this.context);

        // opcaoEscolhida selects the scope: 1 searches all books, 2 the range '1' to '39', 3 the
        // range '40' to '66', and 4 only livroEscolhido. Any other value adds nothing, and a null
        // value fails on unboxing.
        if (opcaoEscolhida == 1) {
            // Pesquisa Palavra em todos os Livros
            listaVersiculos.addAll(clienteDAO.pesquisarPalavra(texto));
        } else if (opcaoEscolhida == 2) {
            // Pesquisa Palavra em velho testamento
            listaVersiculos.addAll(clienteDAO.pesquisarPalavra(texto, "1", "39"));
        } else if (opcaoEscolhida == 3) {
            // Pesquisa Palavra em novo testamento
            listaVersiculos.addAll(clienteDAO.pesquisarPalavra(texto, "40", "66"));
        } else if (opcaoEscolhida == 4) {
            // Pesquisa Palavra em apenas um livro
            listaVersiculos.addAll(clienteDAO.pesquisarPalavra(texto, livroEscolhido.toString()));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        this.dialog.dismiss();
        lsvVersiculos.setAdapter(adapter);
        rlsTotalPalavras.setVisibility(View.VISIBLE);
        // The count is taken from the shared list, so items left from an earlier search are
        // included; 12 matches display as ' 12 '.
        txvTotalPalavras.setText(" " + Integer.toString(listaVersiculos.size()) + " ");
    }
}
