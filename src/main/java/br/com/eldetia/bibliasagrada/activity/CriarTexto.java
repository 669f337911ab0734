/*
 * Screen for building the list of Bible verses attached to one evangelization entry, whose id
 * arrives as the string extra "evangelizacao". The user picks a book from a dialog, which stores
 * its 1-based number, and types a chapter and a verse. The add button validates them against
 * chapter and verse counts from ClienteDAO, stores the verse text and reloads the list. A long
 * press deletes one verse, and a menu option deletes all of them. Leaving through back or the home
 * arrow asks the DAO for a summary of the added verses and saves it on the entry.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ListaVersiculoEvangelizacaoAdapter;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class CriarTexto extends AppCompatActivity {
    private Toolbar mToolBar;
    private RelativeLayout rltFundo;
    private ClienteDAO clienteDAO;
    private SaveLoadPref saveLoadPref;
    private TextView emptyView;

    EditText edtLivro;
    EditText edtCapitulo;
    EditText edtVersiculo;
    EditText edtFoco;
    ListView lsvVersiculo;
    ImageButton btnAdiciona;

    /**
     * Intent extras, read once in onCreate to get the entry id.
     */
    Bundle extras;
    /**
     * Holds a reference to lista itself, so the list must be changed in place, never replaced, for
     * the rows to update.
     */
    private ListaVersiculoEvangelizacaoAdapter adapter;
    private ArrayList<Evangelizacao> lista;

    /**
     * Book number sent to the DAO. It stays 1 until a book is picked, while edtLivro's text is
     * used only in messages.
     */
    private Integer numeroLivro = 1;
    /**
     * 0 until onCreate parses the extra. Every DAO call keys on its string form.
     */
    private Integer idEvangelizacao = 0;

    /**
     * Focus moves to edtFoco first so no numeric field keeps the cursor. The keyboard is then
     * hidden for both inputs and the window's soft input state is set to hidden.
     */
    public void escondeTeclado() {
        edtFoco.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                edtCapitulo.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(
                edtVersiculo.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Shows the lstLivros array in a dialog. The tapped position becomes the book number the DAO
     * queries use, so the array order defines the numbering: the third entry gives numeroLivro 3.
     */
    public void listaLivros() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.escolhaLivro));
        final ListView modeList = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.lstLivros);
        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
        modeList.setAdapter(modeAdapter);

        builder.setView(modeList);
        // Built before the click listener so the final reference can be dismissed from inside it.
        final Dialog dialog = builder.create();

        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                numeroLivro = position + 1; //informa o numero do livro
                TextView txv = (TextView)view;
                String livro = txv.getText().toString();
                edtLivro.setText(livro);//informa o nome do livro
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Validates in order: empty chapter, empty verse, chapter above the book's count, verse above
     * the chapter's count, already added. Only the last surviving case inserts. For example,
     * chapter "51" for a book with 50 chapters shows frase1/frase2 and stops. The chapter count is
     * queried even when the chapter is empty.
     */
    private void buscaVersiculo(String livro, String nomeLivro, String capitulo, String versiculo) {
        Integer qtdeCapitulo = clienteDAO.qtdeCapitulos(livro);

        if (capitulo.length() == 0) {
            escondeTeclado();
            Snackbar.make(rltFundo, getResources().getString(R.string.informarCapitulo), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        } else if (versiculo.length() == 0) {
            escondeTeclado();
            Snackbar.make(rltFundo, getResources().getString(R.string.informarVersiculo), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        } else if (Integer.parseInt(capitulo) > qtdeCapitulo) {
            escondeTeclado();
            Snackbar.make(rltFundo, getResources().getString(R.string.frase1) + " " + capitulo + " " + getResources().getString(R.string.frase2) + " " + nomeLivro, Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        } else {
            // Only reached once the chapter is known to exist, so this count is for a valid
            // chapter.
            Integer qtdeVersiculo = clienteDAO.qtdeVersiculos(livro, capitulo);
            if (Integer.parseInt(versiculo) > qtdeVersiculo) {
                escondeTeclado();
                Snackbar.make(rltFundo, getResources().getString(R.string.frase3) + " " + versiculo + " " + getResources().getString(R.string.frase4 ) + " " + capitulo + " " + getResources().getString(R.string.frase5) + " " + nomeLivro, Snackbar.LENGTH_SHORT).setAction("Action", null).show();
            }else{
                // The duplicate check is scoped to this entry id, so one verse can belong to
                // several entries.
                if (clienteDAO.verificaTextoAdicionado(idEvangelizacao.toString(), livro, capitulo, versiculo)) {
                    Snackbar.make(rltFundo, getResources().getString(R.string.versiculoJaAdicionado), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }else{
                    String texto = clienteDAO.buscaTextoVersiculo(livro, capitulo, versiculo);
                    // The abbreviation stored here is what the long-press handler later maps back
                    // to a book number when deleting.
                    clienteDAO.insertItemEvangelizacao(idEvangelizacao.toString(),livro, capitulo, versiculo, texto, clienteDAO.buscaLivroAbreviacao(livro));
                    Snackbar.make(rltFundo, getResources().getString(R.string.versiculoAdicionadoComSucesso), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }
                // Runs after both the duplicate message and a successful insert.
                escondeTeclado();
            }
        }
    }

    @Override
    public void onBackPressed() { //ao apertar seta de voltar
        super.onBackPressed();
        // Recomputes the summary from the items stored now and writes it to the entry. The home
        // arrow in onOptionsItemSelected does the same before finishing.
        String todosLivros = clienteDAO.buscaVersiculosAdicionados(idEvangelizacao.toString());
        clienteDAO.updateTextoEvangelizacao(idEvangelizacao.toString(), todosLivros);
    }

    /**
     * Clears and refills in place because the adapter shares this list object, then tells it to
     * redraw.
     */
    public void listarItemEvangelizacoes() {
        lista.clear();
        lista.addAll(clienteDAO.listarItemEvangelizacoes(idEvangelizacao.toString()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            String todosLivros = clienteDAO.buscaVersiculosAdicionados(idEvangelizacao.toString());
            clienteDAO.updateTextoEvangelizacao(idEvangelizacao.toString(), todosLivros);
            finish();
        }

        // This item exists only when the menu was inflated, which requires idEvangelizacao > 0.
        if (id == R.id.deletarTodosVersiculos) {
            AlertDialog.Builder msg = new AlertDialog.Builder(CriarTexto.this);
            msg.setTitle(getResources().getString(R.string.altConfirmacao));
            msg.setMessage(getResources().getString(R.string.pgtExcluirTodosVersiculosSelecionados));
            msg.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clienteDAO.deleteTudoItemEvangelizacao(idEvangelizacao.toString());
                    listarItemEvangelizacoes();
                    dialog.cancel();
                }
            });
            msg.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            msg.show();
        }
        // Every item is reported as handled.
        return true;
    }

    //---------------------------------------------------------------------------------------------
    // Método Principal
    //---------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configurar idioma do aplicativo do usuário
        saveLoadPref = new SaveLoadPref(getApplicationContext());
        Util.setarIdioma(CriarTexto.this, saveLoadPref);

        // Seta Tema
        Tema tema = new Tema();
        tema.setarTema(CriarTexto.this);

        setContentView(R.layout.criartexto);
        // Barra Superior
        mToolBar = findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.criarMensagem));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rltFundo = findViewById(R.id.rltFundo);
        // Must exist before the listeners below and the initial list load, which all use it.
        clienteDAO = new ClienteDAO(this);

        edtLivro = findViewById(R.id.edtLivro);
        edtLivro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                escondeTeclado();
                listaLivros();
            }
        });

        edtCapitulo = findViewById(R.id.edtCapitulo);
        // Chapter and verse start at "1", matching the default book number 1.
        edtCapitulo.setText("1");
        // Only Enter on key down is consumed, to hide the keyboard. Every other key returns false,
        // so normal typing still reaches the field.
        edtCapitulo.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            escondeTeclado();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        edtVersiculo = findViewById(R.id.edtVersiculo);
        edtVersiculo.setText("1");
        edtVersiculo.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            escondeTeclado();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        btnAdiciona = findViewById(R.id.btnAdicionar);
        btnAdiciona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is reloaded after every tap, whether or not buscaVersiculo inserted
                // anything.
                buscaVersiculo(numeroLivro.toString(), edtLivro.getText().toString(), edtCapitulo.getText().toString(), edtVersiculo.getText().toString());
                listarItemEvangelizacoes();
            }
        });

        edtFoco =findViewById(R.id.edtFoco);

        lista = new ArrayList<>();

        extras = getIntent().getExtras();
        String idEvangelizacao_aux = extras.getString("evangelizacao");
        // Must run before the list is loaded and before onCreateOptionsMenu reads the id.
        idEvangelizacao = Integer.parseInt(idEvangelizacao_aux);

        adapter = new ListaVersiculoEvangelizacaoAdapter(this, lista);
        lista.addAll(clienteDAO.listarItemEvangelizacoes(idEvangelizacao.toString()));

        lsvVersiculo = findViewById(R.id.lsvVersiculo);
        lsvVersiculo.setAdapter(adapter);

        lsvVersiculo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's own views supply chapter, verse and abbreviation. The abbreviation is
                // turned back into a book number so the delete can key on id, book, chapter and
                // verse.
                TextView capitulo = view.findViewById(R.id.txvCapitulo);
                TextView versiculo = view.findViewById(R.id.txvVersiculo);
                TextView livroAbreviado = view.findViewById(R.id.txvLivroAbreviado);

                String abreviacao = livroAbreviado.getText().toString();
                final String numeroLivro = clienteDAO.numeroLivroEscolhido(abreviacao);

                AlertDialog.Builder msg = new AlertDialog.Builder(CriarTexto.this);
                msg.setTitle(getResources().getString(R.string.altConfirmacao));
                msg.setMessage(getResources().getString(R.string.pgtExcluirVersiculoSelecionado));
                msg.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the captured row views when the user confirms, then reloads so the
                        // removed row disappears.
                        clienteDAO.deleteItemEvangelizacao(idEvangelizacao.toString(),numeroLivro, capitulo.getText().toString(), versiculo.getText().toString());
                        listarItemEvangelizacoes();
                        dialog.cancel();

                    }
                });
                msg.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                msg.show();
                return true;
            }
        });

        emptyView = findViewById(android.R.id.empty);
        // The empty view is shown in place of the list whenever the entry has no verses.
        lsvVersiculo.setEmptyView(emptyView);

        // Se o usuário optou por ativar o modo noturno
        if (saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
            findViewById(R.id.relativeLayout).setBackgroundColor(getResources().getColor(R.color.cinzaEscuro)); //cinza
            emptyView.setTextColor(getResources().getColor(R.color.branco));
            ListView listView = findViewById(R.id.lsvVersiculo);
            listView.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro)); //cinza
            RelativeLayout rltEdtTexto = findViewById(R.id.relativeLayoutTexto);
            rltEdtTexto.setBackgroundColor(getResources().getColor(R.color.cinzaEscuro)); //cinza
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the id is 0 or less, no menu is inflated, so the delete-all option is never
        // offered.
        if(idEvangelizacao > 0){
            getMenuInflater().inflate(R.menu.menu_criacao_texto, menu);
        }

        return true;
    }
}
