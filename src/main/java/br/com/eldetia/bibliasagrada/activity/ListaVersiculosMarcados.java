/*
 * Lists the verses the user has marked, filtered by a colour and a book chosen from two pop-up
 * pickers, and lets the user open, delete one or delete every marked verse. The `lista` field is
 * the one list the adapter displays, so each query refills it in place and then notifies the
 * adapter. `numeroCor` and `numeroLivro` hold the current filter, and every reload after a picker
 * choice, a deletion or `onResume` reuses them. `onCreate` and `onResume` both clear selected
 * verses and blank marks through `ClienteDAO` before loading.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaVersiculosMarcadosAdapter;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.classes.VerificaExisteConexaoInternet;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

import java.util.ArrayList;

public class ListaVersiculosMarcados extends AppCompatActivity {
    private ListaVersiculosMarcadosAdapter adapter;
    /**
     * Backing list owned by this activity and shared by reference with `adapter`; it is refilled
     * with clear/addAll rather than replaced, or the adapter would keep showing the old list.
     */
    private ArrayList<Versiculo> lista;
    private RelativeLayout emptyView;
    private ImageView imgNuvem;
    private ClienteDAO clienteDAO;
    EditText edtLivro, edtCor, edtFoco;
    /**
     * Current filter passed to `listarVersiculoMarcados` as strings; both start at 0, the same
     * value picked by the first entry of either picker.
     */
    private Integer numeroCor = 0, numeroLivro = 0;
    private SaveLoadPref saveLoadPref;
    private VerificaExisteConexaoInternet verificaConexaoInternet;
    private Toolbar mToolBar;
    ListView lsvVersiculo;
    private TextView empty;

    /**
     * Shows the colours from `R.array.lstCores` in a dialog; a tap stores the colour code, shows
     * its label in `edtCor` and reloads the list with the current book filter.
     */
    public void listaCores() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.altEscolhaCor));

        final ListView listView = new ListView(this);

        final String[] arrLista = getResources().getStringArray(R.array.lstCores);

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, arrLista);
        listView.setAdapter(adapter);
        builder.setView(listView);

        // The dialog is created before the listener is set so the listener can dismiss this same
        // instance.
        final Dialog dialog = builder.create();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int posicao, long id) {
                // Position 0 maps to 0 and any other position p maps to p + 1, so position 1 gives
                // 2 and position 3 gives 4; no position yields 1.
                if (posicao == 0) {
                    numeroCor = 0;
                } else {
                    numeroCor = posicao + 1;
                }

                TextView textView = (TextView) view;
                edtCor.setText(textView.getText().toString());

                dialog.dismiss();
                // Closes the dialog, then refills the shared list in place so the adapter sees the
                // new rows after `notifyDataSetChanged`.
                lista.clear();
                lista.addAll(clienteDAO.listarVersiculoMarcados(numeroCor.toString(), numeroLivro.toString()));
                ListaVersiculosMarcados.this.adapter.notifyDataSetChanged();

            }
        });
        dialog.show();

    }

    /**
     * Same flow as `listaCores`, but over `R.array.lstLivrosMarcados`, storing the book filter and
     * writing its label into `edtLivro`.
     */
    public void listaLivros() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.altEscolhaLivro));

        final ListView listView = new ListView(this);

        String[] arrLista = getResources().getStringArray(R.array.lstLivrosMarcados);

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, arrLista);
        listView.setAdapter(adapter);
        builder.setView(listView);

        final Dialog dialog = builder.create();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int posicao, long id) {

                // Both branches give the tapped position itself, so position 0 gives 0 and
                // position 5 gives 5.
                if (posicao == 0) {
                    numeroLivro = 0;
                } else {
                    numeroLivro = posicao;
                }

                TextView textView = (TextView) view;
                edtLivro.setText(textView.getText().toString());

                dialog.dismiss();
                lista.clear();
                lista.addAll(clienteDAO.listarVersiculoMarcados(numeroCor.toString(), numeroLivro.toString()));
                ListaVersiculosMarcados.this.adapter.notifyDataSetChanged();

            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language and theme are applied before `setContentView`, so the inflated layout picks
        // them up.
        saveLoadPref = new SaveLoadPref(getApplicationContext());
        Util.setarIdioma(this, saveLoadPref);
        Tema temaApp = new Tema();
        temaApp.setarTema(this);
        setContentView(R.layout.listaversiculosmarcados);

        mToolBar = findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.txvVersiculosMarcados));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        verificaConexaoInternet = new VerificaExisteConexaoInternet();

        clienteDAO = new ClienteDAO(this);
        // Clears selected verses and deletes blank marked entries before the first query, so
        // neither shows in the list.
        clienteDAO.deleteTodosVersiculoSelecionado();
        clienteDAO.deleteVersiculoMarcadosBranco();

        edtFoco = findViewById(R.id.edtFoco);
        edtCor = findViewById(R.id.edtCor);
        edtCor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listaCores();
            }
        });

        edtLivro = findViewById(R.id.edtLivro);
        edtLivro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listaLivros();
            }
        });

        // The empty list is handed to the adapter first, then filled; both refer to the same
        // object.
        lista = new ArrayList<>();
        adapter = new ListaVersiculosMarcadosAdapter(this, lista);

        // Initial load with colour "0" and book "0", matching the filter fields' starting values.
        lista.addAll(clienteDAO.listarVersiculoMarcados("0", "0"));
        lsvVersiculo = (ListView) findViewById(R.id.lsvVersiculo);
        lsvVersiculo.setAdapter(adapter);

        lsvVersiculo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's book name is read back from its text view and turned into a book
                // number through the DAO, since `ListaVersiculos` is started with that number.
                TextView txvLivro = view.findViewById(R.id.txvLivro);
                TextView txvCapitulo = view.findViewById(R.id.txvCapitulo);
                TextView txvVersiculo = view.findViewById(R.id.txvVersiculo);

                String livro = clienteDAO.numeroLivroEscolhido(txvLivro.getText().toString());

                Intent intent = new Intent(getApplicationContext(), ListaVersiculos.class);
                intent.putExtra("livro", livro);
                intent.putExtra("descLivro", clienteDAO.descricaoNomeLivroEscolhido(livro));
                intent.putExtra("capitulo", txvCapitulo.getText().toString());
                intent.putExtra("versiculo", txvVersiculo.getText().toString());
                // Tags the caller so `ListaVersiculos` can tell it was opened from this screen.
                intent.putExtra("activity", "listaVersiculosMarcados");
                startActivity(intent);
            }
        });

        // Long press asks for confirmation, deletes that one verse by book number, chapter and
        // verse, then reloads with the current filters.
        lsvVersiculo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                TextView txvLivro = view.findViewById(R.id.txvLivro);
                final TextView txvCapitulo = view.findViewById(R.id.txvCapitulo);
                final TextView txvVersiculo = view.findViewById(R.id.txvVersiculo);

                final String livroEscolhido = clienteDAO.numeroLivroEscolhido(txvLivro.getText().toString());

                AlertDialog.Builder builder = new AlertDialog.Builder(ListaVersiculosMarcados.this);
                builder.setTitle(getResources().getString(R.string.altConfirmacao));
                builder.setMessage(getResources().getString(R.string.altDesejaExcluirVersiculoMarcado));
                builder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clienteDAO.deleteVersiculoMarcado(livroEscolhido, txvCapitulo.getText().toString(), txvVersiculo.getText().toString());
                        lista.clear();
                        lista.addAll(clienteDAO.listarVersiculoMarcados(numeroCor.toString(), numeroLivro.toString()));
                        adapter.notifyDataSetChanged();
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the plain item-click handler does not
                // also open the verse.
                return true;
            }
        });

        emptyView = findViewById(R.id.listaVazia);
        empty = (TextView) findViewById(R.id.empty);
        imgNuvem = findViewById(R.id.imgNuvem);
        // The list shows `emptyView` by itself whenever the adapter has no rows.
        lsvVersiculo.setEmptyView(emptyView);

        // When the boolean preference under key "14" is true, the background becomes dark grey and
        // the empty-list text white.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
            RelativeLayout rltFundo = (RelativeLayout) findViewById(R.id.relativeLayoutTexto);
            rltFundo.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
            empty.setTextColor(getResources().getColor(R.color.branco));
            imgNuvem.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro));
        }

        // The flag is reset to false before opening `ListaVersiculos` so later creations of this
        // activity do not redirect again; the saved location falls back to book, chapter and verse
        // "1" and an empty description.
        if (saveLoadPref.loadBoolean(getApplicationContext(), "restartAPP", false)) {
            SaveLoadPref.saveBoolean(getApplicationContext(), "restartAPP", false);
            Intent intent = new Intent(getApplicationContext(), ListaVersiculos.class);

            intent.putExtra("livro", saveLoadPref.loadString(getApplicationContext(), "livro", "1"));
            intent.putExtra("descLivro", saveLoadPref.loadString(getApplicationContext(), "descLivro", ""));
            intent.putExtra("capitulo", saveLoadPref.loadString(getApplicationContext(), "capitulo", "1"));
            intent.putExtra("versiculo", saveLoadPref.loadString(getApplicationContext(), "versiculo", "1"));
            intent.putExtra("activity", "listaVersiculosMarcados");
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lista_versiculos_marcados, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ListaVersiculosMarcados.this);
            builder.setTitle(getResources().getString(R.string.altConfirmacao));
            builder.setMessage(getResources().getString(R.string.altExcluirTodosVersiculosMarcados));
            builder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clienteDAO.deleteTodosVersiculosMarcados();
                    lista.clear();
                    lista.addAll(clienteDAO.listarVersiculoMarcados(numeroCor.toString(), numeroLivro.toString()));
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        clienteDAO = new ClienteDAO(this);
        clienteDAO.deleteTodosVersiculoSelecionado();
        clienteDAO.deleteVersiculoMarcadosBranco();
        lista.clear();
        lista.addAll(clienteDAO.listarVersiculoMarcados(numeroCor.toString(), numeroLivro.toString()));
        adapter.notifyDataSetChanged();
    }
}
