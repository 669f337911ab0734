/*
 * Checks the book list under Robolectric: its 66 rows, search, and that starting the Application
 * again keeps stored notes. Each search goes through a pause, a new intent and a resume on the
 * same controller, so it filters the one live activity.
 */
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
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListaLivrosTest {

    /** The search reaches the singleTop list as on a phone: pause, new intent, resume. */
    private static List<String> pesquisar(ActivityController<ListaLivros> controle, String texto) {
        // ListaLivros is singleTop, so a search on the running list arrives as a new intent
        // between pause and resume, not as a new activity.
        controle.pause().newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, texto)).resume();
        return Telas.linhas((ListView) controle.get().findViewById(R.id.lsvLivro), R.id.txvLivro);
    }

    @Test
    public void listaOsLivrosEPesquisa() {
        ActivityController<ListaLivros> controle = Robolectric.buildActivity(ListaLivros.class).setup();
        ListaLivros activity = controle.get();

        assertEquals("Livros", ((Toolbar) activity.findViewById(R.id.tbMain)).getTitle());
        List<String> livros = Telas.linhas((ListView) activity.findViewById(R.id.lsvLivro), R.id.txvLivro);
        assertEquals(66, livros.size());
        assertEquals("Gênesis", livros.get(0));
        assertEquals("Apocalipse", livros.get(65));

        // Matching ignores case: "sam" finds both Samuels and "êx" finds Êxodo. A number such as
        // "43" finds João. A query with no match keeps all 66 rows and shows a message.
        assertEquals(List.of("I Samuel", "II Samuel"), pesquisar(controle, "sam"));
        assertEquals(List.of("Êxodo"), pesquisar(controle, "êx"));
        assertEquals(List.of("João"), pesquisar(controle, "43"));
        assertEquals(66, pesquisar(controle, "qwerty").size());
        assertTrue(Telas.textos(activity).contains("Não foi possível localizar o livro."));

        pesquisar(controle, "gen");
        SaveLoadPref.saveBoolean(activity, "passouBackup", true);
        // With passouBackup saved as true, a plain pause and resume shows all 66 books again; a
        // later search still filters.
        assertEquals(66, Telas.linhas((ListView) controle.pause().resume().get().findViewById(R.id.lsvLivro), R.id.txvLivro).size());
        assertEquals(List.of("Gênesis"), pesquisar(controle, "gen"));
    }

    @Test
    public void segundoInicioMantemOsDados() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // A note written before onCreate runs a second time is still the first note read
        // afterwards, so a repeated start keeps the database.
        new ClienteDAO(app).updateAnotacao("1", "1", "1", "Minha anotação", "17/12/2026 10:00:00");

        app.onCreate();

        assertEquals("Minha anotação", new ClienteDAO(app).anotacoes().get(0).getAnotacoes());
    }
}
