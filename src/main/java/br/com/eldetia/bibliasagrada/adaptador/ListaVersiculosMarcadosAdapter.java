/*
 * Fills one linha_versiculo_marcado row per Versiculo and paints the verse text with the
 * background colour of its mark code. The public static corMarcacao turns that stored code into a
 * colour value and can be called without an adapter instance.
 */
package br.com.eldetia.bibliasagrada.adaptador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

import java.util.ArrayList;

/**
 * Marked verses: book name, chapter, verse and the text over the mark colour.
 */
public class ListaVersiculosMarcadosAdapter extends ArrayAdapter<Versiculo> {

    public ListaVersiculosMarcadosAdapter(Context context, ArrayList<Versiculo> lista) {
        super(context, R.layout.linha_versiculo_marcado, lista);
    }

    /**
     * Background colour of the code stored in COR (position in lstCores plus one).
     */
    public static int corMarcacao(Context context, String cor) {
        int[] cores = {R.color.branco, R.color.marcaAmarelo, R.color.marcaVerde, R.color.marcaAzul, R.color.marcaVermelho, R.color.marcaLaranja};
        // Prefixing "0" lets an empty code parse as 0, which gives index -1 and so no colour. For
        // example "3" becomes 3, then index 2, which is marcaVerde. A null code becomes "0null",
        // and parseInt throws NumberFormatException.
        int indice = Integer.parseInt("0" + cor) - 1;
        // A code outside 1 to 6 returns 0, which is a fully transparent colour, so the row's own
        // background shows through. Code 1 gives branco.
        return indice >= 0 && indice < cores.length ? context.getResources().getColor(cores[indice]) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.linha_versiculo_marcado, parent, false);
        Versiculo versiculo = getItem(position);
        ((TextView) view.findViewById(R.id.txvLivro)).setText(versiculo.getDescLivro());
        ((TextView) view.findViewById(R.id.txvCapitulo)).setText(versiculo.getCapitulo());
        ((TextView) view.findViewById(R.id.txvVersiculo)).setText(versiculo.getVersiculo());
        TextView txvTexto = view.findViewById(R.id.txvTexto);
        txvTexto.setText(versiculo.getTexto());
        // The background is set on every bind, even when it is 0, so a recycled row never keeps
        // the previous verse's colour.
        txvTexto.setBackgroundColor(corMarcacao(getContext(), versiculo.getCor()));
        return view;
    }
}
