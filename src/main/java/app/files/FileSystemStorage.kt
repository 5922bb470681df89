package app.files

/** A journaled file store; [hasJournalError] is set when writing its journal fails. */
class FileSystemStorage {
    @JvmField
    var hasJournalError = false
}
