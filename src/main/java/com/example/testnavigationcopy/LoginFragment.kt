/*
 * Runs a login screen that checks a locally made five-digit captcha and the length of a national
 * code, then posts the code as JSON to the login endpoint. It moves to the OTP screen when the
 * reply's "error" field is not "1". The entered code goes to the activity-scoped SharedViewModel
 * before validation, so later screens can read it. Both click listeners capture one local captcha
 * value, and the refresh, mismatch and server-error paths all replace the value that the next
 * comparison uses.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentLoginBinding
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

class LoginFragment : Fragment() {

    var cred: String? = null
    private val mscope = CoroutineScope(Dispatchers.IO)
    lateinit var response: HttpResponse
    /**
     * There is one client per fragment instance, and onDestroy closes it. The 180000 ms request
     * timeout set here is the default, and the login request repeats the same value.
     */
    val client = HttpClient(CIO) {
        install(ContentNegotiation) {
            json()
        }
        install(HttpTimeout) {
            requestTimeoutMillis =180000
        }
    }


    private val sharedViewModel: SharedViewModel by activityViewModels()





    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding:FragmentLoginBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_login,container,false)

        // Kept in a local var rather than a field, so each listener reads and reassigns this one
        // captured value.
        var captcha = captchaGenerator()
        var captchaFlag = false
        var nationalCodeFlag = false
        binding.captchaTextView.setText(captcha)
        binding.sendOtpButton.setOnClickListener {
            // Disabled first so a double tap cannot start a second request; every exit path below
            // turns the button back on.
            binding.sendOtpButton.isEnabled = false
            try{

            cred = binding.socialNumberEditText.text.toString()

            // Stored even when validation fails, so the shared value always holds the latest
            // entry.
            sharedViewModel.setSharedData(cred.toString())

            Log.i("info", cred!!)

            if (binding.captchaEditText.text.toString() == captcha){
                Log.i("info", binding.captchaEditText.text.toString())
                Log.i("info", captcha)
                captchaFlag = true
                binding.captchaMessageTextView.visibility = View.GONE
            }else{
                captchaFlag = false
                binding.captchaMessageTextView.visibility = View.VISIBLE
                // A wrong guess replaces the captcha, so the user must type the new one on the
                // next try.
                captcha = captchaGenerator()
                binding.captchaTextView.setText(captcha)
            }
            // Only the length is checked, so any entry of ten or more characters passes whatever
            // its characters are.
            if (binding.socialNumberEditText.text.length>=10){
                nationalCodeFlag=true
                binding.socialNumberMessageTextView.visibility = View.GONE
            }else{
                nationalCodeFlag = false
                binding.socialNumberMessageTextView.visibility = View.VISIBLE
            }
            if (captchaFlag && nationalCodeFlag) {

                // UI is updated from the response, so the request runs on the view's main scope
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        response = client.request("${ApiSettings.baseUrl}/api/login") {
                            contentType(ContentType.Application.Json)
                            setBody(UserCredentials(binding.socialNumberEditText.text.toString()))
                            timeout {
                                requestTimeoutMillis = 180000
                            }
                            method = HttpMethod.Post
                        }
                        Log.i("info", response.bodyAsText())
                        val responseBody = response.bodyAsText()
                        // A JSON array or other non-object body throws ClassCastException, and
                        // getString throws JSONException when "error" is absent; the catch below
                        // handles both.
                        val jsonObject = JSONTokener(responseBody).nextValue() as JSONObject
                        val err = jsonObject.getString("error")
                        // The server flags a rejected code with the string "1", and any other
                        // value, such as "0", counts as success.
                        if (err == "1") {
                            binding.socialNumberMessageTextView.visibility = View.VISIBLE
                            captcha = captchaGenerator()
                            binding.captchaTextView.setText(captcha)
                        } else {
                            binding.socialNumberMessageTextView.visibility = View.GONE
                            // Here it is the button view passed to the click listener, not the
                            // coroutine, so the nav controller is found from the view tree.
                            it.findNavController()
                                .navigate(R.id.action_loginFragment_to_OTPFragment)
                        }
                    } catch (e: Exception) {

                        Log.i("info", e.stackTraceToString())
                    }
                    // Runs after both a reply and a caught failure, so the button does not stay
                    // disabled once the request ends.
                    binding.sendOtpButton.isEnabled = true
                }

            }
            }catch (e:Exception){
                // Catches only failures before the coroutine starts; errors inside the launched
                // block go to that block's own catch.
                Log.i("lf:90",e.stackTraceToString())
            }
            // A request under way enables the button again when it ends.
            if (!captchaFlag || !nationalCodeFlag) binding.sendOtpButton.isEnabled = true



        }
        binding.captchaRefreshImageButton.setOnClickListener{
            captcha = captchaGenerator()
            Log.i("info", captcha)
            binding.captchaTextView.setText(captcha)

        }


        return binding.root

    }
    /**
     * Requests launched above belong to the view's lifecycle scope, which is cancelled when the
     * view is destroyed, before this runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        client.close()
    }

    /**
     * Each of the five characters is drawn on its own from ten digits, so leading zeros are kept,
     * as in "04719", giving 100000 possible codes.
     */
    fun captchaGenerator():String {
        val numbers = "0123456789"
        var captcha = ""
        for (i in 1..5) {
            captcha += numbers.random()
        }
        return captcha
    }
}
