/*
 * Turns the payload of the shared response packet into stored settings, with one parser per
 * command code. The caller must place the packet in SharedInfo.responseInformationPacket before
 * calling getSettingsHandler, because every parser reads dataTranslated from it. Keyed parsers
 * read "key:value" entries and copy recognised keys into SharedInfo.dataloggerInfo or
 * SharedInfo.contorInfo. Positional parsers give entries fixed names and only log them. Each
 * parser that returns normally sets end on the packet to mark the response as handled; the error
 * parser sets the packet's error text first.
 */
package com.example.testnavigationcopy

import android.util.Log

class GetSettings() {
    /**
     * Codes not listed here match no branch, so nothing runs and end is not set. Any exception
     * thrown inside a parser is logged at info level and swallowed, which also leaves end
     * unchanged.
     */
    fun getSettingsHandler(commandCode: String) {
        try {
            // Depends on commandCode we start different process on data
            when (commandCode) {
                "01" -> {
                    openSessionResponse()
                }
                "03" -> {
                    getDataloggerSettings()
                }
                "04" -> {
                    getDataloggerSettingsResponse()
                }
                "06" -> {
                    getMeterSettingsResponse()
                }
                "05" -> {
                    getMeterSettings()
                }
                "07" -> {
                    getValveSettings()
                }
                "09" -> {
                    getDatetimeSettings()
                }
                "12" -> {
                    errorCommand()
                }
            }
        }
        catch (e: Exception) {
            Log.i("getSettingsHandler", e.stackTraceToString())
        }
    }

    /**
     * Handles the open-session reply: entries are "key:value" pairs, keys 100 to 103 fill the
     * datalogger identity fields, and other keys are skipped.
     */
    private fun openSessionResponse() {
        val openSessionResponseInfoPacket: InformationPacket = SharedInfo.responseInformationPacket
        val openSessionStructure = mutableMapOf <String, String>()
        val openSessionKeys = mutableListOf<String>()

        // The payload ends with a comma, so the last split element is dropped: "100:A,101:B,"
        // splits to ["100:A","101:B",""] and becomes two entries. The last element is dropped
        // whatever it holds.
        val openSessionDataSplitted = openSessionResponseInfoPacket.dataTranslated.split(',').dropLast(1)

        var i: Int = 0
        for (openSessionDataItem in openSessionDataSplitted) {
            val openSessionDataItemSplitted = openSessionDataItem.split(':')

            // The key list grows by one per entry, so keys[i] is always the key just added. A
            // repeated key overwrites its earlier map value, so the last one wins. An entry with
            // no colon makes index 1 throw, which the handler catches.
            openSessionKeys.add(openSessionDataItemSplitted[0])
            openSessionStructure[openSessionKeys[i]] = openSessionDataItemSplitted[1]
            i++
        }
        // mutableMapOf keeps insertion order, so fields are assigned and logged in the order their
        // keys first appeared.
        for ((key, value) in openSessionStructure) {
            Log.i("openSessionResponse", "$key: $value")
            when (key) {
                "100" -> {
                    SharedInfo.dataloggerInfo.serial = value
                }
                "101" -> {
                    SharedInfo.dataloggerInfo.hardwareVersion = value
                }
                "102" -> {
                    SharedInfo.dataloggerInfo.softwareVersion = value
                }
                "103" -> {
                    SharedInfo.dataloggerInfo.type = value
                }
                else -> continue
            }
        }
        SharedInfo.responseInformationPacket.end = true
    }
    /**
     * Parses datalogger network and reporting settings in the same "key:value" format, mapping
     * keys 104 to 110; other keys are ignored.
     */
    private fun getDataloggerSettings() {
        val getDLSettingsResponseInfoPacket: InformationPacket = SharedInfo.responseInformationPacket
        val dlSettingsStructure = mutableMapOf <String, String>()
        val dlSettingsKeys = mutableListOf<String>()
        Log.i("DataTranslated", getDLSettingsResponseInfoPacket.dataTranslated)
        val dataSplitted = getDLSettingsResponseInfoPacket.dataTranslated.split(',').dropLast(1)

        var i: Int = 0
        for (dataItem in dataSplitted) {
            val dataItemsSplitted = dataItem.split(':')

            // Same index bookkeeping as the open-session parser: a duplicate key keeps its last
            // value, and an entry without a colon throws to the handler.
            dlSettingsKeys.add(dataItemsSplitted[0])
            dlSettingsStructure[dlSettingsKeys[i]] = dataItemsSplitted[1]
            i++
        }
        for ((key, value) in dlSettingsStructure) {
            Log.i("key value", "$key: $value")
            when (key) {
                "104" -> {
                    SharedInfo.dataloggerInfo.apn = value
                }
                "105" -> {
                    SharedInfo.dataloggerInfo.protocol = value
                }
                "106" -> {
                    SharedInfo.dataloggerInfo.ip = value
                }
                "107" -> {
                    SharedInfo.dataloggerInfo.port = value
                }
                "108" -> {
                    SharedInfo.dataloggerInfo.reportTime = value
                }
                "109" -> {
                    SharedInfo.dataloggerInfo.checkRequest = value
                }
                "110" -> {
                    SharedInfo.dataloggerInfo.checkMeterAlarm = value
                }
                else -> continue
            }
        }
        SharedInfo.responseInformationPacket.end = true
    }
    /**
     * Only marks the reply as handled; the payload is not read.
     */
    private fun getDataloggerSettingsResponse() {
        SharedInfo.responseInformationPacket.end = true
    }
    /**
     * Entries carry no keys: each one is named by its position, and the values are only logged,
     * not stored in SharedInfo.
     */
    private fun getDatetimeSettings() {
        val getDatetimeSettingsInfoPacket: InformationPacket = SharedInfo.responseInformationPacket
        val datetimeSettingsStructure = mutableMapOf <String, String>()
        var datetimeSettingsKeys: List<String> = listOf(
            "DatetimeNTPServer",
            "DatetimeTimeZone",
            "DatetimeSummerTime",
            "DatetimeRTCCalibration")

        val DataSplitted = getDatetimeSettingsInfoPacket.dataTranslated.split(',').dropLast(1)

        var i = 0
        for (dataItem in DataSplitted) {
            // For example, "pool,+3:30," gives DatetimeNTPServer=pool and DatetimeTimeZone=+3:30.
            // A fifth entry indexes past the four names and throws, which the handler catches.
            datetimeSettingsStructure[datetimeSettingsKeys[i]] = dataItem
            i++
        }
        for ((key, value) in datetimeSettingsStructure) {
            Log.i("getDatetimeSettings", "$key: $value")
        }
        SharedInfo.responseInformationPacket.end = true
    }
    /**
     * Names up to sixteen positional entries and logs them; nothing is written to SharedInfo.
     */
    private fun getValveSettings() {
        val getValveSettingsInfoPacket: InformationPacket = SharedInfo.responseInformationPacket
        val valveSettingsStructure = mutableMapOf <String, String>()
        var valveSettingsKeys: List<String> = listOf<String>(
            "valveEnable",
            "valveDriverType",
            "valveTimeout",
            "valveCurrentThreshold",
            "selfCleanEnable",
            "selfCleanDayOfWeek",
            "selfCleanHourOfDay",
            "selfCleanWeekly",
            "valveOpenEnable",
            "valveOpenStartDayOfWeek",
            "valveOpenPeriod",
            "valveOpenHourOfDay",
            "valveCloseEnable",
            "valveCloseStartDayOfWeek",
            "valveClosePeriod",
            "valveCloseHourOfDay"
        )

        val dataSplitted = getValveSettingsInfoPacket.dataTranslated.split(',').dropLast(1)

        var i: Int = 0
        for (dataItem in dataSplitted) {
            // A seventeenth entry indexes past the name list and throws; fewer than sixteen
            // entries simply leave the later names out of the map.
            valveSettingsStructure[valveSettingsKeys[i]] = dataItem
            i++
        }
        for ((key, value) in valveSettingsStructure) {
            Log.i("getValveSettings", "$key: $value")
        }
        SharedInfo.responseInformationPacket.end = true
    }
    private fun getMeterSettingsResponse() {
        SharedInfo.responseInformationPacket.end = true
    }
    /**
     * Parses meter settings whose accepted keys depend on the meter type found in the payload
     * itself.
     */
    private fun getMeterSettings() {
        val getMSettingsResponseInfoPacket: InformationPacket = SharedInfo.responseInformationPacket
        // Removes the first two characters and writes the result back into the shared packet, so
        // any later reader sees the shortened string. A payload shorter than two characters
        // throws.
        getMSettingsResponseInfoPacket.dataTranslated = getMSettingsResponseInfoPacket.dataTranslated.substring(2)
        val dataSplitted = getMSettingsResponseInfoPacket.dataTranslated.split(',').dropLast(1)

        // The meter type is the value of the second item
        val meterTypeItemPosition = 1
        // For example, after trimming, "100:123,101:16,102:1500," gives "16". A payload with fewer
        // than two entries, or whose second entry has no colon, throws.
        val meterType = (dataSplitted[meterTypeItemPosition]).split(':')[1]

        val meterSettingsKeys = mutableListOf<String>()
        val meterSettingsStructure = mutableMapOf <String, String>()
        Log.i("DataTranslated-GetMeterSettings", getMSettingsResponseInfoPacket.dataTranslated)
        // Type "16" accepts keys 100 to 109, and type "48" also accepts 110 to 112. Any other type
        // parses nothing, but end is still set below.
        if (meterType == "16") {
            var i: Int = 0
            for (dataItem in dataSplitted) {
                val dataItemsSplitted = dataItem.split(':')

                meterSettingsKeys.add(dataItemsSplitted[0])
                meterSettingsStructure[meterSettingsKeys[i]] = dataItemsSplitted[1]
                i++
            }
            for ((key, value) in meterSettingsStructure) {
                Log.i("getMeterSettings", "$meterType, $key: $value")
                when (key) {
                    "100" -> {
                        SharedInfo.contorInfo.serial_number = value
                    }
                    "101" -> {
                        SharedInfo.contorInfo.meter_type = value
                    }
                    "102" -> {
                        // Drops the last two characters, so "1500" is stored as "15". A value
                        // shorter than two characters throws.
                        SharedInfo.contorInfo.frozen_threshold = value.substring(0, value.length - 2)
                    }
                    "103" -> {
                        SharedInfo.contorInfo.optical_prob_limit = value
                    }
                    "104" -> {
                        SharedInfo.contorInfo.burst_flow_threshold = value
                    }
                    "105" -> {
                        SharedInfo.contorInfo.leak_flow_threshold = value
                    }
                    "106" -> {
                        // Integer division truncates: "3600" gives "60" and "90" gives "1". A
                        // non-numeric value throws NumberFormatException, which the handler
                        // catches.
                        SharedInfo.contorInfo.leak_burst_detect_interval_time = (value.toInt() / 60).toString()
                        Log.i("getMeterSettings", SharedInfo.contorInfo.leak_burst_detect_interval_time)
                    }
                    "107" -> {
                        SharedInfo.contorInfo.leak_burst_sample_number = value
                    }
                    "108" -> {
                        SharedInfo.contorInfo.displacement_threshold = value
                    }
                    "109" -> {
                        SharedInfo.contorInfo.reverse_flow_threshold = value
                    }
                    else -> {
                        continue
                    }
                }
            }
        }
        else if (meterType == "48") {
            // Same parsing and duplicate-key behaviour as the "16" branch; only the set of
            // accepted keys differs.
            var i: Int = 0
            for (dataItem in dataSplitted) {
                val dataItemsSplitted = dataItem.split(':')

                meterSettingsKeys.add(dataItemsSplitted[0])
                meterSettingsStructure[meterSettingsKeys[i]] = dataItemsSplitted[1]
                i++
            }
            for ((key, value) in meterSettingsStructure) {
                Log.i("getMetterSettings", "$meterType, $key: $value")
                when (key) {
                    "100" -> {
                        SharedInfo.contorInfo.serial_number = value
                    }
                    "101" -> {
                        SharedInfo.contorInfo.meter_type = value
                    }
                    "102" -> {
                        // Same two-character trim as in the "16" branch.
                        SharedInfo.contorInfo.frozen_threshold = value.substring(0, value.length - 2)
                    }
                    "103" -> {
                        SharedInfo.contorInfo.optical_prob_limit = value
                    }
                    "104" -> {
                        SharedInfo.contorInfo.burst_flow_threshold = value
                    }
                    "105" -> {
                        SharedInfo.contorInfo.leak_flow_threshold = value
                    }
                    "106" -> {
                        // Same truncating division by 60 as in the "16" branch, without the extra
                        // log line.
                        SharedInfo.contorInfo.leak_burst_detect_interval_time = (value.toInt() / 60).toString()
                    }
                    "107" -> {
                        SharedInfo.contorInfo.leak_burst_sample_number = value
                    }
                    "108" -> {
                        SharedInfo.contorInfo.displacement_threshold = value
                    }
                    "109" -> {
                        SharedInfo.contorInfo.reverse_flow_threshold = value
                    }
                    "110" -> {
                        SharedInfo.contorInfo.pulser_ratio = value
                    }
                    "111" -> {
                        SharedInfo.contorInfo.primary_usage = value
                    }
                    "112" -> {
                        SharedInfo.contorInfo.usage_save_threshold = value
                    }
                    else -> {
                        continue
                    }
                }
            }
        }
        SharedInfo.responseInformationPacket.end = true
    }
    /**
     * The whole payload is a single error code. Codes 101 to 111 put a fixed message into the
     * packet's error field, any other payload leaves error as it was, and end is set in every
     * case.
     */
    private fun errorCommand() {
        val errorCommandInfoPacket: InformationPacket = SharedInfo.responseInformationPacket
        when (errorCommandInfoPacket.dataTranslated) {
            "101" -> errorCommandInfoPacket.error = "ارتباط نرم افزار و دیتاالگر نامعتبر است (لطفا مجددا متصل شوید)."
            "102" -> errorCommandInfoPacket.error = "زمان ارتباط با دیتالاگر به اتمام رسیده."
            "103" -> errorCommandInfoPacket.error = "تنظیمات ارسالی صحیح نمی باشد."
            "104" -> errorCommandInfoPacket.error = "فرمان ارسالی صحیح نمی باشد."
            "105" -> errorCommandInfoPacket.error = "این کنتور در دیتالاگر تعریف نشده است."
            "106" -> errorCommandInfoPacket.error = "ارتباط با کنتور بر قرار نیست."
            "107" -> errorCommandInfoPacket.error = "شیر آب به درستی حرکت نمی کند."
            "108" -> errorCommandInfoPacket.error = "بروز رسانی نرم افزار با خطا مواجه شده است."
            "109" -> errorCommandInfoPacket.error = "خواندن اطلاعات از حافظه خطا دارد."
            "110" -> errorCommandInfoPacket.error = "اطلاعات ارسال شده اشتباه است."
            "111" -> errorCommandInfoPacket.error = "سریال کنتور تکراری است."
        }
        SharedInfo.responseInformationPacket.end = true
    }
}
