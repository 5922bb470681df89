package keywords;

/**
 * Abstract type with no members; subclasses gain only the shared supertype from it.
 */
public abstract class Node {}
