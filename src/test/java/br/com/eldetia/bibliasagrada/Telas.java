package br.com.eldetia.bibliasagrada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: what the screen shows and the rows of a list, as the user sees them.
 */
public class Telas {

    /**
     * Runs what is queued on the main thread (callbacks, Snackbars, listeners). SnackbarManager
     * holds a Snackbar that waits for the one on screen only weakly, so a garbage collection while
     * the looper runs could drop it; it is held here meanwhile.
     */
    public static void esperar() {
        Object aguardando = snackbarAguardando();
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.ref.Reference.reachabilityFence(aguardando);
    }

    private static Object snackbarAguardando() {
        try {
            java.lang.reflect.Method instancia = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance");
            instancia.setAccessible(true);
            Object gerente = instancia.invoke(null);
            java.lang.reflect.Field proximo = gerente.getClass().getDeclaredField("nextSnackbar");
            proximo.setAccessible(true);
            Object registro = proximo.get(gerente);
            if (registro == null) {
                return null;
            }
            java.lang.reflect.Field callback = registro.getClass().getDeclaredField("callback");
            callback.setAccessible(true);
            return ((java.lang.ref.Reference<?>) callback.get(registro)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits, running the main thread, until the condition holds (background tasks). */
    public static void esperarAte(java.util.function.BooleanSupplier condicao) throws InterruptedException {
        for (int i = 0; i < 500 && !condicao.getAsBoolean(); i++) {
            Thread.sleep(10);
            esperar();
        }
        org.junit.Assert.assertTrue(condicao.getAsBoolean());
    }

    /** Every visible text of the activity's window, separated by " | ". */
    public static String textos(Activity activity) {
        esperar();
        StringBuilder texto = new StringBuilder();
        juntar(activity.getWindow().getDecorView(), texto);
        return texto.toString();
    }

    private static void juntar(View view, StringBuilder texto) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texto.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                juntar(((ViewGroup) view).getChildAt(i), texto);
            }
        }
    }

    /** The text of TextView {@code id} in each row of the list. */
    public static List<String> linhas(ListView lista, int id) {
        List<String> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            linhas.add(((TextView) lista.getAdapter().getView(i, null, lista).findViewById(id)).getText().toString());
        }
        return linhas;
    }

    /** The first view of the given class inside the view. */
    public static <T extends View> T acharView(View view, Class<T> classe) {
        if (classe.isInstance(view)) {
            return classe.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T achada = acharView(((ViewGroup) view).getChildAt(i), classe);
                if (achada != null) {
                    return achada;
                }
            }
        }
        return null;
    }

    /** Opens the next screen the activity asked for, with the intent it sent. */
    public static <T extends Activity> T proxima(Activity activity, Class<T> classe) {
        esperar();
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(classe.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(classe, intent).setup().get();
    }

    /** Taps the button of the latest dialog (DialogInterface.BUTTON_POSITIVE, ...). */
    public static void botaoDoDialogo(int botao) {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(botao).performClick();
        esperar();
    }

    /** Touches the screen at the middle of the view, as a finger would: the event goes to whatever view is on top there. */
    public static void tocarNaTela(View view) {
        esperar();
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long agora = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(agora, agora, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(agora, agora + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        esperar();
    }

    /** Taps row {@code posicao} of the list, as a user's click. */
    public static void tocar(android.widget.AbsListView lista, int posicao) {
        lista.performItemClick(lista.getAdapter().getView(posicao, null, lista), posicao, posicao);
        esperar();
    }
}
