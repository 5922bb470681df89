/*
 * Builder that sets two double fields on an ItemDiffCallback instance.
 */
package proto;

import com.google.protobuf.U_2;
import com.google.protobuf.h_2;
import com.google.protobuf.l_2;

public final class CaseBuilder extends h_2 implements U_2 {
  public CaseBuilder(l_2 defaultInstance) {
    super(defaultInstance);
  }

  public final void setFirstValue(double d) {
    // copyOnWrite runs first so the setter changes the builder's own copy, not a shared instance.
    copyOnWrite();
    ItemDiffCallback.applyFirstValue((ItemDiffCallback) this.instance, d);
  }

  public final void setSecondValue(double d) {
    copyOnWrite();
    ItemDiffCallback.applySecondValue((ItemDiffCallback) this.instance, d);
  }
}
