// Replacement for the Firebase Realtime Database (server): a value read from the tree, mapped back into a
// bean through its setters.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object valor;

    DataSnapshot(Object valor) {
        this.valor = valor;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> filhos = new ArrayList<>();
        Iterable<?> itens = valor instanceof Map ? ((Map<?, ?>) valor).values() : valor instanceof List ? (List<?>) valor : new ArrayList<>();
        for (Object item : itens) {
            filhos.add(new DataSnapshot(item));
        }
        return filhos;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> classe) {
        if (valor == null || classe.isInstance(valor)) {
            return (T) valor;
        }
        // Any non-string value turns into its text here, where the real mapper throws.
        if (classe == String.class) {
            return (T) String.valueOf(valor);
        }
        try {
            T bean = classe.newInstance();
            for (Map.Entry<?, ?> campo : ((Map<?, ?>) valor).entrySet()) {
                String nome = (String) campo.getKey();
                String setter = "set" + Character.toUpperCase(nome.charAt(0)) + nome.substring(1);
                for (Method metodo : classe.getMethods()) {
                    if (metodo.getName().equals(setter) && metodo.getParameterCount() == 1) {
                        metodo.invoke(bean, new DataSnapshot(campo.getValue()).getValue(metodo.getParameterTypes()[0]));
                    }
                }
            }
            return bean;
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }
}
