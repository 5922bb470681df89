/*
 * Carries a list of items to zzaz's zzy, with a TaskResultHolder turning the reported Status into
 * the task's result or an ApiException.
 */
package activityrecognition;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A call that passes a list to the client and reports the status to the task source.
 *
 */
public final class ListCall implements RemoteCall {
    public final List items;

    public ListCall(List list) {
        this.items = list;
    }

    /**
     * Wraps the list in an unmodifiable view: later changes made through arrayList still show
     * through, but the call itself cannot alter the list.
     */
    public ListCall(ArrayList arrayList){
        this((List)Collections.unmodifiableList(arrayList));
    }

    @Override
    public void accept(Object object, Object object2) throws RemoteException {
        zzaz client = (zzaz) object;
        TaskCompletionSource source = (TaskCompletionSource) object2;
        TaskResultHolder holder = new TaskResultHolder(source);
        client.zzy(this.items, holder);
    }
}
