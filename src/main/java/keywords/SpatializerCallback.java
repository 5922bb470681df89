/*
 * Empty abstract base that CatchKeyword, ClassKeyword, ConstKeyword and FinalKeyword extend.
 */
package keywords;

public abstract class SpatializerCallback {
}
