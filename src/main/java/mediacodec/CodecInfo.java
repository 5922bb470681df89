package mediacodec;

/** A media codec of the device: its name and what it supports. */
public final class CodecInfo {

  public final String name;

  /** Whether the codec can run without an output surface. */
  public final boolean detachedSurfaceSupported;

  public CodecInfo(String name, boolean detachedSurfaceSupported) {
    this.name = name;
    this.detachedSurfaceSupported = detachedSurfaceSupported;
  }
}
