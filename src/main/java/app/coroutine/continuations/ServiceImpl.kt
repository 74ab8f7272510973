package app.coroutine.continuations

import appconfig.AppConfig
import config.StreamConfig
import context.DispatchContext
import data.SessionData
import di.Dependency
import java.util.concurrent.ConcurrentHashMap

/**
 * A session's keyed values: [open] gives a key its handle, [connect] and [store] write a value, [load] and [resolve]
 * read it, [refresh] drops what is held.
 */
class ServiceImpl(
    val config: StreamConfig,
    val source: Dependency,
    val appConfig: AppConfig,
    val sessionData: SessionData,
    val context: DispatchContext,
    val listeners: Set<*>,
) {
    private val values = ConcurrentHashMap<String, Any>()
    private val handles = ConcurrentHashMap<String, Handle>()

    /** Holds [value] under [key] unless a value is held already; answers the held one. */
    suspend fun connect(key: String, value: Any): Any = values.putIfAbsent(key, value) ?: value

    /** The value under [key], or [fallback]; with [reload] the held value is dropped first. */
    suspend fun load(key: String, fallback: Any?, reload: Boolean): Any? {
        if (reload) values.remove(key)
        return values[key] ?: fallback
    }

    /** [key]'s handle: [handle] the first time, or a new one; [value], when given, is stored through it. */
    suspend fun open(key: String, handle: Handle?, value: Any?): Handle {
        val opened = handles.getOrPut(key) { handle ?: Handle(key) }
        if (value != null) store(key, opened, value)
        return opened
    }

    /** Drops the value under [key], or every value when [key] is null. */
    suspend fun refresh(key: String?) {
        if (key == null) values.clear() else values.remove(key)
    }

    /** The value under [key], else [fallback]; a [required] key with neither fails. */
    suspend fun resolve(key: String, fallback: Any?, required: Boolean): Any? =
        values[key] ?: fallback ?: if (required) throw NoSuchElementException(key) else null

    /** Stores [value] under [key] and in its [handle]. */
    suspend fun store(key: String, handle: Handle, value: Any): Any {
        values[key] = value
        handle.value = value
        return value
    }
}
