/*
 * Converts between nested Kotlin maps and lists and org.json objects in both directions. fromMap
 * walks a map through getJSONObject and getJSONArray, recursing into Map and ArrayList values, and
 * serializes the result; the fromJson overloads walk JSONObject and JSONArray back into HashMap
 * and ArrayList. A top-level JSON array string is first wrapped in an object, so both shapes come
 * back as a map.
 */
package com.renrezo.statistics.utils

import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {

    /**
     * array list --> json array
     * Map 和 ArrayList 类型的元素逐层转换，其余元素原样放入
     *
     * @param list
     * @return
     */
    @Throws(JSONException::class)
    private fun getJSONArray(list: ArrayList<*>): JSONArray {
        // Elements that are neither Map nor ArrayList go in as they are, e.g. [1, {a=2}] becomes
        // [1,{"a":2}].
        val array = JSONArray()
        for (value in list) {
            when (value) {
                is Map<*,*> -> array.put(getJSONObject(value))
                is ArrayList<*> -> array.put(getJSONArray(value))
                else -> array.put(value)
            }
        }
        return array
    }

    /**
     * map --> json
     *
     * @param map
     * @return
     */
    @Throws(JSONException::class)
    private fun getJSONObject(map: Map<*, *>): JSONObject {
        val `object` = JSONObject()
        val it = map.entries.iterator()
        while (it.hasNext()) {
            // Keys pass through toString, so a null key becomes "null"; with org.json, putting a
            // null value removes the key, so null entries are absent from the result.
            val entry = it.next() as Map.Entry<*, *>
            var v: Any? = entry.value

            if (v is Map<*,*>) {
                v = getJSONObject(v)
            } else if (v is ArrayList<*>) {
                v = getJSONArray(v)
            }
            `object`.put(entry.key.toString(), v)
        }
        return `object`
    }

    /**
     *
     * json字符串  **-->**  Map<String, Object>
     *
     * @param jsonStr
     * @return
     */
    @Throws(JSONException::class)
    fun fromJson(jsonStr: String): HashMap<String, Any?> {
        val jsonObj = when {
            // The test is on the raw string, so text with spaces before the bracket is parsed as
            // an object. For "[1,2]" the result is a map with the single key fakelist holding the
            // list [1, 2].
            jsonStr.startsWith("[") && jsonStr.endsWith("]") -> {
                JSONObject("{\"fakelist\":$jsonStr}")
            }
            else -> {
                JSONObject(jsonStr)
            }
        }

        return fromJson(jsonObj)
    }

    fun fromMap(map: Map<String, Any?>): String {
        // 转为json字符串
        try {
            val jsonObj = getJSONObject(map)
            return jsonObj.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
            return ""
        }
    }

    //** json转hashmap

    /**
     *
     * JSONObject --> Map<String, Object>
     *
     * @param json
     * @return
     */
    @Throws(JSONException::class)
    fun fromJson(json: JSONObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val keysItr = json.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // JSON null values are kept as JSONObject.NULL, not Kotlin null, so callers see that
            // sentinel.
            var value = json.get(key)
            if (value is JSONObject) {
                value = fromJson(value)
            } else if (value is JSONArray) {
                value = fromJson(value)
            }
            map[key] = value
        }
        return map
    }

    /**
     * JSONArray:`JsonArray` ---> ArrayList<Object>
     *
     * @param array
     * @return
     */
    @Throws(JSONException::class)
    fun fromJson(array: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>()

        val size = array.length()
        for (i in 0 until size) {
            // opt does not throw for an index below length; nested objects and arrays become
            // HashMap and ArrayList recursively.
            var value = array.opt(i)
            if (value is JSONObject) {
                value = fromJson(value)
            } else if (value is JSONArray) {
                value = fromJson(value)
            }
            list.add(value)
        }

        return list
    }
}
