/*
 * Lets a user load, check and save the settings of a digital meter, both on a datalogger device
 * and on a server. onCreateView builds a Ktor client with a bearer token and wires the buttons.
 * The continue and add-meter buttons call submitDataloggerApi, whose single IO job may first fetch
 * the next meter index with getIndex. It then copies the inputs into SharedInfo.contorInfo, builds
 * the packet text, sends command 06, polls for the reply, and POSTs or PUTs the record. Each step
 * reports its outcome through the shared errorFlag and errorMessage fields, which the UI reads
 * after joining contorAddJob. SharedInfo.contorInfo.update picks the path: update mode loads
 * values with command 05, skips the index fetch and uses PUT; add mode fetches an index and uses
 * POST.
 */
package com.example.testnavigationcopy

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.example.testnavigationcopy.databinding.FragmentContorDetailDigitalBinding
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Every job this screen starts writes the same fields below, so a second click during a running
 * job would overwrite errorFlag, errorMessage and response; the submit handlers disable the
 * buttons for that reason.
 */
class ContorDetailDigitalFragment : Fragment() {
    private lateinit var binding: FragmentContorDetailDigitalBinding
    /**
     * Read from the activity-scoped SharedViewModel in onCreateView; loadTokens turns a null value
     * into an empty bearer token.
     */
    var accessToken : String? = ""
    private lateinit var client: HttpClient
    /**
     * Holds the last HTTP response; getIndex and submitDataloggerApi both overwrite it from
     * separate jobs.
     */
    private lateinit var response: HttpResponse
    /**
     * A standalone scope on IO threads. getIndex launches into it as a sibling of contorAddJob,
     * not as a child, which is why submitDataloggerApi has to join getIndexJob explicitly.
     */
    private val contorAddScope = CoroutineScope(Dispatchers.IO)
    private lateinit var okay_button: TextView
    private lateinit var message_textview: TextView
    /**
     * Written by validation and by the background jobs, and read on the main thread after a join.
     * When true, errorMessage holds a server message, a packet error, the validation text or an
     * exception stack trace.
     */
    internal var errorFlag = false
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * References captured from SharedInfo at construction. sendCommand sends requestPacket.packet,
     * while setPacketData writes SharedInfo.requestInformationPacket.data directly.
     */
    private val requestPacket = SharedInfo.requestInformationPacket
    internal val responsePacket = SharedInfo.responseInformationPacket
    internal var errorMessage = ""
    private var getIndexJob : Job? = null
    /**
     * Holds the latest submission job. When validation fails it keeps its previous value, or null,
     * so a join on it returns at once.
     */
    internal var contorAddJob : Job? = null
    private val mainActivity = MainActivity()
    /**
     * Device writer used by sendCommand, built once with the MainActivity instance above.
     */
    private val setSettings = SetSettings(mainActivity)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contor_detail_digital, container, false)
        accessToken = sharedViewModel.sharedData.value
        // Client-wide timeouts are 21 s for connect and 31 s for request and socket; getIndex and
        // the submit calls replace them with their own per-request values.
        client = HttpClient(CIO) {
            install(Auth) {
                bearer {
                    loadTokens {
                        BearerTokens(accessToken ?: "", "")
                    }
                }
            }
            install(ContentNegotiation) { json() }
            install(HttpTimeout) {
                connectTimeoutMillis = 21000
                requestTimeoutMillis = 31000
                socketTimeoutMillis = 31000
            }
        }
        // Runs before the update branch below, which sends command 05 to the device straight away;
        // a failed connection is only logged.
        connectToDatalogger()

        // Update mode hides the add button and fills the inputs from the device. setUIFields
        // suspends while the reply is polled on IO, so the main thread stays free and the views
        // are still written on it; a failed read shows the packet error in a toast.
        if(SharedInfo.contorInfo.update){
            binding.addMeterButton.visibility = View.GONE
            MainScope().launch {
                setUIFields()
                setDropdownMenus()
                if(errorFlag){
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }


        binding.backButton.setOnClickListener(){
            findNavController().popBackStack()
        }

        // Runs in both modes; in update mode the coroutine above sets the adapter a second time
        // after filling the fields.
        setDropdownMenus()
        // In the add-meter path update is forced to false, so validateFields checks only the
        // serial, getIndex runs first and the record is POSTed. This handler disables the three
        // buttons but does not re-enable them itself.
        binding.addMeterButton.setOnClickListener(){
            connectToDatalogger()
            Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()
            binding.addMeterButton.isEnabled = false
            binding.continueButton.isEnabled = false
            binding.doneButton.isEnabled = false
            SharedInfo.contorInfo.update = false
            submitDataloggerApi("add_meter")
            MainScope().launch() {
                AddMeterJoinBlock(this@ContorDetailDigitalFragment, binding)(this)
            }
        }

        // In the continue path update is forced to true, so every input is validated, no index is
        // fetched, and the record is PUT to the serial's URL. The packet uses whatever meter_index
        // contorInfo already holds.
        binding.continueButton.setOnClickListener(){
            connectToDatalogger()
            Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()
            binding.continueButton.isEnabled = false
            binding.addMeterButton.isEnabled = false
            binding.doneButton.isEnabled = false
            SharedInfo.contorInfo.update = true
            submitDataloggerApi("create")
            MainScope().launch() {
                // Wait for the submission, then report its outcome
                contorAddJob?.join()
                // If validation failed, contorAddJob was not relaunched and the join returns at
                // once; errorFlag is then already true and the dialog shows the validation
                // message.
                if (errorFlag) {
                    showErrorDialog(errorMessage)
                } else {
                    showSuccessDialog()
                }
                // Re-enabled after either outcome, so the user can retry.
                binding.continueButton.isEnabled = true
                binding.addMeterButton.isEnabled = true
                binding.doneButton.isEnabled = true
            }
        }

        binding.doneButton.setOnClickListener(){
            // Navigates away without waiting for any running job.
            it.findNavController().navigate(R.id.action_contorDetailDigitalFragment_to_dataloggerDetailFragment)
        }

        return binding.root
    }

    /**
     * Any exception is caught and logged, so the caller carries on; a failed connection shows up
     * only later, through the packet reply checks.
     */
    private fun connectToDatalogger(){
        try {
            mainActivity.connectToDevice(requireContext())
        }
        catch(e : Exception){
            Log.i("connect to datalogger", e.stackTraceToString())
        }
    }

    /**
     * Launches on the main scope, so a background job can call it too. The dialog is not
     * cancelable, so back presses and outside touches do nothing; only the OK button closes it.
     */
    internal fun showSuccessDialog() {
        MainScope().launch {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_successful_operation)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)

            // okay_button is a field shared with showErrorDialog and is reassigned for each new
            // dialog.
            okay_button = dialog.findViewById(R.id.ok_button)



            okay_button.setOnClickListener {
                dialog.dismiss()

            }
            dialog.show()

        }

    }

    /**
     * Follows the same rules as showSuccessDialog and puts message into the dialog's text view;
     * the message may be a whole stack trace.
     */
    internal fun showErrorDialog(message: String) {
        MainScope().launch {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_error_operation)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)

            message_textview = dialog.findViewById(R.id.message_textView)
            message_textview.text = message
            okay_button = dialog.findViewById(R.id.ok_button)


            okay_button.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()

        }

    }

    /**
     * Fetches the next meter index from the server into SharedInfo.contorInfo.meter_index. It
     * returns right after launching, so callers must join getIndexJob before they read errorFlag
     * or meter_index.
     */
    private fun getIndex(){
        errorFlag = false
        getIndexJob = contorAddScope.launch(){
            try {
                val url = "${ApiSettings.baseUrl}/api/water-meter/get-index?data_logger_id=${SharedInfo.contorInfo.data_logger_id}"

                // These per-request timeouts replace the client's: 20 s for connect, 30 s for
                // request and socket.
                response = client.get(url){
                    timeout{
                        requestTimeoutMillis = 30000
                        socketTimeoutMillis = 30000
                        connectTimeoutMillis = 20000
                    }
                    method = HttpMethod.Get
                }

                Log.i("getIndex-response", response.bodyAsText())
                // Parse the JSON response
                val jsonText = response.bodyAsText()
                // A body that is not a JSON object throws here, either while parsing or in the
                // cast, and ends in the catch with the stack trace as the message.
                val jsonObject = JSONTokener(jsonText).nextValue() as JSONObject

                // The server marks a failure with an error field whose string form is 1. Any other
                // value counts as success, and data.next_index must then exist.
                if(jsonObject.getString("error") == "1"){
                    errorMessage = jsonObject.getString("messages")
                    Log.i("errorMessage6", errorMessage)
                    errorFlag = true
                    return@launch
                }
                val data = jsonObject.getJSONObject("data")
                // For example, a body with error 0 and data.next_index 3 sets meter_index to "3".
                SharedInfo.contorInfo.meter_index = data.getString("next_index")
                Log.i("getIndex-meterIndex", SharedInfo.contorInfo.meter_index)
                errorFlag = false

            } catch (e: Exception) {
                errorFlag = true
                errorMessage = e.stackTraceToString()
                Log.i("errorMessage7", e.stackTraceToString())
            }
        }
    }

    /**
     * Validation runs on the calling thread. A single IO job then fetches the index (add mode
     * only), fills contorInfo, writes packet 06, waits for the reply, checks it and sends the HTTP
     * request. Each failing step sets errorFlag and errorMessage and ends the job, so callers only
     * need to join contorAddJob.
     */
    private fun submitDataloggerApi(command : String) {
        // Cleared first, so a flag left over from an earlier run is not reported again.
        errorFlag = false

        if (validateFields()) {

            contorAddJob = contorAddScope.launch() {
                // Only the add path needs a fresh index; the update path reuses the stored
                // meter_index.
                if(!SharedInfo.contorInfo.update) {
                    getIndex()
                    getIndexJob?.join()
                    // No index, no write: the error is reported as it is.
                    if (errorFlag) return@launch
                }

                // Must run before setPacketData, which reads the contorInfo values filled here.
                setApiInfo(command)
                setPacketData(command)
                // Sent only after the packet data is set; responseWait then polls for up to 30 ×
                // 500 ms = 15 s.
                sendCommand("06")
                responseWait()
                Log.i("submitDataloggerApi-meterindex", "meter index: " + SharedInfo.contorInfo.meter_index)
                // Any reply code other than 06 stops the job before the server is contacted,
                // including the empty code that sendCommand sets on an exception.
                if (responsePacket.commandCode != "06") {
                    errorMessage = responsePacket.error
                    Log.i("errorMessage4", errorMessage)
                    errorFlag = true
                    return@launch
                }

                try {
                    // Update mode PUTs to the serial's path, for example
                    // .../api/water-meter/1234567890, and add mode POSTs to the collection. Both
                    // send contorInfo as JSON through ContentNegotiation.
                    if (SharedInfo.contorInfo.update) {
                        val url = "${ApiSettings.baseUrl}/api/water-meter/${SharedInfo.contorInfo.serial_number}"
                        response = client.put(url) {
                            contentType(ContentType.Application.Json)
                            setBody(SharedInfo.contorInfo)
                            // Per-request limit of 15 s each, shorter than the client defaults.
                            timeout {
                                requestTimeoutMillis = 15000
                                socketTimeoutMillis = 15000
                                connectTimeoutMillis = 15000
                            }
                            method = HttpMethod.Put
                        }

                    }
                    else {
                        val url = "${ApiSettings.baseUrl}/api/water-meter"
                        response = client.post(url) {
                            contentType(ContentType.Application.Json)
                            setBody(SharedInfo.contorInfo)
                            timeout {
                                requestTimeoutMillis = 15000
                                socketTimeoutMillis = 15000
                                connectTimeoutMillis = 15000
                            }
                            method = HttpMethod.Post
                        }
                    }
                    Log.i("contorAddScope-response", response.bodyAsText())
                    // Parse the JSON response
                    val jsonText = response.bodyAsText()

                    val jsonObject = JSONTokener(jsonText).nextValue() as JSONObject


                    // Uses the same error convention as getIndex: the string 1 means failure, and
                    // messages carries the text.
                    if (jsonObject.getString("error") == "1"){
                        errorMessage = jsonObject.getString("messages")
                        Log.i("errorMessage1", errorMessage)
                        errorFlag = true
                        return@launch
                    }
                    errorFlag = false

                }
                catch (e: Exception){
                    // Network, timeout, JSON parsing and cast failures all end up here.
                    errorFlag = true
                    errorMessage = e.stackTraceToString()
                    Log.i("errorMessage3", errorMessage)
                    Log.i("contorAddScope-trycatch", e.stackTraceToString())
                }
            }
        }

        else{
            // No job is launched here; the flag and a fixed message are set synchronously for the
            // caller.
            Log.i("errorMessage5", errorMessage)
            errorMessage = "مقادیر وارد شده صحیح نمی باشد."
            errorFlag = true
        }

    }

    /**
     * Fills the frozen-threshold dropdown from the frozenThreshold string array; it needs an
     * attached fragment, since it calls resources and requireContext.
     */
    internal fun setDropdownMenus() {
        val meterTypeMenu = binding.frozenThresholdDropDownMenu

        var frozenThresholdList  = resources.getStringArray(R.array.frozenThreshold)
        val meterTypeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            frozenThresholdList
        )
        meterTypeMenu.setAdapter(meterTypeAdapter)

    }

    /**
     * Reads the meter's current settings from the device: the packet data is just meter_index
     * followed by "#", sent with command 05, then polled. On a 05 reply the inputs are filled from
     * SharedInfo.contorInfo; on any other reply the packet error is stored. It writes to views, so
     * it must run on the main thread.
     */
    internal suspend fun setUIFields() {
        setPacketData("get_data")
        sendCommand("05")
        responseWait()
        if(responsePacket.commandCode == "05"){
            binding.contorSerialNumberTextInput.setText(SharedInfo.contorInfo.serial_number)
            binding.frozenThresholdDropDownMenu.setText(SharedInfo.contorInfo.frozen_threshold)
            binding.opticalProbLimitTextInput.setText(SharedInfo.contorInfo.optical_prob_limit)
            binding.burstFlowThresholdTextInput.setText(SharedInfo.contorInfo.burst_flow_threshold)
            binding.leakFlowThresholdTextInput.setText(SharedInfo.contorInfo.leak_flow_threshold)
            binding.leakBurstDetectIntervalTimeTextInput.setText(SharedInfo.contorInfo.leak_burst_detect_interval_time)
            binding.leakBurstSampleNumberTextInput.setText(SharedInfo.contorInfo.leak_burst_sample_number)
            binding.displacementThresholdTextInput.setText(SharedInfo.contorInfo.displacement_threshold)
            binding.reverseFlowThresholdTextInput.setText(SharedInfo.contorInfo.reverse_flow_threshold)

        }
        else{
            errorFlag = true
            errorMessage = responsePacket.error
        }
    }

    /**
     * Copies the inputs into SharedInfo.contorInfo and converts two of them. add_meter sets only
     * the index, the serial and the fixed meter type 16; create sets every field but the index.
     */
    private fun setApiInfo(command : String){

        if(command == "add_meter"){
            SharedInfo.contorInfo.index = SharedInfo.contorInfo.meter_index
            SharedInfo.contorInfo.serial_number = binding.contorSerialNumberTextInput.text.toString()
            SharedInfo.contorInfo.meter_type = "16"
        }

        else if(command == "create"){
            SharedInfo.contorInfo.serial_number = binding.contorSerialNumberTextInput.text.toString()
            SharedInfo.contorInfo.meter_type = "16"
            // This is string concatenation, not arithmetic: a dropdown value "5" becomes "500".
            SharedInfo.contorInfo.frozen_threshold = binding.frozenThresholdDropDownMenu.text.toString() + "00"

            Log.i("frozen_threshold", SharedInfo.contorInfo.frozen_threshold)
            SharedInfo.contorInfo.optical_prob_limit = binding.opticalProbLimitTextInput.text.toString()
            SharedInfo.contorInfo.burst_flow_threshold = binding.burstFlowThresholdTextInput.text.toString()
            SharedInfo.contorInfo.leak_flow_threshold = binding.leakFlowThresholdTextInput.text.toString()
            SharedInfo.contorInfo.leak_burst_sample_number = binding.leakBurstSampleNumberTextInput.text.toString()
            SharedInfo.contorInfo.displacement_threshold = binding.displacementThresholdTextInput.text.toString()
            SharedInfo.contorInfo.reverse_flow_threshold = binding.reverseFlowThresholdTextInput.text.toString()
            // Converts minutes to seconds, so 15 becomes 900 and 240 becomes 14400. toInt would
            // throw on non-numeric text, but create is only sent in update mode, where
            // validateFields has already required a value from 1 to 240.
            var time = (binding.leakBurstDetectIntervalTimeTextInput.text.toString()).toInt() * 60
            Log.i("setApiInfo", time.toString())

            SharedInfo.contorInfo.leak_burst_detect_interval_time = time.toString()
        }
    }

    /**
     * Builds the packet text: meter_index, then "#", then comma-terminated key:value pairs with
     * numeric keys starting at 100. For add_meter with index 3, serial 1234567890 and type 16 it
     * gives "3#100:1234567890,101:16,". An unknown command leaves the previous data unchanged.
     */
    private fun setPacketData(command: String) {
        when (command) {
            "add_meter" -> {

                SharedInfo.requestInformationPacket.data = SharedInfo.contorInfo.meter_index + "#" +
                        "100:" + SharedInfo.contorInfo.serial_number + "," +
                        "101:" + SharedInfo.contorInfo.meter_type + "," +
                        ""


            }

            "create" -> {

                // create adds keys 102 to 109 in a fixed order, each value already converted by
                // setApiInfo.
                SharedInfo.requestInformationPacket.data = SharedInfo.contorInfo.meter_index + "#" +
                        "100:" + SharedInfo.contorInfo.serial_number + "," +
                        "101:" + SharedInfo.contorInfo.meter_type + "," +
                        "102:" + SharedInfo.contorInfo.frozen_threshold + "," +
                        "103:" + SharedInfo.contorInfo.optical_prob_limit+ "," +
                        "104:" + SharedInfo.contorInfo.burst_flow_threshold+ "," +
                        "105:" + SharedInfo.contorInfo.leak_flow_threshold + "," +
                        "106:" + SharedInfo.contorInfo.leak_burst_detect_interval_time +
                        "," + "107:" + SharedInfo.contorInfo.leak_burst_sample_number+
                        "," + "108:" + SharedInfo.contorInfo.displacement_threshold+
                        "," + "109:" + SharedInfo.contorInfo.reverse_flow_threshold+","
            }

            "get_data" -> {
                // A read request carries only the index and the separator, with no pairs.
                SharedInfo.requestInformationPacket.data = SharedInfo.contorInfo.meter_index + "#"
                Log.i("get_data", SharedInfo.contorInfo.meter_index)
            }
        }
    }

    /**
     * Writes the request packet through setSettings with the given command code. On an exception
     * it blanks responsePacket.commandCode and stores the stack trace as error; this ends
     * responseWait at once and fails the caller's reply code check.
     */
    private fun sendCommand(commandCode : String){
        try
        {
            setSettings.setSettingsHandler(commandCode)
            setSettings.sendData(requestPacket.packet)


        }
        catch (e: Exception){
            Log.i("sendCommand", e.stackTraceToString())
            responsePacket.commandCode = ""
            responsePacket.error = e.stackTraceToString()
        }

    }

    // Waits off the main thread, so the screen stays responsive; a failed write or packet ends it.
    private suspend fun responseWait() = withContext(Dispatchers.IO) {
        // Stops at whichever comes first: 30 polls (15 s), the end flag, or a non-empty error. It
        // returns no result, so callers check responsePacket.commandCode afterwards.
        var counter = 0
        while ((counter < 30) && (!SharedInfo.responseInformationPacket.end) && SharedInfo.responseInformationPacket.error.isEmpty()) {
            Thread.sleep(500)
            counter += 1
        }
    }


    /**
     * Marks every bad input with setError instead of stopping at the first one, and returns false
     * if any check failed. Add mode (update false) checks only the serial; update mode checks
     * every field.
     */
    private fun validateFields(): Boolean {
        var validFields = true
        if(!SharedInfo.contorInfo.update){
            if(binding.contorSerialNumberTextInput.text.toString().isNotEmpty()){
                var input = binding.contorSerialNumberTextInput.text.toString().toLongOrNull()
                // Allows ten-digit serials up to 4294967295, the largest unsigned 32-bit value.
                // Non-numeric text or text too long for a Long gives null from toLongOrNull, and
                // null is never in the range, so it fails too.
                val range: LongRange = 1000000000..4294967295
                if(input !in range){
                    binding.contorSerialNumberTextInput.setError("سریال کنتور باید در بازه 1000000000 تا 4294967295 باشد.")
                    validFields = false
                }
            }
            else{
                binding.contorSerialNumberTextInput.setError("سریال کنتور باید در بازه 1000000000 تا 4294967295 باشد.")
                validFields = false
            }
        }
        else{
            //serial
            if(binding.contorSerialNumberTextInput.text.toString().isNotEmpty()){
                var input = binding.contorSerialNumberTextInput.text.toString().toLongOrNull()
                val range: LongRange = 1000000000..4294967295
                if(input !in range){
                    binding.contorSerialNumberTextInput.setError("سریال کنتور باید در بازه 1000000000 تا 4294967295 باشد.")
                    validFields = false
                }
            }
            else{
                binding.contorSerialNumberTextInput.setError("سریال کنتور باید در بازه 1000000000 تا 4294967295 باشد.")
                validFields = false
            }


            //optical probe limit
            if(binding.opticalProbLimitTextInput.text.toString().isNotEmpty()) {
                // Every numeric field follows the same pattern: empty or non-integer text fails,
                // as "abc" gives null, and 0 fails because every range starts at 1.
                var input = binding.opticalProbLimitTextInput.text.toString().toIntOrNull()
                val range: IntRange = 1..65535
                if (input !in range) {
                    binding.opticalProbLimitTextInput.setError("تعداد مجاز قرائت با پراب نوری باید در بازه 1 تا 65535 باشد.")
                    validFields = false
                }
            }
            else{
                binding.opticalProbLimitTextInput.setError("تعداد مجاز قرائت با پراب نوری باید در بازه 1 تا 65535 باشد.")
                validFields = false
            }

            //frozen threshold
            var input = binding.frozenThresholdDropDownMenu.text
            if(input.isEmpty()){
                binding.frozenThresholdDropDownMenu.setError("آستانه هشدار یخ زدگی را وارد کنید.")
                validFields = false
            }

            //leak flow threshold
            if (binding.leakFlowThresholdTextInput.text.toString().isNotEmpty()) {
                var input = binding.leakFlowThresholdTextInput.text.toString().toIntOrNull()
                val range: IntRange = 1..100000
                if (input !in range) {
                    binding.leakFlowThresholdTextInput.setError("آستانه هشدار نشتی باید در بازه 1 تا 100000 باشد.")
                    validFields = false
                }
            } else {
                binding.leakFlowThresholdTextInput.setError("آستانه هشدار نشتی باید در بازه 1 تا 100000 باشد.")
                validFields = false
            }

            //burst flow threshold
            if (binding.burstFlowThresholdTextInput.text.toString().isNotEmpty()) {
                var input = binding.burstFlowThresholdTextInput.text.toString().toIntOrNull()
                val range: IntRange = 1..100000
                if (input !in range) {
                    binding.burstFlowThresholdTextInput.setError("آستانه هشدار ترکیدگی باید در بازه 1 تا 100000 باشد.")
                    validFields = false
                }
            } else {
                binding.burstFlowThresholdTextInput.setError("آستانه هشدار ترکیدگی باید در بازه 1 تا 100000 باشد.")
                validFields = false
            }

            //leak burst sample number
            if (binding.leakBurstSampleNumberTextInput.text.toString().isNotEmpty()) {
                var input = binding.leakBurstSampleNumberTextInput.text.toString().toIntOrNull()
                val range: IntRange = 1..15000
                if (input !in range) {
                    binding.leakBurstSampleNumberTextInput.setError("تعداد نمونه های تشخیص نشتی و ترکیدگی باید در بازه 1 تا 15000 باشد.")
                    validFields = false
                }
            } else {
                binding.leakBurstSampleNumberTextInput.setError("تعداد نمونه های تشخیص نشتی و ترکیدگی باید در بازه 1 تا 15000 باشد.")
                validFields = false
            }

            //leak burst detect interval time
            if (binding.leakBurstDetectIntervalTimeTextInput.text.toString().isNotEmpty()) {
                var input = binding.leakBurstDetectIntervalTimeTextInput.text.toString().toIntOrNull()
                // The value is in minutes; setApiInfo multiplies it by 60 before sending.
                val range: IntRange = 1..240
                if (input !in range) {
                    binding.leakBurstDetectIntervalTimeTextInput.setError("بازه زمانی تشخیص نشتی و ترکیدگی باید در بازه 1 تا 240 باشد.")
                    validFields = false
                }
            } else {
                binding.leakBurstDetectIntervalTimeTextInput.setError("بازه زمانی تشخیص نشتی و ترکیدگی باید در بازه 1 تا 240 باشد.")
                validFields = false
            }

            //displacement threshold
            if (binding.displacementThresholdTextInput.text.toString().isNotEmpty()) {
                var input = binding.displacementThresholdTextInput.text.toString().toIntOrNull()
                val range: IntRange = 1..127
                if (input !in range) {
                    binding.displacementThresholdTextInput.setError("آستانه هشدار جابجایی باید در بازه 1 تا 127 باشد.")
                    validFields = false
                }
            } else {
                binding.displacementThresholdTextInput.setError("آستانه هشدار جابجایی باید در بازه 1 تا 127 باشد.")
                validFields = false
            }

            //reverse flow threshold
            if (binding.reverseFlowThresholdTextInput.text.toString().isNotEmpty()) {
                var input = binding.reverseFlowThresholdTextInput.text.toString().toIntOrNull()
                val range: IntRange = 1..255
                if (input !in range) {
                    binding.reverseFlowThresholdTextInput.setError("آستانه هشدار جریان برگشتی باید در بازه 1 تا 255 باشد.")
                    validFields = false
                }
            } else {
                binding.reverseFlowThresholdTextInput.setError("آستانه هشدار جریان برگشتی باید در بازه 1 تا 255 باشد.")
                validFields = false
            }
        }

        return validFields
    }
}
