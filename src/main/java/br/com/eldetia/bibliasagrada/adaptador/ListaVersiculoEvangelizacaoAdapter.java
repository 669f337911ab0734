/*
 * Binds each Evangelizacao in the given list to one linha_versiculo_evangelizacao row, filling
 * four text views from the item's abbreviated reference, chapter, verse and text. The adapter
 * keeps the list it was given, so edits to that list appear after notifyDataSetChanged.
 */
package br.com.eldetia.bibliasagrada.adaptador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.util.ArrayList;

/**
 * Verses of an evangelization message: book abbreviation, chapter, verse and text.
 */
public class ListaVersiculoEvangelizacaoAdapter extends ArrayAdapter<Evangelizacao> {

    public ListaVersiculoEvangelizacaoAdapter(Context context, ArrayList<Evangelizacao> lista) {
        super(context, R.layout.linha_versiculo_evangelizacao, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Every text view is overwritten below, so no value from
        // the row's previous item stays visible.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.linha_versiculo_evangelizacao, parent, false);
        Evangelizacao item = getItem(position);
        ((TextView) view.findViewById(R.id.txvLivroAbreviado)).setText(item.getCaminhoAbreviado());
        ((TextView) view.findViewById(R.id.txvCapitulo)).setText(item.getCapitulo());
        ((TextView) view.findViewById(R.id.txvVersiculo)).setText(item.getVersiculo());
        ((TextView) view.findViewById(R.id.txvTexto)).setText(item.getTexto());
        return view;
    }
}
