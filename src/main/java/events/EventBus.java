package events;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger;

/**
 * Bus of event objects: each registered subscriber gets a posted event through its public
 * one-argument onEvent method whose parameter type the event fits, on the main thread.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // addIfAbsent stops a double registration, which would deliver every event to that
        // subscriber twice.
        subscribers.addIfAbsent(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        // The list iterates over a snapshot, so register or unregister during post cannot throw. A
        // subscriber removed afterwards still gets events already queued.
        for (Object subscriber : subscribers) {
            // getMethods lists only public methods, inherited ones included; every matching
            // onEvent gets the event.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.getName().equals("onEvent") && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    main.post(() -> {
                        try {
                            method.invoke(subscriber, event);
                        } catch (ReflectiveOperationException e) {
                            // A throw inside onEvent arrives wrapped as a
                            // ReflectiveOperationException, so it is logged here, not rethrown.
                            Logger.log("event delivery failed: " + e);
                        }
                    });
                }
            }
        }
    }
}
