package br.com.eldetia.bibliasagrada.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;

import java.util.ArrayList;

/**
 * The evangelization messages, with the title and the text that CriarTexto composes. A new message asks
 * for its title; a tap opens CriarTexto with the message id in the extra "evangelizacao".
 */
public class ListaEvangelizacao extends TelaPadrao {

    private ClienteDAO clienteDAO;
    private ArrayList<Evangelizacao> lista = new ArrayList<>();
    private ArrayAdapter<Evangelizacao> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.lista, R.string.txvEvangelizacao);
        clienteDAO = new ClienteDAO(this);

        adapter = new ArrayAdapter<Evangelizacao>(this, android.R.layout.simple_list_item_2, android.R.id.text1, lista) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getDescricao());
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getTexto());
                return view;
            }
        };

        ListView lsvLista = findViewById(R.id.lsvLista);
        lsvLista.setAdapter(adapter);
        lsvLista.setEmptyView(findViewById(android.R.id.empty));
        lsvLista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ListaEvangelizacao.this, CriarTexto.class);
                intent.putExtra("evangelizacao", lista.get(position).getNumero());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        listarMensagens();
    }

    private void listarMensagens() {
        lista.clear();
        lista.addAll(clienteDAO.evangelizacoes());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_evangelizacao, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.novaMensagem) {
            final EditText edtTitulo = new EditText(this);
            edtTitulo.setHint(getResources().getString(R.string.tituloMensagem));
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.novaMensagem))
                    .setView(edtTitulo)
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (edtTitulo.getText().toString().trim().length() > 0) {
                                clienteDAO.insertEvangelizacao(edtTitulo.getText().toString().trim());
                                listarMensagens();
                            }
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancelar), null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
