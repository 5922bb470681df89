package app.base

/** The kind of an item of the guide's page list (StatusHolder.source): a guide page, the last page or a native-ad page. */
abstract class Sentinel
