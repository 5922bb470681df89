/*
 * Gives app.notify.Notifier the name RootView inside package ui.
 */
package ui

typealias RootView = app.notify.Notifier
