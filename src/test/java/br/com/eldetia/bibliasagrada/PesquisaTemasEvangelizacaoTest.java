/*
 * Covers word search, biblical themes and composing an evangelism message from verses. Search runs
 * in the background: the helper hides the total, clicks search and runs the main looper until the
 * total reappears, then checks it against the list count. The message test creates a title through
 * a dialog and adds verses on CriarTexto, checking its validation messages. It then reads the
 * composed text back from the list after a pause and resume.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.activity.CriarTexto;
import br.com.eldetia.bibliasagrada.activity.ListaEvangelizacao;
import br.com.eldetia.bibliasagrada.activity.ListaTemasBiblicos;
import br.com.eldetia.bibliasagrada.activity.Pesquisar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PesquisaTemasEvangelizacaoTest {

    /** Searches the word in the chosen scope (0 to 3) and returns the references found. */
    private static List<String> pesquisar(Pesquisar tela, String palavra, int onde, int livro) throws InterruptedException {
        ((EditText) tela.findViewById(R.id.edtPalavra)).setText(palavra);
        ((Spinner) tela.findViewById(R.id.spnOnde)).setSelection(onde);
        ((Spinner) tela.findViewById(R.id.spnLivro)).setSelection(livro);
        // Hiding the total first lets the wait below see this search end, rather than the previous
        // search's total.
        tela.findViewById(R.id.rlsTotalPalavras).setVisibility(View.GONE);
        tela.findViewById(R.id.btnPesquisar).performClick();
        // Polls at most 500 times with 10 ms sleeps, about 5 s, then fails.
        Telas.esperarAte(() -> tela.findViewById(R.id.rlsTotalPalavras).getVisibility() == View.VISIBLE);
        ListView lista = tela.findViewById(R.id.lsvVersiculos);
        // The total is the row count with one space on each side, e.g. " 33 ".
        assertEquals(" " + lista.getAdapter().getCount() + " ", ((TextView) tela.findViewById(R.id.txvTotalPalavras)).getText().toString());
        return Telas.linhas(lista, R.id.txvAbreviacao);
    }

    @Test
    public void pesquisarPalavra() throws InterruptedException {
        Pesquisar tela = Robolectric.buildActivity(Pesquisar.class).setup().get();

        // Scope 0 searches every book: 33 hits. Scope 3 with book position 0 keeps only Gênesis:
        // 31 hits. "unigênito" occurs only in João 3:16, so scope 1 finds none and scope 2 finds
        // it.
        List<String> todaBiblia = pesquisar(tela, "Deus", 0, 0);
        assertTrue(todaBiblia.containsAll(List.of("Gênesis 1:1", "Gênesis 2:7", "João 3:16")));
        assertEquals(33, todaBiblia.size());
        List<String> genesis = pesquisar(tela, "Deus", 3, 0);
        assertEquals(31, genesis.size());
        assertTrue(genesis.stream().allMatch(referencia -> referencia.startsWith("Gênesis ")));
        assertEquals(0, pesquisar(tela, "unigênito", 1, 0).size());
        assertEquals(List.of("João 3:16"), pesquisar(tela, "unigênito", 2, 0));

        // Row 0 is João 3:16, so the reader opens book 43 at verse 16.
        Telas.tocar((ListView) tela.findViewById(R.id.lsvVersiculos), 0);
        Intent leitor = shadowOf(tela).getNextStartedActivity();
        assertEquals("43", leitor.getStringExtra("livro"));
        assertEquals("16", leitor.getStringExtra("versiculo"));
    }

    @Test
    public void temasBiblicos() {
        ListaTemasBiblicos tela = Robolectric.buildActivity(ListaTemasBiblicos.class).setup().get();
        ListView lista = tela.findViewById(R.id.lsvLista);
        // There are three themes. Tapping one turns the same list into that theme's verses, and
        // back returns to the three themes.
        assertEquals(List.of("Amor de Deus", "Confiança", "Criação"), Telas.linhas(lista, android.R.id.text1));
        assertFalse(Telas.textos(tela).contains("Nada para mostrar."));

        Telas.tocar(lista, 0);
        assertEquals(List.of("João 3:16", "João 3:17"), Telas.linhas(lista, R.id.txvAbreviacao));
        assertTrue(Telas.textos(tela).contains("Porque Deus enviou o seu Filho ao mundo"));
        Telas.tocar(lista, 1);
        // Row 1 is João 3:17, so the reader opens at verse 17.
        assertEquals("17", shadowOf(tela).getNextStartedActivity().getStringExtra("versiculo"));

        tela.onBackPressed();
        assertEquals(3, lista.getAdapter().getCount());
    }

    /**
     * Types chapter and verse, then presses add. The book is the one chosen last, Gênesis until
     * another is picked.
     */
    private static void adicionar(CriarTexto tela, String capitulo, String versiculo) {
        ((EditText) tela.findViewById(R.id.edtCapitulo)).setText(capitulo);
        ((EditText) tela.findViewById(R.id.edtVersiculo)).setText(versiculo);
        tela.findViewById(R.id.btnAdicionar).performClick();
    }

    private static void escolherLivro(CriarTexto tela, int livro) {
        tela.findViewById(R.id.edtLivro).performClick();
        // Books are listed in a dialog with zero-based rows, so book n is row n - 1.
        Telas.tocar(Telas.acharView(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), ListView.class), livro - 1);
    }

    @Test
    public void mensagemDeEvangelizacao() {
        ActivityController<ListaEvangelizacao> controle = Robolectric.buildActivity(ListaEvangelizacao.class).setup();
        ListaEvangelizacao mensagens = controle.get();
        shadowOf(mensagens).clickMenuItem(R.id.novaMensagem);
        // The new-message dialog holds one EditText for the title; confirming adds the row "Amor".
        Telas.acharView(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("Amor");
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        ListView lista = mensagens.findViewById(R.id.lsvLista);
        assertEquals(List.of("Amor"), Telas.linhas(lista, android.R.id.text1));

        Telas.tocar(lista, 0);
        CriarTexto criar = Telas.proxima(mensagens, CriarTexto.class);
        adicionar(criar, "1", "1");
        adicionar(criar, "1", "3");
        // Gênesis has 50 chapters and its chapter 1 has 31 verses, so chapter 51 and verse 1:32
        // are refused with messages naming them.
        adicionar(criar, "51", "1");
        assertTrue(Telas.textos(criar).contains("O capítulo 51 não existe em Gênesis"));
        adicionar(criar, "1", "32");
        assertTrue(Telas.textos(criar).contains("O versículo 32 não existe no capítulo 1 de Gênesis"));
        // Chapters that the database holds only in part: the highest verse is the limit.
        escolherLivro(criar, 43);
        // João 3 is held only up to verse 17, so 18 is refused and 16 is accepted.
        adicionar(criar, "3", "18");
        assertTrue(Telas.textos(criar).contains("O versículo 18 não existe no capítulo 3 de João"));
        adicionar(criar, "3", "16");
        assertTrue(Telas.textos(criar).contains("Versículo adicionado com sucesso."));
        escolherLivro(criar, 66);
        adicionar(criar, "22", "21");
        escolherLivro(criar, 1);
        adicionar(criar, "1", "1");
        assertTrue(Telas.textos(criar).contains("Este versículo já foi adicionado."));
        adicionar(criar, "", "1");
        assertTrue(Telas.textos(criar).contains("Informe o capítulo."));
        ListView versiculos = criar.findViewById(R.id.lsvVersiculo);
        // Rows show only verse numbers, in the order added: Gênesis 1:1 and 1:3, João 3:16,
        // Apocalipse 22:21. The duplicate and the empty chapter added nothing.
        assertEquals(List.of("1", "3", "16", "21"), Telas.linhas(versiculos, R.id.txvVersiculo));

        // Long-pressing row 0 and confirming removes Gênesis 1:1.
        versiculos.getOnItemLongClickListener().onItemLongClick(versiculos, versiculos.getAdapter().getView(0, null, versiculos), 0, 0);
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("3", "16", "21"), Telas.linhas(versiculos, R.id.txvVersiculo));

        // Going back and then a pause and resume reload the list. text2 holds the verses joined by
        // blank lines, each followed by its abbreviated reference in parentheses.
        criar.onBackPressed();
        controle.pause().resume();
        String texto = Telas.linhas(lista, android.R.id.text2).get(0);
        assertTrue(texto.startsWith("E disse Deus: Haja luz; e houve luz. (Gn 1:3)\n\nPorque Deus amou o mundo"));
        assertTrue(texto.endsWith("(Jo 3:16)\n\nA graça de nosso Senhor Jesus Cristo seja com todos vós. Amém. (Ap 22:21)"));
    }
}
