/*
 * Registration screen that creates an email/password account with Firebase Authentication. The
 * register card reads the three fields and checks them in a fixed order: all filled, both
 * passwords equal, internet available. Only then does it call Firebase. A successful creation
 * leaves the new user signed in and moves on to the Backup screen. Back, the toolbar home button
 * and the cancel card all route through sairTela, which returns to Login.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public class CadastrarUsuario extends AppCompatActivity {
    private Toolbar mToolBar;
    private RelativeLayout rltFundo;
    private FirebaseAuth auth;
    /**
     * Only assigned inside the creation callback, from the account Firebase signs in after a
     * successful registration.
     */
    private FirebaseUser user;
    private SaveLoadPref saveLoadPref;

    public CardView crvCadastrar;
    public CardView crvCancelar;

    public EditText edtEmail;
    public EditText edtSenha;
    public EditText edtRepetirSenha;

    /**
     * finish() removes this screen from the back stack, so pressing back on Login does not reopen
     * the registration form.
     */
    private void sairTela(){
        finish(); // Fecha Activity atual
        Intent intent = new Intent(getApplicationContext(), Login.class);
        startActivity(intent);
    }
    // Sempre que chamar o botão voltar
    @Override
    public void onBackPressed() {
        // super is not called, so the default close is replaced by sairTela, which also opens
        // Login.
        sairTela();
    }
    // Ao clicar em alguma das opções
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Verifica qual a opção foi selecionada
        switch (item.getItemId()) {
            case android.R.id.home : // Botão X
                sairTela();
                break;
        }
        // Every item is reported as handled, including ids other than home.
        return true;
    }
    //---------------------------------------------------------------------------------------------
    // Métdoo Principal
    //---------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configurar idioma do aplicativo do usuário
        saveLoadPref = new SaveLoadPref(getApplicationContext());
        // Language and theme run before setContentView, so whatever they configure is in place
        // when the layout inflates.
        Util.setarIdioma(CadastrarUsuario.this, saveLoadPref);

        // Seta Tema
        Tema tema = new Tema();
        tema.setarTema(CadastrarUsuario.this);

        setContentView(R.layout.cadastrar_usuario);
        // Barra Superior
        mToolBar = findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.cadastrarUsuario));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        // Throws NullPointerException at once if the theme provides no action bar, instead of
        // failing on the next line.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        rltFundo = findViewById(R.id.rltFundo);
        edtEmail = findViewById(R.id.edtEmail);
        edtSenha = findViewById(R.id.edtSenha);
        edtRepetirSenha = findViewById(R.id.edtRepetirSenha);

        auth = FirebaseAuth.getInstance();

        crvCadastrar = findViewById(R.id.crvCadastrar);
        crvCadastrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means a field holding only spaces counts as empty, and passwords lose
                // leading and trailing spaces before they are compared and sent.
                String email = edtEmail.getText().toString().trim();
                String senha = edtSenha.getText().toString().trim();
                String repetirSenha = edtRepetirSenha.getText().toString().trim();

                // Each failed check shows one snackbar and stops. For example, with every field
                // filled but passwords "abc" and "abd", only msgSenhasNaoConferem appears and
                // Firebase is not called.
                if ((!email.isEmpty()) && (!senha.isEmpty()) && (!repetirSenha.isEmpty())) {
                    if (senha.equals(repetirSenha)) {
                        if(Util.verificaInternet(CadastrarUsuario.this)){
                            // Because the listener is registered with this activity, the Task
                            // drops it when the activity stops, so a late result does not touch a
                            // dead screen.
                            auth.createUserWithEmailAndPassword(email, senha).addOnCompleteListener(CadastrarUsuario.this, new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {
                                    if(task.isSuccessful()){
                                        Snackbar.make(rltFundo, getResources().getString(R.string.msgCadastroEfetuadoComSucesso), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                                        // Verifica se o usuário está logado, pois caso o cadastro dê tudo certo o mesmo já fica logado
                                        user = auth.getCurrentUser();
                                        if (user != null) {
                                            // Closing first keeps the registration form out of the
                                            // back stack behind Backup.
                                            finish();
                                            Intent intent = new Intent(getApplicationContext(), Backup.class);
                                            startActivity(intent);
                                        }
                                    }else{
                                        // requireNonNull throws if a failed task carries no
                                        // exception. Otherwise the lowercased exception text is
                                        // handed to Util.erros to pick the message.
                                        Exception excecao = task.getException();Objects.requireNonNull(excecao);
                                        Util.erros(excecao.toString().toLowerCase(), getApplicationContext());
                                    }
                                }
                            });
                        }else{
                            Snackbar.make(rltFundo, getResources().getString(R.string.msgVerifiqueConexaoInternet), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                        }
                    }else{
                        Snackbar.make(rltFundo, getResources().getString(R.string.msgSenhasNaoConferem), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                    }
                }else{
                    Snackbar.make(rltFundo, getResources().getString(R.string.msgPreenchaCampos), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }
            }
        });

        // Cancel behaves exactly like back: close and open Login.
        crvCancelar = findViewById(R.id.crvCancelar);
        crvCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sairTela();
            }
        });
    }
}
