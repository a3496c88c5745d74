/*
 * Turns a list of strings into a JSON array string and back with one shared Gson instance; the
 * static toJson only forwards to the companion's converter.
 */
package com.app.poll.Database.TypeConvertors;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class PollListConvertor {
    public static final Companion Companion = new Companion();
    private static final Gson gson = new Gson();

    public static final Gson getGson() {
        return gson;
    }

    // Static form of the companion's method, for Kotlin callers.
    public static final String toJson(ArrayList<String> pollList) {
        return Companion.convertArrayListToString(pollList);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * For example, a list holding a and b becomes ["a","b"], and convertStringToArrayList
         * turns that text back into the same list.
         */
        public final String convertArrayListToString(ArrayList<String> pollList) {
            Intrinsics.checkNotNullParameter(pollList, "pollList");
            Gson gsonInstance = getGson();
            String json = gsonInstance.toJson(pollList);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(pollList)");
            return json;
        }

        public final ArrayList<String> convertStringToArrayList(String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // An anonymous TypeToken subclass keeps the ArrayList<String> type that erasure would
            // drop from a plain class literal.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gsonInstance = getGson();
            ArrayList<String> list = gsonInstance.fromJson(data, type);
            // Input holding the JSON literal null makes Gson return null, which this check rejects
            // with an exception instead of returning it.
            Intrinsics.checkNotNullExpressionValue(list, "gson.fromJson(data,type)");
            return list;
        }
    }
}
