/*
 * Lists one data logger's water meters in a table and lets the user delete a meter from both the
 * connected device and the REST API. onCreateView builds a bearer-token Ktor client from the
 * shared view model's token, calls connectToDevice and then generateMetersList, which fetches the
 * logger JSON on an IO coroutine and posts the header and rows to the main thread. A row's delete
 * button opens a confirm dialog. That dialog reads the meter's settings with command 05 and clears
 * the meter with 06, then runs deleteMeterApi and joins its job. If the API refuses, it writes the
 * saved settings back with 06. These steps pass state through errorFlag, errorMessage,
 * deleteMeterApiJob and the SharedInfo packets, so their order matters.
 */
package com.example.testnavigationcopy

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.example.testnavigationcopy.databinding.ContorListTableHeaderRowBinding
import com.example.testnavigationcopy.databinding.ContorListTableRowBinding
import com.example.testnavigationcopy.databinding.FragmentDataloggerDetailBinding

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.timeout
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

class DataloggerDetailFragment : Fragment() {

    private lateinit var binding: FragmentDataloggerDetailBinding
    /**
     * Both the list fetch and the delete coroutines assign this field, each reading it right after
     * its own request.
     */
    private lateinit var response: HttpResponse
    private lateinit var okay_button: TextView
    private lateinit var deleteButton:TextView
    private lateinit var backButton:TextView
    /**
     * Copied from the shared view model in onCreateView; the bearer provider's loadTokens lambda
     * reads this field when it needs tokens.
     */
    var accessToken: String? = ""
    private lateinit var tableLayout:TableLayout
    private lateinit var message_textview: TextView
    private lateinit var client: HttpClient
    /**
     * Holds the latest API delete. generateMetersList joins it so the reloaded list reflects the
     * deletion, and showDialog joins it before reading errorFlag.
     */
    var deleteMeterApiJob: Job? = null
    /**
     * Written only inside the delete coroutine or the device-failure branch; read after
     * deleteMeterApiJob has been joined.
     */
    var errorFlag = false
    private val sharedViewModel: SharedViewModel by activityViewModels()


    /**
     * Runs on the IO dispatcher because responseWait blocks its thread with sleep, and network
     * calls run here too.
     */
    private val dataloggerDetailScope = CoroutineScope(Dispatchers.IO)

    /**
     * Used for connectToDevice and as the argument to SetSettings, which sends the device
     * commands.
     */
    private val mainActivity = MainActivity()

    private val setSettings = SetSettings(mainActivity)


    /**
     * Captured at construction. sendCommand sends requestPacket.packet, so the data must already
     * be set on the SharedInfo request packet before each command.
     */
    private val requestPacket = SharedInfo.requestInformationPacket
    /**
     * Holds the device reply that responseWait polls and showDialog checks through commandCode,
     * dataTranslated and error.
     */
    val responsePacket = SharedInfo.responseInformationPacket

    /**
     * Text for the error dialog: the API messages array, an exception trace, or the device
     * packet's error.
     */
    var errorMessage = ""



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_datalogger_detail,container,false)

        accessToken = sharedViewModel.sharedData.value

        client = HttpClient(CIO) {
            install(Auth) {
                bearer {
                    loadTokens {
                        // The same token string serves as both the access and the refresh token.
                        BearerTokens(accessToken.toString(), accessToken.toString())
                    }
                }
            }
            install(HttpTimeout) {
                // Each request also sets the same three-minute timeout for itself.
                requestTimeoutMillis = 180000  // Three minutes in milliseconds
            }
        }

        setUIFields()


        // If connectToDevice throws, the toast and the list fetch are both skipped and the
        // exception is only logged, so the table stays empty.
        try{
            mainActivity.connectToDevice(requireContext())
            Toast.makeText(context,"لطفا کمی صبر کنید.",Toast.LENGTH_LONG).show()
            generateMetersList()

        }catch (e:Exception){
            Log.i("oncreateview,catch",e.stackTraceToString())


        }

        binding.addMeterButton.setOnClickListener {
            // update false marks the add screen as creating a new meter; the detail icons set it
            // true before opening an existing one.
            SharedInfo.contorInfo.update = false
            it.findNavController().navigate(R.id.action_dataloggerDetailFragment_to_addContor)
        }

        //back to previous fragment.
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }


        return binding.root
    }

    /**
     * Clears the table and adds the header first. The header coroutine is queued on the main
     * thread before the network request starts, so it lands above the rows added later.
     */
    private fun generateMetersList(){


        tableLayout = binding.contorsListTableLayout
        tableLayout.removeAllViews()
        addHeaderToTableLayout(tableLayout)

        dataloggerDetailScope.launch {

            // Waits for any pending API delete, so a list reloaded from the result dialog never
            // shows stale data.
            deleteMeterApiJob?.join()

            //get meters list from api and generate them
            try{


                Log.i("api datalogger id", SharedInfo.contorInfo.data_logger_id)
                response = client.request("${ApiSettings.baseUrl}/api/data-logger/${SharedInfo.contorInfo.data_logger_id}") {
                    contentType(ContentType.Application.Json)
                    timeout { this.requestTimeoutMillis = 180000 }
                    method = HttpMethod.Get
                }

                // If the body is not a JSON object, or a key below is missing, the exception is
                // caught and logged, leaving only the header row.
                val jsonResponse= JSONTokener(response.bodyAsText()).nextValue() as JSONObject
                val data = jsonResponse.getJSONObject("data")
                val waterMeters = data.getJSONArray("water_meters")
                Log.i("dataloggerdetail scope",SharedInfo.contorInfo.meter_index)




                //generate rows of table
                for (i in 0 until waterMeters.length()){

                    // Only the elements' index, meter_type and serial_number strings are used.
                    val meterIndex = waterMeters.getJSONObject(i).getString("index")
                    // The row number is the array position plus one, so the first meter is
                    // numbered 1 whatever its device index.
                    addRowsToTableLayout(tableLayout,meterIndex,(i+1),waterMeters.getJSONObject(i).getString("meter_type"),waterMeters.getJSONObject(i).getString("serial_number"))

                }


                Log.i("dataloggerDetailScope",response.bodyAsText())


            }catch (e:Exception){
                Log.i("dataloggerDetailScope",e.stackTraceToString())

            }

        }
    }


    /**
     * Resets errorFlag and returns at once. Callers must join deleteMeterApiJob before reading
     * errorFlag or errorMessage.
     */
    fun deleteMeterApi(serialNumber:String){
        errorFlag = false
        deleteMeterApiJob = dataloggerDetailScope.launch{
            try{
                response = client.request("${ApiSettings.baseUrl}/api/water-meter/${serialNumber}") {
                    timeout { this.requestTimeoutMillis = 180000 }
                    method = HttpMethod.Delete
                }

                Log.i("deletemeterapi-response","response: " + response.bodyAsText())


                //check response
                val jsonResponse= JSONTokener(response.bodyAsText()).nextValue() as JSONObject
                // Only an error value of "1" counts as refusal; any other value is success, and a
                // missing error key throws and is handled as failure below.
                if (jsonResponse.getString("error")=="1"){ //error
                    val message = jsonResponse.getJSONArray("messages")
                    // Stores the array's JSON text, brackets included, for the error dialog.
                    errorMessage = message.toString()
                    errorFlag = true
                }
                else{ //message
                    errorFlag = false
                }

            }catch (e:Exception){
                // Network and parse failures count as an API refusal, so showDialog restores the
                // meter on the device.
                errorFlag = true
                errorMessage = e.stackTraceToString()
                Log.i("deleteMeterApi",e.stackTraceToString())

            }


        }
    }


    private fun setUIFields(){
        binding.dataloggerTitleTextView2.setText(SharedInfo.dataloggerApi.title)
        binding.dataloggerSerialTextInput.setText(SharedInfo.dataloggerInfo.serial)

    }

    private fun addHeaderToTableLayout(tableLayout: TableLayout){
        // Views are built and attached on the main thread, since generateMetersList runs this from
        // the UI but rows come from IO.
        CoroutineScope(Dispatchers.Main).launch {

            val headerTableRow = TableRow(requireContext())
            // Inflating with attach set to true places the header layout inside headerTableRow.
            val binding: ContorListTableHeaderRowBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.contor_list_table_header_row,headerTableRow,true)

            tableLayout.addView(headerTableRow)
        }
    }

    fun showSuccessDialog(){
        // Switches to the main thread because showDialog calls this from its IO coroutine.
        MainScope().launch {


            // the delete may finish after the user has left the screen
            val dialog = Dialog(context ?: return@launch)
            dialog.setContentView(R.layout.dialog_successful_operation)
            dialog.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)

            //set buttons
            okay_button = dialog.findViewById(R.id.ok_button)

            //set buttons functions
            okay_button.setOnClickListener {
                // Reloads the table so the deleted meter's row disappears.
                generateMetersList()
                dialog.dismiss()

            }

            //show dialog
            dialog.show()
        }

    }

    fun showErrorDialog(message:String){
        MainScope().launch {

            // Returns without a dialog when the fragment is no longer attached.
            val dialog = Dialog(context ?: return@launch)
            dialog.setContentView(R.layout.dialog_error_operation)
            dialog.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)

            //set texts
            message_textview = dialog.findViewById(R.id.message_textView)
            message_textview.setText(message)

            //set buttons
            okay_button = dialog.findViewById(R.id.ok_button)

            //set buttons functions
            okay_button.setOnClickListener {
                // Reloads even after an error so the table matches the server again.
                generateMetersList()
                dialog.dismiss()

            }

            //show dialog
            dialog.show()
        }


    }

    private fun showDialog(serialNumber:String,meterIndex:String){
        Log.i("showdialog-serialnumber",serialNumber)
        Log.i("showdialog-meterIndex",meterIndex)



        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_deletemeter)
        dialog.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)



        //set buttons bind
        deleteButton = dialog.findViewById(R.id.delete_button)
        backButton = dialog.findViewById(R.id.back_button)


        //set buttons function
        deleteButton.setOnClickListener {

            // Runs on the IO scope because each responseWait can block for up to 8.5 seconds.
            dataloggerDetailScope.launch {

                // setPacketData reads meter_index, so it must be set before building the delete
                // packet.
                SharedInfo.contorInfo.meter_index = meterIndex
                // this meter's settings as the device holds them, to restore it if the api refuses
                SharedInfo.requestInformationPacket.data = meterIndex + "#"
                sendCommand("05")
                responseWait()
                // substringAfter keeps the text after the first '#', for example "2#x,y" becomes
                // "x,y"; without a '#', the whole text is kept.
                val meterSettings = responsePacket.dataTranslated.substringAfter('#')
                // Builds the data string index + "#100:0," for command 06.
                setPacketData("delete")
                sendCommand("06")
                responseWait()

                //check response and show results
                if(responsePacket.commandCode== "06"){ // meter deleted from ble
                    //delete meter from api
                        deleteMeterApi(serialNumber)

                    // Without this join, errorFlag would still be the false that deleteMeterApi
                    // has just set.
                    deleteMeterApiJob?.join()


                    //check the response api
                    if(!errorFlag){ // meter deleted from api and ble
                        dialog.dismiss()
                        showSuccessDialog()
                    }else{ // meter didnt deleted from api but deleted from ble
                        //restore meter on ble ---> send the settings read before deleting
                        dialog.dismiss()
                        // Restores the meter with the same 06 command, using the settings read
                        // before the delete; the reply to this restore is not checked.
                        SharedInfo.requestInformationPacket.data = meterIndex + "#" + meterSettings
                        sendCommand("06")
                        responseWait()
                        showErrorDialog(errorMessage)
                    }

                }else{
                    // Any reply code other than 06, including the empty code that sendCommand sets
                    // on an exception, skips the API call entirely.
                    dialog.dismiss()
                    errorFlag = true
                    errorMessage = responsePacket.error
                    showErrorDialog(errorMessage)
                }


            }
        }

        // Closes the dialog without touching the device or the API.
        backButton.setOnClickListener { dialog.dismiss() }

        //show dialog
        dialog.show()
    }


    /**
     * Builds one meter row and wires its delete button and detail icon; the row is added on the
     * main thread.
     */
    private fun addRowsToTableLayout(tableLayout: TableLayout,meterIndex:String,rowKey: Int,meterType:String,meterSerial:String){
        CoroutineScope(Dispatchers.Main).launch {
            try{
                val tableRow = TableRow(requireContext())
                val binding: ContorListTableRowBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.contor_list_table_row,tableRow,true)


                //populate table
                binding.index.setText(meterIndex)
                binding.number.setText(rowKey.toString())
                binding.serial.setText(meterSerial)
                // Only types "16" and "48" get a label; any other type leaves the cell blank and
                // makes the detail icon do nothing.
                if(meterType=="16")binding.type.setText("دیجیتال")
                else if (meterType=="48")binding.type.setText("مکانیکی M-Bus")


                binding.deleteButton.setOnClickListener {
                    showDialog(meterSerial, meterIndex)
                }

                //icon clicked functions
                binding.detailIcon.setOnClickListener {
                    Toast.makeText(context,"لطفا کمی صبر کنید.",Toast.LENGTH_LONG).show()
                    Log.i("meter Type",meterType)
                    //check type of meter to go to digital fragment or mechanic fragment
                    if(meterType== "16"){ // digital
                        // The destination screen reads these SharedInfo fields, so they are set
                        // before navigating, with update true for an existing meter.
                        SharedInfo.contorInfo.meter_index = meterIndex
                        SharedInfo.contorInfo.serial_number = meterSerial
                        SharedInfo.contorInfo.update = true
                        it.findNavController().navigate(R.id.action_dataloggerDetailFragment_to_contorDetailDigitalFragment)
                    }
                    else if (meterType == "48"){ //mechanic m-buse
                        SharedInfo.contorInfo.meter_index = meterIndex
                        SharedInfo.contorInfo.serial_number = meterSerial
                        SharedInfo.contorInfo.update = true
                        it.findNavController().navigate(R.id.action_dataloggerDetailFragment_to_contorDetailMechanicalFragment)
                    }
                }

                //insert row to tablelayout
                tableLayout.addView(tableRow)


            }catch (e:Exception){
                Log.i("addrowstotable",e.stackTraceToString())

            }

        }
    }







    /**
     * With "delete", index "3" gives "3#100:0,". With "create", each field becomes a key:value
     * pair followed by a comma. Any other command leaves the data unchanged.
     */
    fun setPacketData(command:String){
        val contorInfo = SharedInfo.contorInfo
        if(command== "delete"){//delete
            SharedInfo.requestInformationPacket.data =
                //delete meter data
                contorInfo.meter_index + "#" +
                        "100:0" + ","

        }else if(command=="create"){ //create meter
            SharedInfo.requestInformationPacket.data =
                //create meter data
                contorInfo.meter_index + "#" +
                        "100:" + contorInfo.serial_number + "," +
                        "101:" + contorInfo.meter_type + "," +
                        "102:" + contorInfo.frozen_threshold + "," +
                        "103:" + contorInfo.optical_prob_limit + "," +
                        "104:" + contorInfo.burst_flow_threshold + "," +
                        "105:" + contorInfo.leak_flow_threshold + "," +
                        "106:" + contorInfo.leak_burst_detect_interval_time + "," +
                        "107:" + contorInfo.leak_burst_sample_number + "," +
                        "108:" + contorInfo.displacement_threshold + "," +
                        "109:" + contorInfo.reverse_flow_threshold + ","

        }

    }


    /**
     * On an exception it clears commandCode and fills error, which also makes the next
     * responseWait return at once.
     */
    fun sendCommand(command: String){

        try{
            setSettings.setSettingsHandler(command)
            setSettings.sendData(requestPacket.packet)
        }catch (e:Exception){
            Log.i("sendCommand",e.stackTraceToString())
            responsePacket.commandCode = ""
            responsePacket.error = e.stackTraceToString()
        }

    }

    /**
     * Polls at most 17 times at 500 ms, about 8.5 seconds, and returns silently on timeout. It
     * blocks its thread, so it is only called from the IO scope.
     */
    fun responseWait(){ // check if response packet has arrived
        var cnt = 0
        while (cnt < 17){

            // Stops early once the reply has ended or an error text is present.
            if (SharedInfo.responseInformationPacket.end || SharedInfo.responseInformationPacket.error.isNotEmpty())break
            else{
                Thread.sleep(500)
                ++cnt
            }
        }
    }
}
