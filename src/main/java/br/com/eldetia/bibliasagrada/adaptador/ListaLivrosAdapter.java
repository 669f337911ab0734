package br.com.eldetia.bibliasagrada.adaptador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Livro;

import java.util.ArrayList;

/**
 * One row per book: number and name. It shows the very list it is given, so whoever changes that list
 * only needs to call notifyDataSetChanged.
 */
public class ListaLivrosAdapter extends ArrayAdapter<Livro> {

    public ListaLivrosAdapter(Context context, ArrayList<Livro> lista) {
        super(context, R.layout.linha_livro, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.linha_livro, parent, false);
        Livro livro = getItem(position);
        ((TextView) view.findViewById(R.id.txvNumero)).setText(livro.getNumero());
        ((TextView) view.findViewById(R.id.txvLivro)).setText(livro.getLivro());
        return view;
    }
}
