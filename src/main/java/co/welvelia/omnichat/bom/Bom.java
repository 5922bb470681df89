/*
 * Bridges the app to a native library. setup stores a Context and a data object in static fields
 * that the kept getters return, then starts the native code with the app's version code. Invoker
 * is a dynamic-proxy handler that forwards single-argument calls to one of two native checks
 * chosen by its type. execTransfer forwards straight to native transfer.
 */
package co.welvelia.omnichat.bom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

@Keep
public class Bom {
    static {
        System.loadLibrary("");
    }

    static Context sContext;
    static Object sData;

    public static void execTransfer(String key, Object value) {
        transfer(key, value);
    }

    @Keep
    public static class Invoker implements InvocationHandler {
        private int type;
        private String key;
        private String name;
        private String text;

        /**
         * A type of 0 selects verify with the stored key, name and text; any other value selects
         * verify2, which receives the type itself.
         */
        public Invoker(int type, String key, String name, String text) {
            this.type = type;
            this.key = key;
            this.name = name;
            this.text = text;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (type != 0) {
                if (args != null && args.length == 1) {
                    verify2(type, args[0]);
                }
            } else {
                if (args != null && args.length == 1) {
                    verify(key, args[0], name, text);
                }
            }
            // The native result is discarded and every proxied call returns null, so calls with
            // zero or several arguments do nothing.
            return null;
        }
    }

    @Keep
    public static Context getContext() {
        return sContext;
    }

    @Keep
    public static Object getData() {
        return sData;
    }

    /**
     * The fields are set before startup runs, so getContext and getData already return them during
     * startup.
     */
    public static void setup(Context context, Object data) {
        Bom.sContext = context;
        Bom.sData = data;

        // Stays 0 when the package lookup throws, so startup still runs, with a zero version code.
        int verCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            verCode = pi.versionCode;
        } catch (Throwable ignored) {}

        startup(context, verCode);
    }

    public static native boolean startup(Context context, int verCode);
    public static native String getAppSecret(long companyId, String packageName);
    public static native boolean verify(String key, Object value, String name, String text);
    public static native boolean check();
    public static native boolean transfer(String key, Object value);
    public static native boolean verify2(int type, Object value);
}
