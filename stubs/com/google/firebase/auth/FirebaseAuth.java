// Stand-in for Firebase Auth (sign-in service): accounts are created and checked here, in memory, while
// the app runs; failures carry the error text that Util.erros reads.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth instancia = new FirebaseAuth();
    private final Map<String, String> senhas = new HashMap<>();
    private FirebaseUser usuarioAtual;

    public static FirebaseAuth getInstance() {
        return instancia;
    }

    public FirebaseUser getCurrentUser() {
        return usuarioAtual;
    }

    public void signOut() {
        usuarioAtual = null;
    }

    /**
     * Any password is accepted, where the real service rejects one under six characters. The
     * account lasts only while the app runs.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String senha) {
        if (senhas.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("The email address is already in use by another account."));
        }
        senhas.put(email, senha);
        return entrar(email);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String senha) {
        if (!senhas.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("There is no user record corresponding to this identifier."));
        }
        if (!senhas.get(email).equals(senha)) {
            return Tasks.forException(new FirebaseAuthException("The password is invalid or the user does not have a password."));
        }
        return entrar(email);
    }

    /**
     * No email is sent, and success is reported at once.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (!senhas.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return entrar(credential.conta);
    }

    private Task<AuthResult> entrar(String email) {
        final FirebaseUser usuario = new FirebaseUser(email);
        usuarioAtual = usuario;
        return Tasks.forResult((AuthResult) () -> usuario);
    }
}
