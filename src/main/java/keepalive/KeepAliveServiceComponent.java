package keepalive;

/**
 * Entry point of the service component for the keep-alive service (UnknownService), which has no
 * fields to fill.
 */
public interface KeepAliveServiceComponent {
}
