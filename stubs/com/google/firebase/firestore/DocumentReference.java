// Stand-in for Cloud Firestore (a document database service, not served): one document of the
// in-memory store; set() stores the object converted to a field map, delete() removes it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = FirestoreData.toMap(data);
        firestore.write(collectionPath, id, fields);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.remove(collectionPath, id);
        return Tasks.forResult(null);
    }
}
