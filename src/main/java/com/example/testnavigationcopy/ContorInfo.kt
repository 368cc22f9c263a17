/*
 * Holds one record of settings as text fields plus an update flag, which kotlinx.serialization
 * encodes and decodes using the property names as keys.
 */
package com.example.testnavigationcopy

import kotlinx.serialization.Serializable

/**
 * Every property has a default value, so decoding input that lacks a key gives an empty string or
 * false for that field instead of failing.
 */
@Serializable
data class ContorInfo(
    var serial_number: String = "",
    var meter_type: String = "",
    var frozen_threshold: String = "",
    var burst_flow_threshold: String = "",
    var leak_flow_threshold: String = "",
    var leak_burst_sample_number: String = "",
    var displacement_threshold: String = "",
    var leak_burst_detect_interval_time: String = "",
    var reverse_flow_threshold: String = "",
    var pulser_ratio: String = "",
    var primary_usage: String = "",
    var usage_save_threshold: String = "",
    var optical_prob_limit: String = "",
    var data_logger_id: String = "",
    var meter_index: String = "",
    var update: Boolean = false,
    var index: String = ""

)
