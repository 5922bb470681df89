/*
 * Empty abstract base that ForKeyword, IfKeyword and NewKeyword extend.
 */
package keywords;

public abstract class Marker {
}
