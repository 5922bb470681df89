/*
 * Builder for an Index message: each setter calls copyOnWrite before writing into the instance
 * through ModelListener's static helpers, and setFields builds the given field builder before
 * storing the result.
 */
package app.firestore;

import com.google.firestore.admin.v1.Index;
import com.google.protobuf.U_2;
import com.google.protobuf.h_2;
import com.google.protobuf.l_2;

public final class IndexBuilder extends h_2 implements U_2 {
  public IndexBuilder(l_2 defaultInstance) {
    super(defaultInstance);
  }

  public final void setFields(IndexFieldBuilder field) {
    this.copyOnWrite();
    ModelListener.setFields((ModelListener) this.instance, (AdTypeFallback) field.build_2());
  }

  public final void setQueryScope(Index.QueryScope scope) {
    this.copyOnWrite();
    ModelListener.setQueryScope((ModelListener) this.instance, scope);
  }
}
