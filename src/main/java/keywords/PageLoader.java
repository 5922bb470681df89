package keywords;

/** The base of ElseKeyword and GotoKeyword; no members are called on it. */
public abstract class PageLoader {
}
