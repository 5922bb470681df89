/*
 * Builder for an index field message: the setters for order, array config and field path each call
 * copyOnWrite first, then write into the instance through AdTypeFallback's static helpers;
 * IndexBuilder.setFields takes such a builder and builds it.
 */
package app.firestore;

import com.google.firestore.admin.v1.Index;
import com.google.protobuf.U_2;
import com.google.protobuf.h_2;
import com.google.protobuf.l_2;

public final class IndexFieldBuilder extends h_2 implements U_2 {
  public IndexFieldBuilder(l_2 defaultInstance) {
    super(defaultInstance);
  }

  public final void setOrder(Index.IndexField.Order order) {
    this.copyOnWrite();
    AdTypeFallback.setOrder((AdTypeFallback) this.instance, order);
  }

  public final void setArrayConfig(Index.IndexField.ArrayConfig config) {
    this.copyOnWrite();
    AdTypeFallback.setArrayConfig((AdTypeFallback) this.instance, config);
  }

  public final void setFieldPath(String fieldPath) {
    this.copyOnWrite();
    AdTypeFallback.setFieldPath((AdTypeFallback) this.instance, fieldPath);
  }
}
