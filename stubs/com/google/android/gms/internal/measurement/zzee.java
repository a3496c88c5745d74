// Stand-in for the Google Play services measurement (analytics) service, not served here: a plain
// class that keeps the events logged through zzy and the listeners added through zzB, in order.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class zzee {
    /** One logged event: origin, name and parameters, as given. */
    public static final class Event {
        private final String origin;
        private final String name;
        private final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }

        public String getOrigin() {
            return origin;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();

    public zzee() {
    }

    /** Logs an event. */
    public synchronized void zzy(String origin, String name, Bundle params) {
        events.add(new Event(origin, name, params));
    }

    /** Adds an event listener. */
    public synchronized void zzB(Object listener) {
        listeners.add(listener);
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized List<Object> getListeners() {
        return Collections.unmodifiableList(new ArrayList<>(listeners));
    }
}
