/*
 * Base for remote calls that carry a public boolean flag, which is false unless set.
 */
package activityrecognition;

import com.google.android.gms.common.api.internal.RemoteCall;

public abstract class FlagBase implements RemoteCall {
    public boolean flag;

    public FlagBase(boolean flag) {
        super();
        this.flag = flag;
    }

    public FlagBase() {
    }
}
