package keepalive;

/**
 * Entry point of the service component for MyJobService: Hilt_MyJobService casts the component
 * of the service to this type before it fills the service's fields.
 */
public interface JobServiceComponent {
}
