/*
 * Shows the one-time-code screen for the credential held in sharedViewModel and posts the
 * credential and the typed code to /api/validate-code with a Ktor CIO JSON client. A 2xx reply
 * stores the returned access token in the view model and moves to the data-loggers list; any other
 * reply shows the error message. A second button posts the credential to /api/login again and
 * restarts a two-minute countdown that keeps that button disabled. Requests run on otpScope (IO)
 * and UI updates on mainThread (Main). They pass results through the shared response and
 * apiResponse fields, which the main coroutine reads after awaiting the request.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentOtpBinding
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

class OTPFragment : Fragment() {
    lateinit var client: HttpClient
    /**
     * Written by both the validate and resend requests; the validate handler reads its status.
     */
    lateinit var response: HttpResponse

    private val otpScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val mainThread = CoroutineScope(Dispatchers.Main)

    /**
     * Set from sharedData on view creation; the cast fails if the value is null or not a String.
     */
    var cred: String = ""
    var apiResponse:ApiResponse = ApiResponse()
    private var timer: CountDownTimer? = null

    internal val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentOtpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)

        // Starting the timer here keeps the resend button disabled for the first two minutes.
        timer = countDownTimer(binding)
        Log.i("info", "1")
        cred = sharedViewModel.sharedData.value as String
        binding.pageHeaderTextView.text = getString(R.string.otp_pageHeader, cred)

        // Requests time out after 180000 ms (3 minutes), set both here and on each request.
        client = HttpClient(CIO) {
            install(ContentNegotiation) {
                json()
            }
            install(HttpTimeout) {
                requestTimeoutMillis = 180000
            }
        }
        Log.i("info", "3")
        binding.loginButton.setOnClickListener {
            binding.loginButton.isEnabled = false

            Log.i("info", "4")
            // Codes shorter than 5 characters only show the message; the request is still sent.
            if (binding.authCodeEditText.text.length < 5) {
                binding.otpMessageTextView.visibility = View.VISIBLE
            } else {
                binding.otpMessageTextView.visibility = View.GONE
            }

            val otpJob: Deferred<Int> = otpScope.async {

                Log.i("info", "5")
                Log.i("info", cred)
                try {
                    response = client.post("${ApiSettings.baseUrl}/api/validate-code") {
                        contentType(ContentType.Application.Json)
                        setBody(
                            OtpValidation(
                                cred,
                                binding.authCodeEditText.text.toString()
                            )
                        )
                        timeout {
                            requestTimeoutMillis = 180000
                        }
                    }

                    // The body must be a JSON object with data.user and data.access_token. Any
                    // missing key throws, is logged, and leaves apiResponse with its earlier
                    // values.
                    val jsonResponse = JSONTokener(response.bodyAsText()).nextValue() as JSONObject
                    apiResponse.data = jsonResponse.getJSONObject("data")
                    apiResponse.user  = apiResponse.data.getJSONObject("user")
                    apiResponse.accessToken = apiResponse.data.getString("access_token")
                    Log.i("info", "5.1")
                    Log.i("info", response.status.toString()[0].toString())
                    Log.i("info", "5.2")
                    Log.i("info", "5.3")

                } catch (ex: Exception) {
                    Log.i("info", ex.stackTraceToString())
                }

            }
            // Waits on the main thread for the request, so the view model and UI are updated only
            // after it finishes.
            mainThread.async {
                Log.i("info", "6")

                otpJob.await()
                // Replaces the credential in sharedData with the token for the next screen to
                // read.
                sharedViewModel.setSharedData(apiResponse.accessToken)

                Log.i("info", "7")
                // any 2xx status counts as a successful validation
                if (response.status.toString()[0] == '2'){
                    // it is the clicked button, whose view tree supplies the NavController.
                    it.findNavController().navigate(R.id.action_OTPFragment_to_dataLoggersListFragment)

                } else {
                    binding.otpMessageTextView.visibility = View.VISIBLE
                }
                binding.loginButton.isEnabled = true
            }
            binding.loginButton.isEnabled = true
        }

        // Restarts the countdown and posts the credential to /api/login so a new code is sent; the
        // reply body is only logged.
        binding.otpAgainButton.setOnClickListener {
            timer = countDownTimer(binding)
            otpScope.launch {
                try {
                    Log.i("info", "hit")
                    response = client.post("${ApiSettings.baseUrl}/api/login"){
                        contentType(ContentType.Application.Json)
                        setBody(
                            UserCredentials(cred)
                        )
                        timeout {
                            requestTimeoutMillis = 180000
                        }
                    }
                    Log.i("info", response.bodyAsText())

                } catch (ex: Exception) {
                    Log.i("info", ex.stackTraceToString())
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing to the binding after its view is gone.
        timer?.cancel()
    }
}

/**
 * Runs for 120000 ms with 1000 ms ticks. Each tick disables resend and shows mm:ss: with 95000 ms
 * left, minutes = 1 and seconds = 35, giving "01:35". onFinish re-enables resend, and start()
 * returns the running timer.
 */
fun countDownTimer(binding: FragmentOtpBinding): CountDownTimer { //2min

    val remainingTimeTimer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.otpAgainButton.isEnabled = false
            binding.countdownMessageTextView.visibility = View.VISIBLE
            // Pads each part to two digits, so 5 becomes "05".
            val f: NumberFormat = DecimalFormat("00")

            val minutes = millisUntilFinished / (60 * 1000) % 60
            val seconds = millisUntilFinished / 1000 % 60
            binding.countdownMessageTextView.text = "${(f.format(minutes))}:${(f.format(seconds))}"
        }

        override fun onFinish() {
            binding.otpAgainButton.isEnabled = true
            binding.countdownMessageTextView.visibility = View.GONE
        }
    }
    return remainingTimeTimer.start()
}
