/*
 * Gives the user a choice of Firebase sign-in by e-mail, Google or Facebook and opens the `Backup`
 * screen once a user is signed in. Google and Facebook sign-in start external screens whose
 * results come back through `onActivityResult`: request code 1 is handled as Google sign-in, and
 * every result is also forwarded to the Facebook `CallbackManager`. Either provider's token is
 * then exchanged for a Firebase credential, and a successful sign-in closes this screen and starts
 * `Backup`. The e-mail and register cards only route to other screens.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;
import java.util.Objects;

public class Login extends AppCompatActivity {
    private SaveLoadPref saveLoadPref;
    private RelativeLayout rltFundo;
    private CardView crvEmail, crvCadastrarUsuario, crvGoogle, crvFacebook;
    private TextView txvIconeCadastrarUsuario;
    private Toolbar mToolBar;
    /**
     * Created in `servicosFacebook`; `onActivityResult` dereferences it, so that method must run
     * in `onCreate` before any result arrives.
     */
    private CallbackManager callbackManager;
    private FirebaseAuth auth;
    private FirebaseUser user;
    private GoogleSignInClient googleSignInClient;

    /**
     * Turns the Google account's ID token into a Firebase credential and signs in; the listener is
     * bound to this activity.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    // On success this screen is finished and `Backup` started, so back navigation
                    // from `Backup` does not return here.
                    if (task.isSuccessful()) {
                        finish();
                        Intent intent = new Intent(getApplicationContext(), Backup.class);
                        startActivity(intent);
                    } else {
                        // Failure is reported through `Util.erros` using the exception's text.
                        Util.erros(task.getException().toString(), getApplicationContext());
                    }
                }
            });
    }

    /**
     * Facebook counterpart of `firebaseAuthWithGoogle`: the access token becomes a Firebase
     * credential, with the same success and failure handling.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        finish();
                        Intent intent = new Intent(getApplicationContext(), Backup.class);
                        startActivity(intent);
                    } else {
                        Util.erros(task.getException().toString(), getApplicationContext());
                    }
                }
            });
    }

    /**
     * Registers a login callback on the shared `LoginManager`; on success the access token goes to
     * `handleFacebookAccessToken`, a cancel shows a short snackbar, an error goes to `Util.erros`.
     */
    private void servicosFacebook() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
            new FacebookCallback<LoginResult>() {

                @Override
                public void onSuccess(LoginResult loginResult) {
                    handleFacebookAccessToken(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {
                    String resultCancelado = getResources().getString(R.string.resultFacebookCancelado);
                    Snackbar.make(rltFundo, resultCancelado, Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }

                @Override
                public void onError(FacebookException exception) {
                    Util.erros(exception.getMessage(), getApplicationContext());
                }
            });
    }
    
    /**
     * Builds the Google client that asks for an ID token for `default_web_client_id` (needed by
     * `GoogleAuthProvider`) and the e-mail address.
     */
    private void servicosGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is forwarded to Facebook first, since its login screen also returns here.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the `startActivityForResult` call in the Google card's listener.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                //Google sign in worked
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                //Google sign in failed
                Util.erros(task.getException().toString(), getApplicationContext());
            }
        }
    }
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveLoadPref = new SaveLoadPref(getApplicationContext());
        // `setarIdioma` returns the language code, used below to choose the logo.
        String idioma = Util.setarIdioma(this, saveLoadPref);

        Tema temaApp = new Tema();
        temaApp.setarTema(this);

        setContentView(R.layout.login);

        ImageView imgLogo = findViewById(R.id.imgLogo);
        // Only "en" and "es" swap the logo; any other code keeps the image set in the layout.
        if (idioma.equals("en")) {
            imgLogo.setImageDrawable(getResources().getDrawable(R.mipmap.biblia_en));
        } else if (idioma.equals("es")) {
            imgLogo.setImageDrawable(getResources().getDrawable(R.mipmap.biblia_es));
        }

        mToolBar = findViewById( R.id.tbMain );
        mToolBar.setTitle(getResources().getString(R.string.backup));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        rltFundo = findViewById(R.id.rltFundo);

        txvIconeCadastrarUsuario = findViewById(R.id.txvIconeCadastrarUsuario);
        String textoCadastrar1 = getResources().getString(R.string.txvNaoTemConta1);
        String textoCadastrar2 = getResources().getString(R.string.txvNaoTemConta2);
        SpannableString spannableString = new SpannableString(textoCadastrar1 + " " + textoCadastrar2);
        // Bolds from the end of the first text to the end of the whole string; with a first part
        // of 5 characters the span covers index 5 onward, the joining space and the second part.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), textoCadastrar1.length(), spannableString.length(), 0);
        txvIconeCadastrarUsuario.setText(spannableString);

        crvEmail = findViewById(R.id.crvEmail);
        crvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time because `auth` is assigned only at the end of `onCreate`; with
                // no Firebase user the e-mail login opens, otherwise `Backup` opens directly.
                user = auth.getCurrentUser();
                if (user == null) {
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginEmail.class);
                    startActivity(intent);
                } else {
                    finish();
                    Intent intent = new Intent(getApplicationContext(), Backup.class);
                    startActivity(intent);
                }
            }
        });

        crvGoogle = findViewById(R.id.crvGoogle);
        crvGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing Google account on the device skips sign-in and goes straight to
                // `Backup`; otherwise the Google picker starts with request code 1.
                if (GoogleSignIn.getLastSignedInAccount(getApplicationContext()) == null) {
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, 1);
                } else {
                    finish();
                    Intent intent = new Intent(getApplicationContext(), Backup.class);
                    startActivity(intent);
                }
            }
        });

        crvFacebook = findViewById(R.id.crvFacebook);
        crvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Facebook login; its outcome reaches the callback registered in
                // `servicosFacebook` through `onActivityResult`.
                LoginManager.getInstance().logInWithReadPermissions(Login.this, Arrays.asList("public_profile", "email"));
            }
        });

        crvCadastrarUsuario = findViewById(R.id.crvCadastrarUsuario);
        crvCadastrarUsuario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), CadastrarUsuario.class);
                startActivity(intent);
            }
        });

        servicosGoogle();
        servicosFacebook();

        // Assigned last, but listeners only read it on taps, which come after `onCreate` returns.
        auth = FirebaseAuth.getInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen; any item returns true.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
