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
import com.example.testnavigationcopy.databinding.FragmentContorDetailMechanicalBinding
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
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

class ContorDetailMechanicalFragment : Fragment() {
    private lateinit var client: HttpClient
    internal var contorAddJob: Job? = null
    var accessToken: String = ""
    internal var errorFlag = false
    private lateinit var message_textview: TextView  // متن پیام در باتوم شیت
    private lateinit var okay_button: TextView   // دکمه روی باتوم شیت
    private lateinit var binding: FragmentContorDetailMechanicalBinding // دسترسی به id های صفحه
    private var getIndexJob: Job? = null    //دسترسی به اسکوپ مربوط به api دریافت آمار مصرف کنتور
    private val contorAddScope = CoroutineScope(Dispatchers.IO) // اسکوپ کانتکست دارای انطاف پذیری ریدید api
    private val sharedViewModel: SharedViewModel by activityViewModels()    //دسترسی به متغیر حاوی توکن
    private lateinit var response: HttpResponse     //// دریافت رسانس api
    internal var errorMessage = ""
    private val mainActivity: MainActivity = MainActivity()             //دسترسی به توابع کلاس مین اکتیویتی
    private val setSettings = SetSettings(mainActivity)                 // دسترسی به توابع کلاس تنظیمات
    private val requestPacket = SharedInfo.requestInformationPacket     // مقدار دهی متغیر اشتراکی بسته اطلاعاتی درخواست
    internal val responsePacket = SharedInfo.responseInformationPacket   //  دسترسی به متغیر اشتراکی بسته اطلاعاتی پاسخ

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contor_detail_mechanical, container, false)

        accessToken = sharedViewModel.sharedData.value as String    // دسترسی به توکن احراز هوت

        client = HttpClient(CIO) {
            install(Auth) { // تنظیم توکن احراز هویت
                bearer {
                    loadTokens {
                        BearerTokens(accessToken, "")
                    }
                }
            }
            // رفتن اطلاعات به صورت جی سان
            install(ContentNegotiation) {
                json()
            }
            install(HttpTimeout, TimeoutInstallConfigurator)  // تایم اوت
        }
        //****************************************** connectTo LogDevice
        connectToDatalogger()
        if (SharedInfo.contorInfo.update) {    // اگر در حالت ادیت مقادیر است
            binding.addMeterButton.visibility = View.GONE
            MainScope().launch {
                setUIFields()   // گرفتن اطلاعات کنتور در حالت ادیت
                setDropdownMenus()
                if (errorFlag) Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()  // اگر خطایی رخ داد پیام خطا نمایش داده میشود
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        //****************************************** Pulser Ratio , Threshold
        setDropdownMenus()

        binding.addMeterButton.setOnClickListener {
            connectToDatalogger()
            Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()
            binding.addMeterButton.isEnabled = false
            binding.continueButton.isEnabled = false
            binding.doneButton.isEnabled = false
            SharedInfo.contorInfo.update = false
            submitDataloggerApi("add_meter")
            MainScope().launch(block = AddMeterCompletion(this, binding))

        }

        binding.continueButton.setOnClickListener {
            connectToDatalogger()
            Toast.makeText(context, "لطفا کمی صبر کنید.", Toast.LENGTH_LONG).show()
            binding.continueButton.isEnabled = false
            binding.addMeterButton.isEnabled = false
            binding.doneButton.isEnabled = false
            SharedInfo.contorInfo.update = true
            submitDataloggerApi("create")
            MainScope().launch {
                contorAddJob?.join()
                if (!errorFlag) {
                    showSuccessDialog()
                } else {
                    showErrorDialog(errorMessage)
                }
                binding.continueButton.isEnabled = true
                binding.addMeterButton.isEnabled = true
                binding.doneButton.isEnabled = true
            }
        }

        binding.doneButton.setOnClickListener {
            it.findNavController().navigate(R.id.action_contorDetailMechanicalFragment_to_dataloggerDetailFragment)
        }
        return binding.root
    }

    // تابع ارتباط برنامه با دیتالاگر
    private fun connectToDatalogger(){
        try{
            val context = requireContext()
            mainActivity.connectToDevice(context)
        }catch(e:Exception){
            Log.i("connectToDatalogger",e.stackTraceToString())
        }
    }

    // برای نمایش باتوم شیت موفقیت آمیز بودن انجام عمل
    internal fun showSuccessDialog() {
        MainScope().launch {    // اسکوپ برای یوآی
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_successful_operation) // نمایش باتوم شیت
            val window = dialog.window // تنظیم ابعاد باتوم شیت
            if (window != null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            dialog.setCancelable(false) // جلوگیری از کنسل کردن باتوم شیت با فشردن هر جای صفحه

            okay_button = dialog.findViewById(R.id.ok_button)      //  دسترسی به ایدی دکمه باتوم شیت
            okay_button.setOnClickListener {  // کلیک دکمه باتوم شیت
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    // با توم شیت خطا در انجام عملیات
    internal fun showErrorDialog(message: String) {
        MainScope().launch {    // اسکوپ برای یو آی
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_error_operation) // نمایش باتوم شیت
            val window = dialog.window // تنظیم ابعاد باتوم شیت
            if (window != null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            dialog.setCancelable(false) // جلوگیری از کنسل کردن باتوم شیت با فشردن هر جای صفحه

            message_textview = dialog.findViewById(R.id.message_textView)
            message_textview.text = message

            okay_button = dialog.findViewById(R.id.ok_button)
            okay_button.setOnClickListener {  // کلیک دکمه باتوم شیت
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun getIndex(){
        errorFlag = false   // مقدار دهی اولیه ایرور فلگ
        getIndexJob = contorAddScope.launch{  //کد اجرایی در اسکوپ کانتکست دارای انعطاف پذیری
            try {
                val apiName:String = "${ApiSettings.baseUrl}/api/water-meter/get-index?data_logger_id="+SharedInfo.contorInfo.data_logger_id      // URL مورد نظر برای استفاده از api
                response = client.request{
                    url(apiName)                // آدرس api
                    timeout(GetIndexTimeoutConfig)// تایم اوت
                    method = HttpMethod.Get
                }
                //***************************************************** Log
                Log.i("getIndex-response", response.bodyAsText())

                //***************************************************** Parsing
                val responseString = response.bodyAsText()
                val jsonResponse = JSONTokener(responseString).nextValue() as JSONObject
                if(jsonResponse.getString("error") == "1"){
                    errorMessage = jsonResponse.getString("messages")   //// مقدار دهی متغیر متن خطای مشاهده شده
                    Log.i("errorMessage6",errorMessage)
                    //**************************************************  flag
                    errorFlag = true
                    //**************************************************
                }else{
                    val dataObject =jsonResponse.getJSONObject("data")
                    //////////////////////////////////////////////////// contorInfo meterIndex
                    SharedInfo.contorInfo.meter_index = dataObject.getString("next_index")   // مقدار دهی ایندکس کنتور
                    Log.i("getIndex-meterIndex",SharedInfo.contorInfo.meter_index)
                    //****************************************************flag
                    errorFlag = false
                    //****************************************************
                }
            }catch(e:Exception){
                errorFlag = true
                errorMessage = e.stackTraceToString()
                Log.i("errorMessage7",errorMessage)
            }
        }
    }
    // api ارتباط با
    private fun submitDataloggerApi(command:String){    //arg : کد عملیات در ارتباط با کنتور

        errorFlag = false   // مقدار دهی اولیه ایرور فلگ

        if (validateFields()) { //بررسی درست بودن تمامی مقادیر وارد شده توسط کاربر
            contorAddJob = contorAddScope.launch {

                if(!SharedInfo.contorInfo.update) {    // (سریال مکانیکی) افزودن کنتور جدید به دیتالاگر
                    //********************************************** getIndex
                    getIndex()
                    getIndexJob?.join()
                    // No index, no write: the error is reported as it is.
                    if (errorFlag) return@launch
                }

                //********************************************** set Date Info
                setApiInfo(command) //  مقادیر به صورت سراسری در نظر گرفته شده اند ولی ورودی دریافتی نیاز اینسنت شده تا به ای پی ای ارسال کنیم
                setPacketData(command)

                /////////////////////////////////////////////// Write Information Packet Data
                //********************************************** send command
                sendCommand("06")
                //********************************************** wait
                responseWait() // منتظر پاسخ دیتالاگر
                //********************************************** packet command code

                Log.i("submitDataloggerApi-meterindex","meter index: "+SharedInfo.contorInfo.meter_index)
                if(responsePacket.commandCode != "06") {    //error
                    errorMessage = responsePacket.error // مقدا دهی به متن خطای نشان دهده
                    Log.i("errorMessage4",errorMessage)
                    //****************************************** set flag
                    errorFlag = true
                    return@launch
                }
                    try {
                        if (SharedInfo.contorInfo.update) {    // (سریال مکانیکی)اگر فلگ ادیت درست بود مقادیری که توسط کاربر وارد شده رو به ارور میفرستیم
                            val apiName:String = "${ApiSettings.baseUrl}/api/water-meter/" + SharedInfo.contorInfo.serial_number       // URL مورد نظر برای استفاده از api
                            response = client.request {
                                url(apiName)                // آدرس api
                                contentType(ContentType.Application.Json) // نوع محتوا
                                setBody(SharedInfo.contorInfo) // بدنه
                                timeout(SubmitDataloggerTimeoutFirst)// تایم اوت
                                method = HttpMethod.Put
                            }
                        } else {    // (سریال مکانیکی) اگر در حالت ایدیت نباشیم کلا کنتور را جدید فرض کرده و به ارور میفرستیم
                            val apiName:String = "${ApiSettings.baseUrl}/api/water-meter"       // URL مورد نظر برای استفاده از api
                            response = client.request {
                                url(apiName)                // آدرس api
                                contentType(ContentType.Application.Json) // نوع محتوا
                                setBody(SharedInfo.contorInfo) // بدنه
                                timeout(SubmitDataloggerTimeoutSecond)// تایم اوت
                                method = HttpMethod.Post
                            }
                        }
                        //****************************************** Log
                        Log.i("contorAddScope", "response: " + response.bodyAsText())

                        //****************************************** Parsing
                        val responseString = response.bodyAsText()
                        val jsonResponse = JSONTokener(responseString).nextValue() as JSONObject
                        if (jsonResponse.getString("error") == "1") {
                            errorMessage = jsonResponse.getString("messages")   //// مقدار دهی متغیر متن خطای مشاهده شده
                            Log.i("errorMessage1",errorMessage)
                            //***************************************** set flag
                            errorFlag = true
                        } else {
                            //**************************************** set flag
                            errorFlag = false
                        }
                    }catch(e:Exception){
                        //**************************************** set flag
                        errorFlag = true
                        errorMessage = e.stackTraceToString()
                        Log.i("errorMessage3",errorMessage)
                        Log.i("contorAddScope", e.stackTraceToString())
                    }
            }
        }else {    //// اگر فیلد ها به درستی پر نشده باشند
            Log.i("errorMessage5",errorMessage)
            //**************************************************** set flag
            errorMessage = "مقادیر وارد شده صحیح نمی باشد."
            errorFlag = true
        }
    }

    internal fun setDropdownMenus(){
        //// drop down menus
        val frozenThresholdMenu = binding.frozenThresholdDropDownMenu
        val pulserRatioMenu = binding.pulserRatioDropDownMenu
        ///// value
        val frozenThresholdValues = resources.getStringArray(R.array.frozenThreshold)
        val pulserRatioValues = resources.getStringArray(R.array.pulserRatio)
        ///// adapter
        val frozenThresholdAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, frozenThresholdValues)
        val pulserRatioAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, pulserRatioValues)
        ///// set adapter
        frozenThresholdMenu.setAdapter(frozenThresholdAdapter)
        pulserRatioMenu.setAdapter(pulserRatioAdapter)
    }

    internal suspend fun setUIFields() { // اگر کنتور تکراری باشد و در حالت آپدیت یا درست کردن کنتور باشیم و قبلا ساخته شده باشد یعنی
        //********************************************** Write Information Packet Data
        setPacketData("get_data")
        //****************************************** send command
        sendCommand("05")
        //****************************************** wait
        responseWait() // منتظر پاسخ دیتالاگر
        //****************************************** packet command code
        if (responsePacket.commandCode == "05") {
            //****************************************** set Data
            binding.contorSerialNumberTextInput.setText(SharedInfo.contorInfo.serial_number)
            binding.frozenThresholdDropDownMenu.setText(SharedInfo.contorInfo.frozen_threshold)
            binding.burstFlowThresholdTextInput.setText(SharedInfo.contorInfo.burst_flow_threshold)
            binding.leakFlowThresholdTextInput.setText(SharedInfo.contorInfo.leak_flow_threshold)
            binding.leakBurstDetectIntervalTimeTextInput.setText(SharedInfo.contorInfo.leak_burst_detect_interval_time)
            binding.leakBurstSampleNumberTextInput.setText(SharedInfo.contorInfo.leak_burst_sample_number)
            binding.displacementThresholdTextInput.setText(SharedInfo.contorInfo.displacement_threshold)
            binding.reverseFlowThresholdTextInput.setText(SharedInfo.contorInfo.reverse_flow_threshold)
            binding.pulserRatioDropDownMenu.setText((SharedInfo.contorInfo.pulser_ratio))
            binding.primaryUsageTextInput.setText(SharedInfo.contorInfo.primary_usage)
            binding.usageSaveThresholdTextInput.setText(SharedInfo.contorInfo.usage_save_threshold)
        } else {    // error
            //****************************************** set flag
            errorFlag = true
            //****************************************** set errorMessage
            errorMessage = responsePacket.error
        }

    }

    // تنظیم مقادیر برای ارور و ارسال اطلاعات
    private fun setApiInfo(command:String){
        val contor = SharedInfo.contorInfo
        if(command=="add_meter"){   //// افزودن کنتور جدید به باتری کنتور
            contor.index = contor.meter_index
            contor.serial_number = binding.contorSerialNumberTextInput.text.toString()
            contor.meter_type = "48"
        }else if(command=="create"){    //// درست کردن کنتور جدید در باتری کنتور
            contor.serial_number = binding.contorSerialNumberTextInput.text.toString()
            contor.meter_type = "48"
            contor.frozen_threshold = binding.frozenThresholdDropDownMenu.text.toString() + "00"
            Log.i("ContorDetailMechanicalFragment","frozen_threshold: "+contor.frozen_threshold)
            contor.burst_flow_threshold = binding.burstFlowThresholdTextInput.text.toString()
            contor.leak_flow_threshold = binding.leakFlowThresholdTextInput.text.toString()
            contor.leak_burst_sample_number = binding.leakBurstSampleNumberTextInput.text.toString()
            contor.displacement_threshold = binding.displacementThresholdTextInput.text.toString()
            contor.reverse_flow_threshold = binding.reverseFlowThresholdTextInput.text.toString()
            contor.pulser_ratio = binding.pulserRatioDropDownMenu.text.toString()
            contor.primary_usage = binding.primaryUsageTextInput.text.toString()
            contor.usage_save_threshold = binding.usageSaveThresholdTextInput.text.toString()
            var time :Int = (binding.leakBurstDetectIntervalTimeTextInput.text.toString()).toInt()*60
            Log.i("setApiInfo",time.toString())
            contor.leak_burst_detect_interval_time = time.toString()
        }
    }

    //// ست کردن اطلاعات در بسته اطلاعاتی
    private fun setPacketData(command: String){ // ورودی دریافتی در این تابع یک رشته است که نوع عملیات ما را مشخص میکند
        val contor = SharedInfo.contorInfo
        when(command){
            "create" -> {   // فلگ درست که یعنی باید کنتور تکراری و میکانیکی را بازسازی کنیم
                SharedInfo.requestInformationPacket.data = "${contor.meter_index}#" +
                        "100:${contor.serial_number},101:${contor.meter_type},102:${contor.frozen_threshold}," +
                        "104:${contor.burst_flow_threshold},105:${contor.leak_flow_threshold}," +
                        "106:${contor.leak_burst_detect_interval_time},107:${contor.leak_burst_sample_number}" +
                        ",108:${contor.displacement_threshold},109:${contor.reverse_flow_threshold}," +
                        "110:${contor.pulser_ratio},111:${contor.primary_usage}," +
                        "112:${contor.usage_save_threshold},"
            }
            "add_meter" -> {    //  فلگ اشتباه که یعنی باید کنتور جدید بسازیم
                SharedInfo.requestInformationPacket.data = "${contor.meter_index}#" +
                        "100:${contor.serial_number},101:${contor.meter_type},"
            }
            "get_data" -> {
                SharedInfo.requestInformationPacket.data = "${contor.meter_index}#"
                Log.i("get_data",contor.meter_index)
            }
        }
    }

    //// ارسال دستور
    private fun sendCommand(command: String){
        try {
            setSettings.setSettingsHandler(command)
            setSettings.sendData(requestPacket.packet)
        }catch (e:Exception){
            Log.i("sendCommand",e.stackTraceToString())
            responsePacket.commandCode = ""
            responsePacket.error = e.stackTraceToString()
        }
    }

    // منتظر پاسخ دیتالاگر
    // Waits off the main thread, so the screen stays responsive; a failed write or packet ends it.
    private suspend fun responseWait() = withContext(Dispatchers.IO) {
        var cnt = 0
        while(cnt < 30){
            if(SharedInfo.responseInformationPacket.end || SharedInfo.responseInformationPacket.error.isNotEmpty()) break
            Thread.sleep(500L)
            cnt++
        }
    }

    private fun validateFields(): Boolean {
        var flag = true
        if(!SharedInfo.contorInfo.update){// add new contor     // (سریال مکانیکی) حالت اضافه کردن کنتور جدید
            if (binding.contorSerialNumberTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.contorSerialNumberTextInput.text.toString().toLongOrNull() in 1000000000..4294967295)) {    // در بازه نباشد
                    binding.contorSerialNumberTextInput.error =
                        "سریال کنتور باید در بازه 1000000000 تا 4294967295 باشد."
                    flag = false
                }
            } else {
                binding.contorSerialNumberTextInput.error = "سریال کنتور باید در بازه 1000000000 تا 4294967295 باشد."
                flag = false
            }
        }else if(SharedInfo.contorInfo.update){   //  (سریال مکانیکی)حالت ویرایش یا تکمیل کنتور
            if (binding.frozenThresholdDropDownMenu.text.isEmpty()) {  //null
                binding.frozenThresholdDropDownMenu.error = "آستانه هشدار یخ زدگی را وارد کنید."
                flag = false
            }
            if (binding.leakFlowThresholdTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.leakFlowThresholdTextInput.text.toString()
                        .toIntOrNull() in 1..100000)
                ) {        // در بازه نباشد
                    binding.leakFlowThresholdTextInput.error =
                        "آستانه هشدار نشتی باید در بازه 1 تا 100000 باشد."
                    flag = false
                }
            } else {
                binding.leakFlowThresholdTextInput.error =
                    "آستانه هشدار نشتی باید در بازه 1 تا 100000 باشد."
                flag = false
            }
            if (binding.burstFlowThresholdTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.burstFlowThresholdTextInput.text.toString()
                        .toIntOrNull() in 1..100000)
                ) {        // در بازه نباشد
                    binding.burstFlowThresholdTextInput.error =
                        "آستانه هشدار ترکیدگی باید در بازه 1 تا 100000 باشد."
                    flag = false
                }
            } else {
                binding.burstFlowThresholdTextInput.error =
                    "آستانه هشدار ترکیدگی باید در بازه 1 تا 100000 باشد."
                flag = false
            }
            if (binding.leakBurstSampleNumberTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.leakBurstSampleNumberTextInput.text.toString()
                        .toIntOrNull() in 1..15000)
                ) {        // در بازه نباشد
                    binding.leakBurstSampleNumberTextInput.error =
                        "تعداد نمونه های تشخیص نشتی و ترکیدگی باید در بازه 1 تا 15000 باشد."
                    flag = false
                }
            } else {
                binding.leakBurstSampleNumberTextInput.error =
                    "تعداد نمونه های تشخیص نشتی و ترکیدگی باید در بازه 1 تا 15000 باشد."
                flag = false
            }
            if (binding.leakBurstDetectIntervalTimeTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.leakBurstDetectIntervalTimeTextInput.text.toString()
                        .toIntOrNull() in 1..240)
                ) {        // در بازه نباشد
                    binding.leakBurstDetectIntervalTimeTextInput.error =
                        "بازه زمانی تشخیص نشتی و ترکیدگی باید در بازه 1 تا 240 باشد."
                    flag = false
                }
            } else {
                binding.leakBurstDetectIntervalTimeTextInput.error =
                    "بازه زمانی تشخیص نشتی و ترکیدگی باید در بازه 1 تا 240 باشد."
                flag = false
            }
            if (binding.displacementThresholdTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.displacementThresholdTextInput.text.toString()
                        .toIntOrNull() in 1..127)
                ) {        // در بازه نباشد
                    binding.displacementThresholdTextInput.error =
                        "آستانه هشدار جابجایی باید در بازه 1 تا 127 باشد."
                    flag = false
                }
            } else {
                binding.displacementThresholdTextInput.error =
                    "آستانه هشدار جابجایی باید در بازه 1 تا 127 باشد."
                flag = false
            }
            if (binding.reverseFlowThresholdTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.reverseFlowThresholdTextInput.text.toString()
                        .toIntOrNull() in 1..255)
                ) {        // در بازه نباشد
                    binding.reverseFlowThresholdTextInput.error =
                        "آستانه هشدار جریان برگشتی باید در بازه 1 تا 255 باشد."
                    flag = false
                }
            } else {
                binding.reverseFlowThresholdTextInput.error =
                    "آستانه هشدار جریان برگشتی باید در بازه 1 تا 255 باشد."
                flag = false
            }
            if (binding.frozenThresholdDropDownMenu.text.isEmpty()) {  //null
                binding.frozenThresholdDropDownMenu.error = "آستانه هشدار یخ زدگی را وارد کنید."
                flag = false
            }
            if (binding.primaryUsageTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.primaryUsageTextInput.text.toString()
                        .toIntOrNull() in 0..999999999)
                ) {        // در بازه نباشد
                    binding.primaryUsageTextInput.error =
                        "آستانه هشدار جریان برگشتی باید در بازه 0 تا 999999999 باشد."
                    flag = false
                }
            } else {
                binding.primaryUsageTextInput.error =
                    "آستانه هشدار جریان برگشتی باید در بازه 0 تا 999999999 باشد."
                flag = false
            }
            if (binding.usageSaveThresholdTextInput.text.toString().isNotEmpty()) { // null
                if (!(binding.usageSaveThresholdTextInput.text.toString()
                        .toIntOrNull() in 1..65535)
                ) {        // در بازه نباشد
                    binding.usageSaveThresholdTextInput.error =
                        "آستانه هشدار جریان برگشتی باید در بازه 1 تا 65535 باشد."
                    flag = false
                }
            } else {
                binding.usageSaveThresholdTextInput.error =
                    "آستانه هشدار جریان برگشتی باید در بازه 1 تا 65535 باشد."
                flag = false
            }
        }
        return flag
    }

}
