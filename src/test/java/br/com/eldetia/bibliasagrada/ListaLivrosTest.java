package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.activity.ListaLivros;
import br.com.eldetia.bibliasagrada.classes.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListaLivrosTest {

    private static List<String> pesquisar(ListaLivros activity, String texto) {
        activity.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, texto));
        return Telas.linhas((ListView) activity.findViewById(R.id.lsvLivro), R.id.txvLivro);
    }

    @Test
    public void listaOsLivrosEPesquisa() {
        ListaLivros activity = Robolectric.buildActivity(ListaLivros.class).setup().get();

        assertEquals("Livros", ((Toolbar) activity.findViewById(R.id.tbMain)).getTitle());
        List<String> livros = Telas.linhas((ListView) activity.findViewById(R.id.lsvLivro), R.id.txvLivro);
        assertEquals(66, livros.size());
        assertEquals("Gênesis", livros.get(0));
        assertEquals("Apocalipse", livros.get(65));

        assertEquals(List.of("Gênesis"), pesquisar(activity, "gen"));
        assertEquals(List.of("Êxodo"), pesquisar(activity, "êx"));
        assertEquals("Mateus", pesquisar(activity, "40").get(0));
        assertEquals(66, pesquisar(activity, "xyz").size());
        assertTrue(Telas.textos(activity).contains("Não foi possível localizar o livro."));
    }

    @Test
    public void segundoInicioMantemOsDados() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        new ClienteDAO(app).updateAnotacao("1", "1", "1", "Minha anotação", "17/12/2026 10:00:00");

        app.onCreate();

        assertEquals("Minha anotação", new ClienteDAO(app).anotacoes().get(0).getAnotacoes());
    }
}
