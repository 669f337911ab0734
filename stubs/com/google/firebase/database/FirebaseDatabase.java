// Replacement for the Firebase Realtime Database (server): keeps the tree in memory while the app runs.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instancia = new FirebaseDatabase();
    final Map<String, Object> raiz = new LinkedHashMap<>();
    final List<DatabaseReference.Ouvinte> ouvintes = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instancia;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }
}
