// Stand-in for Cloud Firestore (a document database service, not served): a document as read from
// the in-memory store: its id and fields, convertible back to a class.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The document's fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : FirestoreData.copy(data);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirestoreData.toObject(data, valueType);
    }
}
