/*
 * Three static helpers: applying the stored language to a context's resources, checking for a
 * connected network, and turning a sign-in error text into a localized toast.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import br.com.eldetia.bibliasagrada.R;

import java.util.Locale;

public class Util {

    /**
     * Applies the language stored in "idioma" ("pt", "en" or "es") to the context's resources and returns it.
     */
    public static String setarIdioma(Context context, SaveLoadPref saveLoadPref) {
        String idioma = saveLoadPref.loadString(context, "idioma", "pt");
        // The Locale is built from a language code alone, so "pt" gives Portuguese with no country
        // part.
        Locale locale = new Locale(idioma);
        // Setting the JVM default also changes number and date formatting for the whole process,
        // not only for this context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration changes this context's resources in place, so later getString calls
        // on it use the new language.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return idioma;
    }

    public static boolean verificaInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, for example in airplane
        // mode, and that case counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the user the message that matches the sign-in error text.
     */
    public static void erros(String erro, Context context) {
        // Lower-casing lets the phrases below match regardless of case. A null erro throws
        // NullPointerException here.
        String texto = erro.toLowerCase();
        // The checks run in order, and text that matches none of them keeps the generic
        // msgErroLogin. For example "The password is invalid or the user does not have a
        // password." gives msgSenhaInvalida.
        int mensagem = R.string.msgErroLogin;
        if (texto.contains("password is invalid")) {
            mensagem = R.string.msgSenhaInvalida;
        } else if (texto.contains("no user record")) {
            mensagem = R.string.msgUsuarioNaoEncontrado;
        } else if (texto.contains("already in use")) {
            mensagem = R.string.msgEmailJaCadastrado;
        }
        Toast.makeText(context, context.getResources().getString(mensagem), Toast.LENGTH_LONG).show();
    }
}
