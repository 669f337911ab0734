package br.com.eldetia.bibliasagrada.adaptador;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.util.ArrayList;

/**
 * Words of the earlier days. Besides the text and the reference, the row holds (hidden) book, book
 * name, chapter and verse, which the screen reads back on a long press.
 */
public class ListaHistoricoPalavraDiaAdapter extends ListaVersiculosPesquisadosAdapter {

    public ListaHistoricoPalavraDiaAdapter(Context context, ArrayList<Evangelizacao> lista) {
        super(context, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Evangelizacao item = getItem(position);
        ((TextView) view.findViewById(R.id.txvLivro)).setText(item.getLivro());
        ((TextView) view.findViewById(R.id.txvDescLivro)).setText(item.getDescLivro());
        ((TextView) view.findViewById(R.id.txvCapitulo)).setText(item.getCapitulo());
        ((TextView) view.findViewById(R.id.txvVersiculo)).setText(item.getVersiculo());
        return view;
    }
}
