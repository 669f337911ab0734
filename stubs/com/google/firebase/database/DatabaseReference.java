// Replacement for the Firebase Realtime Database (server): a path in the tree. setValue stores beans as
// maps of their properties and lists as lists; listeners are called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> caminho;

    DatabaseReference(FirebaseDatabase database, List<String> caminho) {
        this.database = database;
        this.caminho = caminho;
    }

    /**
     * The name is one key. It is never split at slashes or checked for forbidden characters, as
     * the real client does.
     */
    public DatabaseReference child(String nome) {
        List<String> filho = new ArrayList<>(caminho);
        filho.add(nome);
        return new DatabaseReference(database, filho);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object valor) {
        final TaskCompletionSource<Void> tarefa = new TaskCompletionSource<>();
        synchronized (database) {
            Map<String, Object> no = database.raiz;
            for (int i = 0; i < caminho.size() - 1; i++) {
                Object proximo = no.get(caminho.get(i));
                if (!(proximo instanceof Map)) {
                    proximo = new LinkedHashMap<String, Object>();
                    no.put(caminho.get(i), proximo);
                }
                no = (Map<String, Object>) proximo;
            }
            Object convertido = converter(valor);
            if (convertido == null) {
                no.remove(caminho.get(caminho.size() - 1));
            } else {
                no.put(caminho.get(caminho.size() - 1), convertido);
            }
        }
        for (Ouvinte ouvinte : new ArrayList<>(database.ouvintes)) {
            if (ouvinte.referencia.cruza(caminho)) {
                ouvinte.avisar();
            }
        }
        // Completes the task on the main thread once the value is stored in memory, where the real
        // task waits for the server to confirm the write.
        new Handler(Looper.getMainLooper()).post(() -> tarefa.setResult(null));
        return tarefa.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Ouvinte(this, listener).avisar();
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Ouvinte ouvinte = new Ouvinte(this, listener);
        database.ouvintes.add(ouvinte);
        ouvinte.avisar();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        for (Ouvinte ouvinte : new ArrayList<>(database.ouvintes)) {
            if (ouvinte.listener == listener) {
                database.ouvintes.remove(ouvinte);
            }
        }
    }

    private boolean cruza(List<String> outro) {
        int n = Math.min(caminho.size(), outro.size());
        return caminho.subList(0, n).equals(outro.subList(0, n));
    }

    @SuppressWarnings("unchecked")
    private Object ler() {
        synchronized (database) {
            Object no = database.raiz;
            for (String nome : caminho) {
                no = no instanceof Map ? ((Map<String, Object>) no).get(nome) : null;
            }
            return no;
        }
    }

    /** Strings, numbers and booleans are kept as they are, lists element by element, beans by their getters. */
    private static Object converter(Object valor) {
        if (valor == null || valor instanceof String || valor instanceof Number || valor instanceof Boolean) {
            return valor;
        }
        if (valor instanceof List) {
            List<Object> lista = new ArrayList<>();
            for (Object item : (List<?>) valor) {
                lista.add(converter(item));
            }
            return lista;
        }
        // A Map reaches this point and is read through its getters like a bean, not copied key by
        // key as the real client does.
        Map<String, Object> mapa = new LinkedHashMap<>();
        for (Method metodo : valor.getClass().getMethods()) {
            String nome = metodo.getName();
            // Only get-prefixed getters become properties, where the real mapper also reads
            // is-prefixed boolean getters and public fields.
            if (nome.startsWith("get") && nome.length() > 3 && metodo.getParameterCount() == 0 && metodo.getDeclaringClass() != Object.class) {
                try {
                    Object propriedade = converter(metodo.invoke(valor));
                    if (propriedade != null) {
                        mapa.put(Character.toLowerCase(nome.charAt(3)) + nome.substring(4), propriedade);
                    }
                } catch (Exception e) {
                    throw new DatabaseException(e);
                }
            }
        }
        return mapa;
    }

    static class Ouvinte {
        final DatabaseReference referencia;
        final ValueEventListener listener;

        Ouvinte(DatabaseReference referencia, ValueEventListener listener) {
            this.referencia = referencia;
            this.listener = listener;
        }

        void avisar() {
            final DataSnapshot snapshot = new DataSnapshot(referencia.ler());
            new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
        }
    }
}
