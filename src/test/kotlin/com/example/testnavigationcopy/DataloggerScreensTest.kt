/*
 * Tests the datalogger add, detail and list screens through AppDriver, with the backend
 * replacement serving the API and DataloggerStandIn answering as the device. Each test signs in,
 * reaches a screen, and checks the form, the device's commands and settings, the list and where
 * navigation ends up. Some cases slow the device down, or delay or cut off the backend.
 */
package com.example.testnavigationcopy

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.testnavigationcopy.stubs.DataloggerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataloggerScreensTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh AppDriver, which resets the
     * app's shared state and points it at a newly started backend.
     */
    private val app = AppDriver()
    /**
     * Attached only in openAddScreen, so tests that skip it run without a device.
     */
    private val device = DataloggerStandIn()

    @After
    fun stop() = app.stop()

    private fun openAddScreen(slowDevice: Boolean = false) {
        device.attach(app.activity)
        app.signIn()
        // The profile send time field becoming non-empty is taken as the sign that the device's
        // values have reached the form.
        val steps = {
            app.click(R.id.addDatalogger_button)
            app.waitForScreen(R.id.addDataloggerFragment)
            app.waitUntil("form filled") { app.text(R.id.dataloggerProfileSentTime_textInput).isNotEmpty() }
        }
        // With slowDevice, every step here must finish within 2500 ms while each device answer
        // takes 3000 ms, so the app has to read the device off the main thread.
        if (slowDevice) app.withSlowDevice(steps) else steps()
    }

    @Test
    fun addDataloggerWritesDeviceAndBackendThenListsIt() {
        openAddScreen(slowDevice = true)
        assertEquals("4100000001", app.text(R.id.dataloggerSerial_textInput))
        assertEquals("1:0", app.text(R.id.dataloggerProfileSentTime_textInput))
        assertEquals("TCP", app.text(R.id.protocol_dropDownMenu))
        assertEquals("203.0.113.10:8080", app.text(R.id.dataloggerIP_dropDownMenu))

        app.type(R.id.dataloggerTitle_textInput, "Pump station")
        app.type(R.id.dataloggerConnectionNumber_textInput, "0")
        app.click(R.id.add_button)
        app.waitUntil("error dialog") { app.dialog() != null }
        assertTrue(app.view<android.widget.TextView>(R.id.dataloggerConnectionNumber_textInput).error != null)
        // A rejected form must not send command 04 to the device.
        assertTrue("04" !in device.commands)
        app.clickInDialog(R.id.ok_button)

        app.type(R.id.dataloggerConnectionNumber_textInput, "24")
        app.click(R.id.secondaryUsers_button)
        val picker = app.dialog() as AlertDialog
        // Checks the item at position 1; the picker is not driven through AppDriver.click, so idle
        // is called explicitly afterwards.
        picker.listView.performItemClick(null, 1, 1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        assertEquals("Sara Karimi, ", app.text(R.id.secondaryUsers_button))
        app.withSlowDevice {
            app.click(R.id.add_button)
            app.waitForScreen(R.id.dataLoggersListFragment)
        }
        // The connection number typed, 24, is what the device holds under setting 109.
        assertEquals("24", device.settings["109"])
        app.waitUntil("new row") { rows().size == 1 }
        // Row texts skip the detail icon, which is not a TextView, leaving number, title and
        // serial.
        assertEquals(listOf("1", "Pump station", "4100000001"), rows()[0])
    }

    private fun rows() = app.rows(R.id.dataloggersListTable)

    @Test
    fun listOpensDetailModeReadOnlyFromTheBackend() {
        // Seeded values are checked later in the form: report_time 5400 must show as 1:30 and
        // protocol 1 as HTTP.
        app.backend.seedDatalogger(mapOf("title" to "Well 7", "serial" to "4100000077", "software_version" to "3.1",
            "hardware_version" to "5", "apn" to "mtnirancell", "protocol" to "1", "ip" to "203.0.113.20", "port" to "9000",
            "daily_server_report_count" to "6", "report_time" to "5400", "check_meter_alarm" to "2"))
        app.signIn()
        app.waitUntil("row") { rows().size == 1 }
        assertEquals(listOf("1", "Well 7", "4100000077"), rows()[0])
        app.click(R.id.detailIcon)
        app.waitForScreen(R.id.addDataloggerFragment)
        app.waitUntil("form filled") { app.text(R.id.dataloggerTitle_textInput) == "Well 7" }
        assertEquals("1:30", app.text(R.id.dataloggerProfileSentTime_textInput))
        assertEquals("HTTP", app.text(R.id.protocol_dropDownMenu))
        assertEquals("203.0.113.20:9000", app.text(R.id.dataloggerIP_dropDownMenu))
        assertFalse(app.view<View>(R.id.dataloggerSerial_textInput).isEnabled)
        assertFalse(app.visible(R.id.add_button))
        assertFalse(app.visible(R.id.addMeter_button))
        // Each backend answer now takes 1 s, so the list is still loading when the test goes back.
        app.backend.delayMs = 1000
        app.click(R.id.back_button)
        app.waitForScreen(R.id.dataLoggersListFragment)
        // leaving before the list arrives
        app.activity.onBackPressed()
        app.waitForScreen(R.id.addDataloggerFragment)
        // Two seconds of idling let the delayed list response arrive after the list screen is
        // gone; idle fails the test if the app crashes on it.
        repeat(2) { Thread.sleep(1000); app.idle() }
    }

    @Test
    fun addMeterSubmitsThenOpensTheDataloggerDetail() {
        openAddScreen()
        app.type(R.id.dataloggerTitle_textInput, "Pump station")
        app.click(R.id.addMeter_button)
        app.waitForScreen(R.id.dataloggerDetailFragment)
        assertEquals("Pump station", app.text(R.id.dataloggerTitle_textView2))
        assertEquals("4100000001", app.text(R.id.dataloggerSerial_textInput))
        assertTrue("04" in device.commands)
    }

    @Test
    fun backendRefusalShowsItsMessageAndCancelGoesToTheErrorScreen() {
        openAddScreen()
        app.click(R.id.add_button)
        app.waitUntil("error dialog") { app.dialog() != null }
        assertEquals("title is required", app.dialogText())
        app.clickInDialog(R.id.ok_button)
        assertEquals(R.id.addDataloggerFragment, app.navController.currentDestination?.id)
        // no backend at all: the add fails, not succeeds
        app.withoutBackend {
            app.type(R.id.dataloggerTitle_textInput, "Pump station")
            app.click(R.id.add_button)
            app.waitUntil("error dialog") { app.dialog() != null }
            assertTrue(app.dialogText().contains("Exception"))
            app.clickInDialog(R.id.ok_button)
            assertEquals(R.id.addDataloggerFragment, app.navController.currentDestination?.id)
        }

        app.click(R.id.proccessCancellation_button)
        app.clickInDialog(R.id.back_button)
        assertEquals(R.id.addDataloggerFragment, app.navController.currentDestination?.id)
        app.click(R.id.proccessCancellation_button)
        app.clickInDialog(R.id.cancelAdd_button)
        app.waitForScreen(R.id.errorFragment)
        app.click(R.id.errorToHomePage_button)
        app.waitForScreen(R.id.dataLoggersListFragment)
    }

    @Test
    fun addDataloggerWithoutDeviceShowsNoConnection() {
        app.signIn()
        app.click(R.id.addDatalogger_button)
        app.waitUntil("error dialog") { app.dialog() != null }
        // With no device attached, the list shows the no-connection message and does not navigate.
        assertEquals("عدم اتصال با دیتالاگر", app.dialogText())
        assertEquals(R.id.dataLoggersListFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun validationRulesMarkEachBadField() {
        openAddScreen()
        // Each pair is a field and a value that must be rejected on its own: serial 3999999999,
        // send time 25:00 or empty, connection number 256, alarm 0, and each field left empty.
        val rules = listOf(
            R.id.dataloggerSerial_textInput to "3999999999", R.id.dataloggerSerial_textInput to "",
            R.id.dataloggerProfileSentTime_textInput to "25:00", R.id.dataloggerProfileSentTime_textInput to "",
            R.id.dataloggerConnectionNumber_textInput to "256", R.id.dataloggerCheckMeterAlarm_textInput to "0",
            R.id.dataloggerCheckMeterAlarm_textInput to "", R.id.apn_dropDownMenu to "", R.id.protocol_dropDownMenu to "",
            R.id.dataloggerIP_dropDownMenu to "", R.id.dataloggerProductType_dropDownMenu to "")
        for ((field, bad) in rules) {
            // The prefilled value is kept so the field can be restored, leaving only one bad field
            // per round.
            val good = app.text(field)
            app.type(field, bad)
            // Clearing the error first means the assertion sees an error set by this add, not a
            // leftover from the previous round on the same field.
            app.view<TextView>(field).error = null
            app.click(R.id.add_button)
            app.waitUntil("error dialog") { app.dialog() != null }
            assertTrue("$field=$bad", app.view<TextView>(field).error != null)
            app.clickInDialog(R.id.ok_button)
            app.type(field, good)
        }
        // A send time of 12 must also be refused: the form stays and no 04 command reaches the
        // device.
        app.type(R.id.dataloggerProfileSentTime_textInput, "12")
        app.click(R.id.add_button)
        app.waitUntil("error dialog") { app.dialog() != null }
        assertEquals(R.id.addDataloggerFragment, app.navController.currentDestination?.id)
        assertTrue("04" !in device.commands)
    }
}
