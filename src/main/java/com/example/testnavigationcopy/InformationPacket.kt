/*
 * Keeps each part of a packet as a mutable string and builds the whole packet by joining them.
 */
package com.example.testnavigationcopy

data class InformationPacket(
    var startBytes: String ="8575",
    var packetLength: String = "",
    var connectionSession: String = "",
    var commandCode: String = "",
    var dataLength: String = "",
    var data: String = "",
    var dataTranslated: String = "",
    var crc: String = "" ,
    var packet: String ="",
    var end: Boolean = false,
    var error: String= ""
){
    /**
     * Joins the parts from startBytes through crc in order, skipping dataTranslated, end and
     * error; packet is emptied, not filled.
     */
    fun packetGenerator(): String {
        this.packet = ""
        return (this.startBytes + this.packetLength + this.connectionSession +
                    this.commandCode + this.dataLength + this.data + this.crc)
    }
}
