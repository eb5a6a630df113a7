// Stand-in for the AndroidX webkit BoundaryInterfaceReflectionUtil cast (R8-renamed).
package bridge;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

public final class AdapterAccess {
    private AdapterAccess() {
    }

    public static Object castTo(Class type, InvocationHandler handler) {
        return handler == null ? null : BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
