/*
 * Signs a user in with email and password through Firebase Authentication and lets them ask for a
 * password-reset email, on a screen whose language and theme are applied before its layout is
 * inflated. onCreate wires two card views. The sign-in card reads and trims both fields and
 * requires both to be non-empty. It also requires Util.verificaInternet to pass before calling
 * signInWithEmailAndPassword, and on success it opens Backup and closes itself. The recover card
 * sends a reset email to the trimmed address. Failures from either Firebase task are handed as
 * text to Util.erros, while local validation problems show as short Snackbars on rltFundo. Back
 * and the toolbar up arrow both go through sairTela, which returns to Login.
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public class LoginEmail extends AppCompatActivity {

    private Toolbar mToolBar;

    /**
     * Public fields assigned in onCreate; the click listeners read them each time they fire, so
     * whatever text is current at the tap is used.
     */
    public EditText edtEmail;
    public EditText edtSenha;

    public CardView crvEntrar;
    public CardView crvRecuperar;

    /**
     * Obtained once in onCreate; both card listeners send their requests through this same
     * instance.
     */
    private FirebaseAuth auth;

    private RelativeLayout rltFundo;

    private SaveLoadPref saveLoadPref;

    /**
     * Closes this activity and launches Login as a new activity instead of just popping back, so
     * both exits from this screen land on Login.
     */
    private void sairTela() {
        finish();
        startActivity(new Intent(getApplicationContext(), Login.class));

    }

    /**
     * Back is redirected to sairTela instead of the default pop, matching the toolbar up arrow.
     */
    @Override
    public void onBackPressed() {
        sairTela();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Language and theme are applied before setContentView; a theme set after inflation would
        // not restyle views already created.
        saveLoadPref = new SaveLoadPref(getApplicationContext());

        //Habilitando o idioma
        Util.setarIdioma(this, saveLoadPref);

        //Definindo o tema
        new Tema().setarTema(this);

        setContentView(R.layout.login_email);

        mToolBar = findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.logarComEmail));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);

        // setSupportActionBar just above is what makes the action bar present; requireNonNull
        // fails right here if it is somehow absent.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        rltFundo = findViewById(R.id.rltFundo);

        auth = FirebaseAuth.getInstance();

        edtEmail = findViewById(R.id.edtEmail);
        edtSenha = findViewById(R.id.edtSenha);

        crvEntrar = findViewById(R.id.crvEntrar);
        crvEntrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so an entry of only spaces counts as empty and falls to
                // the final else branch.
                String email = edtEmail.getText().toString().trim();
                String senha = edtSenha.getText().toString().trim();

                if (!email.isEmpty() && !senha.isEmpty()) {
                    if (Util.verificaInternet(LoginEmail.this)) {
                        // Passing the activity as the listener scope ties the callback to its
                        // lifecycle, so the listener is removed if the activity stops before the
                        // task completes.
                        auth.signInWithEmailAndPassword(email, senha).addOnCompleteListener(LoginEmail.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {

                                if (task.isSuccessful()) {
                                    // Backup is started and then this activity finishes, so going
                                    // back from Backup does not return to the login form.
                                    startActivity(new Intent(getApplicationContext(), Backup.class));
                                    finish();
                                } else {
                                    // A failed task carries its exception; the lower-cased
                                    // toString text, which includes the exception class name and
                                    // message, is what Util.erros receives.
                                    Exception e = Objects.requireNonNull(task.getException());
                                    String erro = e.toString().toLowerCase();

                                    Util.erros(erro, getApplicationContext());
                                }
                            }
                        });
                    } else {
                        // Reached when Util.verificaInternet returns false; no sign-in request is
                        // made.
                        Snackbar snackbar = Snackbar
                                .make(rltFundo, getResources().getString(R.string.msgVerifiqueConexaoInternet), Snackbar.LENGTH_SHORT);
                        snackbar.setAction("Action", null).show();
                    }
                } else {
                    Snackbar snackbar = Snackbar
                            .make(rltFundo, getResources().getString(R.string.msgNecessarioInformarEmailSenha), Snackbar.LENGTH_SHORT);
                    snackbar.setAction("Action", null).show();
                }
            }
        });

        crvRecuperar = findViewById(R.id.crvRecuperar);
        crvRecuperar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the email is required here, and unlike sign-in, no Util.verificaInternet
                // check comes before the request.
                if (edtEmail.getText().toString().trim().isEmpty()) {
                    Snackbar snackbar = Snackbar
                            .make(rltFundo, getResources().getString(R.string.msgNecessarioInformarEmail), Snackbar.LENGTH_SHORT);
                    snackbar.setAction("Action", null).show();
                } else {
                    // Success and failure are registered as separate listeners, and exactly one
                    // runs for the completed task; the failure text here is passed without
                    // lower-casing.
                    auth.sendPasswordResetEmail(edtEmail.getText().toString().trim()).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Snackbar snackbar = Snackbar.make(rltFundo, getResources().getString(R.string.msgEmailEnviadoComSucesso), Snackbar.LENGTH_SHORT);
                            snackbar.setAction("Action", null).show();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Util.erros(e.toString(), getApplicationContext());
                        }
                    });
                }
            }
        });

    }

    /**
     * Only the home (up arrow) id calls sairTela; true is returned for every item, so no selection
     * reaches the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                sairTela();
            }
        }
        return true;
    }
}
