package br.com.eldetia.bibliasagrada;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, outside the tests (mvn test -Dtest=Iniciar): it only plays the phone. It finds the
 * launcher activity in the manifest, lets Robolectric create the Application and start the activity,
 * prints the bar's title and the list's rows, and writes the screen to target/inicio.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();

        View tela = activity.getWindow().getDecorView();
        Toolbar toolbar = tela.findViewById(R.id.tbMain);
        System.out.println("== " + toolbar.getTitle());
        ListView lista = tela.findViewById(R.id.lsvLivro);
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            View linha = lista.getAdapter().getView(i, null, lista);
            System.out.println(((TextView) linha.findViewById(R.id.txvNumero)).getText() + "  " + ((TextView) linha.findViewById(R.id.txvLivro)).getText());
        }

        Bitmap bitmap = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(bitmap));
        File png = new File("target/inicio.png");
        try (FileOutputStream saida = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Tela: " + png.getAbsolutePath());
    }
}
