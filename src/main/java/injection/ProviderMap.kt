package injection

/** The view model classes that the injection graph provides. */
class ProviderMap(private val keys: Map<Class<*>, Boolean>) {
    fun containsKey(type: Class<*>): Boolean = keys.containsKey(type)
}
