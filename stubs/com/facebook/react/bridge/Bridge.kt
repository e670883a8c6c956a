/*
 * Stand-in for React Native's bridge (com.facebook.react.bridge): no JS engine runs here. A
 * ReactContext holds the native modules that the host created and records the events that native
 * code sends to JS; callFunction plays JS calling a module's function. Maps and arrays are plain
 * working collections.
 */
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log

open class ReactContext(base: Context) : ContextWrapper(base) {
    var currentActivity: Activity? = null
    val nativeModules = LinkedHashMap<String, BaseJavaModule>()
    /** Events sent to JS, in order, as (name, data). */
    val jsEvents = ArrayList<Pair<String, Any?>>()

    /**
     * Only logs the event and adds it to jsEvents; React Native's emitDeviceEvent sends it to JS
     * through RCTDeviceEventEmitter.
     */
    fun emitDeviceEvent(eventName: String, data: Any?) {
        Log.i("ReactNativeJS", "event $eventName: $data")
        jsEvents.add(eventName to data)
    }

    /** What JS does when it calls `NativeModules[module][function](...args)`. */
    fun callFunction(module: String, function: String, vararg args: Any?): Any? =
        nativeModules.getValue(module).functions.getValue(function).invoke(args)
}

/** A native module: its JS-callable functions by name, each taking the JS arguments as an array. */
abstract class BaseJavaModule(val reactContext: ReactContext) {
    abstract fun getName(): String
    val functions = LinkedHashMap<String, (Any?) -> Any?>()
}

interface ReadableMap {
    fun getInt(name: String): Int
    fun getBoolean(name: String): Boolean
    fun toHashMap(): HashMap<String, Any?>
}

interface WritableMap : ReadableMap {
    fun putString(key: String, value: String?)
    fun putInt(key: String, value: Int)
    fun putDouble(key: String, value: Double)
    fun putBoolean(key: String, value: Boolean)
    fun putMap(key: String, value: ReadableMap?)
    fun putArray(key: String, value: ReadableArray?)
}

interface ReadableArray {
    fun toArrayList(): ArrayList<Any?>
}

interface WritableArray : ReadableArray {
    fun pushMap(map: ReadableMap?)
}

class JavaOnlyMap : WritableMap {
    private val values = LinkedHashMap<String, Any?>()
    override fun getInt(name: String) = (values.getValue(name) as Number).toInt()
    override fun getBoolean(name: String) = values.getValue(name) as Boolean
    override fun toHashMap() = HashMap(values)
    override fun putString(key: String, value: String?) { values[key] = value }
    override fun putInt(key: String, value: Int) { values[key] = value }
    override fun putDouble(key: String, value: Double) { values[key] = value }
    override fun putBoolean(key: String, value: Boolean) { values[key] = value }
    override fun putMap(key: String, value: ReadableMap?) { values[key] = value }
    override fun putArray(key: String, value: ReadableArray?) { values[key] = value }
    override fun toString() = values.toString()
}

class JavaOnlyArray : WritableArray {
    private val values = ArrayList<Any?>()
    override fun toArrayList() = ArrayList(values)
    override fun pushMap(map: ReadableMap?) { values.add(map) }
    override fun toString() = values.toString()
}

object Arguments {
    @JvmStatic fun createMap(): WritableMap = JavaOnlyMap()
    @JvmStatic fun createArray(): WritableArray = JavaOnlyArray()

    @JvmStatic fun fromBundle(bundle: Bundle): WritableMap {
        val map = createMap()
        for (key in bundle.keySet()) {
            // Every number becomes a double, and arrays and other values become strings; React
            // Native's fromBundle keeps Integers as ints, converts arrays and lists, and throws on
            // other types.
            when (val value = bundle.get(key)) {
                is Bundle -> map.putMap(key, fromBundle(value))
                is Boolean -> map.putBoolean(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                else -> map.putString(key, value?.toString())
            }
        }
        return map
    }
}

fun interface Callback {
    fun invoke(vararg args: Any?)
}

/**
 * Declares only resolve, so Java can pass a lambda as a Promise; React Native's Promise also
 * declares reject methods.
 */
interface Promise {
    fun resolve(value: Any?)
}

open class AssertionException(message: String) : RuntimeException(message)

class ReactNoCrashSoftException(message: String) : RuntimeException(message)

/** Soft exceptions are logged, never thrown; the last ones stay readable. */
object ReactSoftExceptionLogger {
    @JvmField val logged = ArrayList<Pair<String, Throwable>>()

    @JvmStatic fun logSoftException(category: String, cause: Throwable) {
        Log.e(category, "soft exception", cause)
        logged.add(category to cause)
    }
}

enum class ReactMarkerConstants { CONTENT_APPEARED }

object ReactMarker {
    fun interface MarkerListener {
        fun logMarker(name: ReactMarkerConstants, tag: String?, instanceKey: Int)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<MarkerListener>()

    @JvmStatic fun addListener(listener: MarkerListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    @JvmStatic fun logMarker(name: ReactMarkerConstants, tag: String? = null, instanceKey: Int = 0) {
        for (listener in listeners) listener.logMarker(name, tag, instanceKey)
    }
}
