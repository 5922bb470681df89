/*
 * Empty abstract base that AbstractKeyword, ContinueKeyword, ExtendsKeyword, FinallyKeyword and
 * PrivateKeyword extend.
 */
package keywords;

public abstract class LazyInitializer2 {
}
