package keywords;

/** A named marker value; each marker is a singleton subclass. */
public abstract class Symbol {
}
