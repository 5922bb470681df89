package app.chat2

/** Singleton 29 of the app component, built with no arguments; nothing in the tree reads a member of it. */
class RouterSupport
