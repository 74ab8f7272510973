// Stand-in for the Amazon IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast, not served) and the device's camera
// and microphone: a session whose start() reports to the ingest (the backend stand-in's /ingest/{key}) that the key's
// stream is connected, moving the session to CONNECTED, and whose stop() reports it disconnected.
package com.amazonaws.ivs.broadcast

import android.content.Context
import android.view.TextureView
import java.net.HttpURLConnection
import java.net.URI
import kotlin.concurrent.thread

class BroadcastException(message: String) : Exception(message)

fun interface TypedLambda<T> { fun op(value: T) }

interface Device { val descriptor: String }

class ImagePreviewView(context: Context) : TextureView(context)

/** A camera, front or back, with the preview it draws into. */
class ImageDevice(private val context: Context, override val descriptor: String) : Device {
    private var preview: ImagePreviewView? = null
    fun getPreviewView(): ImagePreviewView = preview ?: ImagePreviewView(context).also { preview = it }
}

class AudioDevice(override val descriptor: String) : Device {
    var gain = 1f
        private set
    fun setGain(value: Float) { gain = value }
}

class Mixer {
    val slots = HashMap<String, Device>()
    fun bind(device: Device, slot: String): Boolean { slots[slot] = device; return true }
}

class BroadcastSession(private val context: Context, private val listener: Listener) {
    enum class State { INVALID, DISCONNECTED, CONNECTING, CONNECTED, ERROR }

    abstract class Listener {
        abstract fun onStateChanged(state: State)
        abstract fun onError(exception: BroadcastException)
    }

    private val mixer = Mixer()
    private val devices = mutableListOf<Device>(ImageDevice(context, "camera:front"), AudioDevice("microphone"))
    private var ingest: String? = null
    @Volatile var state = State.DISCONNECTED
        private set

    init { mixer.bind(devices[0], "default") }

    fun getMixer(): Mixer = mixer
    fun listAttachedDevices(): List<Device> = devices.toList()

    /** Swaps [old] for the camera facing the other way and hands the new one to [done]. */
    @Suppress("UNCHECKED_CAST")
    fun exchangeDevices(old: Device, done: TypedLambda<*>) {
        val next = ImageDevice(context, if (old.descriptor.endsWith("front")) "camera:back" else "camera:front")
        devices[devices.indexOf(old)] = next
        (done as TypedLambda<Device>).op(next)
    }

    /** Connects to rtmp(s)://host:port/… with [streamKey]: the ingest at http://host:port/ingest/{key}. */
    fun start(url: String, streamKey: String) {
        val u = URI(url)
        ingest = "http://${u.host}:${u.port}/ingest/$streamKey"
        setState(State.CONNECTING)
        thread(isDaemon = true) {
            try { post("connected"); setState(State.CONNECTED) } catch (e: Exception) {
                setState(State.ERROR); listener.onError(BroadcastException(e.message ?: "Connection failed"))
            }
        }
    }

    fun stop() {
        if (state == State.CONNECTED) runCatching { post("disconnected") }
        setState(State.DISCONNECTED)
    }

    fun release() { stop(); devices.clear() }

    /** Sends [payload] in the stream to its viewers; needs a connected session. */
    fun sendTimedMetadata(payload: String): Boolean {
        if (state != State.CONNECTED) throw BroadcastException("Session is not connected")
        post("metadata", payload)
        return true
    }

    private fun setState(s: State) { state = s; listener.onStateChanged(s) }

    private fun post(what: String, payload: String = "{}") {
        val c = URI("$ingest/$what").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(payload.toByteArray()) }
        if (c.responseCode !in 200..299) throw BroadcastException("Ingest refused the stream (HTTP ${c.responseCode})")
        c.disconnect()
    }
}
