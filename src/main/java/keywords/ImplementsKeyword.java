/*
 * Abstract base with no members, so it cannot be instantiated directly.
 */
package keywords;

public abstract class ImplementsKeyword {
}
