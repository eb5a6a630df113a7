// Stand-in for the AndroidX webkit boundary invocation handler (R8-renamed): forwards boundary
// calls to the wrapped object.
package bridge;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class Adapter implements InvocationHandler {
    public final Object delegate;
    private final InvocationHandler handler;

    public Adapter(Object delegate) {
        this.delegate = delegate;
        this.handler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handler.invoke(proxy, method, args);
    }
}
