package keywords;

/** The key of one of the main screen's tabs; each tab is a singleton subclass. */
public abstract class TabKey {
}
