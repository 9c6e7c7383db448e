package json

import com.google.gson.Gson

/**
 * Gson in one place: objects to JSON text and back.
 */
object JsonUtil {
    @JvmField
    val gson = Gson()

    /** Null for null or blank text, or text that is not JSON of that type. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
