/*
 * Declares an empty internal class with no members or behavior.
 */
package app.chat.session

internal class CacheLoadContinuation
