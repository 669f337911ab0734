/*
 * Shows each found verse as a row with its text and abbreviated reference. It uses the
 * linha_historico_palavra_dia row layout, whose txvMensagem and txvAbreviacao views receive the
 * two values.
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
 * Verses found: the text and the reference (caminhoAbreviado).
 */
public class ListaVersiculosPesquisadosAdapter extends ArrayAdapter<Evangelizacao> {

    public ListaVersiculosPesquisadosAdapter(Context context, ArrayList<Evangelizacao> lista) {
        // The base class keeps this layout for its own views and drop-down rows. getView below
        // inflates the same layout itself.
        super(context, R.layout.linha_historico_palavra_dia, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.linha_historico_palavra_dia, parent, false);
        Evangelizacao item = getItem(position);
        ((TextView) view.findViewById(R.id.txvMensagem)).setText(item.getTexto());
        ((TextView) view.findViewById(R.id.txvAbreviacao)).setText(item.getCaminhoAbreviado());
        return view;
    }
}
