package com.example.testnavigationcopy

/**
 * What the screens and the device protocol share: the last request and response packets, the
 * datalogger as the device and the backend describe it, and the meter being edited.
 */
object SharedInfo {
    val requestInformationPacket = InformationPacket()
    val responseInformationPacket = InformationPacket()
    val dataloggerInfo = DataloggerInfo()
    val dataloggerApi = DataloggerApi()
    val contorInfo = ContorInfo()
}
