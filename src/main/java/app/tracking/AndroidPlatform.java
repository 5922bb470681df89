/*
 * Registers an address provider that reports itself as always available, handles only
 * InetSocketAddress, and has priority 5. A static initializer separately records in androidPresent
 * whether an Android framework class can be loaded.
 */
package app.tracking;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.Collections;

public final class AndroidPlatform extends rpc.AddressProvider {
    public static final boolean androidPresent;

    // Detects whether the Android framework is on the classpath
    static {
        ClassLoader classLoader = AndroidPlatform.class.getClassLoader();
        boolean found = true;
        try {
            // Passing false loads the class without initializing it. Any Exception thrown here,
            // such as ClassNotFoundException, leaves androidPresent false.
            Class.forName("android.app.Application", false, classLoader);
        } catch (Exception ignored) {
            found = false;
        }
        androidPresent = found;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public Collection addressTypes() {
        return Collections.singleton(InetSocketAddress.class);
    }

    @Override
    public int priority() {
        return 5;
    }
}
