/*
 * Readers are instance methods and writers are static. Both kinds take a Context and resolve the
 * same private file on every call, so the constructor stores nothing.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, all in one file. A read returns the default while the key has not been
 * stored yet.
 */
public class SaveLoadPref {

    private static final String ARQUIVO = "preferencias";

    public SaveLoadPref(Context context) {
    }

    private static SharedPreferences pref(Context context) {
        // Looking the file up on each call is cheap, because the platform caches SharedPreferences
        // instances by name.
        return context.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }

    public String loadString(Context context, String chave, String padrao) {
        return pref(context).getString(chave, padrao);
    }

    public boolean loadBoolean(Context context, String chave, boolean padrao) {
        return pref(context).getBoolean(chave, padrao);
    }

    public int loadInteger(Context context, String chave, int padrao) {
        // getInt throws ClassCastException if the key was stored with another type, such as a
        // String.
        return pref(context).getInt(chave, padrao);
    }

    public static void saveString(Context context, String chave, String valor) {
        // apply updates the in-memory values at once and writes to disk in the background. A read
        // right after sees the new value, but a process crash before the write may lose it.
        pref(context).edit().putString(chave, valor).apply();
    }

    public static void saveBoolean(Context context, String chave, boolean valor) {
        pref(context).edit().putBoolean(chave, valor).apply();
    }

    public static void saveInteger(Context context, String chave, int valor) {
        pref(context).edit().putInt(chave, valor).apply();
    }
}
