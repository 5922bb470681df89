package app.web;

/**
 * Entry point of the activity component for EmptyWebActivity: ActivityInjector casts the component to it before it fills the activity's fields.
 */
public interface EmptyWebEntryPoint {
}
