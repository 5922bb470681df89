package keywords;

/** The base of IntValue; no members are called on it. */
public abstract class IntBase {
}
