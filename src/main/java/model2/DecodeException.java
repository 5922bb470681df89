/*
 * A checked exception type with no fields or constructors of its own.
 */
package model2;

public final class DecodeException extends Exception {
}
