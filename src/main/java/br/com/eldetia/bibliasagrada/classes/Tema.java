/*
 * Picks an activity theme from preferences by matching the stored toolbar colour against a table
 * of colour and style pairs. Because it calls Activity.setTheme, it has to run before the activity
 * inflates its views for the theme to take effect.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.Activity;

import br.com.eldetia.bibliasagrada.R;

/**
 * The same choice as CorTema.setarTema, for the other screens: night mode ("14") first, otherwise the
 * theme whose primary colour is the one stored in "corTemaToolBar".
 */
public class Tema {

    /**
     * Each row pairs a primary colour resource with a style. Matching is done on the resolved
     * colour value, so if two rows shared a value the first one would win.
     */
    private static final int[][] TEMAS = {
            {R.color.pF44336, R.style.Theme_F44336}, {R.color.pE91E63, R.style.Theme_E91E63},
            {R.color.p9C27B0, R.style.Theme_9C27B0}, {R.color.p673AB7, R.style.Theme_673AB7},
            {R.color.p3F51B5, R.style.Theme_3F51B5}, {R.color.p2196F3, R.style.Theme_2196F3},
            {R.color.p03A9F4, R.style.Theme_03A9F4}, {R.color.p00BCD4, R.style.Theme_00BCD4},
            {R.color.p009688, R.style.Theme_009688}, {R.color.p4CAF50, R.style.Theme_4CAF50},
            {R.color.p8BC34A, R.style.Theme_8BC34A}, {R.color.pCDDC39, R.style.Theme_CDDC39},
            {R.color.pFFEB3B, R.style.Theme_FFEB3B}, {R.color.pFFC107, R.style.Theme_FFC107},
            {R.color.pFF9800, R.style.Theme_FF9800}, {R.color.pFF5722, R.style.Theme_FF5722},
            {R.color.p795548, R.style.Theme_795548}, {R.color.p9E9E9E, R.style.Theme_9E9E9E},
            {R.color.p607D8B, R.style.Theme_607D8B}};

    public void setarTema(Activity activity) {
        SaveLoadPref saveLoadPref = new SaveLoadPref(activity.getApplicationContext());
        // Night mode is read before the colour, so a stored toolbar colour is ignored while that
        // flag is true.
        if (saveLoadPref.loadBoolean(activity.getApplicationContext(), "14", false)) {
            activity.setTheme(R.style.Theme_modoNoturno);
            return;
        }
        // The default is the resolved colorPrimary value, so when nothing is stored the loop looks
        // for the row whose colour equals colorPrimary.
        int cor = saveLoadPref.loadInteger(activity.getApplicationContext(), "corTemaToolBar", activity.getResources().getColor(R.color.colorPrimary));
        for (int[] tema : TEMAS) {
            // If no row matches, the method returns without calling setTheme and the activity
            // keeps its current theme.
            if (cor == activity.getResources().getColor(tema[0])) {
                activity.setTheme(tema[1]);
                return;
            }
        }
    }
}
