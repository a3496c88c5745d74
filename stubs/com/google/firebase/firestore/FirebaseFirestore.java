// Stand-in for Cloud Firestore (a document database service, not served): one in-memory store per
// process; collections keep their documents (id -> field map) in insertion order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Data lives only in this process's memory, unlike Cloud Firestore, which stores it on its
     * servers.
     */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        // Any non-empty path is taken, unlike Firestore, which rejects paths with an even number
        // of segments.
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String collectionPath, String id, Map<String, Object> data) {
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collectionPath, documents);
        }
        documents.put(id, data);
    }

    synchronized void remove(String collectionPath, String id) {
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            documents.remove(id);
            if (documents.isEmpty()) {
                collections.remove(collectionPath);
            }
        }
    }

    synchronized List<QueryDocumentSnapshot> readAll(String collectionPath) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                result.add(new QueryDocumentSnapshot(entry.getKey(), FirestoreData.copy(entry.getValue())));
            }
        }
        return result;
    }
}
