/*
 * Another name for app.notify.Notifier; both name the same type.
 */
package keyboard

typealias KeyboardHelper = app.notify.Notifier
