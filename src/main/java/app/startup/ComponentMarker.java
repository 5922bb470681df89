package app.startup;

// Marker interface with no members.
public interface ComponentMarker {
}
