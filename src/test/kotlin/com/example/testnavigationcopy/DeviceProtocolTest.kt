package com.example.testnavigationcopy

import com.example.testnavigationcopy.stubs.DataloggerStandIn
import com.hoho.android.usbserial.util.SerialInputOutputManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.ExecutorService

@RunWith(RobolectricTestRunner::class)
class DeviceProtocolTest {
    private val app = AppDriver()
    private val device = DataloggerStandIn()
    /**
     * request and response are the shared packets that SetSettings and the listener work on, so a
     * value left by one step is what the next step sees.
     */
    private val request = SharedInfo.requestInformationPacket
    private val response = SharedInfo.responseInformationPacket

    @After
    fun stop() = app.stop()

    /**
     * Stops waiting on either an end flag or a non-empty error, so a refused write returns without
     * an answer; the caller's asserts then tell the two outcomes apart.
     */
    private fun send(command: String, data: String = "") {
        request.data = data
        SetSettings(app.activity).run { setSettingsHandler(command); sendData(request.packet) }
        app.waitUntil("answer to $command") { response.end || response.error.isNotEmpty() }
    }

    /** Feeds bytes to MainActivity's serial listener, as the read loop does. */
    private fun receive(packet: ByteArray) =
        ReflectionHelpers.getField<SerialInputOutputManager.Listener>(app.activity, "ioListener").onNewData(packet)

    /**
     * CRC-16 with start value 0xFFFF and polynomial 0x1021, most significant bit first and no
     * final xor (the CCITT-FALSE variant). It reads the hex string two digits per byte and returns
     * four uppercase hex digits.
     */
    private fun crc(hex: String): String {
        var crc = 0xFFFF
        hex.chunked(2).forEach { b ->
            crc = crc xor (b.toInt(16) shl 8)
            // crc is not masked inside the loop, so bits above 16 pile up after each shl. Only bit
            // 15 is tested and the xor touches only the low 16 bits, so the mask at the return
            // still gives the right value.
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return "%04X".format(crc and 0xFFFF)
    }

    @Test
    fun packetsRoundTripThroughTheDevice() {
        // Idling after attach lets the activity handle the attach before the first write; without
        // it the send would fail as if no device were present.
        device.attach(app.activity)
        app.idle()
        send("01")
        assertEquals("4100000001", SharedInfo.dataloggerInfo.serial)
        assertEquals("20", SharedInfo.dataloggerInfo.type)
        send("03")
        assertEquals("3600", SharedInfo.dataloggerInfo.reportTime)
        assertEquals("203.0.113.10", SharedInfo.dataloggerInfo.ip)
        send("06", "3#100:1234567890,101:48,110:100,")
        assertEquals("06", response.commandCode)
        send("05", "3#")
        assertEquals("1234567890", SharedInfo.contorInfo.serial_number)
        assertEquals("100", SharedInfo.contorInfo.pulser_ratio)
        assertEquals("60", SharedInfo.contorInfo.leak_burst_detect_interval_time)
        assertEquals(listOf("01", "03", "06", "05"), device.commands)
    }

    @Test
    fun eachCommandPacketCarriesItsLengthsAndCrc() {
        // Packet layout in hex digits: 0–3 start bytes 8575, 4–7 total length in bytes, 8–13
        // session then command, 14–17 data length in bytes, then the data, then the CRC over
        // everything from the session on. For 01 with empty data the packet is 22 digits, so the
        // length field reads 11.
        val set = SetSettings(app.activity)
        for ((command, data) in listOf("01" to "", "03" to "", "04" to "100:4100000001,", "05" to "2#",
                "06" to "2#100:0,", "08" to "100:1,101:2,", "0A" to "100:10.20.30.40,")) {
            request.data = data
            set.setSettingsHandler(command)
            val packet = request.packet
            // For 08 and 0A the handler sends more than request.data held, as the check after the
            // loop shows for 0A, so the expected data is taken from the packet itself. For those
            // two only the lengths and the CRC are really checked; other commands must send the
            // data's bytes as lowercase hex.
            val sent = if (command == "08" || command == "0A") packet.substring(18, packet.length - 4) else data.toByteArray().joinToString("") { "%02x".format(it) }
            assertEquals("8575", packet.substring(0, 4))
            assertEquals(packet.length / 2, packet.substring(4, 8).toInt(16))
            assertEquals(request.connectionSession + command, packet.substring(8, 14))
            assertEquals(sent.length / 2, packet.substring(14, 18).toInt(16))
            assertEquals(sent, packet.substring(18, packet.length - 4))
            assertEquals(crc(packet.substring(8, packet.length - 4)), packet.takeLast(4))
        }
        // After 0A, request.data holds the sent data as hex. Decoded, it starts with the given
        // address followed by a 101 field that the handler added.
        assertTrue(String(request.data.chunked(2).map { it.toInt(16).toByte() }.toByteArray()).startsWith("100:10.20.30.40,101:"))
    }

    @Test
    fun writeWithoutDeviceSetsTheError() {
        request.data = ""
        // A MainActivity built without its lifecycle has no port set up. sendData reports the
        // exception's simple class name in response.error and leaves end false.
        SetSettings(MainActivity()).run { setSettingsHandler("01"); sendData(request.packet) }
        assertEquals("UninitializedPropertyAccessException", response.error)
        assertFalse(response.end)
    }

    @Test
    fun attachAndDetachConnectAndDisconnect() {
        device.attach(app.activity)
        app.idle()
        send("01")
        assertTrue(response.end)
        // After detach, a write fails the same way as with no device at all.
        device.detach(app.activity)
        app.idle()
        request.data = ""
        SetSettings(app.activity).run { setSettingsHandler("01"); sendData(request.packet) }
        assertEquals("UninitializedPropertyAccessException", response.error)
    }

    @Test
    fun pauseReleasesThePortAndResumeConnectsOnce() {
        // Pause must shut down the read loop's executor and unregister usbReceiver; resume must
        // register it again exactly once. Registrations are counted by identity among the
        // application's receivers, so a double registration would show as 2.
        device.attach(app.activity)
        app.idle()
        val usbReceiver = ReflectionHelpers.getField<Any>(app.activity, "usbReceiver")
        fun registrations() = shadowOf(app.activity.application).registeredReceivers.count { it.broadcastReceiver === usbReceiver }
        assertEquals(1, registrations())
        val readLoop = ReflectionHelpers.getField<ExecutorService>(app.activity, "executor")
        app.controller.pause()
        assertTrue(readLoop.isShutdown)
        assertEquals(0, registrations())
        request.data = ""
        // While paused, no port is open, so the write fails.
        SetSettings(app.activity).run { setSettingsHandler("01"); sendData(request.packet) }
        assertEquals("UninitializedPropertyAccessException", response.error)
        app.controller.resume()
        assertEquals(1, registrations())
        send("01")
        assertTrue(response.end)
    }

    @Test
    fun listenerRejectsBadStartBytesSessionAndCrc() {
        // The listener compares each packet's session with this value; packet(0x1234, …) matches
        // it.
        request.connectionSession = "1234"
        val good = DataloggerStandIn.packet(0x1234, 0x01, "100:4100000009,")
        // Each bad copy breaks exactly one check, and the error text names that check. The serial
        // still being empty after all three shows that none of them was taken.
        receive(good.copyOf().also { it[0] = 0x55 })
        assertEquals("start bytes نا معتبر", response.error)
        receive(DataloggerStandIn.packet(0x4321, 0x01, "100:4100000009,"))
        assertEquals("connection session نا معتبر", response.error)
        // Changing only the last byte leaves start bytes and session intact, so only the CRC check
        // can fail.
        receive(good.copyOf().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() })
        assertEquals("crc نا معتبر", response.error)
        assertEquals("", SharedInfo.dataloggerInfo.serial)
        receive(good)
        assertEquals("4100000009", SharedInfo.dataloggerInfo.serial)
    }

    @Test
    fun listenerSplitsChunksAtPacketEnds() {
        request.connectionSession = "1234"
        val identity = DataloggerStandIn.packet(0x1234, 0x01, "100:4100000009,")
        val settings = DataloggerStandIn.packet(0x1234, 0x03, "104:${"a".repeat(300)},105:1,")
        // The first chunk holds the whole identity packet plus only five bytes of the settings
        // packet, not even its full header. The listener must act on the complete packet and keep
        // the tail until the next chunk arrives.
        receive(identity + settings.copyOfRange(0, 5))
        assertEquals("4100000009", SharedInfo.dataloggerInfo.serial)
        receive(settings.copyOfRange(5, settings.size))
        // The settings data is 311 bytes, above 255, so both bytes of the data length field are in
        // use.
        assertEquals(300, SharedInfo.dataloggerInfo.apn.length)
        // a data length past the packet's end is dropped, and the next packet is read whole
        receive(identity.copyOf().also { it[8] = 0x7F })
        // Byte 8 is the low byte of the identity packet's data length; 0x7F claims 127 bytes where
        // only 15 are present.
        receive(DataloggerStandIn.packet(0x1234, 0x01, "100:4100000010,"))
        assertEquals("4100000010", SharedInfo.dataloggerInfo.serial)
    }

    @Test
    fun responsesFillSharedInfoByCommand() {
        request.connectionSession = "00AB"
        fun answer(command: Int, data: String) {
            // end is cleared before each answer, so a later assertTrue(response.end) proves that
            // this answer set it.
            response.end = false
            receive(DataloggerStandIn.packet(0xAB, command, data))
        }
        answer(0x03, "104:apn1,105:1,106:10.1.1.1,107:7000,108:7200,109:4,110:5,")
        assertEquals("apn1", SharedInfo.dataloggerInfo.apn)
        assertEquals("5", SharedInfo.dataloggerInfo.checkMeterAlarm)
        // The two 05 answers differ in the number before "#", in meter type (16 versus 48) and in
        // field count (ten versus thirteen). The field 106:1200 is expected back as 20, the same
        // factor of 60 as 3600 and 60 in MeterScreensTest.
        answer(0x05, "4#100:1111111111,101:16,102:300,103:40,104:900,105:90,106:1200,107:7,108:8,109:9,")
        assertEquals("1111111111", SharedInfo.contorInfo.serial_number)
        assertEquals("3", SharedInfo.contorInfo.frozen_threshold)
        assertEquals("40", SharedInfo.contorInfo.optical_prob_limit)
        assertEquals("20", SharedInfo.contorInfo.leak_burst_detect_interval_time)
        answer(0x05, "5#100:2222222222,101:48,102:100,103:1,104:1,105:1,106:60,107:1,108:1,109:1,110:1000,111:12,112:50,")
        assertEquals("48", SharedInfo.contorInfo.meter_type)
        assertEquals("1000", SharedInfo.contorInfo.pulser_ratio)
        assertEquals("50", SharedInfo.contorInfo.usage_save_threshold)
        // Answers to 04 and 06 carry no data and only end the exchange.
        for (ack in listOf(0x04, 0x06)) {
            answer(ack, "")
            assertTrue(response.end)
        }
        answer(0x07, "1,2,3,")
        assertTrue(response.end)
        answer(0x09, "10.20.30.40,-12600,0,16200,")
        assertTrue(response.end)
        // Each 0x12 answer with a code from 101 to 111 must end the exchange and set an error
        // text. Eleven distinct non-empty texts mean each code has its own message.
        val messages = (101..111).map { code ->
            answer(0x12, "$code")
            assertTrue(response.end)
            response.error
        }
        assertEquals(11, messages.filter { it.isNotEmpty() }.toSet().size)
    }
}
