// A replacement of the app's backend HTTP API, for runs and tests on this machine only.
// It keeps its data (users, dataloggers, water meters, one-time codes, tokens) in memory and
// answers from it. Its sign-in part (login, validate-code) is a plain stand-in: any national code
// of 10+ digits is accepted, and the one-time code is printed to stdout instead of being sent by SMS.
package com.example.testnavigationcopy.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executors

class BackendServer {
    data class User(val id: Int, val firstName: String, val lastName: String)

    private class Datalogger(var fields: Map<String, String>, var secondaryUsers: List<Int>) {
        val meters = mutableListOf<MutableMap<String, String>>()
    }

    companion object {
        val DATALOGGER_FIELDS = listOf(
            "title", "serial", "hardware_version", "software_version", "type_id", "apn", "protocol", "ip", "port",
            "report_time", "daily_server_report_count", "city_id", "address", "check_meter_alarm"
        )
        val METER_FIELDS = listOf(
            "serial_number", "meter_type", "frozen_threshold", "burst_flow_threshold", "leak_flow_threshold",
            "leak_burst_sample_number", "displacement_threshold", "leak_burst_detect_interval_time",
            "reverse_flow_threshold", "pulser_ratio", "primary_usage", "usage_save_threshold", "optical_prob_limit"
        )
    }

    private val lock = Any()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val users = mutableListOf(User(1, "Ali", "Ahmadi"), User(2, "Sara", "Karimi"), User(3, "Reza", "Moradi"))
    private val userIds = mutableMapOf<String, Int>()      // national code -> user id
    private val codes = mutableMapOf<String, String>()     // national code -> last one-time code issued
    private val pending = mutableMapOf<String, String>()   // national code -> code not used yet
    private val tokens = mutableSetOf<String>()
    private val dataloggers = linkedMapOf<String, Datalogger>()  // serial -> datalogger
    /** How long each reply takes, as a slow network's would. */
    @Volatile var delayMs = 0L

    val url: String
        get() = "http://127.0.0.1:" + (server ?: error("server not started")).address.port

    fun start(): BackendServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-server").apply { isDaemon = true } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
    }

    fun lastCode(nationalCode: String): String? = synchronized(lock) { codes[nationalCode] }

    /** Adds or replaces a datalogger directly; each meter is a map of meter fields, "index" included. */
    fun seedDatalogger(fields: Map<String, String>, secondaryUsers: List<Int> = emptyList(),
                       meters: List<Map<String, String>> = emptyList()) = synchronized(lock) {
        val d = Datalogger(DATALOGGER_FIELDS.associateWith { fields[it] ?: "" }, secondaryUsers)
        meters.forEach { m -> d.meters += (listOf("index") + METER_FIELDS).associateWith { m[it] ?: "" }.toMutableMap() }
        dataloggers[d.fields.getValue("serial")] = d
    }

    fun meterCount(serial: String): Int = synchronized(lock) { dataloggers[serial]?.meters?.size ?: 0 }

    fun meter(serialNumber: String): Map<String, String>? = synchronized(lock) { findMeter(serialNumber)?.toMap() }

    private class Reply(val status: Int, val body: JsonObject, val auth: Boolean = false)

    private fun ok(vararg pairs: Pair<String, JsonElement>) =
        Reply(200, JsonObject(mapOf<String, JsonElement>("error" to JsonPrimitive("0")) + pairs))
    private fun fail(msg: String, status: Int = 200) =
        Reply(status, buildJsonObject { put("error", "1"); put("messages", msg) })

    private fun handle(ex: HttpExchange) {
        Thread.sleep(delayMs)
        val reply = try {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            synchronized(lock) { route(ex, body) }
        } catch (e: Exception) {
            fail("bad request: ${e.message}", 400)
        }
        val bytes = reply.body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        if (reply.auth) ex.responseHeaders.add("WWW-Authenticate", "Bearer")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun str(body: JsonObject, key: String): String =
        (body[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content ?: ""

    private fun route(ex: HttpExchange, body: JsonObject): Reply {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.path.trimEnd('/')
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
        if (method == "POST" && path == "/api/login") return login(str(body, "national_code"))
        if (method == "POST" && path == "/api/validate-code") return validate(str(body, "national_code"), str(body, "code"))

        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (token == null || token !in tokens)
            return Reply(401, buildJsonObject { put("error", "1"); put("messages", "unauthorized") }, auth = true)

        val meterPath = Regex("/api/water-meter/([^/]+)").matchEntire(path)?.groupValues?.get(1)
        val loggerPath = Regex("/api/data-logger/([^/]+)").matchEntire(path)?.groupValues?.get(1)
        return when {
            method == "GET" && path == "/api/data-logger" ->
                ok("data" to JsonArray(dataloggers.values.map { it.toJson() }))
            method == "POST" && path == "/api/data-logger/upsert" -> upsert(body)
            method == "GET" && loggerPath != null ->
                dataloggers[loggerPath]?.let { ok("data" to it.toJson()) } ?: fail("datalogger not found")
            method == "GET" && path == "/api/configure-users" -> ok("data" to JsonArray(users.map {
                buildJsonObject { put("id", it.id); put("first_name", it.firstName); put("last_name", it.lastName) }
            }))
            method == "GET" && path == "/api/water-meter/get-index" -> {
                val d = dataloggers[query["data_logger_id"] ?: ""] ?: return fail("datalogger not found")
                val used = d.meters.map { it["index"] }.toSet()
                val next = generateSequence(1) { it + 1 }.first { it.toString() !in used }
                ok("data" to buildJsonObject { put("next_index", next.toString()) })
            }
            method == "POST" && path == "/api/water-meter" -> addMeter(body)
            method == "PUT" && meterPath != null -> {
                val m = findMeter(meterPath) ?: return fail("water meter not found")
                val newSerial = str(body, "serial_number")
                if (newSerial.isNotEmpty() && newSerial != meterPath && findMeter(newSerial) != null)
                    return fail("serial number already used")
                METER_FIELDS.filter { body.containsKey(it) }.forEach { m[it] = str(body, it) }
                if (m["serial_number"].isNullOrEmpty()) m["serial_number"] = meterPath
                ok("messages" to JsonPrimitive("saved"))
            }
            method == "DELETE" && meterPath != null -> {
                val owner = dataloggers.values.firstOrNull { d -> d.meters.any { it["serial_number"] == meterPath } }
                    ?: return Reply(200, buildJsonObject {
                        put("error", "1"); put("messages", JsonArray(listOf(JsonPrimitive("water meter not found"))))
                    })
                owner.meters.removeAll { it["serial_number"] == meterPath }
                ok("messages" to JsonArray(listOf(JsonPrimitive("deleted"))))
            }
            else -> fail("not found", 404)
        }
    }

    private fun login(nationalCode: String): Reply {
        if (nationalCode.length < 10 || !nationalCode.all { it in '0'..'9' }) return fail("invalid national code")
        val code = (10000 + random.nextInt(90000)).toString()
        codes[nationalCode] = code
        pending[nationalCode] = code
        println("[backend] one-time code for $nationalCode: $code")
        return ok("messages" to JsonPrimitive("code sent"))
    }

    private fun validate(nationalCode: String, code: String): Reply {
        if (code.isEmpty() || pending[nationalCode] != code) return fail("wrong code", 401)
        pending.remove(nationalCode)
        val id = userIds.getOrPut(nationalCode) { userIds.size + 1 }
        val token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        tokens += token
        return ok("data" to buildJsonObject {
            put("user", buildJsonObject { put("national_code", nationalCode); put("id", id) })
            put("access_token", token)
        })
    }

    private fun upsert(body: JsonObject): Reply {
        val fields = DATALOGGER_FIELDS.associateWith { str(body, it) }
        if (fields.getValue("title").isEmpty()) return fail("title is required")
        if (fields.getValue("serial").isEmpty()) return fail("serial is required")
        val secondary = (body["secondary_users"] as? JsonArray ?: JsonArray(emptyList())).map {
            it.jsonPrimitive.content.toIntOrNull() ?: return fail("invalid secondary user")
        }
        secondary.firstOrNull { id -> users.none { it.id == id } }?.let { return fail("unknown secondary user $it") }
        val existing = dataloggers[fields.getValue("serial")]
        if (existing != null) { existing.fields = fields; existing.secondaryUsers = secondary }
        else dataloggers[fields.getValue("serial")] = Datalogger(fields, secondary)
        return ok("messages" to JsonPrimitive("saved"))
    }

    private fun addMeter(body: JsonObject): Reply {
        val d = dataloggers[str(body, "data_logger_id")] ?: return fail("datalogger not found")
        val serial = str(body, "serial_number")
        val index = str(body, "meter_index")
        if (serial.isEmpty()) return fail("serial number is required")
        if (findMeter(serial) != null) return fail("serial number already used")
        if (index.isEmpty()) return fail("meter index is required")
        if (d.meters.any { it["index"] == index }) return fail("index $index is taken")
        d.meters += (METER_FIELDS.associateWith { str(body, it) } + ("index" to index)).toMutableMap()
        return ok("messages" to JsonPrimitive("saved"))
    }

    private fun findMeter(serial: String) =
        dataloggers.values.flatMap { it.meters }.firstOrNull { it["serial_number"] == serial }

    private fun Datalogger.toJson() = buildJsonObject {
        fields.forEach { (k, v) -> put(k, v) }
        put("secondary_users", JsonArray(secondaryUsers.map { JsonPrimitive(it) }))
        put("water_meters", JsonArray(meters.map { m -> JsonObject(m.mapValues { JsonPrimitive(it.value) }) }))
    }
}
