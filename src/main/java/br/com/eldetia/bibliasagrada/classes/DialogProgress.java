/*
 * Builds a ProgressDialog that shows the message given to the constructor, as a fragment that
 * cannot be cancelled.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A waiting dialog with a message, which the user cannot close.
 */
public class DialogProgress extends DialogFragment {

    private String mensagem;

    /**
     * The fragment manager uses this no-argument constructor when it recreates the dialog. A
     * recreated instance has a null mensagem, because the message is only set through the other
     * constructor.
     */
    public DialogProgress() {
    }

    public DialogProgress(String mensagem) {
        this.mensagem = mensagem;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cancel setting is made on the fragment, so the back button and taps outside do not
        // dismiss the dialog.
        setCancelable(false);
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(mensagem);
        return dialog;
    }
}
