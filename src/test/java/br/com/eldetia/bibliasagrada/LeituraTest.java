/*
 * Drives the reader and its side screens under Robolectric. Each test starts an activity directly
 * or builds it from the intent the previous screen sent. The private helpers read list rows
 * through Telas, open ListaVersiculos at verse 1 of a chosen chapter, and tap a verse or a dialog
 * row; each tap is followed by running the main looper. The reading test checks chapter paging at
 * both ends of the Bible and that the last chapter read feeds "continue reading" and the progress
 * list. The other tests mark, filter and remove verses, then write, edit and delete a note.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.activity.Anotacoes;
import br.com.eldetia.bibliasagrada.activity.ListaAnotacoes;
import br.com.eldetia.bibliasagrada.activity.ListaLivros;
import br.com.eldetia.bibliasagrada.activity.ListaVersiculos;
import br.com.eldetia.bibliasagrada.activity.ListaVersiculosMarcados;
import br.com.eldetia.bibliasagrada.activity.ProgressoLeitura;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeituraTest {

    /**
     * Returns the text of txvTexto in each row of the reader's verse list, one entry per verse.
     */
    private static List<String> versiculos(Activity leitor) {
        return Telas.linhas((ListView) leitor.findViewById(R.id.lsvVersiculo), R.id.txvTexto);
    }

    private static String titulo(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.tbMain)).getTitle().toString();
    }

    /**
     * Sends the same extras the book list sends, so the reader opens as if reached from
     * ListaLivros. Every extra is a string, the chapter and verse numbers included.
     */
    private static ListaVersiculos abrir(String livro, String descLivro, String capitulo) {
        Intent intent = new Intent().putExtra("livro", livro).putExtra("descLivro", descLivro).putExtra("capitulo", capitulo)
                .putExtra("versiculo", "1").putExtra("activity", "listaLivros");
        return Robolectric.buildActivity(ListaVersiculos.class, intent).setup().get();
    }

    /** Taps the verse and picks the dialog's option (the colours of lstCores, then the note). */
    private static void opcaoDoVersiculo(ListaVersiculos leitor, int versiculo, int opcao) {
        // List rows are zero-based, so verse n is row n - 1. The tap opens the options dialog,
        // which is then the latest AlertDialog.
        Telas.tocar((ListView) leitor.findViewById(R.id.lsvVersiculo), versiculo - 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(opcao);
        Telas.esperar();
    }

    private static void escolherNoDialogo(int posicao) {
        // The dialog's list is found by walking its window's views.
        Telas.tocar(Telas.acharView(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), ListView.class), posicao);
    }

    @Test
    public void leitorEContinuarLeitura() {
        ListaLivros livros = Robolectric.buildActivity(ListaLivros.class).setup().get();
        Telas.tocar((ListView) livros.findViewById(R.id.lsvLivro), 0);
        ListaVersiculos leitor = Telas.proxima(livros, ListaVersiculos.class);

        // Tapping row 0 of the book list opens Gênesis 1, whose 31 rows are its verses.
        assertEquals("Gênesis 1", titulo(leitor));
        assertEquals(31, versiculos(leitor).size());
        assertEquals("No princípio criou Deus os céus e a terra.", versiculos(leitor).get(0));

        // On the first chapter "previous" leaves the title unchanged. "Next" then moves to chapter
        // 2, for which the data gives seven rows.
        leitor.findViewById(R.id.btnAnterior).performClick();
        assertEquals("Gênesis 1", titulo(leitor));
        leitor.findViewById(R.id.btnProximo).performClick();
        assertEquals("Gênesis 2", titulo(leitor));
        assertEquals(7, versiculos(leitor).size());

        // Leaving the reader reports RESULT_OK to its caller.
        leitor.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(leitor).getResultCode());

        // The menu item reopens the last chapter read, Gênesis 2, through a new intent.
        shadowOf(livros).clickMenuItem(R.id.action_continuar_leitura);
        ListaVersiculos continuar = Telas.proxima(livros, ListaVersiculos.class);
        assertEquals("Gênesis 2", titulo(continuar));

        ListaVersiculos ultimo = abrir("66", "Apocalipse", "22");
        // On Apocalipse 22, the last chapter, "next" leaves the title unchanged.
        ultimo.findViewById(R.id.btnProximo).performClick();
        assertEquals("Apocalipse 22", titulo(ultimo));

        ProgressoLeitura progresso = Robolectric.buildActivity(ProgressoLeitura.class).setup().get();
        List<String> lidos = Telas.linhas((ListView) progresso.findViewById(R.id.lsvLista), android.R.id.text1);
        // Row 65 is the 66th book. After chapters 1 and 2 of Gênesis were opened, and then 2
        // again, Gênesis reads 2/50. Opening Apocalipse 22 alone gives 1/22.
        assertEquals(List.of("Gênesis: 2/50", "Apocalipse: 1/22"), List.of(lidos.get(0), lidos.get(65)));
        assertFalse(Telas.textos(progresso).contains("Nada para mostrar."));
    }

    @Test
    public void marcarFiltrarEExcluir() {
        ListaVersiculos leitor = abrir("1", "Gênesis", "1");
        // Verse 1 gets option 1, verse 3 option 2 and verse 5 option 3, then verse 5 gets option
        // 0. The marked list afterwards holds only verses 1 and 3, so option 0 takes the mark
        // away.
        opcaoDoVersiculo(leitor, 1, 1);
        opcaoDoVersiculo(leitor, 3, 2);
        opcaoDoVersiculo(leitor, 5, 3);
        opcaoDoVersiculo(leitor, 5, 0);

        ListaVersiculosMarcados marcados = Robolectric.buildActivity(ListaVersiculosMarcados.class).setup().get();
        ListView lista = marcados.findViewById(R.id.lsvVersiculo);
        assertEquals(List.of("1", "3"), Telas.linhas(lista, R.id.txvVersiculo));

        // Colour position 1 leaves only verse 1, the one marked with option 1. Position 0 then
        // brings every colour back.
        marcados.findViewById(R.id.edtCor).performClick();
        escolherNoDialogo(1);
        assertEquals(List.of("1"), Telas.linhas(lista, R.id.txvVersiculo));
        marcados.findViewById(R.id.edtCor).performClick();
        escolherNoDialogo(0);
        // Book position 2 leaves no rows. Position 1 brings back the Gênesis rows, whose first row
        // then opens book 1 at verse 1.
        marcados.findViewById(R.id.edtLivro).performClick();
        escolherNoDialogo(2);
        assertEquals(0, lista.getAdapter().getCount());
        marcados.findViewById(R.id.edtLivro).performClick();
        escolherNoDialogo(1);
        Telas.tocar(lista, 0);
        Intent abrirVersiculo = shadowOf(marcados).getNextStartedActivity();
        assertEquals("1", abrirVersiculo.getStringExtra("livro"));
        assertEquals("1", abrirVersiculo.getStringExtra("versiculo"));

        // The long-press listener is called directly, with a row built by the adapter. Confirming
        // removes verse 1 and leaves verse 3.
        lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getAdapter().getView(0, null, lista), 0, 0);
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("3"), Telas.linhas(lista, R.id.txvVersiculo));

        // The delete menu item, once confirmed, clears every mark and shows the empty message.
        shadowOf(marcados).clickMenuItem(R.id.action_delete);
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, lista.getAdapter().getCount());
        assertTrue(Telas.textos(marcados).contains("Nenhum versículo marcado."));
    }

    @Test
    public void anotacoes() {
        ListaVersiculos leitor = abrir("1", "Gênesis", "1");
        // Option 6, past the colours, opens the note screen for verse 2.
        opcaoDoVersiculo(leitor, 2, 6);
        Anotacoes anotacao = Telas.proxima(leitor, Anotacoes.class);
        ((EditText) anotacao.findViewById(R.id.edtAnotacoes)).setText("A terra sem forma");
        // The counter shows typed length over the limit: "A terra sem forma" has 17 characters.
        assertTrue(Telas.textos(anotacao).contains("17/500"));
        anotacao.findViewById(R.id.btnCopiar).performClick();
        assertTrue(Telas.textos(anotacao).contains("Copiado."));
        anotacao.findViewById(R.id.btnSalvar).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(anotacao).getResultCode());

        ListaAnotacoes lista = Robolectric.buildActivity(ListaAnotacoes.class).setup().get();
        assertTrue(Telas.textos(lista).contains("A terra sem forma"));
        // Each note is listed with its reference and the save time, starting with a dd/MM/yyyy
        // date.
        assertTrue(Telas.textos(lista).matches(".*Gênesis 1:2 - \\d\\d/\\d\\d/\\d{4} .*"));

        Telas.tocar((ListView) lista.findViewById(R.id.lsvLista), 0);
        // The edit screen is built from the intent the list sent. Its result is handed back with
        // receiveResult so the list reloads.
        Intent editar = shadowOf(lista).getNextStartedActivity();
        Anotacoes edicao = Robolectric.buildActivity(Anotacoes.class, editar).setup().get();
        assertEquals("A terra sem forma", ((EditText) edicao.findViewById(R.id.edtAnotacoes)).getText().toString());
        ((EditText) edicao.findViewById(R.id.edtAnotacoes)).setText("Sem forma e vazia");
        edicao.findViewById(R.id.btnSalvar).performClick();
        shadowOf(lista).receiveResult(editar, Activity.RESULT_OK, new Intent());
        assertTrue(Telas.textos(lista).contains("Sem forma e vazia"));

        // The same intent opens the note again, this time to delete it. After confirming and
        // returning the result, the list shows its empty message.
        Anotacoes exclusao = Robolectric.buildActivity(Anotacoes.class, editar).setup().get();
        exclusao.findViewById(R.id.btnDeletar).performClick();
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        shadowOf(lista).receiveResult(editar, Activity.RESULT_OK, new Intent());
        assertTrue(Telas.textos(lista).contains("Nenhuma anotação."));
    }
}
