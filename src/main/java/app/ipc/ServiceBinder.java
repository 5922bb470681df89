/*
 * A Binder subclass that adds no fields or methods to android.os.Binder.
 */
package app.ipc;

import android.os.Binder;

public final
class ServiceBinder extends Binder {
}
