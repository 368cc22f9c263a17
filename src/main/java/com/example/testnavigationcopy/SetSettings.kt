/*
 * Builds request packets for a device protocol inside the shared
 * SharedInfo.requestInformationPacket and writes them as raw bytes to the USB serial port that
 * MainActivity holds. setSettingsHandler picks a builder by its two-character command code. Each
 * builder sets commandCode and hex-encodes the payload, derives dataLength, and computes a CRC-16
 * over session, command, length and data. It then builds the packet, measures it into packetLength
 * and builds it again. openSession is the only method here that assigns connectionSession, which
 * the other builders read, so it comes first; sendData transmits the stored packet and
 * crcValidator checks responses with the same CRC routine.
 */
package com.example.testnavigationcopy

import android.util.Log
import kotlin.random.Random

/**
 * Keeps MainActivity for its usbSerialPort and hexToString; every builder mutates one shared
 * request object, so builds must not interleave.
 */
class SetSettings(private val mainActivity: MainActivity) {

    fun setSettingsHandler(commandCode: String){
        // Matching is exact and case-sensitive, so "0a" or any unlisted code does nothing, and
        // "0B" leaves the request untouched as well.
        when(commandCode){
            "05" -> getMeterSettings()
            "03" -> getDataloggerSettings()
            "08" -> setValveSettings()
            "06" -> setMeterSettings()
            "04" -> setDataloggerSettings()
            "0A" -> setDatetimeSettings()
            "0B" -> {}
            "01" -> openSession()
        }
    }

    private fun getMeterSettings(){
        with(SharedInfo.requestInformationPacket) {
            Log.i("getMeterSettings", "connectionSession: $connectionSession")
            commandCode = "05"
            // The text a caller already left in data is hex-encoded here, so data must be set
            // before dispatching "05"; running this twice would hex-encode the hex again.
            data = stringToHex(data)
            // packetLengthGenerator reads the shared packetLength, so dataLength is the byte count
            // plus 2 while packetLength is still empty and the plain byte count afterwards.
            dataLength = packetLengthGenerator(data)
            Log.i("getMeterSettings", "dataLength: $dataLength")
            crc = crcPacketGenerator(connectionSession, commandCode, dataLength, data)
            Log.i("getMeterSettings", "crc: $crc")
            // The packet is built once so its length can be measured into packetLength, then built
            // again after packetLength holds that value.
            packet = packetGenerator()
            Log.i("getMeterSettings", "packet: $packet")
            packetLength = packetLengthGenerator(packet)
            Log.i("getMeterSettings", "packetLength: $packetLength")
            packet = packetGenerator()
            Log.i("getMeterSettings", "packet: $packet")

        }
    }
    private fun getDataloggerSettings(){
        with(SharedInfo.requestInformationPacket) {
            Log.i("getDataloggerSettings", "connectionSession: $connectionSession")
            commandCode = "03"
            // No payload is sent, so dataLength becomes "0002" if packetLength is still empty and
            // "0000" otherwise.
            data = ""
            dataLength = packetLengthGenerator(data)
            Log.i("getDataloggerSettings", "dataLength: $dataLength")
            crc = crcPacketGenerator(connectionSession, commandCode, dataLength, data)
            Log.i("getDataloggerSettings", "crc: $crc")
            packet = packetGenerator()
            Log.i("getDataloggerSettings", "packet: $packet")
            packetLength = packetLengthGenerator(packet)
            Log.i("getDataloggerSettings", "packetLength: $packetLength")
            packet = packetGenerator()
            Log.i("getDataloggerSettings", "packet: $packet")
        }
    }

    private fun openSession(){
        val TAG = "OpenSession"
        try{
            SharedInfo.requestInformationPacket.apply {
            connectionSession = connectionSessionGenerator()
            Log.i(TAG,"connection Session: $connectionSession")
            commandCode = "01"
            // Here dataLength is fixed at "0000" rather than derived, so it does not depend on
            // packetLength.
            dataLength = "0000"
            data = ""
            }
            // With a session of "1234" the CRC input is "1234010000", five bytes, because data is
            // empty.
            SharedInfo.requestInformationPacket.crc =
                crcPacketGenerator(SharedInfo.requestInformationPacket.connectionSession,
                    SharedInfo.requestInformationPacket.commandCode,
                    SharedInfo.requestInformationPacket.dataLength,
                    SharedInfo.requestInformationPacket.data)
            Log.i(TAG,"crc: ${SharedInfo.requestInformationPacket.crc}")
            SharedInfo.requestInformationPacket.packet = SharedInfo.requestInformationPacket.packetGenerator()
            Log.i(TAG,"packet: ${SharedInfo.requestInformationPacket.packet}")
            SharedInfo.requestInformationPacket.packetLength = packetLengthGenerator(SharedInfo.requestInformationPacket.packet)
            Log.i(TAG,"packetLength: ${SharedInfo.requestInformationPacket.packetLength}")
            SharedInfo.requestInformationPacket.packet = SharedInfo.requestInformationPacket.packetGenerator()
            Log.i(TAG,"packet: ${SharedInfo.requestInformationPacket.packet}")
        }
        catch (e:Exception){
            // Errors are only logged, so the shared request may be left partly filled.
            Log.i("openSession-setCoroutine-catch",e.stackTraceToString())
        }
    }

    private fun setDataloggerSettings(){
        with(SharedInfo.requestInformationPacket){
            Log.i("setDataloggerSettings", "connectionSession: $connectionSession")
            commandCode = "04"
            Log.i("setDataloggerSettings", "data: ${data}")
            // As with meter settings, the plain-text payload must already be in data before "04"
            // is dispatched.
            data = stringToHex(data)
            dataLength = packetLengthGenerator(data)
            Log.i("setDataloggerSettings", "dataLength: $dataLength")
            crc = crcPacketGenerator(connectionSession, commandCode, dataLength, data)
            Log.i("setDataloggerSettings", "crc: $crc")
            packet = packetGenerator()
            Log.i("setDataloggerSettings", "packet: $packet")
            packetLength = packetLengthGenerator(packet)
            Log.i("setDataloggerSettings", "packetLength: $packetLength")
            packet = packetGenerator()
            Log.i("setDataloggerSettings", "packet: $packet")
        }
    }

    private fun setMeterSettings(){
        with(SharedInfo.requestInformationPacket){
            Log.i("setMeterSettings", "connectionSession: $connectionSession")
            commandCode = "06"
            data = stringToHex(data)
            dataLength = packetLengthGenerator(data)
            Log.i("setMeterSettings", "dataLength: $dataLength")
            crc = crcPacketGenerator(connectionSession, commandCode, dataLength, data)
            Log.i("setMeterSettings", "crc: $crc")
            packet = packetGenerator()
            Log.i("setMeterSettings", "packet: $packet")
            packetLength = packetLengthGenerator(packet)
            Log.i("setMeterSettings", "packetLength: $packetLength")
            packet = packetGenerator()
            Log.i("setMeterSettings", "packet: $packet")
        }
    }

    private fun setValveSettings() {
        // The payload is a fixed list of comma-terminated key:value pairs; the local val shadows
        // the packet field, hence this.data below.
        val data = "100:1,101:2,102:61234,103:125,104:0,105:6,106:22,107:8,108:1,109:2,110:98,111:18,112:1,113:4,114:69,115:19,"
        with(SharedInfo.requestInformationPacket){
            Log.i("setValveSettings", "connectionSession: $connectionSession")
            commandCode = "08"
            this.data = stringToHex(data)
            dataLength = packetLengthGenerator(this.data)
            Log.i("setValveSettings", "dataLength: $dataLength")
            crc = crcPacketGenerator(connectionSession, commandCode, dataLength, this.data)
            Log.i("setValveSettings", "crc: $crc")
            packet = packetGenerator()
            Log.i("setValveSettings", "packet: $packet")
            packetLength = packetLengthGenerator(packet)
            Log.i("setValveSettings", "packetLength: $packetLength")
            packet = packetGenerator()
            Log.i("setValveSettings", "packet: $packet")
        }
    }
    private fun setDatetimeSettings(){
        // A fixed payload in the same key:value form; this.data selects the packet field over the
        // local val.
        val data = "100:10.20.30.40,101:-12600,102:0,103:16200,"
        with(SharedInfo.requestInformationPacket){
            commandCode = "0A"
            this.data = stringToHex(data)
            dataLength = packetLengthGenerator(this.data)
            Log.i("setDatetimeSettings", "dataLength: $dataLength")
            crc = crcPacketGenerator(connectionSession, commandCode, dataLength, this.data)
            Log.i("setDatetimeSettings", "crc: $crc")
            packet = packetGenerator()
            Log.i("setDatetimeSettings", "packet: $packet")
            packetLength = packetLengthGenerator(packet)
            Log.i("setDatetimeSettings", "packetLength: $packetLength")
            packet = packetGenerator()
            Log.i("setMeterSettings", "packet: $packet")
        }
    }

    private fun stringToHex(input: String): String {
        // Each byte is written as two lowercase hex digits, negative bytes as their unsigned
        // value; for example "1:" gives 0x31 0x3A, which becomes "313a". Multi-byte characters
        // yield several pairs.
        val hex = input.toByteArray().joinToString("") { "%02x".format(it) }
        Log.i("stringToHex", "temp= $hex")
        return hex
    }

    private fun packetLengthGenerator(packet: String): String {
        // Two hex characters make one byte; for example a 20-character string gives 12 ("000C")
        // while packetLength is empty and 10 ("000A") once it is set.
        val length = if(SharedInfo.requestInformationPacket.packetLength.isEmpty()) (packet.length/2)+2
                    else packet.length/2
        // The result is padded to four uppercase digits, and lengths above 0xFFFF produce more
        // than four.
        return "%04X".format(length)
    }
    //This Function generates a random 4 digit hex value to set connectionSession
    private fun connectionSessionGenerator(): String {
        // The upper bound is exclusive, so the session value ranges over 0 to 65534; for example
        // 255 becomes "00FF".
        val randomNumber = Random.nextInt(0, 65535)
        Log.i("connectionSessionGenerator", "random number: $randomNumber")
        val connectionSession = "%04X".format(randomNumber)
        Log.i("connectionSessionGenerator", "connectionSession: $connectionSession")
        return connectionSession
    }

    fun sendData(packet: String){
        // The response flags and command code are cleared before writing, so a failed write leaves
        // only the error set below and no earlier answer is taken for this one.
        SharedInfo.responseInformationPacket.end = false
        SharedInfo.responseInformationPacket.error = ""
        SharedInfo.responseInformationPacket.commandCode = ""
        // Logs the request payload decoded back to text through MainActivity.hexToString.
        Log.i("sendData", "dataTranslated: ${mainActivity.hexToString(SharedInfo.requestInformationPacket.data)}")
        val dataByteArray = stringToByteArray(packet)
        Log.i("sendData", dataByteArray.toString())
        val timeout = 1000
        try {
            // The port writes the decoded bytes, waiting up to 1000 milliseconds.
            mainActivity.usbSerialPort.write(dataByteArray,timeout)
            Log.i("sendData","sent")
        } catch (e: Exception){
            Log.i("sendData",e.stackTraceToString())
            // Any exception, not only an uninitialised port, records this same error text.
            SharedInfo.responseInformationPacket.error = "UninitializedPropertyAccessException"
        }
    }

    /**
     * Recomputes the CRC from the response's session, command, length and data, which must all be
     * hex strings. Comparison is exact text, and generated CRCs are uppercase, so a lowercase crc
     * argument never matches.
     */
    fun crcValidator(crc: String): Boolean{
        val crcCheck = crcPacketGenerator(
            SharedInfo.responseInformationPacket.connectionSession,
            SharedInfo.responseInformationPacket.commandCode,
            SharedInfo.responseInformationPacket.dataLength,
            SharedInfo.responseInformationPacket.data
        )
        return crcCheck == crc
    }

    private fun crcPacketGenerator(connectionSession: String, commandCode: String, dataLength: String, data: String): String {
        // Fields are joined in a fixed order as hex text; changing the order changes the CRC the
        // device expects.
        val crcPacket: String = connectionSession + commandCode + dataLength + data
        Log.i("crcPacketGenerator", "crc packet: $crcPacket")
        return crc16Generator(crcPacket)
    }

    /**
     * Computes CRC-16 over the bytes that the hex text decodes to, MSB first, with polynomial
     * 0x1021, a start value of 0xFFFF and no final xor (CRC-16/CCITT-FALSE parameters).
     */
    private fun crc16Generator(data: String):String {
        var crcTemp = 0xFFFF
        val bytes = stringToByteArray(data)
        for (byte in bytes) {
            // Sign extension of bytes above 0x7F only sets bits above bit 15. Shifts never move
            // those bits downward, so the low 16 bits stay correct.
            crcTemp = crcTemp xor (byte.toInt() shl 8)
            for (j in 0 until 8) {
                crcTemp = if ((crcTemp and 0x8000) != 0) (crcTemp shl 1) xor 0x1021 else crcTemp shl 1
            }
        }
        // Bits shifted past bit 15 build up in the Int and are dropped here.
        crcTemp = crcTemp and 0xFFFF
        val crc16 = "%04X".format(crcTemp)
        Log.i("crc16Generator", "generated CRC: ${crc16.uppercase()}")
        return crc16.uppercase()
    }
    private fun stringToByteArray(hexString: String): ByteArray {
        // The input must be hex of even length: with an odd length the last substring runs past
        // the end and throws, and non-hex characters throw NumberFormatException.
        val byteArray = ByteArray(hexString.length / 2)
        for (i in hexString.indices step 2) {
            val byteStr = hexString.substring(i, i + 2)
            // Values above 0x7F wrap to negative bytes; for example "FF" gives -1, which still
            // carries the bit pattern 0xFF.
            byteArray[i / 2] = byteStr.toInt(16).toByte()
        }
        return byteArray
    }
}
