/*
 * Data class holding two mutable strings, each with a default value.
 */
package com.example.testnavigationcopy

data class InfoTranslated (
    var serial: String = "1",
    var hardwareVersion: String = "2"
)
