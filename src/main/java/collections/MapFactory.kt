package collections

/**
 * Map builders for Java callers.
 */
object MapFactory {

    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
