package com.example.testnavigationcopy

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.testnavigationcopy.stubs.BackendServer
import com.example.testnavigationcopy.stubs.DataloggerStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app against the backend replacement and drives its screens as a user would. */
class AppDriver(val backend: BackendServer = BackendServer().start()) {
    private var crash: Throwable? = null
    /** Longest the main thread may be busy in one step; a slow device or network must not hold it. */
    private var busyLimitMs = Long.MAX_VALUE

    init {
        resetSharedState()
        ApiSettings.baseUrl = backend.url
        // A coroutine's uncaught exception lands here; idle() then fails the test with it.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun stop() {
        backend.stop()
        DataloggerStandIn.reset()
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)
    fun text(id: Int): String = view<TextView>(id).text.toString()
    fun visible(id: Int): Boolean = view<View>(id).visibility == View.VISIBLE
    fun type(id: Int, value: String) { view<TextView>(id).text = value }
    fun click(id: Int) = busy { view<View>(id).performClick(); idle() }

    /** The texts of each row of a table the app fills, its header left out. */
    fun rows(table: Int): List<List<String>> = view<TableLayout>(table).let { t ->
        (1 until t.childCount).map { i ->
            val row = (t.getChildAt(i) as ViewGroup).getChildAt(0) as ViewGroup
            (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    fun dialogText(): String = dialog()!!.findViewById<TextView>(R.id.message_textView).text.toString()
    fun clickInDialog(id: Int) { dialog()!!.findViewById<View>(id).performClick(); idle() }

    fun idle() = busy {
        shadowOf(Looper.getMainLooper()).idle()
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
    }

    private fun busy(step: () -> Unit) {
        val start = System.currentTimeMillis()
        step()
        val took = System.currentTimeMillis() - start
        if (took > busyLimitMs) throw AssertionError("the main thread was busy for $took ms")
    }

    /** Runs [steps] with the backend out of reach. */
    fun withoutBackend(steps: () -> Unit) {
        ApiSettings.baseUrl = "http://127.0.0.1:1"
        try { steps() } finally { ApiSettings.baseUrl = backend.url }
    }

    /** Runs [steps] with a device that takes 3 s to answer each command: no step may wait for it. */
    fun withSlowDevice(steps: () -> Unit) {
        DataloggerStandIn.current!!.answerDelayMs = 3000
        busyLimitMs = 2500
        try { steps() } finally { busyLimitMs = Long.MAX_VALUE; DataloggerStandIn.current?.answerDelayMs = 0 }
    }

    /** Lets the app's background work post its results to the main thread until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun waitForScreen(destination: Int) =
        waitUntil("screen $destination") {
            navController.currentDestination?.id == destination && fragment.view != null
        }

    /** Login and OTP with the code the backend replacement issued; ends on the datalogger list. */
    fun signIn(nationalCode: String = "0012345678") {
        type(R.id.socialNumber_editText, nationalCode)
        type(R.id.captcha_editText, text(R.id.captcha_textView))
        click(R.id.sendOtp_button)
        waitForScreen(R.id.OTPFragment)
        type(R.id.authCode_editText, backend.lastCode(nationalCode)!!)
        click(R.id.login_button)
        waitForScreen(R.id.dataLoggersListFragment)
        // the list wires its button once the table has loaded
        waitUntil("list loaded") { view<View>(R.id.addDatalogger_button).hasOnClickListeners() }
    }

    companion object {
        /** The app keeps its state in objects that outlive one test: start each test afresh. */
        fun resetSharedState() {
            MainActivity::class.java.getDeclaredField("packetByte").apply { isAccessible = true }.setInt(null, 0)
            MainActivity::class.java.getDeclaredField("packetLength").apply { isAccessible = true }.setInt(null, 0)
            (MainActivity::class.java.getDeclaredField("buffer").apply { isAccessible = true }.get(null) as StringBuilder).clear()
            with(SharedInfo) {
                resetTo(requestInformationPacket, InformationPacket())
                resetTo(responseInformationPacket, InformationPacket())
                resetTo(dataloggerInfo, DataloggerInfo())
                resetTo(dataloggerApi, DataloggerApi())
                resetTo(contorInfo, ContorInfo())
            }
        }

        private fun <T : Any> resetTo(target: T, fresh: T) = target.javaClass.declaredFields.filter {
            !java.lang.reflect.Modifier.isStatic(it.modifiers)
        }.forEach {
            it.isAccessible = true
            it.set(target, it.get(fresh))
        }
    }
}
