/*
 * Robolectric tests cover account sign-up, sign-in, password recovery, sign-out, and cloud backup
 * and restore of marked verses and notes. They drive the CadastrarUsuario, LoginEmail, Login and
 * Backup screens through their views and read results from screen text, toasts, started intents
 * and FirebaseAuth. Each test begins with no session, and a test that needs an existing account
 * creates it directly through FirebaseAuth. In the backup test, local data is written through
 * ClienteDAO, backed up, changed and then restored, so each step depends on the state the step
 * before it left.
 */
package br.com.eldetia.bibliasagrada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.activity.Backup;
import br.com.eldetia.bibliasagrada.activity.CadastrarUsuario;
import br.com.eldetia.bibliasagrada.activity.Login;
import br.com.eldetia.bibliasagrada.activity.LoginEmail;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContaBackupTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void ninguemConectado() {
        // Signing out before every test keeps a session from an earlier test from changing which
        // screen opens or which account Backup shows.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * A view with the given id that is not an EditText fails the cast.
     */
    private static void preencher(Activity tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    /**
     * Fills email, password and repeated password, then clicks the register card, so one call is
     * one complete sign-up attempt.
     */
    private static void cadastrar(CadastrarUsuario tela, String email, String senha, String repetir) {
        preencher(tela, R.id.edtEmail, email);
        preencher(tela, R.id.edtSenha, senha);
        preencher(tela, R.id.edtRepetirSenha, repetir);
        tela.findViewById(R.id.crvCadastrar).performClick();
    }

    private static void sair(Backup backup) {
        // Logs off through the menu item, then confirms the dialog that follows with its positive
        // button.
        shadowOf(backup).clickMenuItem(R.id.logoff);
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void cadastrarESair() {
        CadastrarUsuario tela = Robolectric.buildActivity(CadastrarUsuario.class).setup().get();
        // Mismatched passwords, then an empty email, must each be refused with a message on the
        // screen before the valid attempt is made.
        cadastrar(tela, "ana@exemplo.com", "segredo1", "segredo2");
        assertTrue(Telas.textos(tela).contains("As senhas não conferem."));
        cadastrar(tela, "", "segredo1", "segredo1");
        assertTrue(Telas.textos(tela).contains("Preencha todos os campos."));
        cadastrar(tela, "ana@exemplo.com", "segredo1", "segredo1");

        // A successful sign-up opens Backup, which must show the email, report that no backup
        // exists yet and keep restore disabled.
        Backup backup = Telas.proxima(tela, Backup.class);
        String textos = Telas.textos(backup);
        assertTrue(textos.contains("ana@exemplo.com"));
        assertTrue(textos.contains("Nenhum backup feito até o momento."));
        assertFalse(backup.findViewById(R.id.crvRestaurar).isEnabled());

        sair(backup);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // After signing out there is no current user, and Login is the next activity started.
        assertEquals(Login.class.getName(), shadowOf(backup).getNextStartedActivity().getComponent().getClassName());

        // Registering the same email again on a new screen must be refused with a toast.
        cadastrar(Robolectric.buildActivity(CadastrarUsuario.class).setup().get(), "ana@exemplo.com", "outra123", "outra123");
        Telas.esperar();
        assertEquals("Este e-mail já está cadastrado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entrarComEmailERecuperarSenha() {
        // The account is created and then signed out, so LoginEmail starts with a known user but
        // no session.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bia@exemplo.com", "senha123");
        FirebaseAuth.getInstance().signOut();
        LoginEmail tela = Robolectric.buildActivity(LoginEmail.class).setup().get();

        preencher(tela, R.id.edtEmail, "bia@exemplo.com");
        preencher(tela, R.id.edtSenha, "errada");
        // A wrong password, then an unknown email, must each produce its own toast.
        tela.findViewById(R.id.crvEntrar).performClick();
        Telas.esperar();
        assertEquals("Senha incorreta.", ShadowToast.getTextOfLatestToast());
        preencher(tela, R.id.edtEmail, "ninguem@exemplo.com");
        tela.findViewById(R.id.crvEntrar).performClick();
        Telas.esperar();
        assertEquals("Usuário não encontrado.", ShadowToast.getTextOfLatestToast());

        // Recovery uses the email field as it stands. The unknown address is refused, the known
        // one gets a success message, and a single space counts as no email.
        tela.findViewById(R.id.crvRecuperar).performClick();
        Telas.esperar();
        assertEquals("Usuário não encontrado.", ShadowToast.getTextOfLatestToast());
        preencher(tela, R.id.edtEmail, "bia@exemplo.com");
        tela.findViewById(R.id.crvRecuperar).performClick();
        assertTrue(Telas.textos(tela).contains("E-mail para redefinir a senha enviado com sucesso."));
        preencher(tela, R.id.edtEmail, " ");
        tela.findViewById(R.id.crvRecuperar).performClick();
        assertTrue(Telas.textos(tela).contains("Informe o e-mail."));

        preencher(tela, R.id.edtEmail, "bia@exemplo.com");
        preencher(tela, R.id.edtSenha, "senha123");
        // Correct credentials must open Backup and leave the entered email as the signed-in user.
        tela.findViewById(R.id.crvEntrar).performClick();
        Telas.esperar();
        assertEquals(Backup.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertEquals("bia@exemplo.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void salvarERestaurar() throws InterruptedException {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("caio@exemplo.com", "senha123");
        ClienteDAO clienteDAO = new ClienteDAO(app);
        // Two marked verses and one note make up the state that is backed up; the later assertions
        // expect exactly this state back.
        clienteDAO.insereMarcacoes("1", "1", "1", "1", "No princípio criou Deus os céus e a terra.", "2");
        clienteDAO.insereMarcacoes("1", "43", "3", "16", "Porque Deus amou o mundo", "4");
        clienteDAO.updateAnotacao("19", "23", "1", "Meu pastor", "17/12/2026 09:00:00");

        Backup backup = Robolectric.buildActivity(Backup.class).setup().get();
        backup.findViewById(R.id.crvBackup).performClick();
        // The backup is confirmed in a dialog. Restore is enabled only once a backup exists, and
        // the date label must then read in dd-MM-yyyy HH:mm:ss form.
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        Telas.esperarAte(() -> backup.findViewById(R.id.crvRestaurar).isEnabled());
        assertTrue(((TextView) backup.findViewById(R.id.txvMensagem3)).getText().toString().matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        // After the backup, a third mark is added and all notes are deleted, so a working restore
        // has to bring back two marks and the note.
        clienteDAO.insereMarcacoes("1", "19", "23", "1", "O Senhor é o meu pastor", "3");
        clienteDAO.excluirTodasAnotacoes();
        backup.findViewById(R.id.crvRestaurar).performClick();
        Telas.esperar();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one queued main-looper task runs, so the restore is begun but its reply is not yet
        // handled.
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        // The restore has started; until the cloud answers, the local data stays
        assertEquals(3, clienteDAO.versiculoMarcados().size());
        // Once the success message is on screen, the backed-up state must have replaced the local
        // one: two marks, value 4 on the book 43 mark, and the note.
        assertTrue(Telas.textos(backup).contains("Dados restaurados com sucesso."));
        assertEquals(2, clienteDAO.versiculoMarcados().size());
        assertEquals("4", clienteDAO.listarVersiculoMarcados("0", "43").get(0).getCor());
        assertEquals("Meu pastor", clienteDAO.anotacoes().get(0).getAnotacoes());

        // With key 14 set to true, the restore must warn that the app restarts for night mode.
        // Afterwards key 14 reads false even with a default of true, so false was stored.
        SaveLoadPref.saveBoolean(app, "14", true);
        backup.findViewById(R.id.crvRestaurar).performClick();
        Telas.botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Dados restaurados. O aplicativo será reiniciado para aplicar o modo noturno.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(new SaveLoadPref(app).loadBoolean(app, "14", true));
    }

    @Test
    public void entrarComGoogleEFacebook() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.crvGoogle).performClick();
        // The Google button starts an activity for result; returning that same intent with
        // RESULT_OK completes the sign-in, after which Backup is started.
        Intent googleSignIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(googleSignIn, Activity.RESULT_OK, googleSignIn);
        Telas.esperar();
        assertEquals(Backup.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Signing out through a new Backup screen clears the session before the second sign-in
        // button is tried.
        sair(Robolectric.buildActivity(Backup.class).setup().get());

        Login outro = Robolectric.buildActivity(Login.class).setup().get();
        // No activity result is fed back for this button, yet it must still lead to Backup with a
        // current user set.
        outro.findViewById(R.id.crvFacebook).performClick();
        Telas.esperar();
        assertEquals(Backup.class.getName(), shadowOf(outro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
    }
}
