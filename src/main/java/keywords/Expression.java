package keywords;

/**
 * Abstract base with no members, extended here by BoolValue and Terminal.
 */
public abstract class Expression {}
