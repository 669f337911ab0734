/*
 * Lists the files of the saved-images folder as a grid of thumbnails and, on a tap, decodes the
 * chosen file at full size into imgImagem and makes that view visible. The file list is built once
 * in onCreate and then shared by the grid adapter and the click listener, so a grid position is
 * also an index into imagens.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.eldetia.bibliasagrada.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The images saved by text over an image, newest first; a tap shows the image.
 */
public class ListaImagensSalvas extends TelaPadrao {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.imagens, R.string.tituloImagensSalvas);

        File[] arquivos = ListaImagensBackground.pastaImagens(this).listFiles();
        // listFiles returns null when the folder is missing or can't be read; an empty array is
        // used then, so the grid gets no items and its empty view with the no-saved-image text
        // shows instead.
        final ArrayList<File> imagens = new ArrayList<>(Arrays.asList(arquivos == null ? new File[0] : arquivos));
        // The name carries the time it was saved, so reverse name order puts the newest first.
        Collections.sort(imagens, Collections.<File>reverseOrder());

        final ImageView imgImagem = findViewById(R.id.imgImagem);
        GridView gdvImagens = findViewById(R.id.gdvImagens);
        TextView empty = findViewById(android.R.id.empty);
        empty.setText(getResources().getString(R.string.nenhumaImagemSalva));
        gdvImagens.setEmptyView(empty);
        // The layout id 0 is never inflated because getView is overridden. Each call decodes the
        // whole file again and passes the recycled convertView to miniatura along with the bitmap.
        gdvImagens.setAdapter(new ArrayAdapter<File>(this, 0, imagens) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return ListaImagensBackground.miniatura(getContext(), convertView, BitmapFactory.decodeFile(getItem(position).getPath()));
            }
        });
        gdvImagens.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The file is decoded again here at full size rather than reusing the cell's
                // bitmap, and each later tap only replaces the bitmap in the same view.
                imgImagem.setImageBitmap(BitmapFactory.decodeFile(imagens.get(position).getPath()));
                imgImagem.setVisibility(View.VISIBLE);
            }
        });
    }
}
