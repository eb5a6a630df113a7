package C9;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class AdapterAccess {

    /**
     * The handler seen as an implementation of the given interface.
     */
    public static Object castTo(Class type, InvocationHandler handler) {
        // A null handler yields null, not a proxy.
        if (handler == null) {
            return null;
        }
        // type must be an interface visible to this class's loader, or proxy creation throws.
        return Proxy.newProxyInstance(AdapterAccess.class.getClassLoader(), new Class[]{type}, handler);
    }
}
