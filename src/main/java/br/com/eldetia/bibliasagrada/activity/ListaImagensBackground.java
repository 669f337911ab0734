package br.com.eldetia.bibliasagrada.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.ImagensBackground;
import br.com.eldetia.bibliasagrada.classes.PermissionUtils;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Text over an image: the extra "mensagem" written over the background chosen from
 * ImagensBackground.URLS, and the image saved in the saved-images folder.
 */
public class ListaImagensBackground extends TelaPadrao {

    private ImageView imgImagem;
    private Bitmap imagem;

    /**
     * Folder of the saved images, which ListaImagensSalvas lists.
     */
    public static File pastaImagens(android.content.Context context) {
        return new File(context.getExternalFilesDir(null), "ImagensSalvas");
    }

    /**
     * Reads the background of a file:///android_asset/... URL from ImagensBackground.
     */
    public static Bitmap fundo(android.content.Context context, String url) {
        try {
            return BitmapFactory.decodeStream(context.getAssets().open(url.substring("file:///android_asset/".length())));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One cell of the image grid.
     */
    public static ImageView miniatura(android.content.Context context, View convertView, Bitmap bitmap) {
        ImageView view = convertView != null ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniciarTela(R.layout.imagens, R.string.textoComImagem);
        imgImagem = findViewById(R.id.imgImagem);

        int quantidade = Math.min(ImagensBackground.URLS.length,
                Integer.parseInt(saveLoadPref.loadString(getApplicationContext(), "numero_imagens", "150")));
        final ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < quantidade; i++) {
            urls.add(ImagensBackground.URLS[i]);
        }

        GridView gdvImagens = findViewById(R.id.gdvImagens);
        gdvImagens.setAdapter(new ArrayAdapter<String>(this, 0, urls) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return ListaImagensBackground.miniatura(getContext(), convertView, fundo(getContext(), getItem(position)));
            }
        });
        gdvImagens.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imagem = escreverMensagem(fundo(ListaImagensBackground.this, urls.get(position)), getIntent().getStringExtra("mensagem"));
                imgImagem.setImageBitmap(imagem);
                imgImagem.setVisibility(View.VISIBLE);
                findViewById(R.id.btnSalvar).setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.btnSalvar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up to Android 9, writing outside the private folder needs the storage permission.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                        || PermissionUtils.validate(ListaImagensBackground.this, 1, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    salvarImagem();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            salvarImagem();
        }
    }

    /**
     * The background scaled to 720 x 720 and the message centred, in white with a shadow.
     */
    private Bitmap escreverMensagem(Bitmap fundo, String mensagem) {
        Bitmap bitmap = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(fundo, null, new Rect(0, 0, 720, 720), null);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        StaticLayout texto = new StaticLayout(mensagem == null ? "" : mensagem, paint, 640, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        canvas.translate(40, Math.max(40, (720 - texto.getHeight()) / 2f));
        texto.draw(canvas);
        return bitmap;
    }

    private void salvarImagem() {
        try {
            File pasta = pastaImagens(this);
            pasta.mkdirs();
            FileOutputStream saida = new FileOutputStream(new File(pasta, "imagem_" + System.currentTimeMillis() + ".jpg"));
            imagem.compress(Bitmap.CompressFormat.JPEG, 90, saida);
            saida.close();
            Snackbar.make(findViewById(R.id.rltFundo), getResources().getString(R.string.imagemSalva), Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            Snackbar.make(findViewById(R.id.rltFundo), e.toString(), Snackbar.LENGTH_SHORT).show();
        }
    }
}
