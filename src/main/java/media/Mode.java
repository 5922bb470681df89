package media;

/** Implemented by stream.Variant; no members are called on it. */
public interface Mode {
}
