/*
 * Shows the signed-in user's cloud backup screen and copies the app's data to and from Firebase
 * Realtime Database under BD/<uid>. The data covers the reading position, marked verses, notes,
 * reading progress, evangelization lists and the settings. onCreate puts a confirmation dialog in
 * front of each of two cards: one starts the SalvarDadosNuvem task, the other calls
 * restaurarDadosNuvem. The task writes each section with setValue and writes the timestamp to the
 * Backup node last. A persistent listener that onStart attaches to that Backup node keeps the date
 * label current and turns the restore card on or off. Restore reads each node once and applies it
 * to ClienteDAO or to SaveLoadPref, and the settings callback can end the process so a theme
 * change takes effect.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.classes.AgendarAlarme;
import br.com.eldetia.bibliasagrada.classes.DialogProgress;
import br.com.eldetia.bibliasagrada.classes.SaveLoadPref;
import br.com.eldetia.bibliasagrada.classes.Tema;
import br.com.eldetia.bibliasagrada.classes.Util;
import br.com.eldetia.bibliasagrada.modelo.BackupRaiz;
import br.com.eldetia.bibliasagrada.modelo.Capitulo;
import br.com.eldetia.bibliasagrada.modelo.Configuracao;
import br.com.eldetia.bibliasagrada.modelo.ContinuarLeitura;
import br.com.eldetia.bibliasagrada.modelo.Evangelizacao;
import br.com.eldetia.bibliasagrada.modelo.Versiculo;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class Backup extends AppCompatActivity {

    private Toolbar mToolBar;
    private GoogleSignInClient googleSignInClient;
    /**
     * Points at BD/<uid>/Backup. ouvinte sets it, and onDestroy uses it to remove the persistent
     * listener.
     */
    private DatabaseReference databaseReference;
    private FirebaseUser user;
    private RelativeLayout rltFundo;
    /**
     * Created at most once by ouvinte. The null check there stops repeated onStart calls from
     * stacking extra listeners on the Backup node.
     */
    private ValueEventListener valueEventListener;
    private FirebaseDatabase database;
    private ClienteDAO clienteDAO;
    private CardView crvBackup, crvRestaurar;
    private SaveLoadPref saveLoadPref;
    private TextView txvEmailUsuario, txvMensagem3;
    /**
     * Only the settings restore callback sets these. It sets one to true when the restored night
     * mode or toolbar colour differs from the current value, and that choice decides which restart
     * dialog appears.
     */
    private Boolean modoNoturno = false, alterarTema = false;

    /**
     * Used only in onCreate to read the currently signed-in user.
     */
    private FirebaseAuth auth;

    /**
     * Asks for confirmation first. On yes it signs out of Firebase, Google and Facebook, closes
     * this screen and opens Login; on no it just closes the dialog.
     */
    private void deslogarUsuario() {
        //EXIBIR MENSAGEM
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.titulo));
        builder.setMessage(getResources().getString(R.string.msgLogoff));
        //verificar se a mensagem foi clicado
        builder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FirebaseAuth.getInstance().signOut();
                // A Google client is built with default sign-in options here only so signOut can
                // be called on it; googleSignInClient is assigned nowhere else.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                googleSignInClient = GoogleSignIn.getClient(Backup.this, gso);
                googleSignInClient.signOut();
                LoginManager.getInstance().logOut();
                dialog.cancel();
                // finish is called before the Login activity starts, so this screen does not stay
                // in the back stack behind Login.
                finish();
                startActivity(new Intent(getApplicationContext(), Login.class));
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Restores every section from the cloud. Each node is read once with
     * addListenerForSingleValueEvent, and the callbacks arrive later on the main thread. Each
     * section's local data is deleted or reset in its own callback, just before the remote data is
     * applied, so a cancelled read leaves that section as it was. The surrounding try
     * only covers issuing the reads; exceptions thrown inside the callbacks are not caught by it.
     */
    private void restaurarDadosNuvem() {
        try {
            // All seven callbacks share this one progress dialog. Each onCancelled handler
            // dismisses it, and on a successful read it is closed only in the settings callback.
            final DialogProgress progress = new DialogProgress(getResources().getString(R.string.msgBackupRestaurar));
            // The dialog is a fragment, so it is shown through the support fragment manager with
            // the tag "1".
            progress.show(getSupportFragmentManager(), "1");

            //RESTAURAR CONTINUAR LEITURA
            ValueEventListener restaurarContinuarLeitura = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // getValue returns null when the node is missing. In that case the saved
                    // reading position in preferences is left unchanged.
                    ContinuarLeitura continuarLeitura = dataSnapshot.getValue(ContinuarLeitura.class);
                    if (continuarLeitura != null) {
                        saveLoadPref.saveString(getApplicationContext(), "livroContinuar", continuarLeitura.getLivro());
                        saveLoadPref.saveString(getApplicationContext(), "capituloContinuar", continuarLeitura.getCapitulo());
                        saveLoadPref.saveString(getApplicationContext(), "versiculoContinuar", continuarLeitura.getVersiculo());
                    }
                }
            };

            // Reads the same BD/<uid>/ContinuarLeitura path that SalvarDadosNuvem writes.
            database.getReference().child("BD").child(user.getUid()).child("ContinuarLeitura").addListenerForSingleValueEvent(restaurarContinuarLeitura);

            //RESTAURAR VERSICULOS MARCADOS
            ValueEventListener restaurarVersiculosMarcados = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Marked verses are cleared first so the restore replaces local markings
                    // instead of merging with them; the loop only inserts.
                    clienteDAO.deleteTodosVersiculosMarcados();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        // Each child is one entry of the list that was uploaded with setValue,
                        // mapped back into a Versiculo.
                        Versiculo versiculo = snapshot.getValue(Versiculo.class);
                        clienteDAO.insereMarcacoes(versiculo.getBiblia(), versiculo.getLivro(), versiculo.getCapitulo(), versiculo.getVersiculo(), versiculo.getTexto(), versiculo.getCor());
                    }
                }
            };

            database.getReference().child("BD").child(user.getUid()).child("VersiculoMarcado").addListenerForSingleValueEvent(restaurarVersiculosMarcados);

            // Notes are restored with updateAnotacao, which writes them onto existing verse rows
            // by book, chapter and verse rather than inserting new rows.
            //RESTAURAR ANOTAÇÕES
            ValueEventListener restaurarAnotacoes = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // All local notes are removed first, so after the loop only the verses present
                    // in the backup carry a note.
                    clienteDAO.excluirTodasAnotacoes();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Versiculo versiculo = snapshot.getValue(Versiculo.class);
                        clienteDAO.updateAnotacao(versiculo.getLivro(), versiculo.getCapitulo(), versiculo.getVersiculo(), versiculo.getAnotacoes(), versiculo.getData_Anotacoes());
                    }

                }
            };

            database.getReference().child("BD").child(user.getUid()).child("Anotacao").addListenerForSingleValueEvent(restaurarAnotacoes);

            //RESTAURAR PROGRESSO NA LEITURA DA BIBLIA

            ValueEventListener restaurarProgressoLeitura = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Resets the read flags across the books with fixed arguments before the loop.
                    // Without this reset, chapters marked read locally but not in the backup would
                    // stay marked.
                    clienteDAO.updateCapituloLidoTodoLivro("0", "N", "N", "S", "N", "N");
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Capitulo capitulo = snapshot.getValue(Capitulo.class);
                        // Each backed-up chapter writes its saved lido value back onto the
                        // matching book and chapter.
                        clienteDAO.updateCapituloLido(capitulo.getLivro(), capitulo.getCapitulo(), capitulo.getLido());
                    }
                    // Recorded in preferences only when this progress callback finishes its loop.
                    saveLoadPref.saveBoolean(getApplicationContext(), "passouBackup", true);
                }
            };

            database.getReference().child("BD").child(user.getUid()).child("ProgressoLeitura").addListenerForSingleValueEvent(restaurarProgressoLeitura);

            //RESTAURAR EVANG
            ValueEventListener restaurarEvangelizacao = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    //DESLETAR EVANG antes de restaurar
                    clienteDAO.deleteEvangelizacao();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Evangelizacao evangelizacao = snapshot.getValue(Evangelizacao.class);
                        // The number travels as a string in the backup and goes back to an int for
                        // the insert. A non-numeric value throws inside this callback.
                        clienteDAO.insertEvangelizacaoBackup(Integer.valueOf(evangelizacao.getNumero()), evangelizacao.getDescricao(), evangelizacao.getTexto());
                    }

                }
            };

            database.getReference().child("BD").child(user.getUid()).child("Evangelizacao").addListenerForSingleValueEvent(restaurarEvangelizacao);

            //RESTAURAR ITEM EVANG
            ValueEventListener restaurarItemEvangelizacao = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Items are cleared and reinserted with their saved ids. This keeps each item
                    // tied to its evangelization number, whichever of the two callbacks runs
                    // first.
                    clienteDAO.deleteTudoItemEvangelizacao();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Evangelizacao evangelizacao = snapshot.getValue(Evangelizacao.class);
                        clienteDAO.insertItemEvangelizacaoBackup(evangelizacao.getId_evangelizacao(), evangelizacao.getId_item_evangelizacao(),
                                evangelizacao.getBiblia(), evangelizacao.getLivro(), evangelizacao.getCapitulo(), evangelizacao.getVersiculo(), evangelizacao.getTexto(),
                                evangelizacao.getCaminhoAbreviado());
                    }

                }
            };

            database.getReference().child("BD").child(user.getUid()).child("ItemEvangelizacao").addListenerForSingleValueEvent(restaurarItemEvangelizacao);


            //RESTAURAR CONFIGURAÇÕES
            ValueEventListener restaurarConfiguracao = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progress.dismiss();
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    Configuracao configuracao = dataSnapshot.getValue(Configuracao.class);
                    if (configuracao != null) {
                        if (Boolean.parseBoolean(configuracao.getModoNoturno()) != saveLoadPref.loadBoolean(getApplicationContext(), "14", false)) {
                            modoNoturno = true;
                        }

                        // Same check for the toolbar colour, with the colour resource p795548 as
                        // the default. It also has to run before the save below.
                        if (Integer.parseInt(configuracao.getCorTemaToolBar()) != saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.p795548))) {
                            alterarTema = true;
                        }

                        // These keys match the ones SalvarDadosNuvem reads. Values were stored as
                        // text, so parseBoolean turns anything other than "true" (case ignored)
                        // into false, and parseInt throws on non-numeric text.
                        saveLoadPref.saveBoolean(getApplicationContext(), "2", Boolean.parseBoolean(configuracao.getPesquisarLivro()));
                        saveLoadPref.saveBoolean(getApplicationContext(), "0", Boolean.parseBoolean(configuracao.getTelaCheia()));
                        saveLoadPref.saveBoolean(getApplicationContext(), "1", Boolean.parseBoolean(configuracao.getPermanecerAtivo()));
                        saveLoadPref.saveBoolean(getApplicationContext(), "14", Boolean.parseBoolean(configuracao.getModoNoturno()));
                        saveLoadPref.saveInteger(getApplicationContext(), "corTemaToolBar", Integer.parseInt(configuracao.getCorTemaToolBar()));
                        saveLoadPref.saveInteger(getApplicationContext(), "corTemaBarraStatus", Integer.parseInt(configuracao.getCorTemaBarraStatus()));

                        saveLoadPref.saveInteger(getApplicationContext(), "3", Integer.parseInt(configuracao.getTamanhoNumeroVersiculo()));
                        saveLoadPref.saveInteger(getApplicationContext(), "4", Integer.parseInt(configuracao.getTamanhoTextoVersiculo()));
                        saveLoadPref.saveInteger(getApplicationContext(), "5", Integer.parseInt(configuracao.getDistanciaEntreVersiculos()));

                        saveLoadPref.saveBoolean(getApplicationContext(), "6", Boolean.parseBoolean(configuracao.getReceberPalavraDia()));
                        saveLoadPref.saveBoolean(getApplicationContext(), "7", Boolean.parseBoolean(configuracao.getEmitirSom()));
                        saveLoadPref.saveBoolean(getApplicationContext(), "8", Boolean.parseBoolean(configuracao.getVibrar()));
                        // Hour and minute are restored separately. A minute stored zero-padded,
                        // for example "05", parses to 5. The combined horario string is not read
                        // back.
                        saveLoadPref.saveInteger(getApplicationContext(), "9", Integer.parseInt(configuracao.getHora()));
                        saveLoadPref.saveInteger(getApplicationContext(), "10", Integer.parseInt(configuracao.getMinuto()));

                        new AgendarAlarme(getApplicationContext());
                        // Called after the hour, minute and notification flags are saved, so the
                        // alarm is scheduled from the restored values.
                        AgendarAlarme.agendar(getApplicationContext());


                        // With no visible change, a success snackbar is enough. Otherwise a
                        // restart is needed, and the night-mode message takes precedence over the
                        // theme message when both changed.
                        if (!modoNoturno && alterarTema == false) {
                            progress.dismiss();
                            Snackbar.make(rltFundo, getResources().getString(R.string.msgBackupRestauradoSucesso), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                        } else {
                            progress.dismiss();
                            if (modoNoturno) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Backup.this);
                                builder.setTitle(getResources().getString(R.string.aviso));
                                builder.setMessage(getResources().getString(R.string.msgBackupReiniciar));
                                // Not cancelable, so the only way out of the dialog is the button
                                // that ends the process.
                                builder.setCancelable(false);
                                builder.setPositiveButton(getResources().getString(R.string.txvEntendi), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // These flags go to preferences before System.exit so they
                                        // are still there after the process ends.
                                        saveLoadPref.saveBoolean(getApplicationContext(), "restartAPP", true);
                                        saveLoadPref.saveString(getApplicationContext(), "activity", "Backup");
                                        // System.exit(0) ends the whole process rather than just
                                        // this activity, so the theme and night mode are loaded
                                        // fresh on the next start.
                                        System.exit(0);
                                    }
                                });
                                builder.show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Backup.this);
                                builder.setTitle(getResources().getString(R.string.aviso));
                                builder.setMessage(getResources().getString(R.string.msgBackupReiniciarTema));
                                builder.setCancelable(false);
                                builder.setPositiveButton(getResources().getString(R.string.txvEntendi), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        saveLoadPref.saveBoolean(getApplicationContext(), "restartAPP", true);
                                        saveLoadPref.saveString(getApplicationContext(), "activity", "Backup");
                                        System.exit(0);
                                    }
                                });
                                builder.show();
                            }
                        }
                    }
                }
            };
            // The settings read is issued last, but the callbacks arrive in whatever order the
            // database answers, so any section can finish after the progress dialog closes.
            database.getReference().child("BD").child(user.getUid()).child("Configuracao").addListenerForSingleValueEvent(restaurarConfiguracao);

        } catch (Exception e) {
            // Catches only failures while issuing the reads. For example, a null user makes
            // user.getUid() throw here, and the exception text is shown.
            Snackbar.make(rltFundo, e.toString(), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SaveLoadPref must exist before the locale is set from it. Both the locale and the theme
        // are applied before setContentView, so the layout inflates with them.
        saveLoadPref = new SaveLoadPref(getApplicationContext());
        Util.setarIdioma(this, saveLoadPref);
        Tema tema = new Tema();
        tema.setarTema(this);
        setContentView(R.layout.backup);

        mToolBar = findViewById(R.id.tbMain);
        mToolBar.setTitle(getResources().getString(R.string.backup));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.branco));
        setSupportActionBar(mToolBar);
        ActionBar ab = getSupportActionBar();
        // setSupportActionBar has just set the bar, so requireNonNull only guards against it being
        // absent and throws if it is.
        Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);

        //INSTANCIANDO OBJETOS

        rltFundo = findViewById(R.id.rltFundo);
        database = FirebaseDatabase.getInstance();
        auth = FirebaseAuth.getInstance();
        // Null when nobody is signed in. The next lines and every database path call user
        // directly, so this screen assumes a signed-in user.
        user = auth.getCurrentUser();
        clienteDAO = new ClienteDAO(this);

        txvEmailUsuario = findViewById(R.id.txvEmailUsuario);
        txvEmailUsuario.setText(user.getEmail());

        txvMensagem3 = findViewById(R.id.txvMensagem3);

        crvBackup = findViewById(R.id.crvBackup);
        crvBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Backup.this);
                builder.setTitle(getResources().getString(R.string.aviso));
                builder.setMessage(getResources().getString(R.string.msgSalvarDados));
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Internet access is checked before the task starts. Without it, only a
                        // snackbar appears and nothing is written.
                        if (Util.verificaInternet(getApplicationContext())) {
                            // A fresh task is created on each confirmation because an AsyncTask
                            // instance can be executed only once.
                            SalvarDadosNuvem salvarDadosNuvem = new SalvarDadosNuvem();
                            salvarDadosNuvem.execute();
                        } else {
                            Snackbar.make(rltFundo, getResources().getString(R.string.semInternet), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                        }
                    }
                });

                builder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                builder.show();
            }
        });

        crvRestaurar = findViewById(R.id.crvRestaurar);
        crvRestaurar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Backup.this);
                builder.setTitle(getResources().getString(R.string.aviso));
                builder.setMessage(getResources().getString(R.string.msgRestaurarDados));
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Wraps the check and the start of the restore, so an exception thrown
                        // before the reads are issued is shown as its message.
                        try {
                            if (Util.verificaInternet(getApplicationContext())) {
                                restaurarDadosNuvem();
                            } else {
                                Snackbar.make(rltFundo, getResources().getString(R.string.semInternet), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                            }
                        } catch (Exception e) {
                            Snackbar.make(rltFundo, e.getMessage(), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                        }
                    }
                });

                builder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_backup, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // valueEventListener is only non-null after ouvinte has run, and ouvinte sets
        // databaseReference at the same time, so the reference is set whenever removal happens.
        if (valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.logoff:
                deslogarUsuario();
                break;
        }

        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start. The guard inside ouvinte makes sure only the first call attaches
        // the listener.
        ouvinte();
    }

    public void ouvinte() {
        // Reassigned to the same path on every call. onDestroy relies on this being the reference
        // the listener was added to.
        databaseReference = database.getReference().child("BD").child(user.getUid()).child("Backup");

        if (valueEventListener == null) {
            // addValueEventListener fires once with the current value and again on every change.
            // That keeps the label and the restore card in step when a new backup finishes.
            valueEventListener = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    BackupRaiz backupRaiz = dataSnapshot.getValue(BackupRaiz.class);
                    // A null BackupRaiz means no backup has been saved for this user. The restore
                    // card is then disabled and greyed out, so restore cannot start against an
                    // empty node.
                    if (backupRaiz != null) {
                        //IMPRIMIR A DATA SALVAR
                        txvMensagem3.setText(backupRaiz.getData());

                        crvRestaurar.setEnabled(true);
                        crvRestaurar.setCardBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        txvMensagem3.setText(getResources().getString(R.string.msgSemBackupAteMomento));

                        crvRestaurar.setEnabled(false);
                        crvRestaurar.setCardBackgroundColor(getResources().getColor(R.color.cinza));
                    }

                }
            };
            databaseReference.addValueEventListener(valueEventListener);
        }
    }


    /**
     * onPreExecute shows the progress dialog on the main thread, doInBackground gathers the local
     * data and issues the writes, and onPostExecute dismisses the dialog and reports. The setValue
     * calls finish asynchronously, so the success message only means no exception was thrown while
     * issuing them.
     */
    private class SalvarDadosNuvem extends AsyncTask<Void, Void, Void> {
        private DialogProgress progress;
        /**
         * An empty string means success. doInBackground replaces it with the exception message,
         * and onPostExecute branches on its length.
         */
        private String erro = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress = new DialogProgress(getResources().getString(R.string.msgBackupNuvem));
            progress.show(getSupportFragmentManager(), "1");

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                //SALVAR ABA CONTINUAR LEITURA
                ContinuarLeitura continuarLeitura = new ContinuarLeitura();
                // Missing preferences fall back to "1" for the book, chapter and verse. The same
                // book value is passed to ClienteDAO to look up its name.
                continuarLeitura.setLivro(saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1"));
                continuarLeitura.setDescLivro(clienteDAO.descricaoNomeLivroEscolhido(saveLoadPref.loadString(getApplicationContext(), "livroContinuar", "1")));
                continuarLeitura.setCapitulo(saveLoadPref.loadString(getApplicationContext(), "capituloContinuar", "1"));
                continuarLeitura.setVersiculo(saveLoadPref.loadString(getApplicationContext(), "versiculoContinuar", "1"));
                // The activity field is always stored as "listaLivros".
                continuarLeitura.setActivity("listaLivros");

                database.getReference().child("BD").child(user.getUid()).child("ContinuarLeitura").setValue(continuarLeitura);

                //SALVAR VERSICULOS MARCADOS
                ArrayList<Versiculo> versiculos = clienteDAO.versiculoMarcados();
                // Each list is uploaded whole, replacing whatever the node held. Firebase stores a
                // list as index-keyed children, which restore walks with getChildren.
                database.getReference().child("BD").child(user.getUid()).child("VersiculoMarcado").setValue(versiculos);

                //SALVAR ANOTAÇÃO
                ArrayList<Versiculo> anotacoes = clienteDAO.anotacoes();
                database.getReference().child("BD").child(user.getUid()).child("Anotacao").setValue(anotacoes);

                //SALVAR PROGRESSO NA BIBLIA
                ArrayList<Capitulo> capitulos = clienteDAO.buscaCapituloLido();
                database.getReference().child("BD").child(user.getUid()).child("ProgressoLeitura").setValue(capitulos);

                //SALVAR EVANG
                ArrayList<Evangelizacao> evangelizacaos = clienteDAO.evangelizacoes();
                ArrayList<Evangelizacao> itemEvangelizacaos = clienteDAO.itemEvangelizacoes();
                // Evangelizations and their items go to two separate nodes, matching the two
                // separate restore callbacks.
                database.getReference().child("BD").child(user.getUid()).child("Evangelizacao").setValue(evangelizacaos);
                database.getReference().child("BD").child(user.getUid()).child("ItemEvangelizacao").setValue(itemEvangelizacaos);

                //SALVAR CONFIGURAÇÕES
                Configuracao configuracao = new Configuracao();
                // Values are turned into text with string concatenation, for example true becomes
                // "true" and 16 becomes "16". Restore reads them back with parseBoolean and
                // parseInt.
                configuracao.setPesquisarLivro("" + saveLoadPref.loadBoolean(getApplicationContext(), "2", false));
                configuracao.setTelaCheia("" + saveLoadPref.loadBoolean(getApplicationContext(), "0", false));
                configuracao.setPermanecerAtivo("" + saveLoadPref.loadBoolean(getApplicationContext(), "1", false));
                configuracao.setModoNoturno("" + saveLoadPref.loadBoolean(getApplicationContext(), "14", false));
                // When unset, the default colours are the p795548 and d795548 resources. Restore
                // compares with the same p795548 default.
                configuracao.setCorTemaToolBar("" + saveLoadPref.loadInteger(getApplicationContext(), "corTemaToolBar", getResources().getColor(R.color.p795548)));
                configuracao.setCorTemaBarraStatus("" + saveLoadPref.loadInteger(getApplicationContext(), "corTemaBarraStatus", getResources().getColor(R.color.d795548)));

                configuracao.setTamanhoNumeroVersiculo("" + saveLoadPref.loadInteger(getApplicationContext(), "3", 16));
                configuracao.setTamanhoTextoVersiculo("" + saveLoadPref.loadInteger(getApplicationContext(), "4", 16));
                configuracao.setDistanciaEntreVersiculos("" + saveLoadPref.loadInteger(getApplicationContext(), "5", 5));

                configuracao.setReceberPalavraDia("" + saveLoadPref.loadBoolean(getApplicationContext(), "6", true));
                configuracao.setEmitirSom("" + saveLoadPref.loadBoolean(getApplicationContext(), "7", true));
                configuracao.setVibrar("" + saveLoadPref.loadBoolean(getApplicationContext(), "8", true));


                // With hour 8 and minute 5 this gives horario "8:05", hora "8" and minuto "05".
                // Only hora and minuto are read back on restore.
                configuracao.setHorario(saveLoadPref.loadInteger(getApplicationContext(), "9", 8) + ":" + String.format("%02d", saveLoadPref.loadInteger(getApplicationContext(), "10", 0)));
                configuracao.setHora(String.valueOf(saveLoadPref.loadInteger(getApplicationContext(), "9", 8)));
                configuracao.setMinuto(String.format("%02d", saveLoadPref.loadInteger(getApplicationContext(), "10", 0)));

                database.getReference().child("BD").child(user.getUid()).child("Configuracao").setValue(configuracao);

                //SALVAR DIA FEITO BACKUP
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                Date dateAtual = new Date();
                // The Calendar holds the same instant as dateAtual, so the formatted text is just
                // the current time.
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateAtual);
                String data = simpleDateFormat.format(cal.getTime());

                BackupRaiz backupRaiz = new BackupRaiz();
                backupRaiz.setData(data);

                // The Backup node is written last. Its change also fires the persistent listener
                // from ouvinte, which updates the label and enables the restore card.
                database.getReference().child("BD").child(user.getUid()).child("Backup").setValue(backupRaiz).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        // The label is updated only when this write succeeds. The listener runs on
                        // the main thread, so it can touch the view.
                        if (task.isSuccessful())
                            txvMensagem3.setText(backupRaiz.getData());
                    }
                });

            } catch (Exception e) {
                erro = e.getMessage();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);

            progress.dismiss();

            // An unchanged empty erro means no exception was caught while building and issuing the
            // writes.
            if (erro.length() == 0) {
                Snackbar.make(rltFundo, getResources().getString(R.string.msgBackupSucesso), Snackbar.LENGTH_SHORT).setAction("Action", null).show();
            } else {
                Snackbar.make(rltFundo, erro, Snackbar.LENGTH_SHORT).setAction("Action", null).show();
            }
        }
    }
}
