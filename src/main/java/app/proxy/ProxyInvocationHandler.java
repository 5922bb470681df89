/*
 * An InvocationHandler whose behavior depends on kind. With kind 0 it forwards each proxied call
 * to the target by finding the same method again through ProxyTarget's class loader. With any
 * other kind it records the called Method on the target, runs nothing, and returns null.
 */
package app.proxy;

import com.facebook.ads.internal.dynamicloading.goto__2;

import delegate.ProxyTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object target;
    public final int kind;

    public ProxyInvocationHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (this.kind) {
            case 0:
                ProxyTarget proxyTarget = (ProxyTarget) this.target;
                ClassLoader classLoader = ProxyTarget.class.getClassLoader();
                try {
                    // Class.forName with initialize set to true runs static initialization if
                    // needed; getDeclaredMethod matches the name and parameter types but finds
                    // only methods declared in that class itself, not inherited ones.
                    Class<?> publicClass =
                            Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                    Class<?>[] argumentTypes = method.getParameterTypes();
                    Method matchingMethod =
                            publicClass.getDeclaredMethod(method.getName(), argumentTypes);
                    return matchingMethod.invoke(proxyTarget, args);

                } catch (InvocationTargetException ex) {
                    // Rethrows what the invoked method itself threw, so callers see it unwrapped,
                    // as if they had called the target directly.
                    throw ex.getTargetException();
                } catch (ReflectiveOperationException ex) {
                    // Lookup and access failures are wrapped, with the method named in the
                    // message.
                    RuntimeException resolutionFailure =
                            new RuntimeException("Reflection failed for method " + method, ex);
                    throw resolutionFailure;
                }
            default:
                break;
        }
        // For every method name except toString, the target must be a goto__2 and the Method is
        // stored in its if__4 field; toString returns null and records nothing.
        if (!"toString".equals(method.getName())) {
            goto__2 proxyFactory = (goto__2) this.target;
            proxyFactory.if__4 = method;
            return null;
        }
        return null;
    }
}
