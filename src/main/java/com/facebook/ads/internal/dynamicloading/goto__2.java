/*
 * Makes proxies of any requested interface, loaded through DynamicLoaderFallback's class loader,
 * all sharing one ProxyInvocationHandler built with this object and 1.
 */
package com.facebook.ads.internal.dynamicloading;

public final class goto__2 {
    public java.lang.reflect.Method if__4;
    public final app.proxy.ProxyInvocationHandler for__3;

    public goto__2() {
        this.for__3 = new app.proxy.ProxyInvocationHandler(this, 1);
    }

    public final Object if__4(Class type) {
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, for__3));
    }
}
