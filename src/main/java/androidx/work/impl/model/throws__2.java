package androidx.work.impl.model;

/**
 * A renamed (R8-merged) holder class: its callers keep it as a cast or field type (e.g. the codec's
 * loudness controller in the codec configuration). Members go here as callers need them.
 */
public class throws__2 {
  public Object throw__3;

  public throws__2() {
  }
}
