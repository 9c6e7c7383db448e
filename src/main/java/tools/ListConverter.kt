package tools

import com.google.gson.Gson

/**
 * Turns a list into the JSON text stored in the preferences.
 */
object ListConverter {

    @JvmStatic
    fun convert(list: List<*>?): String = Gson().toJson(list ?: emptyList<Any>())
}
