/*
 * Screen for editing the note attached to one verse. The book, chapter, verse, existing note and
 * its last-change time all arrive as intent extras. Saving writes the text and a timestamp through
 * ClienteDAO.updateAnotacao. Deleting writes empty strings through the same call. Both paths
 * return RESULT_OK and close the screen. Sharing lists every plain-text send target in a dialog,
 * and the Facebook app is routed through ShareDialog instead. The ShareDialog result comes back
 * through onActivityResult into callbackManager, which onCreate creates and registers. Copying
 * puts the text on the clipboard, and the image button hands it to ListaImagensBackground.
 */
package br.com.eldetia.bibliasagrada.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.eldetia.bibliasagrada.DAO.ClienteDAO;
import br.com.eldetia.bibliasagrada.R;
import br.com.eldetia.bibliasagrada.adaptador.ShareIntentListAdapter;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Anotacoes extends AppCompatActivity {

    private EditText edtAnotacoes;
    private ImageButton btnCompartilhar, btnTextoComImagem, btnCopiar, btnSalvar, btnDeletar, btnSair;
    private ClienteDAO clienteDAO;
    /**
     * Rebuilt on every share click; the dialog's item listener reads the chosen ResolveInfo back
     * from it by position.
     */
    ShareIntentListAdapter objShareIntentListAdapter;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    AlertDialog.Builder builder;
    private RelativeLayout rltFundo;
    private TextView txvUltimaAlteracao, txvData, txvContador;

    /**
     * Formats the current local time as day/month/year with 24-hour time and seconds, using a new
     * formatter on each call. The result is stored as the note's change time.
     */
    public String DataHora() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return (sdf.format(date));
    }

    /**
     * Below Honeycomb it uses the legacy text ClipboardManager. Otherwise it stores a ClipData
     * labelled with R.string.message. Any exception, such as a null service, makes it return false
     * instead of throwing.
     */
    public boolean copyToClipboard(Context context, String text) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);

            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(context.getResources().getString(R.string.message), text);
                clipboard.setPrimaryClip(clip);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Moving focus to the save button takes it off the EditText before the keyboard is hidden with
     * that button's window token. The soft-input mode then keeps the keyboard hidden.
     */
    public void escondeTeclado() {
        btnSalvar.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(btnSalvar.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Forwards every result to callbackManager so ShareDialog can report to the FacebookCallback
     * registered in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anotacoes);
        // A touch outside the window does not finish the activity, so the note can only be left
        // through the buttons or back.
        setFinishOnTouchOutside(false);
        setTitle(getResources().getString(R.string.anotacoes));

        clienteDAO = new ClienteDAO(this);

        rltFundo = (RelativeLayout) findViewById(R.id.fundo);
        txvContador = (TextView) findViewById(R.id.txvContador);
        txvData = (TextView) findViewById(R.id.txvData);
        txvData.setText(getIntent().getStringExtra("data_anotacao"));
        txvUltimaAlteracao = (TextView) findViewById(R.id.txvUltimaAlteracao);
        // The last-change labels are made visible only when a date came in. A missing extra sets
        // empty text, so txvData.length() is 0.
        if (txvData.length() > 0) {
            txvUltimaAlteracao.setVisibility(View.VISIBLE);
            txvData.setVisibility(View.VISIBLE);
        }
        edtAnotacoes = (EditText) findViewById(R.id.edtAnotacoes);
        edtAnotacoes.setText(getIntent().getStringExtra("anotacao"));
        // The counter shows the current length against the fixed text 500, for example 42
        // characters gives "42/500". The listener itself does not limit input.
        edtAnotacoes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txvContador.setText(edtAnotacoes.length() + "/" + "500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Needed because setText above ran before the listener was added, so the listener never
        // fired for the initial note.
        txvContador.setText(edtAnotacoes.length() + "/" + "500");

        btnSalvar = (ImageButton) findViewById(R.id.btnSalvar);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the update throws, the snackbar is shown and the screen stays open with the
                // note, so nothing is reported as saved.
                try {
                    // The row is chosen by the book, chapter and verse extras, and DataHora
                    // supplies the new change time.
                    clienteDAO.updateAnotacao(getIntent().getStringExtra("livro"),
                            getIntent().getStringExtra("capitulo"),
                            getIntent().getStringExtra("versiculo"),
                            edtAnotacoes.getText().toString(),
                            DataHora());
                } catch (Exception e) {
                    Snackbar.make(rltFundo, e.getMessage(), Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                    return;
                }

                // The caller receives RESULT_OK with result 1. setResult must come before sair so
                // the result is delivered when the activity finishes.
                Intent data = new Intent();
                data.putExtra("result", 1);
                setResult(Activity.RESULT_OK, data);
                escondeTeclado();
                sair();
            }
        });

        btnCompartilhar = (ImageButton) findViewById(R.id.btnCompartilhar);
        btnCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String mensagem = edtAnotacoes.getText().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Lists every activity that accepts a plain-text ACTION_SEND; the dialog adapter
                // is built from this list.
                List<ResolveInfo> listShares = getPackageManager().queryIntentActivities(sendIntent, 0);

                objShareIntentListAdapter = new ShareIntentListAdapter(Anotacoes.this, listShares.toArray());
                builder = new AlertDialog.Builder(Anotacoes.this);
                builder.setTitle(getResources().getString(R.string.compartilharCom));
                builder.setAdapter(objShareIntentListAdapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ResolveInfo objResolveInfo = (ResolveInfo) objShareIntentListAdapter.getItem(which);
                        // A target whose package contains the Facebook app id gets link content
                        // through ShareDialog. The quote is the note plus the app-name suffix, and
                        // a hashtag is added. If ShareDialog.canShow is false, the click does
                        // nothing.
                        if (objResolveInfo.activityInfo.packageName.contains("com.facebook.katana")) {
                            //Caso seja Facebook, compartilha o link do aplicativo com a mensagem.
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                ShareLinkContent content = new ShareLinkContent.Builder()
                                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=br.com.eldetia.bibliasagrada"))
                                        .setQuote(mensagem + getResources().getString(R.string.appNomeAppCompartilhar))
                                        .setShareHashtag(new ShareHashtag.Builder()
                                                .setHashtag(getResources().getString(R.string.hasgTagBibliaSagrada))
                                                .build())
                                        .build();
                                shareDialog.show(content);
                            }
                        } else {
                            //Caso não seja Facebook, compartilha normalmente
                            Intent intent = new Intent("android.intent.action.SEND");
                            ActivityInfo activity = objResolveInfo.activityInfo;
                            intent.setClassName(activity.packageName, activity.name);
                            intent.setType("text/plain");
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, mensagem + getResources().getString(R.string.appNomeAppCompartilhar));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        }
                    }
                });
                final AlertDialog dialog = builder.create();
                // A dialog that was just created is not showing yet, so show runs on every click.
                if (!dialog.isShowing()){
                    dialog.show();
                }
            }
        });

        btnTextoComImagem = (ImageButton) findViewById(R.id.btnTextoComImagem);
        btnTextoComImagem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String mensagem = edtAnotacoes.getText().toString();
                // Only the raw note text is passed, as the "mensagem" extra.
                Intent intent = new Intent(getApplicationContext(), ListaImagensBackground.class);
                intent.putExtra("mensagem", mensagem);
                startActivity(intent);
            }
        });

        btnCopiar = (ImageButton) findViewById(R.id.btnCopiar);
        btnCopiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mensagem = edtAnotacoes.getText().toString();

                // The snackbar text depends on whether copyToClipboard returned true.
                if (copyToClipboard(getApplicationContext(), mensagem)) {
                    Snackbar.make(rltFundo, getResources().getString(R.string.copiado), Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                } else {
                    Snackbar.make(rltFundo, getResources().getString(R.string.naoFoiPossivelCopiar), Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }
            }
        });

        btnDeletar = (ImageButton) findViewById(R.id.btnDeletar);
        btnDeletar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Anotacoes.this);

                builder.setTitle(getResources().getString(R.string.aviso));
                builder.setMessage(getResources().getString(R.string.excluirAnotacao));
                // Back does not dismiss the confirmation; the user must pick yes or no.
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Deleting is an update with an empty note and an empty change time.
                            // It has the same failure handling and the same result as saving.
                            clienteDAO.updateAnotacao(getIntent().getStringExtra("livro"),
                                    getIntent().getStringExtra("capitulo"),
                                    getIntent().getStringExtra("versiculo"),
                                    "",
                                    "");
                        } catch (Exception e) {
                            Snackbar.make(rltFundo, e.getMessage(), Snackbar.LENGTH_SHORT)
                                    .setAction("Action", null).show();
                            return;
                        }

                        Intent data = new Intent();
                        data.putExtra("result", 1);
                        setResult(Activity.RESULT_OK, data);
                        escondeTeclado();
                        sair();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                //Exibindo a mensagem
                builder.show();
            }
        });

        btnSair = (ImageButton) findViewById(R.id.btnSair);
        btnSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                escondeTeclado();
                sair();
            }
        });

        // Created last in onCreate, but before any click can open ShareDialog. Its callbacks only
        // show a snackbar for success, cancel or error.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Snackbar.make(rltFundo, getResources().getString(R.string.resultFacebookSecesso), Snackbar.LENGTH_SHORT)
                                .setAction("Action", null).show();
                    }

                    @Override
                    public void onCancel() {
                        Snackbar.make(rltFundo, getResources().getString(R.string.resultFacebookCancelado), Snackbar.LENGTH_SHORT)
                                .setAction("Action", null).show();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Snackbar.make(rltFundo, getResources().getString(R.string.resultFacebookErro), Snackbar.LENGTH_SHORT)
                                .setAction("Action", null).show();
                    }

                });
    }

    /**
     * Finishes through the default back handling, which delivers any result set earlier.
     */
    public void sair(){
        super.onBackPressed();
    }
}
