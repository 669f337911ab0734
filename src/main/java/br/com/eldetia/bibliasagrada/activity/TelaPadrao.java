package br.com.eldetia.bibliasagrada.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

/**
 * The common start of the screens with a bar: language and theme before setContentView, then the
 * Toolbar tbMain with its title in white and the back arrow, which closes the screen.
 */
public class TelaPadrao extends AppCompatActivity {

    protected SaveLoadPref saveLoadPref;
    protected Toolbar mToolBar;

    protected void iniciarTela(int layout, int titulo) {
        saveLoadPref = new SaveLoadPref(getApplicationContext());
        Util.setarIdioma(this, saveLoadPref);
        new Tema().setarTema(this);
        setContentView(layout);

        mToolBar = findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(titulo));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens the verse in the reader; "activity" tells which screen it came from.
     */
    protected void abrirVersiculo(String livro, String descLivro, String capitulo, String versiculo, String activity) {
        Intent intent = new Intent(this, ListaVersiculos.class);
        intent.putExtra("livro", livro);
        intent.putExtra("descLivro", descLivro);
        intent.putExtra("capitulo", capitulo);
        intent.putExtra("versiculo", versiculo);
        intent.putExtra("activity", activity);
        startActivity(intent);
    }

    /**
     * Opens the verse's note; the caller gets RESULT_OK when it is saved or deleted.
     */
    protected void abrirAnotacao(Versiculo versiculo) {
        Intent intent = new Intent(this, Anotacoes.class);
        intent.putExtra("livro", versiculo.getLivro());
        intent.putExtra("capitulo", versiculo.getCapitulo());
        intent.putExtra("versiculo", versiculo.getVersiculo());
        intent.putExtra("anotacao", versiculo.getAnotacoes());
        intent.putExtra("data_anotacao", versiculo.getData_Anotacoes());
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
