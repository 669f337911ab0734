package br.com.eldetia.bibliasagrada.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

import java.util.ArrayList;

/**
 * The notes, each with its reference and date; a tap opens the note to edit or delete it.
 */
public class ListaAnotacoes extends TelaPadrao {

    private ClienteDAO clienteDAO;
    private ArrayList<Versiculo> lista = new ArrayList<>();
    private ArrayAdapter<Versiculo> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.lista, R.string.anotacoes);
        clienteDAO = new ClienteDAO(this);

        adapter = new ArrayAdapter<Versiculo>(this, android.R.layout.simple_list_item_2, android.R.id.text1, lista) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Versiculo versiculo = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(versiculo.getAnotacoes());
                ((TextView) view.findViewById(android.R.id.text2)).setText(versiculo.getDescLivro() + " " + versiculo.getCapitulo()
                        + ":" + versiculo.getVersiculo() + " - " + versiculo.getData_Anotacoes());
                return view;
            }
        };

        ListView lsvLista = findViewById(R.id.lsvLista);
        lsvLista.setAdapter(adapter);
        ((TextView) findViewById(android.R.id.empty)).setText(getResources().getString(R.string.nenhumaAnotacao));
        lsvLista.setEmptyView(findViewById(android.R.id.empty));
        lsvLista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                abrirAnotacao(lista.get(position));
            }
        });
        listarAnotacoes();
    }

    private void listarAnotacoes() {
        lista.clear();
        lista.addAll(clienteDAO.anotacoes());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            listarAnotacoes();
        }
    }
}
