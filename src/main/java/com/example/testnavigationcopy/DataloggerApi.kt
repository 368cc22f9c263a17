/*
 * Holds one datalogger's settings as a mutable, kotlinx-serializable record that can be created
 * empty and filled in field by field.
 */
package com.example.testnavigationcopy

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that omits a key leaves that property at its
 * default; numeric-looking values such as port are kept as strings.
 */
@Serializable
data class DataloggerApi(
    var title:String ="",
    var serial:String = "",
    var hardware_version: String = "",
    var software_version: String = "",
    var type_id: String = "",
    var apn: String = "",
    var protocol: String = "",
    var ip: String = "",
    var port: String = "",
    var report_time: String = "",
    var daily_server_report_count: String = "",
    var city_id: String = "",
    var address: String = "",
    var check_meter_alarm: String = "",
    var detail:Boolean = false,
    var secondary_users:MutableList<Int> = mutableListOf(),
)
