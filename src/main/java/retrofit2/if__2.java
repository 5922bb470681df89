/*
 * Runnable that forwards a stored payload and callback to one of two static methods of
 * DefaultCallAdapterFactory$ExecutorCallbackCall$1, chosen by the kind given to the constructor.
 */
package retrofit2;

public final class if__2 implements Runnable {
    public final int super__3;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 throw__3;
    public final Callback while__3;
    public final Object import__3;

    /**
     * Kind decides how run casts the payload: 0 needs a Response and any other value a Throwable,
     * otherwise run throws ClassCastException.
     */
    public if__2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 outer, Callback callback, Object payload, int kind) {
        this.super__3 = kind;
        this.throw__3 = outer;
        this.while__3 = callback;
        this.import__3 = payload;
    }

    @Override
    public final void run() {
        // Kind 0 delivers a response, any other kind a failure.
        switch (super__3) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.for__3(throw__3, while__3, (Response) import__3);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.if__4(throw__3, while__3, (Throwable) import__3);
                break;
        }
    }
}
