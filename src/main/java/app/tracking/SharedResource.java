package app.tracking;

/** Creates a resource that is shared while in use, and closes it when no one uses it any more. */
public interface SharedResource {

  Object createResource();

  void closeResource(Object resource);
}
