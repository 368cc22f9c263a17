/*
 * A screen that registers a data logger over its device link and a web API, or shows an existing
 * one read-only. In detail mode it fetches the record and the user list from the server and fills
 * a locked form. In add mode it connects to the device, opens a session with commands "01" and
 * "03", loads users and the title, then fills the form. Submitting validates the inputs, copies
 * them into SharedInfo.dataloggerApi, sends them to the device as command "04", and only after a
 * "04" reply posts them to the upsert endpoint. Steps share errorFlag, errorMessage and
 * dataloggerAddJob, and callers join that job before reading the flag.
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
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.example.testnavigationcopy.databinding.FragmentAddDataloggerBinding
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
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
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Device replies arrive through the SharedInfo packets, and server data lands in
 * SharedInfo.dataloggerInfo and SharedInfo.dataloggerApi, which setUIFields and setApiInfo copy to
 * and from the form.
 */
class AddDataloggerFragment : Fragment() {
    private lateinit var binding: FragmentAddDataloggerBinding
    /**
     * Read from the activity's shared view model when the view is created; the bearer loadTokens
     * block hands it, or an empty string if null, to every request this client makes.
     */
    var accessToken: String? = ""
    /**
     * Holds only the most recently launched background request, because each launch overwrites it;
     * join therefore waits for that one, and a null value makes join a no-op.
     */
    internal var dataloggerAddJob: Job? = null
    var dataloggerAddScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    lateinit var client: HttpClient
    /**
     * Overwritten by every request; each request reads its own body right after executing, so the
     * sharing does not mix responses.
     */
    private lateinit var response: HttpResponse
    private val mainActivity = MainActivity()
    private val setSettings = SetSettings(mainActivity)
    private val requestPacket = SharedInfo.requestInformationPacket
    /**
     * Polled by responseWait and then read for commandCode and error, so its contents always
     * describe the latest device reply.
     */
    private val responsePacket = SharedInfo.responseInformationPacket
    private val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var message_text: TextView
    lateinit var okay_text: TextView
    lateinit var cancel_text: TextView
    private lateinit var okay_button: TextView
    /**
     * Each step that resets this flag does so at its start, and the background steps set it from
     * their coroutines. Callers must join dataloggerAddJob before reading it, or they may see the
     * value from before the request finished.
     */
    internal var errorFlag = false
    internal var errorMessage = ""
    /**
     * Maps a full name to a user id string. Two users with the same first and last name share one
     * key, so the later one overwrites the earlier.
     */
    private val users = mutableMapOf<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_datalogger,
            container, false
        )
        val cancelDialog = Dialog(requireContext())
        // The token is read once here; the client below captures this field, so a later change to
        // the shared data does not reach requests unless the field is updated.
        accessToken = sharedViewModel.sharedData.value
        Log.i("info", "2 token received: ${!accessToken.isNullOrEmpty()}")

        // The JSON content negotiation is what lets setBody in submitDataloggerApi serialize the
        // dataloggerApi object into the POST body.
        client = HttpClient(CIO) {
            install(Auth) {
                bearer {
                    loadTokens {
                        BearerTokens(accessToken.orEmpty(), "")
                    }
                }
            }
            install(ContentNegotiation) {
                json()
            }
            install(HttpTimeout, OnCreateViewTimeout)
        }

        // The detail flag is consumed here: it is cleared right after launching, so the next time
        // this screen opens it starts in add mode.
        if (SharedInfo.dataloggerApi.detail) {
            MainScope().launch {
                // Order matters: the inputs are locked first, then each request is joined before
                // the next starts. getSecondaryUsers does not reset errorFlag, so an error from
                // checkUIFields is still shown.
                showDetail()
                checkUIFields()
                dataloggerAddJob?.join()
                users.clear()
                getSecondaryUsers()
                dataloggerAddJob?.join()
                if (errorFlag) showErrorDialog(errorMessage) else setUIFields()
            }
            SharedInfo.dataloggerApi.detail = false
        }
        else {
            binding.backButton.visibility = View.GONE
            // The device link must be up before openSession sends its commands; a failed connect
            // is only logged, and the failure shows up as an error reply or a timed-out wait.
            connectToDatalogger()
            MainScope().launch {
                openSession()
                Log.i("errorFlag2", errorFlag.toString())
                if (!errorFlag) {
                    // Users are loaded and joined before getTitle, because getTitle resolves the
                    // record's secondary user ids by looking them up in the users map.
                    MainScope().launch {
                        users.clear()
                        getSecondaryUsers()
                        dataloggerAddJob?.join()
                        getTitle()
                        dataloggerAddJob?.join()
                        setUIFields()
                        setDropdownMenus()
                    }
                }
                else{
                    showErrorDialog(errorMessage)
                }
            }
            // This coroutine joins whatever job exists when it runs, and it calls setDropdownMenus
            // in both outcomes. That way the dropdowns get their adapters even when openSession
            // reports an error and the inner chain never runs.
            MainScope().launch {
                dataloggerAddJob?.join()
                setDropdownMenus()
            }
        }

        binding.backButton.setOnClickListener{ view: View ->
            view.findNavController().navigate(R.id.action_addDataloggerFragment_to_dataLoggersListFragment)
        }
        binding.addMeterButton.setOnClickListener {
            // The button is disabled so a second tap cannot start a parallel submit.
            binding.addMeterButton.isEnabled = false
            connectToDatalogger()
            Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()

            MainScope().launch {
                try{
                    // The meter flow needs the logger serial, so it is copied before submitting.
                    SharedInfo.contorInfo.data_logger_id = SharedInfo.dataloggerInfo.serial
                    submitDataloggerApi()
                    Log.i("errorFlag2", errorFlag.toString())
                }
                catch(e: Exception){
                    errorMessage = e.stackTraceToString()
                    Log.i("addMeterButton-connectToDevice", e.stackTraceToString())
                    errorFlag = true
                }
                // submitDataloggerApi returns as soon as the upsert job is launched. No join
                // happens here before the result is handed to AddMeterCompletion, unlike in the
                // add button's path.
                AddMeterCompletion(this@AddDataloggerFragment, it, binding).complete()
            }
        }
        binding.addButton.setOnClickListener { view: View ->
            connectToDatalogger()
            Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()
            binding.addButton.isEnabled = false

            MainScope().launch {
                try{
                    submitDataloggerApi()
                }
                catch(e: Exception){
                    errorMessage = e.stackTraceToString()
                    Log.i("addButton-adf", e.stackTraceToString())
                    errorFlag = true
                }
                // Waits for the upsert job. If validation or the device reply failed, no new job
                // was launched, and this returns at once or after an older job.
                dataloggerAddJob?.join()
                if (errorFlag) {
                    showErrorDialog(errorMessage)
                    // On failure the button is re-enabled so the user can correct the fields and
                    // retry; on success the screen navigates back to the list.
                    binding.addButton.isEnabled = true
                } else {
                    showSuccessDialog()
                    view.findNavController().navigate(R.id.action_addDataloggerFragment_to_dataLoggersListFragment)
                }
            }
        }
        binding.proccessCancellationButton.setOnClickListener{
            // The single dialog built above is reused, and setting the content view again on every
            // tap gives fresh views, so the listeners below attach to the views now shown. It
            // cannot be dismissed by tapping outside, so the user must pick one of the two
            // buttons.
            cancelDialog.setContentView(R.layout.dialog_cancellingadddatalogger)
            cancelDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            cancelDialog.setCancelable(false)
            okay_text = cancelDialog.findViewById(R.id.cancelAdd_button)
            cancel_text = cancelDialog.findViewById(R.id.back_button)
            okay_text.setOnClickListener{
                cancelDialog.dismiss()
                findNavController().navigate(R.id.action_cancelDialog_to_errorFragment)
            }
            cancel_text.setOnClickListener{
                cancelDialog.dismiss()
            }
            cancelDialog.show()
        }
        binding.secondaryUsersButton.setOnClickListener {
            val items = ArrayList<SearchableItem>()
            for ((fullname, id) in users) {
                items.add(SearchableItem(fullname, id))
            }
            // The previous selection is cleared before the picker opens, so a completed selection
            // replaces it rather than adding to it.
            SharedInfo.dataloggerApi.secondary_users.clear()
            SearchableMultiSelectSpinner.show(requireContext(), "","انجام شد", items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        // Each item's code is the user id string, parsed back to Int. Picking two
                        // users gives button text like "A B, C D, ", with a trailing separator.
                        var text = ""
                        for (item in selectedItems) {
                            text += "${item.text}, "
                            SharedInfo.dataloggerApi.secondary_users.add(item.code.toInt())
                        }
                        binding.secondaryUsersButton.text = text
                    }
                })
        }

        return binding.root
    }

    /**
     * The dialog is built inside a Main-dispatched coroutine. message_text is looked up but its
     * text is not set, so the layout's own text is shown.
     */
    internal fun showSuccessDialog(){
        MainScope().launch {

            val successDialog = Dialog(requireContext())

            successDialog.setContentView(R.layout.dialog_successful_operation)
            successDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            successDialog.setCancelable(false)

            message_text = successDialog.findViewById(R.id.message_textView)

            okay_button = successDialog.findViewById(R.id.ok_button)
            okay_button.setOnClickListener {
                successDialog.dismiss()
            }
            successDialog.show()
        }
    }

    /**
     * Every form input is disabled and the add, add-meter and cancel buttons are hidden, leaving
     * only the back button to navigate; secondaryUsersButton is not disabled here.
     */
    private fun showDetail(){
        binding.addMeterButton.visibility = View.GONE
        binding.addButton.visibility = View.GONE
        binding.proccessCancellationButton.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE

        binding.dataloggerTitleTextInput.isEnabled = false
        binding.dataloggerSerialTextInput.isEnabled = false
        binding.dataloggerProductTypeDropDownMenu.isEnabled = false
        binding.dataloggerSoftwareVersionTextInput.isEnabled = false
        binding.dataloggerHardwareVersionTextInput.isEnabled = false
        binding.apnDropDownMenu.isEnabled = false
        binding.protocolDropDownMenu.isEnabled = false
        binding.dataloggerIPDropDownMenu.isEnabled = false
        binding.dataloggerConnectionNumberTextInput.isEnabled = false
        binding.dataloggerProfileSentTimeTextInput.isEnabled = false
        binding.dataloggerCheckMeterAlarmTextInput.isEnabled = false
    }
    private fun connectToDatalogger(){
        try {
            mainActivity.connectToDevice(requireContext())
        }
        catch(e: Exception){
            Log.i("connect to datalogger", e.stackTraceToString())
        }
    }

    /**
     * The handshake sends command "01" and then "03", waiting for a reply after each. A reply with
     * commandCode "12" is an error whose text is in responsePacket.error. The steps keep running
     * after an error, so a later message overwrites an earlier one while errorFlag stays true.
     */
    private suspend fun openSession(){
        errorFlag = false
        try {

            sendCommand("01")
            // This exact error text is treated as "no link to the device" and mapped to a
            // user-facing message; the wait that follows still runs.
            if(responsePacket.error == "UninitializedPropertyAccessException") {
                errorMessage = "عدم اتصال با دیتالاگر"
                errorFlag = true
            }
            responseWait()
            if (responsePacket.commandCode == "12") {
                errorMessage = responsePacket.error
                errorFlag = true
            }
            sendCommand("03")
            responseWait()
            if (responsePacket.commandCode == "12") {
                errorMessage = responsePacket.error
                errorFlag = true
            }

        } catch(e: Exception){
            errorMessage = e.stackTraceToString()
            Log.i("opensession", e.stackTraceToString())
            errorFlag = true
        }
    }
    /**
     * It builds a Dialog, so it must be called on the main thread; every caller here calls it from
     * a MainScope coroutine. The message may be a full stack trace when a step caught an
     * exception.
     */
    internal fun showErrorDialog(message: String){
        val errorDialog = Dialog(requireContext())

        errorDialog.setContentView(R.layout.dialog_error_operation)
        errorDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        errorDialog.setCancelable(false)

        message_text = errorDialog.findViewById(R.id.message_textView)
        message_text.text = message
        okay_button = errorDialog.findViewById(R.id.ok_button)
        okay_button.setOnClickListener {
            errorDialog.dismiss()
        }
        errorDialog.show()
    }
    /**
     * The request runs only when the last device reply carries code "03", the reply to
     * openSession's second command. Otherwise no job is launched and dataloggerAddJob still points
     * to the users job.
     */
    private fun getTitle() {
        errorFlag = false
        if (responsePacket.commandCode == "03") {
            dataloggerAddJob = dataloggerAddScope.launch {
                try {
                    Log.i("dataloggerAddScope", "token present: ${!accessToken.isNullOrEmpty()}")
                    val url = "${ApiSettings.baseUrl}/api/data-logger/${SharedInfo.dataloggerInfo.serial}"

                    val statement = HttpStatement(
                        HttpRequestBuilder().apply {
                            url(url)
                            timeout(GetTitleTimeout)
                            method = HttpMethod.Get
                        },
                        client
                    )

                    response = statement.execute()

                    Log.i("dataloggerAddScope", "response: ${response.bodyAsText()}")
                    val body = response.bodyAsText()
                    // Any body that is not a JSON object throws a ClassCastException here, which
                    // the catch below records.
                    val jsonResponse = JSONTokener(body).nextValue() as JSONObject
                    if (jsonResponse.getString("error") == "1") {
                        SharedInfo.dataloggerApi.title = ""
                        errorMessage = jsonResponse.getString("messages")
                        errorFlag = true
                    } else {
                        val data = jsonResponse.getJSONObject("data")
                        SharedInfo.dataloggerApi.title = data.getString("title")
                        val secondaryUsers: JSONArray = data.getJSONArray("secondary_users")
                        Log.i("showSecondaryUsers", "secondary_users: $secondaryUsers")
                        // Each id in the record is matched against the users map. For example, [7]
                        // with {"A B": "7"} gives the text "A B, " and the list [7]. An id with no
                        // matching user is skipped, and a match needs the array element to equal
                        // the boxed Int, so a string element such as "7" never matches.
                        if (secondaryUsers.length() > 0) {
                            SharedInfo.dataloggerApi.secondary_users.clear()
                            var text = ""
                            for (i in 0 until secondaryUsers.length()) {
                                for ((fullname, id) in users) {
                                    if (id.toInt() == secondaryUsers.get(i)) {
                                        text += "$fullname, "
                                        SharedInfo.dataloggerApi.secondary_users.add(id.toInt())
                                        break
                                    }
                                }
                            }
                            // This runs on an IO thread, so the text change is posted to the
                            // button's UI thread.
                            binding.secondaryUsersButton.post { binding.secondaryUsersButton.text = text }
                        }
                    }
                }
                 catch (e: Exception) {
                     errorMessage = e.stackTraceToString()
                     Log.i("dataloggerAddScope", e.stackTraceToString())
                 }
            }
        }
    }

    /**
     * Order: validate, copy the form into dataloggerApi, build the packet from dataloggerApi, send
     * "04" and wait. Only a "04" reply, meaning the device accepted the settings, leads to the
     * server upsert. The upsert is launched but not joined here; callers join dataloggerAddJob.
     */
    private suspend fun submitDataloggerApi() {
        errorFlag = false
        if(validateFields()) {
            setApiInfo()
            setPacketData()
            sendCommand("04")
            responseWait()
            if (responsePacket.commandCode == "04") {
                dataloggerAddJob = dataloggerAddScope.launch {
                    try {
                        Log.i("dataloggerAddScope", "token present: ${!accessToken.isNullOrEmpty()}")

                        val url =
                            "${ApiSettings.baseUrl}/api/data-logger/upsert"

                        val statement = HttpStatement(
                            HttpRequestBuilder().apply {
                                url(url)
                                contentType(ContentType.Application.Json)
                                setBody(SharedInfo.dataloggerApi)
                                timeout(SubmitDataloggerApiTimeout)
                                method = HttpMethod.Post
                            },
                            client
                        )

                        response = statement.execute()

                        Log.i("dataloggerAddScope", "response: ${response.bodyAsText()}")
                        val body = response.bodyAsText()
                        val jsonResponse = JSONTokener(body).nextValue() as JSONObject
                        // The server reports success with error "0"; any other value takes its
                        // "messages" text as the error.
                        if(jsonResponse.getString("error") == "0"){
                            errorFlag = false
                        }
                        else{
                            errorMessage = jsonResponse.getString("messages")
                            Log.i("errorMessage1", errorMessage)
                            errorFlag = true
                        }

                    } catch (e: Exception) {
                        errorMessage = e.stackTraceToString()
                        Log.i("dataloggerAddScope", e.stackTraceToString())
                        errorFlag = true
                    }
                }
            } else {
                // The device did not answer "04" within the wait, or answered with another code;
                // whatever text is in responsePacket.error becomes the message.
                errorMessage = responsePacket.error
                Log.i("errorMessage2", errorMessage)
                errorFlag = true
            }
        }
        else{
            // Each invalid input already shows its own error, set by validateFields; this generic
            // text is what the error dialog shows.
            errorMessage = "مقادیر وارد شده صحیح نمی باشند."
            Log.i("errorMessage3", errorMessage)
            errorFlag = true
        }
    }
    /**
     * Exceptions from either call are logged and swallowed, so the caller learns of a failed send
     * only through responsePacket or from responseWait running out.
     */
    private fun sendCommand(command:String) {
        try {
            setSettings.setSettingsHandler(command)
            setSettings.sendData(requestPacket.packet)
        } catch (e: Exception) {
            Log.i("adf:196", e.stackTraceToString())
        }
    }
    // Waits off the main thread, so the screen stays responsive; a failed write or packet ends it.
    private suspend fun responseWait() = withContext(Dispatchers.IO) {
        // It polls at most 30 times at 500 ms, so it gives up after about 15 seconds. It stops
        // early once the reply is marked ended or carries an error. Running out is not reported;
        // callers detect it from commandCode.
        var cnt = 0
        while ((cnt < 30) && (!SharedInfo.responseInformationPacket.end) && SharedInfo.responseInformationPacket.error.isEmpty()) {
            Thread.sleep(500)
            cnt++
        }
    }
    private fun validateFields(): Boolean {
        // Every check runs without returning early, so all invalid inputs show their errors at
        // once.
        var flag = true
        if(binding.dataloggerSerialTextInput.text.toString().length > 0){
            // The range is beyond Int (its maximum is 2147483647), so the text is parsed as Long;
            // "4100000000" passes. Non-numeric text throws NumberFormatException, which the click
            // handlers' catch turns into the error dialog.
            if(!(4000000000..4290000000).contains(binding.dataloggerSerialTextInput.text.toString().toLong())){
                binding.dataloggerSerialTextInput.error = "سریال بابد در بازه 4000000000 تا 4290000000 باشد."
                flag = false
            }
        }
        else{
            binding.dataloggerSerialTextInput.error = "سریال بابد در بازه 4000000000 تا 4290000000 باشد."
            flag = false
        }

        if(binding.dataloggerProductTypeDropDownMenu.text.isEmpty()){
            binding.dataloggerProductTypeDropDownMenu.error = "نوع کنتور را وارد کنید."
            flag = false
        }

        if(binding.protocolDropDownMenu.text.isEmpty()){
            binding.protocolDropDownMenu.error = "نوع پروتکل را وارد کنید."
            flag = false
        }

        if(binding.apnDropDownMenu.text.isEmpty()){
            binding.apnDropDownMenu.error = "apn را وارد کنید."
            flag = false
        }

        if(binding.dataloggerIPDropDownMenu.text.isEmpty()){
            binding.dataloggerIPDropDownMenu.error = "ip و port را وارد کنید."
            flag = false
        }

        if(binding.dataloggerProfileSentTimeTextInput.text.toString().length > 0){
            // The time must be "hour:minute", for example "8:30", giving 8 in 0..23 and 30 in
            // 0..59. Text without a colon throws IndexOutOfBoundsException on numbers[1], which
            // the click handlers catch.
            val numbers = binding.dataloggerProfileSentTimeTextInput.text.toString().split(":")
            if(numbers[0].toInt() !in 0..23 || numbers[1].toInt() !in 0..59){
                binding.dataloggerProfileSentTimeTextInput.error = "زمان ارسال پروفایل روزانه بابد در بازه 00:00 تا 23:59 باشد."
                flag = false
            }
        }
        else{
            binding.dataloggerProfileSentTimeTextInput.error = "زمان ارسال پروفایل روزانه بابد در بازه 00:00 تا 23:59 باشد."
            flag = false
        }

        if(binding.dataloggerConnectionNumberTextInput.text.toString().length > 0){
            // Both this field and the alarm count below must parse as Int in 1..255; non-numeric
            // text throws like the serial check does.
            if(!(1..255).contains(binding.dataloggerConnectionNumberTextInput.text.toString().toInt())){
                binding.dataloggerConnectionNumberTextInput.error = "فاصله زمانی ارتباط با  سرور (دقیقه) بابد در بازه 1 تا 255 باشد."
                flag = false
            }
        }
        else{
            binding.dataloggerConnectionNumberTextInput.error = "فاصله زمانی ارتباط با  سرور (دقیقه) بابد در بازه 1 تا 255 باشد."
            flag = false
        }

        if(binding.dataloggerCheckMeterAlarmTextInput.text.toString().length > 0){
            if(!(1..255).contains(binding.dataloggerCheckMeterAlarmTextInput.text.toString().toInt())){
                binding.dataloggerCheckMeterAlarmTextInput.error = "دفعات ارسال آلارم به سرور در روز بابد در بازه 1 تا 255 باشد."
                flag = false
            }
        }
        else{
            binding.dataloggerCheckMeterAlarmTextInput.error = "دفعات ارسال آلارم به سرور در روز بابد در بازه 1 تا 255 باشد."
            flag = false
        }
        return flag
    }
    /**
     * Adapters are attached only after joining the current background job, so they are set after
     * the form has been filled from the shared data.
     */
    private fun setDropdownMenus(){
        MainScope().launch {
            dataloggerAddJob?.join()
            val ipMenu = binding.dataloggerIPDropDownMenu
            val ipValues = resources.getStringArray(R.array.ip_port)
            val ipAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, ipValues)
            ipMenu.setAdapter(ipAdapter)
            val protocolMenu = binding.protocolDropDownMenu
            val protocolValues = resources.getStringArray(R.array.protocol)
            val protocolAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, protocolValues)
            protocolMenu.setAdapter(protocolAdapter)
            val apnMenu = binding.apnDropDownMenu
            val apnValues = resources.getStringArray(R.array.apn)
            val apnAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, apnValues)
            apnMenu.setAdapter(apnAdapter)
        }
    }
    /**
     * Fills SharedInfo.dataloggerInfo from the server record for the current serial; setUIFields
     * later copies these values into the form. Type is set to "20" on success, which is the value
     * setUIFields checks to label the product type.
     */
    private fun checkUIFields(){
        errorFlag = false
        dataloggerAddJob = dataloggerAddScope.launch {
            try {
                val url = "${ApiSettings.baseUrl}/api/data-logger/${SharedInfo.dataloggerInfo.serial}"

                val statement = HttpStatement(
                    HttpRequestBuilder().apply {
                        url(url)
                        timeout(CheckUIFieldsTimeout)
                        method = HttpMethod.Get
                    },
                    client
                )

                response = statement.execute()

                Log.i("dataloggerAddScope", "response: ${response.bodyAsText()}")
                val body = response.bodyAsText()
                val jsonResponse = JSONTokener(body).nextValue() as JSONObject
                if (jsonResponse.getString("error") == "1") {
                    SharedInfo.dataloggerApi.title = ""
                    errorMessage = jsonResponse.getString("messages")
                    errorFlag = true
                }
                else {
                    val data = jsonResponse.getJSONObject("data")
                    SharedInfo.dataloggerApi.title = data.getString("title")
                    SharedInfo.dataloggerInfo.softwareVersion = data.getString("software_version")
                    SharedInfo.dataloggerInfo.hardwareVersion = data.getString("hardware_version")
                    SharedInfo.dataloggerInfo.apn = data.getString("apn")
                    SharedInfo.dataloggerInfo.protocol = data.getString("protocol")
                    SharedInfo.dataloggerInfo.ip = data.getString("ip")
                    SharedInfo.dataloggerInfo.port = data.getString("port")
                    // The server's daily_server_report_count is stored as checkRequest, which
                    // setUIFields shows in the connection-interval input.
                    SharedInfo.dataloggerInfo.checkRequest = data.getString("daily_server_report_count")
                    SharedInfo.dataloggerInfo.reportTime = data.getString("report_time")
                    SharedInfo.dataloggerInfo.checkMeterAlarm = data.getString("check_meter_alarm")
                    SharedInfo.dataloggerInfo.type = "20"
                }
            }
            catch (e: Exception) {
                errorMessage = e.stackTraceToString()
                Log.i("dataloggerAddScope", e.stackTraceToString())
                errorFlag = true
            }
        }
    }
    /**
     * Loads the users offered as secondary users into the users map, keyed by full name. It does
     * not reset errorFlag, and its catch records only the message.
     */
    private fun getSecondaryUsers() {
        dataloggerAddJob = dataloggerAddScope.launch {
            try {
                val url = "${ApiSettings.baseUrl}/api/configure-users"
                val statement = HttpStatement(
                    HttpRequestBuilder().apply {
                        url(url)
                        timeout(GetSecondaryUsersTimeout)
                        method = HttpMethod.Get
                    },
                    client
                )

                response = statement.execute()

                Log.i("dataloggerAddScope", "response: ${response.bodyAsText()}")
                val body = response.bodyAsText()
                val jsonResponse = JSONTokener(body).nextValue() as JSONObject
                if (jsonResponse.getString("error") == "1") {
                    SharedInfo.dataloggerApi.title = ""
                    errorMessage = jsonResponse.getString("messages")
                    errorFlag = true
                } else {
                    // Ids are kept as strings here; the picker and getTitle parse them to Int when
                    // needed.
                    val data = jsonResponse.getJSONArray("data")
                    for (i in 0 until data.length()) {
                        val id = data.getJSONObject(i).getString("id")
                        val firstName = data.getJSONObject(i).getString("first_name")
                        val lastName = data.getJSONObject(i).getString("last_name")
                        val fullname = "$firstName $lastName"
                        users[fullname] = id
                    }
                    Log.i("secondary Users", users.toString())
                }
            } catch (e: Exception) {
                errorMessage = e.stackTraceToString()
                Log.i("dataloggerAddScope", e.stackTraceToString())
            }
        }
    }
    private fun setUIFields(){
        binding.dataloggerTitleTextInput.setText(SharedInfo.dataloggerApi.title)
        binding.dataloggerSerialTextInput.setText(SharedInfo.dataloggerInfo.serial)
        if(SharedInfo.dataloggerInfo.type == "20"){
            binding.dataloggerProductTypeDropDownMenu.setText("M-Bus سهماب")
        }

        binding.dataloggerSoftwareVersionTextInput.setText(SharedInfo.dataloggerInfo.softwareVersion)
        binding.dataloggerHardwareVersionTextInput.setText(SharedInfo.dataloggerInfo.hardwareVersion)

        Log.i("Shared Info", SharedInfo.dataloggerInfo.protocol)
        // Only "0" and "1" are mapped; any other protocol value leaves the dropdown text
        // unchanged.
        when (SharedInfo.dataloggerInfo.protocol) {
            "0" -> {
                binding.protocolDropDownMenu.setText("TCP")
            }
            "1" -> {
                binding.protocolDropDownMenu.setText("HTTP")
            }
        }
        binding.apnDropDownMenu.setText(SharedInfo.dataloggerInfo.apn)

        val ip_port = SharedInfo.dataloggerInfo.ip + ":" + SharedInfo.dataloggerInfo.port
        binding.dataloggerIPDropDownMenu.setText(ip_port)

        binding.dataloggerConnectionNumberTextInput.setText(SharedInfo.dataloggerInfo.checkRequest)

        // reportTime is stored in seconds; shown as hour:minute
        val seconds = SharedInfo.dataloggerInfo.reportTime.toInt()
        // For example, 30600 seconds gives hour 8 and minute 30, shown as "8:30". Minutes are not
        // zero-padded, so 300 seconds shows as "0:5", which still passes validateFields.
        val report_time_hour = seconds / 3600
        val report_time_minute = (seconds % 3600) / 60
        binding.dataloggerProfileSentTimeTextInput.setText("$report_time_hour:$report_time_minute")

        binding.dataloggerCheckMeterAlarmTextInput.setText(SharedInfo.dataloggerInfo.checkMeterAlarm)
    }
    /**
     * This is the reverse of setUIFields: it reads the validated form into
     * SharedInfo.dataloggerApi, which setPacketData and the upsert body both read. It relies on
     * validateFields having passed, since it splits the time and ip texts without checks.
     */
    private fun setApiInfo(){
        SharedInfo.dataloggerApi.title = binding.dataloggerTitleTextInput.text.toString()
        SharedInfo.dataloggerApi.serial = binding.dataloggerSerialTextInput.text.toString()
        SharedInfo.dataloggerApi.software_version = binding.dataloggerSoftwareVersionTextInput.text.toString()
        SharedInfo.dataloggerApi.hardware_version = binding.dataloggerHardwareVersionTextInput.text.toString()
        SharedInfo.dataloggerApi.daily_server_report_count = binding.dataloggerConnectionNumberTextInput.text.toString()

        // hour:minute converted to seconds
        val serverTime = binding.dataloggerProfileSentTimeTextInput.text.toString().split(":")
        // For example, "8:30" gives 8 * 3600 + 30 * 60 = 30600.
        val seconds = (serverTime[0].toInt() * 3600) + (serverTime[1].toInt() * 60)
        SharedInfo.dataloggerApi.report_time = seconds.toString()

        SharedInfo.dataloggerApi.apn = binding.apnDropDownMenu.text.toString()
        val ipPort = binding.dataloggerIPDropDownMenu.text.toString().split(":")
        SharedInfo.dataloggerApi.ip = ipPort[0]
        SharedInfo.dataloggerApi.port = ipPort[1]

        // Protocol text other than "TCP" or "HTTP" keeps the previous protocol value.
        when(binding.protocolDropDownMenu.text.toString()){
            "TCP" -> {
                SharedInfo.dataloggerApi.protocol = "0"
            }
            "HTTP" -> {
                SharedInfo.dataloggerApi.protocol = "1"
            }
        }
        SharedInfo.dataloggerApi.check_meter_alarm = binding.dataloggerCheckMeterAlarmTextInput.text.toString()

        // These three fields are set to fixed values on every submit, whatever the form holds.
        SharedInfo.dataloggerApi.city_id = "522"
        SharedInfo.dataloggerApi.address = "Mashhad, IR"
        SharedInfo.dataloggerApi.type_id = "2"
    }
    private fun setPacketData(){
        val datalogger = SharedInfo.dataloggerApi
        // Builds comma-separated "tag:value" pairs with a trailing comma, for example
        // "100:4100000000,101:...". Tag 103 is always 20, tag 102 is not sent, and
        // software_version is not included. sendCommand("04") then sends the packet, which is why
        // this must run first.
        SharedInfo.requestInformationPacket.data = "100:${datalogger.serial},101:${datalogger.hardware_version},103:20,104:${datalogger.apn},105:${datalogger.protocol},106:${datalogger.ip},107:${datalogger.port},108:${datalogger.report_time},109:${datalogger.daily_server_report_count},110:${datalogger.check_meter_alarm},"
    }
}
