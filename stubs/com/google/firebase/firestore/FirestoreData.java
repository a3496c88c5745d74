// Stand-in for Cloud Firestore (a document database service, not served): converts objects to the
// maps Firestore stores (whole numbers as Long, others as Double) and stored maps back to classes.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FirestoreData {
    private static final Gson GSON = new GsonBuilder().serializeNulls().serializeSpecialFloatingPointValues().create();

    private FirestoreData() {
    }

    /** A Map stays a map, a POJO becomes the map of its fields; nested values are converted too. */
    static Map<String, Object> toMap(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        JsonElement tree = GSON.toJsonTree(data);
        if (!tree.isJsonObject()) {
            throw new IllegalArgumentException(
                    "Invalid data. Data must be a Map or a custom object, but it was: " + data.getClass().getName());
        }
        return objectToMap(tree.getAsJsonObject());
    }

    /** A deep copy of a stored map, so snapshots don't change with later writes. */
    static Map<String, Object> copy(Map<String, Object> stored) {
        return objectToMap(GSON.toJsonTree(stored).getAsJsonObject());
    }

    static <T> T toObject(Map<String, Object> stored, Class<T> valueType) {
        return GSON.fromJson(GSON.toJsonTree(stored), valueType);
    }

    private static Map<String, Object> objectToMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return objectToMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        return toNumber(primitive.getAsString());
    }

    private static Number toNumber(String text) {
        if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException tooLarge) {
                // falls through to a double, as Firestore can only hold 64-bit integers
            }
        }
        return Double.parseDouble(text);
    }
}
