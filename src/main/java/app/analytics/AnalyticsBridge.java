package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;

import events.BaseListener;

/**
 * Interface between app and com.google.android.gms analytics service {@link zzee}
 * <p>
 * It is possible to add a listener for events or/and logg an event.
 */
public class AnalyticsBridge {

    /**
     * The bridge holds no other state; every call is handed to this one service.
     */
    private final zzee measurementService;

    public AnalyticsBridge(zzee measurementService) {
        this.measurementService = measurementService;
    }

    /**
     * Listener for events, registered with {@link #registerListener(EventListener)}.
     */
    public interface EventListener extends BaseListener {

    }

    /**
     * log an event with specific name and origin and parameters
     * @param origin the origin of the event
     * @param name the name of the event that is logged
     * @param params the parameters of the event
     */
    public void logEvent(String origin, String name, Bundle params) {
        // The arguments are passed on as given; nothing here checks them.
        measurementService.zzy(origin, name, params);
    }

    /**
     * Adds an {@link EventListener} to the event service.
     * */
    public void registerListener(EventListener listener) {
        // This class has no way to remove a listener once it is added.
        measurementService.zzB(listener);
    }
}
