package a6;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import B.ResultCallback;
import logging.AppLog;

/**
 * The app-wide event bus: listeners register for an event type (an int) and are called on the
 * main thread with each event posted for that type.
 */
public final class EventHub {

    /**
     * Eager singleton; getInstance, get and b all return it.
     */
    private static final EventHub INSTANCE = new EventHub();

    /**
     * Guarded by itself. Each type's list is copy-on-write, so post can iterate it outside the
     * lock while others register or remove.
     */
    private final Map<Integer, List<Object>> listeners = new HashMap<>();

    /**
     * Deliveries from other threads are queued here, which keeps every listener call on the main
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public static EventHub get() {
        return INSTANCE;
    }

    public static EventHub b() {
        return INSTANCE;
    }

    /** Adds the listener for the type; adding the same listener twice has no effect. */
    public void register(int type, Object listener) {
        // contains and add run under one lock, so two threads cannot add the same listener twice.
        // Sameness is by equals.
        synchronized (listeners) {
            List<Object> list = listeners.get(type);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(type, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void subscribe(int type, Object listener) {
        register(type, listener);
    }

    public void addListener(int type, Object listener) {
        register(type, listener);
    }

    public void unregister(int type, Object listener) {
        synchronized (listeners) {
            List<Object> list = listeners.get(type);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /** Removes the listener from every type. */
    public void remove(Object listener) {
        // Emptied lists stay in the map, and post returns early for them.
        synchronized (listeners) {
            for (List<Object> list : listeners.values()) {
                list.remove(listener);
            }
        }
    }

    public void post(int type) {
        post(type, null);
    }

    public void send(int type) {
        post(type, null);
    }

    public void f(int type, Object value) {
        post(type, value);
    }

    /** Delivers the value to the type's listeners on the main thread. */
    public void post(int type, Object value) {
        // Only the lookup is locked. The for loop iterates a snapshot, so changes a listener makes
        // during delivery take effect from the next post.
        List<Object> list;
        synchronized (listeners) {
            list = listeners.get(type);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Object listener : list) {
            Runnable delivery = () -> deliver(listener, type, value);
            // On the main thread, delivery is synchronous and in list order. From elsewhere, each
            // listener gets its own queued message.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delivery.run();
            } else {
                // A listener removed before this message runs still gets this event.
                main.post(delivery);
            }
        }
    }

    /**
     * Calls the listener. Listener types of other parts of the app take the event through their
     * one-argument onEvent or onResult method, with the event built as (type, value) or (value).
     */
    private static void deliver(Object listener, int type, Object value) {
        if (listener instanceof EventListener) {
            ((EventListener) listener).onEvent(new ResultCallback(value));
            return;
        }
        // getMethods lists public methods only, inherited ones included. Only the first onEvent or
        // onResult with one parameter is called.
        for (Method method : listener.getClass().getMethods()) {
            String name = method.getName();
            if ((!name.equals("onEvent") && !name.equals("onResult")) || method.getParameterCount() != 1) {
                continue;
            }
            try {
                method.invoke(listener, buildEvent(method.getParameterTypes()[0], type, value));
            } catch (ReflectiveOperationException e) {
                AppLog.error(e);
            }
            return;
        }
    }

    private static Object buildEvent(Class<?> eventType, int type, Object value) throws ReflectiveOperationException {
        // isInstance is false for null, so a null value goes on to the constructors unless the
        // parameter is Object.
        if (eventType.isInstance(value) || eventType == Object.class) {
            return value;
        }
        for (Constructor<?> constructor : eventType.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            // The first fitting public constructor wins. For type 5 and value v, this builds new
            // Event(5, v).
            if (params.length == 2 && params[0] == int.class && params[1] == Object.class) {
                return constructor.newInstance(type, value);
            }
            if (params.length == 1 && params[0] == Object.class) {
                return constructor.newInstance(value);
            }
        }
        // With no fitting public constructor, the value is passed as it came.
        return value;
    }
}
