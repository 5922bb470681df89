package app.render2;

import app.proxy.StringDecoder;

/**
 * Metadata that holds a string path.
 */
public final class StringSource extends coil3.decode.ImageSource.Metadata {
  /**
   * Stored as given; nothing here checks that the path exists.
   */
  public final String path;

  public StringSource(String path) {
    this.path = path;
  }
}
