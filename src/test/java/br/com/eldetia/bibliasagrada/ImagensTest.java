/*
 * Robolectric tests check that text from a note, or from the daily-word history, is drawn onto a
 * chosen background. The result must be saved to the images folder and listed newest first by
 * ListaImagensSalvas. salvar drives the background screen and returns the newest saved file.
 * canto, fundo and parecida compare a corner pixel of a saved image with that of a bundled
 * background, within a small tolerance.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import br.com.eldetia.bibliasagrada.DAO.SQLiteHelper;
import br.com.eldetia.bibliasagrada.activity.Anotacoes;
import br.com.eldetia.bibliasagrada.activity.ListaHistoricoPalavrasAnteriores;
import br.com.eldetia.bibliasagrada.activity.ListaImagensBackground;
import br.com.eldetia.bibliasagrada.activity.ListaImagensSalvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Native graphics mode is needed because the tests decode the saved files and read real pixel
 * colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Chooses the background and saves; returns the stored image. */
    private File salvar(Intent intent, int fundo) throws InterruptedException {
        ListaImagensBackground tela = Robolectric.buildActivity(ListaImagensBackground.class, intent).setup().get();
        // Tapping a grid cell selects that background and must show the preview image.
        Telas.tocar((GridView) tela.findViewById(R.id.gdvImagens), fundo);
        assertEquals(View.VISIBLE, tela.findViewById(R.id.imgImagem).getVisibility());
        Thread.sleep(5);
        tela.findViewById(R.id.btnSalvar).performClick();
        assertTrue(Telas.textos(tela).contains("Imagem salva."));
        File[] salvas = ListaImagensBackground.pastaImagens(app).listFiles();
        // File arrays sort by path and the last entry is taken as the one just saved, which holds
        // only while a later save sorts after an earlier one.
        Arrays.sort(salvas);
        File nova = salvas[salvas.length - 1];
        return nova;
    }

    /** The colour of a corner of the image, where there is no text. */
    private static int canto(File imagem) {
        // Pixel (4, 4) is read because a corner carries no text; decodeFile returns null for an
        // unreadable file, and the call then fails the test.
        return BitmapFactory.decodeFile(imagem.getPath()).getPixel(4, 4);
    }

    private int fundo(int numero) throws Exception {
        // Reads the same pixel from background number numero in the imagens assets.
        return BitmapFactory.decodeStream(app.getAssets().open("imagens/" + numero + ".jpg")).getPixel(4, 4);
    }

    private static void parecida(int esperada, int cor) {
        // Each RGB channel must differ by less than 8: for example, a red of 200 passes against
        // 207 and fails against 208.
        assertTrue(Math.abs(Color.red(esperada) - Color.red(cor)) < 8 && Math.abs(Color.green(esperada) - Color.green(cor)) < 8
                && Math.abs(Color.blue(esperada) - Color.blue(cor)) < 8);
    }

    @Test
    public void textoComImagemESalvas() throws Exception {
        ListaImagensSalvas vazia = Robolectric.buildActivity(ListaImagensSalvas.class).setup().get();
        assertTrue(Telas.textos(vazia).contains("Nenhuma imagem salva."));

        Intent nota = new Intent().putExtra("livro", "1").putExtra("capitulo", "1").putExtra("versiculo", "1");
        Anotacoes anotacao = Robolectric.buildActivity(Anotacoes.class, nota).setup().get();
        ((EditText) anotacao.findViewById(R.id.edtAnotacoes)).setText("No princípio");
        anotacao.findViewById(R.id.btnTextoComImagem).performClick();
        Intent paraImagem = shadowOf(anotacao).getNextStartedActivity();
        assertEquals("No princípio", paraImagem.getStringExtra("mensagem"));
        // Grid cell 2 is expected to show background file 3, so the corner of the saved image must
        // match that asset.
        File primeira = salvar(paraImagem, 2);
        parecida(fundo(3), canto(primeira));
        Bitmap imagem = BitmapFactory.decodeFile(primeira.getPath());
        boolean temTexto = false;
        // Scans the middle row from left to right and stops at the first pixel with red above 200,
        // which counts as drawn text.
        for (int x = 0; x < imagem.getWidth() && !temTexto; x++) {
            temTexto = Color.red(imagem.getPixel(x, imagem.getHeight() / 2)) > 200;
        }
        assertTrue(temTexto);

        // Inserts a daily-word row dated today in dd/MM/yyyy form for book 19, chapter 23, verse
        // 1, so the history list has one entry.
        new SQLiteHelper(app).getDataBase(false, false).execSQL("INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO) VALUES (?, 1, 19, 23, 1)",
                new Object[]{new SimpleDateFormat("dd/MM/yyyy").format(new Date())});
        ListaHistoricoPalavrasAnteriores historico = Robolectric.buildActivity(ListaHistoricoPalavrasAnteriores.class).setup().get();
        ListView lista = historico.findViewById(R.id.lsvHistoricoPalavraDia);
        // A long click on row 0, then the image item of the context menu, must pass the verse text
        // with its reference as mensagem.
        lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getAdapter().getView(0, null, lista), 0, 0);
        historico.onContextItemSelected(new RoboMenuItem(R.id.textoComImagemContexto));
        Intent daPalavra = shadowOf(historico).getNextStartedActivity();
        assertEquals("O Senhor é o meu pastor, nada me faltará. Salmos 23:1", daPalavra.getStringExtra("mensagem"));
        File segunda = salvar(daPalavra, 0);

        ListaImagensSalvas salvas = Robolectric.buildActivity(ListaImagensSalvas.class).setup().get();
        GridView grade = salvas.findViewById(R.id.gdvImagens);
        // Both saved images must be listed with the newer one first, so the second save is at
        // index 0.
        assertEquals(2, grade.getAdapter().getCount());
        assertEquals(segunda, grade.getAdapter().getItem(0));
        assertEquals(primeira, grade.getAdapter().getItem(1));
        // Tapping a saved image must open its preview.
        Telas.tocar(grade, 1);
        assertEquals(View.VISIBLE, salvas.findViewById(R.id.imgImagem).getVisibility());
    }
}
