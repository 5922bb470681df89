/*
 * Routes a PageLoader result by kind. Kind 0 forwards it to the target handler and substitutes a
 * -3 loader for null. Any other kind treats target as a key into ApplicationCImpl.pendingRequests
 * and passes the result to every consumer queued under that key.
 */
package app.dispatch3;

import java.util.ArrayList;

import util2.Consumer2;

public final class CallbackDispatcher implements Consumer2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList list;
        switch (this.kind) {
            case 0:
                PageLoader pageLoader = (PageLoader) obj;
                if (pageLoader == null) {
                    pageLoader = new PageLoader(-3);
                }
                ((androidx.work.impl.model.const__2) this.target).public__3(pageLoader);
                return;
            default:
                PageLoader pageLoader2 = (PageLoader) obj;
                // The lookup and removal happen together under the shared lock, so only one
                // dispatch claims a given list; the consumers then run after the lock is released.
                synchronized (ApplicationCImpl.lock) {
                    ArrayList list2 = (ArrayList) ApplicationCImpl.pendingRequests.get((String) this.target);
                    // No list under this key means nothing is waiting, and the result is dropped.
                    if (list2 == null) {
                        return;
                    }
                    ApplicationCImpl.pendingRequests.remove((String) this.target);
                    list = list2;
                }
                // Unlike kind 0, a null result is passed on unchanged here.
                for (int i = 0; i < list.size(); i++) {
                    ((Consumer2) list.get(i)).accept(pageLoader2);
                }
                return;
        }
    }
}
