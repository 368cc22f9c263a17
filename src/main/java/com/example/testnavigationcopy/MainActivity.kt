/*
 * Opens a USB serial link (2400 baud, 8 data bits, 1 stop bit, even parity) when the activity
 * resumes, and closes it on pause or on a detach broadcast; an attach broadcast reconnects. A
 * SerialInputOutputManager runs on a single-thread executor and hands incoming bytes to
 * ioListener. ioListener hex-encodes each byte into the shared buffer and counts bytes to read a
 * two-byte packet length (bytes 3–4) and a two-byte data length (bytes 8–9). When the buffer holds
 * the whole packet, processReceivedPacket splits it into the fields of
 * SharedInfo.responseInformationPacket. It checks the start bytes and connection session against
 * SharedInfo.requestInformationPacket and the CRC through setSettings, then passes the command
 * code to getSettings. The parsing counters and buffer carry over between onNewData calls and are
 * reset only after a complete packet is handled.
 */
package com.example.testnavigationcopy

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hoho.android.usbserial.util.SerialInputOutputManager

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MainActivity : AppCompatActivity() {

    /**
     * Holds the first port of the device opened in connectToDevice; disconnectFromDevice closes
     * it.
     */
    lateinit var usbSerialPort: UsbSerialPort

    private lateinit var usbManager: UsbManager

    /**
     * Created on each successful connect; its isInitialized state tells connectToDevice whether an
     * earlier connection must be torn down.
     */
    private lateinit var ioManager: SerialInputOutputManager

    private lateinit var executor: ExecutorService

    /**
     * Keeps usbReceiver from being registered twice or unregistered when it is not registered; set
     * in connectToDevice and cleared in onPause.
     */
    private var receiverRegistered = false

    /**
     * Data length in bytes of the packet being read, built from bytes 8 and 9;
     * processReceivedPacket uses it to cut out the data field, and it is reset to 0 after each
     * packet.
     */
    var packetDataLength = 0
    private var setSettings = SetSettings(this@MainActivity)
    var getSettings = GetSettings()


    companion object {
        // Number of bytes of the current packet seen so far, counting from 1 for its first byte.
        private var packetByte: Int = 0
        // Total packet length in bytes, built from bytes 3 and 4.
        private var packetLength: Int = 0
        // Holds two uppercase hex characters for each received byte of the current packet.
        private val buffer = StringBuilder()
        private const val ACTION_USB_PERMISSION = "com.example.USB_PERMISSION"
        // Serial settings applied by setParameters in connectToDevice.
        private const val BAUD_RATE = 2400
        private const val DATA_BITS = 8
        private const val STOP_BITS = 1
        private const val PARITY = UsbSerialPort.PARITY_EVEN
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }


    override fun onResume() {
        Log.i("onResume","onResume")
        super.onResume()
        // The application context is used so that onPause unregisters the receiver on the same
        // context it was registered on.
        connectToDevice(applicationContext)
    }


    override fun onPause() {
        Log.i("onPause","onPause")
        super.onPause()
        // onResume connects and registers again.
        disconnectFromDevice()
        if (receiverRegistered) {
            applicationContext.unregisterReceiver(usbReceiver)
            receiverRegistered = false
        }
    }


    /**
     * Tries every listed USB device and opens the first port of each; usbSerialPort ends up as the
     * port of the last device in the map. The permission request is asynchronous, and the same
     * pass goes on to open the device. Any exception, including a device for which the prober
     * finds no driver, ends the attempt and is logged.
     */
    fun connectToDevice(context: Context) {
        try {
            // A port left open by an earlier connect is closed, with its read loop, first.
            if (::ioManager.isInitialized) disconnectFromDevice()
            usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

            val filter = IntentFilter()
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            // Repeated connects, such as one started by an attach broadcast, reuse the existing
            // registration.
            if (!receiverRegistered) {
                context.registerReceiver(usbReceiver, filter)
                receiverRegistered = true
            }

            val deviceList = usbManager.deviceList
            // isDesiredDevice accepts every device, so each device in the list is probed and
            // opened.
            deviceList.values.forEach { device ->
                if (isDesiredDevice(device)) {
                    Log.i("connectToDevice","if (isDesiredDevice(device)) {")
                    if (!usbManager.hasPermission(device)) {
                        Log.i("connectToDevice","if (!usbManager.hasPermission(device)) {")
                        // The result of the permission request is broadcast with
                        // ACTION_USB_PERMISSION; request code 0 is used every time.
                        val permissionIntent = PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE)
                        usbManager.requestPermission(device, permissionIntent)
                    }

                    // Only port 0 of the matched driver is used, even on devices that expose
                    // several ports.
                    val driver = UsbSerialProber.getDefaultProber().probeDevice(device)
                    usbSerialPort = driver.ports[0]
                    Log.i("usbSerialPort", "usbSerialport: $usbSerialPort")
                    usbSerialPort.open(usbManager.openDevice(device))
                    Log.i("usbSerialPort", "usbSerialPortOpen hit")
                }
            }

            // Set parameters
            usbSerialPort.setParameters(
                BAUD_RATE,
                DATA_BITS,
                STOP_BITS,
                PARITY
            )

            // The manager calls ioListener.onNewData on its own thread, not the UI thread.
            ioManager = SerialInputOutputManager(usbSerialPort, ioListener)

            // A new executor is needed on every connect because disconnectFromDevice shuts the
            // previous one down; the submitted manager runs its read loop until it is stopped.
            executor = Executors.newSingleThreadExecutor()
            executor.submit(ioManager)


        }
        catch (e:Exception){
            Log.i("try-connectToDevice",e.stackTraceToString())
        }

    }

    // BroadcastReceiver for USB connection events

    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // On attach, connectToDevice does a full reconnect, closing any open port first. On
        // detach, whatever is open is closed, whichever device left. Intents without a device
        // extra are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action
                if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
                    val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    if (device != null) {
                        Log.i("usbReceiver", device.toString())
                        connectToDevice(context)
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                    val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    if (device != null) {
                        disconnectFromDevice()
                    }
                }
            }
            catch (e:Exception){
                Log.i("m:29",e.stackTraceToString())
            }

        }

    }


    /**
     * Stops the read loop, then shuts down its executor, then closes the port. If no connection
     * was ever made, the first step throws, the exception is logged, and the later steps are
     * skipped.
     */
    private fun disconnectFromDevice() {
        Log.i("disconnectFromDevice","disconnectFromDevice")
        try {
            ioManager.stop()
            executor.shutdown()
            usbSerialPort.close()
        }
        catch (e:Exception){
            Log.i("ma:118",e.stackTraceToString())
        }

    }


    /**
     * Accepts every device.
     */
    private fun isDesiredDevice(device: UsbDevice): Boolean {
        Log.i("isDesiredDevice", "isDesiredDevice" )
        return true
    }







    private val ioListener = object : SerialInputOutputManager.Listener {
        override fun onNewData(data: ByteArray){
           try {
               for (byte in data) {
                   // Byte is signed, so masking yields 0..255: the byte 0xFF (-1) becomes 255, as
                   // the length arithmetic below needs.
                   val byteValue = byte.toInt() and 0xFF
                   Log.i("ioListener", byteValue.toString())

                   // For a Byte, %02X gives two characters even for negative values: 0x0A gives
                   // "0A" and 0xFF gives "FF".
                   buffer.append(String.format("%02X", byte))
                   Log.i("ioListener", buffer.toString())
                   packetByte++
                   Log.i("ioListener", "packetByte: $packetByte")

                   // The two length bytes are combined as high and low: 0x01 and 0x14 give 276.
                   if (packetByte == 3 || packetByte == 4) {

                       packetLength = packetLength * 256 + byteValue

                   }
                   // Bytes 8 and 9 give the data length, combined the same way.
                   if (packetByte == 8 || packetByte == 9) {
                       packetDataLength = packetDataLength * 256 + byteValue
                       Log.i(
                           "ioListener",
                           packetDataLength.toString()
                       )
                   }


                   // Process the data as needed
                   Log.i("ioListener", "packet length: $packetLength")
                   Log.i("ioListener", "buffer length: ${buffer.length}")
                   // packetLength counts bytes and the buffer holds two characters per byte, so 20
                   // bytes means 40 characters. The check runs after every byte once both length bytes
                   // are in, so a chunk may end one packet and start the next.
                   if (packetByte >= 4 && buffer.length == packetLength * 2) {
                       try {
                           // Errors while parsing are caught here so the reset below still runs
                           // and the next packet starts clean.
                           processReceivedPacket(buffer.toString())
                       } catch (e: Exception) {
                           Log.i("processReceivedPacket", e.stackTraceToString())
                       }

                       // The next byte received counts as byte 1 of a new packet.
                       packetLength = 0
                       packetByte = 0
                       packetDataLength = 0
                       buffer.clear()
                   }
               }
           }
            catch (e:Exception){
                Log.i("ma:222",e.stackTraceToString())
            }
        }

        // Called when the read loop ends with an error; it is only logged, with no reconnect.
        override fun onRunError(e: Exception) {
            // Handle any errors that occur during communication
            Log.e("onRunError", "Serial communication error: ${e.stackTraceToString()}")
        }
    }


    /**
     * Turns each pair of hex characters into one byte and decodes the bytes as UTF-8: "4869" gives
     * "Hi". A string of odd length makes the last substring run past the end and throw.
     */
    fun hexToString(hexString: String): String {
        val byteArray = ByteArray(hexString.length / 2)
        var index = 0
        Log.i("hexToString", "DataHexStringLength: ${hexString.length/2}")
        for (i in hexString.indices step 2) {
            val twoHex = hexString.substring(i, i + 2)
            val decimalValue = twoHex.toInt(16)
            byteArray[index] = decimalValue.toByte()
            index++
        }
        return String(byteArray, Charsets.UTF_8)
    }


    /**
     * Offsets are in hex characters, two per byte: start bytes 0–3, packet length 4–7, session
     * 8–11, command code 12–13, data length 14–17, data from 18 for packetDataLength*2 characters
     * (data length 3 gives characters 18–23), and the CRC in the last 4. A failed check sets error
     * and returns before later fields are written, so those fields keep values from an earlier
     * packet.
     */
    private fun processReceivedPacket(packet: String){
        SharedInfo.responseInformationPacket.startBytes = packet.subSequence(0,4).toString()
        if (SharedInfo.responseInformationPacket.startBytes != SharedInfo.requestInformationPacket.startBytes) {
            // The caller clears the buffer again after this returns.
            buffer.clear()
            Log.i("start bytes validator", "start bytes invalid")


            SharedInfo.responseInformationPacket.error = "start bytes نا معتبر"
            return

        }

        SharedInfo.responseInformationPacket.packetLength = packet.subSequence(4,8).toString()



        SharedInfo.responseInformationPacket.connectionSession = packet.subSequence(8, 12).toString()
        if (SharedInfo.responseInformationPacket.connectionSession != SharedInfo.requestInformationPacket.connectionSession) {
            buffer.clear()
            Log.i("connection session validator", "connection session invalid")

            SharedInfo.responseInformationPacket.error = "connection session نا معتبر"
            return
        }

        SharedInfo.responseInformationPacket.commandCode = packet.subSequence(12, 14).toString()
        SharedInfo.responseInformationPacket.dataLength = packet.subSequence(14,18).toString()
        SharedInfo.responseInformationPacket.data = packet.subSequence(18, 18 + packetDataLength * 2).toString()
        SharedInfo.responseInformationPacket.dataTranslated = hexToString(SharedInfo.responseInformationPacket.data)

        SharedInfo.responseInformationPacket.crc = packet.subSequence(packet.length-4,packet.length).toString()
        // The validator receives only the CRC text.
        if (!setSettings.crcValidator(SharedInfo.responseInformationPacket.crc)) {
            buffer.clear()
            Log.i("crc validator", "crc invalid")

            SharedInfo.responseInformationPacket.error = "crc نا معتبر"
            return
        }

        // The whole packet is stored only after all three checks pass, and the command code then
        // selects the handling in getSettingsHandler.
        SharedInfo.responseInformationPacket.packet = packet
        getSettings.getSettingsHandler(SharedInfo.responseInformationPacket.commandCode)

    }




}
