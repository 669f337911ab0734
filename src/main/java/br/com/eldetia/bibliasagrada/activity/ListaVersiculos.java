/*
 * Shows one chapter of a book as verse rows styled from saved preferences, and steps between
 * chapters within 1 and qtdeCapitulos. The book and chapter live in fields that mostrarCapitulo
 * reads each time it reloads lista, scrolls to a verse, stores the reading position and marks the
 * chapter read; the arrow buttons, the colour dialog and onActivityResult all go through it. The
 * adapter is built over lista itself, which is why the list is cleared and refilled in place
 * instead of replaced.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaVersiculosMarcadosAdapter;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

import java.util.ArrayList;

/**
 * The reader: the verses of a chapter (extras "livro", "descLivro", "capitulo", "versiculo" and
 * "activity"), with the previous and next chapter of the same book. A tap on a verse marks it with a
 * colour from lstCores or opens its note. Back returns RESULT_OK, so the caller refreshes its list.
 */
public class ListaVersiculos extends TelaPadrao {

    private ClienteDAO clienteDAO;
    private ListView lsvVersiculo;
    /**
     * The adapter holds this same object, so it has to be changed in place; assigning a new list
     * would leave the adapter showing the old rows.
     */
    private ArrayList<Versiculo> lista = new ArrayList<>();
    private ArrayAdapter<Versiculo> adapter;
    private String livro, descLivro;
    private int capitulo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.listaversiculos, R.string.txvBiblia);
        clienteDAO = new ClienteDAO(this);

        // Stored booleans under keys "0" and "1", false when absent, turn on fullscreen and
        // keep-screen-on for this window only.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "0", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (saveLoadPref.loadBoolean(getApplicationContext(), "1", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        livro = getIntent().getStringExtra("livro");
        descLivro = getIntent().getStringExtra("descLivro");
        // The chapter arrives as a string extra and is parsed here; a missing or non-numeric value
        // makes parseInt throw a NumberFormatException.
        capitulo = Integer.parseInt(getIntent().getStringExtra("capitulo"));

        // Sizes for the verse number and the text, 16 each when not stored, read once so every row
        // uses the same values.
        final int tamanhoNumero = saveLoadPref.loadInteger(getApplicationContext(), "3", 16);
        final int tamanhoTexto = saveLoadPref.loadInteger(getApplicationContext(), "4", 16);
        // The spacing is stored in dp, default 5, and converted to pixels because setPadding takes
        // pixels; on a screen with density 2.0, 5 dp becomes 10 px.
        final int distancia = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                saveLoadPref.loadInteger(getApplicationContext(), "5", 5), getResources().getDisplayMetrics());

        adapter = new ArrayAdapter<Versiculo>(this, R.layout.linha_versiculo, lista) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so every field and the background are set on each call;
                // skipping one would let a reused row keep the previous verse's value or colour.
                View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.linha_versiculo, parent, false);
                Versiculo versiculo = getItem(position);
                TextView txvNumero = view.findViewById(R.id.txvNumero);
                TextView txvTexto = view.findViewById(R.id.txvTexto);
                txvNumero.setText(versiculo.getVersiculo());
                txvNumero.setTextSize(tamanhoNumero);
                txvTexto.setText(versiculo.getTexto());
                txvTexto.setTextSize(tamanhoTexto);
                // Only top and bottom padding are replaced; left and right keep the layout's
                // values.
                view.setPadding(view.getPaddingLeft(), distancia, view.getPaddingRight(), distancia);
                view.setBackgroundColor(ListaVersiculosMarcadosAdapter.corMarcacao(getContext(), versiculo.getCor()));
                return view;
            }
        };

        lsvVersiculo = findViewById(R.id.lsvVersiculo);
        lsvVersiculo.setAdapter(adapter);
        lsvVersiculo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                opcoesVersiculo(lista.get(position));
            }
        });

        findViewById(R.id.btnAnterior).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At chapter 1 the tap does nothing; any chapter reached by these buttons opens at
                // verse 1.
                if (capitulo > 1) {
                    capitulo--;
                    mostrarCapitulo(1);
                }
            }
        });

        findViewById(R.id.btnProximo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is queried on every tap, so in a book of 50 chapters a tap at
                // chapter 50 does nothing.
                if (capitulo < clienteDAO.qtdeCapitulos(livro)) {
                    capitulo++;
                    mostrarCapitulo(1);
                }
            }
        });

        // The verse extra only sets the first scroll position; later chapter changes start at
        // verse 1.
        mostrarCapitulo(Integer.parseInt(getIntent().getStringExtra("versiculo")));
    }

    /**
     * Shows the current chapter from the given verse and stores the position for "continue reading".
     */
    private void mostrarCapitulo(int versiculo) {
        mToolBar.setTitle(descLivro + " " + capitulo);
        lista.clear();
        lista.addAll(clienteDAO.listarVersiculos(livro, String.valueOf(capitulo)));
        adapter.notifyDataSetChanged();
        // Verses count from 1 and list positions from 0, so verse 12 selects position 11.
        lsvVersiculo.setSelection(versiculo - 1);

        // These keys are overwritten on every reload, including the reload after marking a verse
        // or returning from a note.
        SaveLoadPref.saveString(getApplicationContext(), "livroContinuar", livro);
        SaveLoadPref.saveString(getApplicationContext(), "capituloContinuar", String.valueOf(capitulo));
        SaveLoadPref.saveString(getApplicationContext(), "versiculoContinuar", String.valueOf(versiculo));
        // Every chapter shown, even one only passed through with the arrows, is stored with "S".
        clienteDAO.updateCapituloLido(livro, String.valueOf(capitulo), "S");
    }

    /**
     * The colours of lstCores (stored as position plus one; white removes the mark) and, last, the note.
     */
    private void opcoesVersiculo(final Versiculo versiculo) {
        String[] cores = getResources().getStringArray(R.array.lstCores);
        // One slot after the colours holds the note entry: with 5 colours, indices 0 to 4 are
        // colours stored as 1 to 5 and index 5 opens the note.
        final String[] opcoes = new String[cores.length + 1];
        System.arraycopy(cores, 0, opcoes, 0, cores.length);
        opcoes[cores.length] = getResources().getString(R.string.anotacoes);

        new AlertDialog.Builder(this)
                .setTitle(descLivro + " " + capitulo + ":" + versiculo.getVersiculo())
                .setItems(opcoes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any index except the last one is a colour.
                        if (which < opcoes.length - 1) {
                            clienteDAO.insereMarcacoes(versiculo.getBiblia(), livro, String.valueOf(capitulo), versiculo.getVersiculo(),
                                    versiculo.getTexto(), String.valueOf(which + 1));
                            clienteDAO.deleteVersiculoMarcadosBranco();
                            // Reloading at the marked verse's number redraws the backgrounds with
                            // the new colour and puts that verse at the top.
                            mostrarCapitulo(Integer.parseInt(versiculo.getVersiculo()));
                        } else {
                            abrirAnotacao(versiculo);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any RESULT_OK reloads, whatever the request code; the first visible position plus
            // one turns back into a verse number, so the view stays where it was.
            mostrarCapitulo(lsvVersiculo.getFirstVisiblePosition() + 1);
        }
    }

    @Override
    public void onBackPressed() {
        // Set before finishing so the caller sees RESULT_OK; the toolbar arrow reaches here too,
        // through onOptionsItemSelected.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
