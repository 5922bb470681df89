package rendering;

/** Group of meshes used for video rendering. */
public final class SphereMeshes {

  /** Meshes of this group. */
  public final Buffer2[] meshes;

  /**
   * Stores the given array itself; drawing reads only meshes[0].
   */
  public SphereMeshes(Buffer2... meshes) {
    this.meshes = meshes;
  }
}
