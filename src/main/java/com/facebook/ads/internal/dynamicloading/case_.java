package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class case_
   implements InvocationHandler
{
   public final ArrayList if__4;
   public final ArrayList else__3;
   public final ArrayList new__3;
   public final Method break__3;
   public final Method this__3;
   public final HashMap for__3;
   public final HashMap case__2;
   public final ArrayList try__3;
   public final ArrayList goto__3;

   public case_(
      ArrayList voidMethods,
      HashMap adsByProxy,
      ArrayList voidEventMethods,
      ArrayList setListenerMethods,
      HashMap targetToProxy,
      ArrayList proxyCreatingMethods,
      ArrayList adSetterMethods,
      Method loadAdMethod,
      Method registerAdMethod
   ) {

      this.if__4 = voidMethods;

      this.for__3 = adsByProxy;

      this.new__3 = voidEventMethods;
      this.try__3 = setListenerMethods;

      this.case__2 = targetToProxy;

      this.else__3 = proxyCreatingMethods;
      this.goto__3 = adSetterMethods;
      this.this__3 = loadAdMethod;
      this.break__3 = registerAdMethod;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      if (method.getReturnType().isPrimitive()) {
         boolean isVoid = method.getReturnType().equals(Void.TYPE);
         if (!isVoid) {
            // A one-element array holds the type's default value, so reading index 0 yields 0, 0.0
            // or false without a per-type switch.
            return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
         }
         // Stop at the first matching method whose error gets reported
         for(Iterator iterator = if__4.iterator(); iterator.hasNext(); ) {
            Method v = (Method)iterator.next();
           if(DynamicLoaderFallback.equalsMethods(method, v) &&
              DynamicLoaderFallback.reportError(proxy, for__3)) {
              break;
           }
         }
         // This list is scanned separately, so a method present in both lists can reach
         // reportError twice.
         for(Iterator iterator = new__3.iterator(); iterator.hasNext(); ) {
           Method v = (Method)iterator.next();
           if(DynamicLoaderFallback.equalsMethods(method, v) &&
              DynamicLoaderFallback.reportError(proxy, for__3)) {
              break;
           }
         }
         // Void calls return here, so the bookkeeping below runs only for calls that return an
         // object.
         return null;
      }

      if (method.getReturnType().equals(String.class)) {
         return "";
      }

      Object proxySelf;
      // Only the first implemented interface is compared; a method returning that interface gives
      // back this same proxy, which keeps builder-style chains on one object.
      if (method.getReturnType().equals(proxy.getClass().getInterfaces()[0])) {
         // Return type is the proxy's own interface - return current proxy
         proxySelf = proxy;
      } else {
         // Create new Proxy for return type
         proxySelf = Proxy.newProxyInstance(
            DynamicLoaderFallback.class.getClassLoader(),
            new Class[]{method.getReturnType()},
            this);
      }

      // Assign listener
      for (Iterator iterator = try__3.iterator(); iterator.hasNext(); ) {
         Method abstractListenerMethod = (Method) iterator.next();
         // The listener is keyed by what case__2 holds for this proxy; the loop below fills that
         // with the proxy that created it.
         if (DynamicLoaderFallback.equalsMethods(method, abstractListenerMethod)) {
            DynamicLoaderFallback.sApiProxyToAdListenersMap.put(case__2.get(proxy), (AdListener) args[0]);
            break;
         }
      }

      for (Iterator iterator = else__3.iterator(); iterator.hasNext(); ) {
         Method nativeGetterMethod = (Method) iterator.next();
         // There is no break here, unlike the listener loop, so duplicate matches only repeat the
         // same put.
         if (DynamicLoaderFallback.equalsMethods(method, nativeGetterMethod)) {
            case__2.put(proxySelf, proxy);
         }
      }

      // Remember ads passed as arguments
      for (Iterator iterator = goto__3.iterator(); iterator.hasNext(); ) {
         Method nativeSetterMethod = (Method) iterator.next();
         if (DynamicLoaderFallback.equalsMethods(method, nativeSetterMethod)) {
            // When several Ad arguments are passed, each put overwrites the previous one, so the
            // last Ad argument is kept.
            for (Object arg : args) {
               if (arg instanceof Ad) {
                  for__3.put(proxySelf, (Ad) arg);
               }
            }
         }
      }

      // Map the second argument to the ad in the first
      if (DynamicLoaderFallback.equalsMethods(method, this__3)) {
         for__3.put(args[1], (Ad) args[0]);
      }

      // Applies the same args[1]-to-args[0] mapping as the load method above.
      if (DynamicLoaderFallback.equalsMethods(method, break__3)) {
         for__3.put(args[1], (Ad) args[0]);
      }

      return proxySelf;
   }
}
