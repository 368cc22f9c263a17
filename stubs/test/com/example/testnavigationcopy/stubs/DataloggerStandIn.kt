/*
 * Plain stand-in for the USB datalogger device, for runs and tests on this machine (the device
 * itself is not rebuilt). attach() plugs a fake USB device (one interface, bulk IN with max packet
 * size 1, bulk OUT) into Robolectric's UsbManager; every connection the app opens to it is served
 * by a daemon thread that reads request packets from the connection's outgoing stream and writes
 * the answers back as incoming data. State (identity, settings, meters, requests) is readable and
 * may be preset by tests. One stand-in at a time: the latest attached one is `current`.
 *
 * Packet: 85 75, packet length (2, BE), session (2), command (1), data length (2, BE), ASCII data,
 * CRC-16/CCITT-FALSE (2) over session..data. Data is "key:value," pairs with a trailing comma.
 */
package com.example.testnavigationcopy.stubs

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Parcelable
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class DataloggerStandIn(serial: String = "4100000001", hardware: String = "2", software: String = "1.0", type: String = "20") {

    /** One request as received: command as two hex digits ("05"), session as four ("1A2B"). */
    data class Request(val command: String, val session: String, val data: String)

    val identity = ConcurrentHashMap(mapOf("100" to serial, "101" to hardware, "102" to software, "103" to type))
    val settings = ConcurrentHashMap(mapOf("104" to "mcinet", "105" to "0", "106" to "203.0.113.10", "107" to "8080",
        "108" to "3600", "109" to "12", "110" to "3"))
    /** Meter index -> its key:value pairs (all keys of its type). */
    val meters = ConcurrentHashMap<Int, Map<String, String>>()
    val valve = ConcurrentHashMap<String, String>()
    val dateTime = ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<Request>()
    val commands: List<String> get() = requests.map { it.command }
    /** Session of the last 01 request (four hex digits), null before any. */
    @Volatile var session: String? = null
    @Volatile var device: UsbDevice? = null; private set
    /** How long each answer takes, as a slow device's would. */
    @Volatile var answerDelayMs = 0L
    private val opened = AtomicInteger()

    fun putMeter(index: Int, serial: String, type: String = "16", values: Map<String, String> = emptyMap()) {
        meters[index] = meterDefaults(type) + values + mapOf("100" to serial, "101" to type)
    }

    fun attach(context: Context): UsbDevice {
        current?.takeIf { it !== this }?.device = null
        val dev = buildDevice()
        device = dev
        current = this
        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(dev, true)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dev))
        return dev
    }

    fun detach(context: Context) {
        val dev = device ?: return
        device = null
        if (current === this) current = null
        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).removeUsbDevice(dev)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, dev))
    }

    private fun live() = device != null && current === this

    /** Called by UsbManagerShadow for each connection opened to this device. */
    fun serve(connection: UsbDeviceConnection) {
        thread(isDaemon = true, name = "datalogger-stand-in-${opened.incrementAndGet()}") { Link(connection).run() }
    }

    private inner class Link(connection: UsbDeviceConnection) {
        private val shadow = shadowOf(connection)
        // Set by the app's UsbRequest.initialize, cleared by its close: the port is open in between.
        private fun portOpen() = ReflectionHelpers.getField<Any?>(shadow, "dataListener") != null
        private lateinit var input: InputStream

        fun run() {
            var waits = 0
            while (!portOpen()) { if (!live() || ++waits > 1000) return; Thread.sleep(10) }
            input = shadow.outgoingDataStream
            while (true) {
                val packet = readPacket() ?: return
                val answer = handle(packet)
                Thread.sleep(answerDelayMs)
                try { shadow.writeIncomingData(answer) } catch (e: IllegalStateException) { return }
                flushIncoming()
            }
        }

        // A pipe reader waiting for data only wakes on flush or after 1 s; flushing the request's
        // incoming pipe (private in Robolectric's UsbRequest shadow) saves that second per answer.
        private fun flushIncoming() = try {
            val request = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField(shadow, "dataListener"), "this\$0")
            ReflectionHelpers.getField<java.io.OutputStream>(request, "incomingDataPipedOutputStream").flush()
        } catch (e: Exception) { /* best effort */ }

        // Polls available() so a dead writer thread ("Write end dead") never matters and the
        // link ends when the port closes or the stand-in is detached.
        private fun nextByte(): Int {
            while (live() && portOpen()) {
                try { if (input.available() > 0) return input.read() } catch (e: java.io.IOException) { return -1 }
                Thread.sleep(5)
            }
            return -1
        }

        private fun readPacket(): ByteArray? {
            while (true) {
                var b = nextByte()
                if (b < 0) return null
                if (b != 0x85) continue
                b = nextByte()
                if (b != 0x75) { if (b < 0) return null else continue }
                val hi = nextByte(); val lo = nextByte()
                if (hi < 0 || lo < 0) return null
                val length = (hi shl 8) or lo
                if (length < 11 || length > 4096) continue
                val p = ByteArray(length)
                p[0] = 0x85.toByte(); p[1] = 0x75; p[2] = hi.toByte(); p[3] = lo.toByte()
                for (i in 4 until length) { val x = nextByte(); if (x < 0) return null; p[i] = x.toByte() }
                return p
            }
        }
    }

    /** Answers one request packet (fields located by offset; length fields not checked). */
    private fun handle(p: ByteArray): ByteArray {
        val u = { i: Int -> p[i].toInt() and 0xFF }
        val session = (u(4) shl 8) or u(5)
        val command = u(6)
        val data = String(p, 9, p.size - 11, Charsets.US_ASCII)
        val sessionHex = "%04X".format(session)
        requests.add(Request("%02X".format(command), sessionHex, data))
        val crcOk = crc16(p, 4, p.size - 2) == (u(p.size - 2) shl 8) or u(p.size - 1)
        val (code, text) = if (!crcOk) ERROR to "110" else synchronized(this) { answer(command, sessionHex, data) }
        return packet(session, code, text)
    }

    private fun answer(command: Int, sessionHex: String, data: String): Pair<Int, String> {
        if (command == 0x01) {
            session = sessionHex
            return 0x01 to text(identity, listOf("100", "101", "102", "103"))
        }
        if (sessionHex != session) return ERROR to "101"
        return when (command) {
            0x03 -> 0x03 to text(settings, (104..110).map { "$it" })
            0x04 -> setSettings(data)
            0x05 -> {
                val meter = data.substringBefore('#').toIntOrNull()?.let { meters[it] } ?: return ERROR to "105"
                0x05 to data.substringBefore('#') + "#" + text(meter, meter.keys.sortedBy { it.toInt() })
            }
            0x06 -> setMeter(data)
            0x08 -> pairs(data)?.let { valve.putAll(it); 0x07 to text(valve, valve.keys.sortedBy { k -> k.toIntOrNull() ?: 0 }) }
                ?: (ERROR to "103")
            0x0A -> pairs(data)?.let { dateTime.putAll(it); 0x09 to text(dateTime, dateTime.keys.sortedBy { k -> k.toIntOrNull() ?: 0 }) }
                ?: (ERROR to "103")
            else -> ERROR to "104"
        }
    }

    private fun setSettings(data: String): Pair<Int, String> {
        val given = pairs(data)
        if (given.isNullOrEmpty() || given.any { (k, v) -> SETTING_RULES[k]?.invoke(v) != true }) return ERROR to "103"
        given.forEach { (k, v) -> if (k < "104") identity[k] = v else settings[k] = v }
        return 0x04 to ""
    }

    private fun setMeter(data: String): Pair<Int, String> {
        val index = data.substringBefore('#', "").toIntOrNull()
        // a setting left empty keeps the stored or default value
        val given = pairs(data.substringAfter('#', ""))?.filter { (k, v) -> k <= "101" || v.isNotEmpty() }
        if (index == null || given == null) return ERROR to "103"
        if (given["100"] == "0") return if (meters.remove(index) != null) 0x06 to "" else ERROR to "105"
        val serial = given["100"] ?: return ERROR to "103"
        val type = given["101"] ?: return ERROR to "103"
        val defaults = meterDefaults(type)
        if (serial.isEmpty() || defaults.isEmpty() || given.any { (k, v) -> k !in defaults || (k > "101" && !isInt(v)) })
            return ERROR to "103"
        if (meters.any { (i, m) -> i != index && m["100"] == serial }) return ERROR to "111"
        meters[index] = defaults + meters[index].orEmpty().filterKeys { it in defaults } + given
        return 0x06 to ""
    }

    private fun buildDevice(): UsbDevice {
        val int = Int::class.javaPrimitiveType
        fun endpoint(address: Int, maxPacketSize: Int) = ReflectionHelpers.callConstructor(UsbEndpoint::class.java,
            from(int, address), from(int, UsbConstants.USB_ENDPOINT_XFER_BULK), from(int, maxPacketSize), from(int, 0))
        val usbInterface = ReflectionHelpers.callConstructor(UsbInterface::class.java, from(int, 0), from(int, 0),
            from(String::class.java, "serial"), from(int, UsbConstants.USB_CLASS_CDC_DATA), from(int, 0), from(int, 0))
        val endpoints: Array<Parcelable> = arrayOf(endpoint(UsbConstants.USB_DIR_IN or 1, 1), endpoint(UsbConstants.USB_DIR_OUT or 2, 64))
        ReflectionHelpers.callInstanceMethod<Any>(usbInterface, "setEndpoints", from(Array<Parcelable>::class.java, endpoints))
        val configuration = ReflectionHelpers.callConstructor(UsbConfiguration::class.java, from(int, 1),
            from(String::class.java, "default"), from(int, 0x80), from(int, 50))
        ReflectionHelpers.callInstanceMethod<Any>(configuration, "setInterfaces",
            from(Array<Parcelable>::class.java, arrayOf<Parcelable>(usbInterface)))
        val bool = Boolean::class.javaPrimitiveType
        return ReflectionHelpers.callConstructor(UsbDevice::class.java,
            from(String::class.java, DEVICE_NAME), from(int, 0x0001), from(int, 0x0001), from(int, 0), from(int, 0), from(int, 0),
            from(String::class.java, null), from(String::class.java, "datalogger stand-in"), from(String::class.java, "1.0"),
            from(Array<UsbConfiguration>::class.java, arrayOf(configuration)),
            from(Class.forName("android.hardware.usb.IUsbSerialReader"),  // must not be null
                ReflectionHelpers.callConstructor(Class.forName("android.hardware.usb.IUsbSerialReader\$Default"))),
            from(bool, false), from(bool, false), from(bool, false), from(bool, false), from(bool, false))
    }

    companion object {
        const val DEVICE_NAME = "/dev/bus/usb/001/002"
        const val ERROR = 0x12
        @Volatile var current: DataloggerStandIn? = null; private set

        /** Forgets the current stand-in (its links stop) without broadcasting; for test teardown. */
        fun reset() { current?.device = null; current = null }

        private fun isInt(v: String) = v.toIntOrNull() != null
        private fun inRange(v: String, min: Int, max: Int) = v.toIntOrNull()?.let { it in min..max } ?: false
        private val SETTING_RULES: Map<String, (String) -> Boolean> = mapOf(
            "100" to { v -> v.length == 10 && v.all { it.isDigit() } },
            "101" to { v -> v.isNotEmpty() && v.all { it.isDigit() } },
            "103" to { v -> v.isNotEmpty() && v.all { it.isDigit() } },
            "104" to { v -> v.isNotEmpty() },
            "105" to { v -> v == "0" || v == "1" },
            "106" to { v -> v.isNotEmpty() },
            "107" to { v -> inRange(v, 1, 65535) },
            "108" to { v -> inRange(v, 0, 86399) },
            "109" to { v -> inRange(v, 1, 255) },
            "110" to { v -> inRange(v, 1, 255) })

        /** Values a new meter of this type gets for keys the app leaves out; empty for unknown types. */
        fun meterDefaults(type: String): Map<String, String> {
            val base = linkedMapOf("100" to "", "101" to type, "102" to "200", "103" to "50", "104" to "1000", "105" to "100",
                "106" to "3600", "107" to "10", "108" to "10", "109" to "10")
            return when (type) {
                "16" -> base
                "48" -> base + mapOf("110" to "10", "111" to "0", "112" to "100")
                else -> emptyMap()
            }
        }

        /** "k:v,k:v," -> map; null when an item has no ':'. */
        fun pairs(data: String): Map<String, String>? = data.split(',').filter { it.isNotEmpty() }
            .associate { item -> if (':' !in item) return null; item.substringBefore(':') to item.substringAfter(':') }

        private fun text(map: Map<String, String>, keys: List<String>) = keys.joinToString("") { "$it:${map[it].orEmpty()}," }

        /** CRC-16/CCITT-FALSE of bytes [from, to). */
        fun crc16(bytes: ByteArray, from: Int = 0, to: Int = bytes.size): Int {
            var crc = 0xFFFF
            for (i in from until to) {
                crc = crc xor ((bytes[i].toInt() and 0xFF) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
                crc = crc and 0xFFFF
            }
            return crc
        }

        /** A whole packet as the device sends it. */
        fun packet(session: Int, command: Int, data: String): ByteArray {
            val d = data.toByteArray(Charsets.US_ASCII)
            val n = 11 + d.size
            val p = ByteArray(n)
            intArrayOf(0x85, 0x75, n shr 8, n, session shr 8, session, command, d.size shr 8, d.size)
                .forEachIndexed { i, v -> p[i] = v.toByte() }
            d.copyInto(p, 9)
            val crc = crc16(p, 4, n - 2)
            p[n - 2] = (crc shr 8).toByte(); p[n - 1] = crc.toByte()
            return p
        }
    }
}
