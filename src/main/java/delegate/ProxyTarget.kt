package delegate

/** An object that a kind-0 [app.proxy.ProxyInvocationHandler] forwards each call to, by reflection. */
interface ProxyTarget
