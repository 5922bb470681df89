package app.alarm

// Re-enters the cache repository's suspending count call.
class RepositoryResumeContinuation(cache: CacheRepository) : suspend () -> Any? {

    private val owner = cache

    override suspend fun invoke(): Any? {
        return owner.countEntries()
    }
}
