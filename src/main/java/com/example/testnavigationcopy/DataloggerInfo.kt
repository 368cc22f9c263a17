/*
 * Holds a datalogger's identification and connection settings, every value kept as text.
 */
package com.example.testnavigationcopy

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, and since every field defaults to an empty
 * string, any field may be missing when decoding.
 */
@Serializable
data class DataloggerInfo(
    var serial: String = "",
    var hardwareVersion: String = "",
    var softwareVersion: String = "",
    var type: String = "",
    var apn: String = "",
    var protocol: String = "",
    var ip: String = "",
    var port: String = "",
    var reportTime: String = "",
    var checkRequest: String = "",
    var checkMeterAlarm: String = ""
)
