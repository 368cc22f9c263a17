/*
 * Shows a table of dataloggers fetched from an authenticated HTTP endpoint, and lets the user open
 * a logger's details or start adding a new one over a device connection. When the view is created,
 * a Ktor client is built with a bearer token taken from the activity-shared view model and a
 * header row is added. An IO coroutine then fetches the list and queues one row per entry onto the
 * main thread. A main-thread coroutine waits for that fetch to end before wiring the add button.
 * The button connects, sends command "01", polls the shared response packet, and then navigates or
 * shows an error dialog.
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

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController

import com.example.testnavigationcopy.databinding.FragmentDataLoggersListBinding
import com.example.testnavigationcopy.databinding.TableHeaderRowLayoutBinding
import com.example.testnavigationcopy.databinding.TableRowLayoutBinding

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.json.JSONTokener

class DataloggersListFragment : Fragment(){
    private val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var binding: FragmentDataLoggersListBinding
    private lateinit var tableLayout: TableLayout
    var accessToken: String? = ""
    /**
     * Tied to the fragment rather than its view and cancelled only in onDestroy, so a fetch can
     * still be running after the view is gone.
     */
    private val dataloggerListScope = CoroutineScope(Dispatchers.IO)
    private lateinit var client: HttpClient
    private lateinit var response: HttpResponse
    private lateinit var message_textview: TextView
    private lateinit var okay_button: TextView
    private val mainActivity = MainActivity()
    private val setSettings = SetSettings(mainActivity)
    private val requestPacket = SharedInfo.requestInformationPacket
    /**
     * Read by the add-button flow once responseWait returns; its end and error fields decide
     * between navigating and showing the error dialog.
     */
    val responsePacket = SharedInfo.responseInformationPacket

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_loggers_list, container, false)
        tableLayout = binding.dataloggersListTable
        // loadTokens reads this field, which is filled only here, so requests use whatever token
        // the view model held when the view was created.
        accessToken = sharedViewModel.sharedData.value
        client = HttpClient(CIO) {
            install(Auth) {
                bearer {
                    loadTokens {
                        BearerTokens(accessToken.toString(), accessToken.toString())
                    }
                }
            }

            install(HttpTimeout) {
                // Client-wide limit of 180000 ms; the request below sets the same value again for
                // itself.
                requestTimeoutMillis = 180000 // 180 seconds
            }
        }

        addHeaderToTableLayout(tableLayout)

        val tableJob = dataloggerListScope.launch {
            try {
                response = client.get("${ApiSettings.baseUrl}/api/data-logger"){
                    contentType(ContentType.Application.Json)
                    timeout {
                        requestTimeoutMillis = 180000 // 180 seconds
                    }
                }

                // Expects a body shaped like {"data":[{"title":...,"serial":...}]}. A top-level
                // value that is not an object throws here and lands in the catch below.
                val jsonResponse = JSONTokener(response.bodyAsText()).nextValue() as JSONObject
                Log.i("tableJob", response.bodyAsText())
                Log.i("tableJob", "accessToken")
                val data = jsonResponse.getJSONArray("data")
                for (i in 0 until data.length()){
                    // Rows are numbered from 1, so three entries show 1, 2 and 3. Each row is only
                    // queued onto the main thread, so it may be attached after the join below has
                    // returned.
                    addRowsToTableLayout(tableLayout, i+1, data.getJSONObject(i).getString("title"), data.getJSONObject(i).getString("serial"))
                }
                Log.i("tableJob", response.bodyAsText())
            } catch (e: Exception){
                // Any network, timeout, parse or missing-key failure is only logged, and the table
                // keeps just its header.
                Log.i("tableJob", e.stackTraceToString())
            }
        }

        MainScope().launch {
            // The button is wired only after the fetch has finished, whether it succeeded or
            // failed.
            tableJob.join()
            Log.i("info", "after tableJob.join()")
            Log.i("info", binding.dataloggersListTable.childCount.toString())
            try {
                binding.addDataloggerButton.setOnClickListener {
                    // Blocks repeated taps until the attempt's coroutine turns the button back on
                    // after navigating or showing the dialog.
                    binding.addDataloggerButton.isEnabled = false
                    connectToDatalogger()
                    Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()
                    sendCommand("01")
                    MainScope().launch {
                        responseWait()
                        // For example, end true with an empty error navigates, while a set error
                        // or an unfinished packet after the wait shows the dialog.
                        if (responsePacket.error != "UninitializedPropertyAccessException" && responsePacket.end) {
                            // it is the clicked button, used to find the navigation controller.
                            it.findNavController()
                                .navigate(R.id.action_dataLoggersListFragment_to_addDataloggerFragment)
                        } else {
                            showErrorDialog("عدم اتصال با دیتالاگر")
                        }
                        binding.addDataloggerButton.isEnabled = true
                    }
                }
            } catch (e: Exception) {
                Log.i("MainScope", e.stackTraceToString())
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fresh client is built on the next onCreateView, so closing here does not affect later
        // visits.
        client.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataloggerListScope.cancel()
    }

    fun showErrorDialog(message: String) {
        // requireContext throws if the fragment is no longer attached.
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

    fun connectToDatalogger(){
        try {
            // A failure is logged and swallowed, so the command below is still sent.
            mainActivity.connectToDevice(requireContext())
        } catch (e: Exception) {
            Log.i("cdmf-l74", e.stackTraceToString())
        }
    }
    fun sendCommand(command: String){
        try {
            // The handler fills the shared request packet for the command, and that packet is then
            // sent.
            setSettings.setSettingsHandler(command)
            setSettings.sendData(requestPacket.packet)
        } catch (e: Exception) {
            Log.i("sendCommand", e.stackTraceToString())
        }
    }
    // Waits off the main thread, so the screen stays responsive; a failed write or packet ends it.
    suspend fun responseWait() = withContext(Dispatchers.IO) {
        var cnt = 0
        // Polls at most 10 times at 500 ms each, about 5 s in total, and stops early once the
        // packet ends or reports an error.
        while (cnt < 10 && !SharedInfo.responseInformationPacket.end && SharedInfo.responseInformationPacket.error.isEmpty()) {
            Thread.sleep(500)
            cnt++
        }
    }

    @Suppress("SameParameterValue")
    private fun addHeaderToTableLayout(tableLayout: TableLayout) {
        CoroutineScope(Dispatchers.Main).launch {
            val header = TableRow(requireContext())
            // Attaching to the row places the header layout inside it; the binding itself is not
            // used afterwards.
            val binding = DataBindingUtil.inflate<TableHeaderRowLayoutBinding>(layoutInflater, R.layout.table_header_row_layout, header, true)
            tableLayout.addView(header)
        }
    }

    @Suppress("SameParameterValue")
    private fun addRowsToTableLayout(tableLayout: TableLayout, index: Int, dataloggerTitle: String, dataloggerSerial: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // The list may arrive after the user has left the screen.
            val row = TableRow(context ?: return@launch)
            val rowBinding = DataBindingUtil.inflate<TableRowLayoutBinding>(layoutInflater, R.layout.table_row_layout, row, true)
            rowBinding.number.text = index.toString()
            rowBinding.title.text = dataloggerTitle
            rowBinding.serial.text = dataloggerSerial
            // Detail mode goes to the same destination as the add button, after storing this row's
            // title and serial and setting detail to true in SharedInfo.
            rowBinding.detailIcon.setOnClickListener {
                SharedInfo.dataloggerApi.title = dataloggerTitle
                // Reads the serial back from the row's text, which holds the same value as
                // dataloggerSerial.
                SharedInfo.dataloggerInfo.serial = rowBinding.serial.text.toString()
                SharedInfo.dataloggerApi.detail = true
                it.findNavController()
                    .navigate(R.id.action_dataLoggersListFragment_to_addDataloggerFragment)
            }
            tableLayout.addView(row)
        }
    }
}
