/*
 * Final class with no members that implements the empty Tagged interface.
 */
package app.state;

public final class DefaultTagged implements Tagged {}
