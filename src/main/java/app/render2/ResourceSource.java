package app.render2;

import app.proxy.StringDecoder;

/**
 * Metadata that holds a resource name and id.
 */
public final class ResourceSource extends coil3.decode.ImageSource.Metadata {
  public final String resourceName;
  /**
   * Stored next to the name; the pair isn't checked for consistency here.
   */
  public final int resourceId;

  public ResourceSource(String resourceName, int resourceId) {
    this.resourceName = resourceName;
    this.resourceId = resourceId;
  }
}
