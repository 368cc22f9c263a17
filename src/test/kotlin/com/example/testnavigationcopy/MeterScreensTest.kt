/*
 * Exercises the datalogger detail screen and the meter add, edit and delete screens against both
 * sides of the data. The backend replacement is seeded through app.backend, and the
 * DataloggerStandIn holds meters by index. openDetail reaches the detail screen the way a user
 * does, and each test then checks device.meters, device.commands and app.backend. Every write or
 * refusal ends in a dialog, which okDialog closes and whose text it returns. Command 06 writes a
 * meter slot, and delete and restore use it too, so its absence proves that a refused form sent
 * nothing.
 */
package com.example.testnavigationcopy

import android.widget.TableLayout
import android.widget.TextView
import com.example.testnavigationcopy.stubs.DataloggerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeterScreensTest {
    private val app = AppDriver()
    private val device = DataloggerStandIn()
    private val serial = "4100000001"

    @After
    fun stop() = app.stop()

    /** From the start to the detail screen of the attached datalogger, with these meters on both sides. */
    private fun openDetail(vararg meters: Pair<String, String>) {
        // Meter indexes are 1-based and match the slots given to putMeter, so backend and device
        // agree at the start.
        app.backend.seedDatalogger(mapOf("title" to "Pump station", "serial" to serial),
            meters = meters.mapIndexed { i, (number, type) ->
                mapOf("index" to "${i + 1}", "serial_number" to number, "meter_type" to type) })
        meters.forEachIndexed { i, (number, type) -> device.putMeter(i + 1, number, type) }
        device.attach(app.activity)
        app.signIn()
        // On the add-datalogger screen this id is the control that leads on to the detail screen.
        app.click(R.id.addDatalogger_button)
        app.waitForScreen(R.id.addDataloggerFragment)
        // Waits for the title field to be filled so the click acts on a complete form.
        app.waitUntil("form filled") { app.text(R.id.dataloggerTitle_textInput).isNotEmpty() }
        app.click(R.id.addMeter_button)
        app.waitForScreen(R.id.dataloggerDetailFragment)
        // A dialog appears on arriving at the detail screen and must be closed before the table
        // can be used.
        okDialog()
        app.waitUntil("meter rows") { rows().size == meters.size }
    }

    /**
     * Each row comes back as the texts of its cells.
     */
    private fun rows() = app.rows(R.id.contorsList_tableLayout)

    private fun okDialog(): String {
        // Dialogs can appear only after a device or backend round trip, so this waits for one with
        // an ok button before reading it.
        app.waitUntil("dialog") { app.dialog()?.findViewById<TextView>(R.id.ok_button) != null }
        val text = app.dialog()!!.findViewById<TextView>(R.id.message_textView).text.toString()
        app.clickInDialog(R.id.ok_button)
        return text
    }

    /** With no meter index from the backend, adding a meter writes nothing to the device. */
    private fun addWithoutMeterIndex(number: String) = app.withoutBackend {
        // Runs inside app.withoutBackend, so the backend cannot supply a meter index.
        app.type(R.id.contorSerialNumber_textInput, number)
        app.click(R.id.addMeter_button)
        okDialog()
        assertFalse("06" in device.commands)
    }

    @Test
    fun detailListsMetersAndAddContorOpensBothKinds() {
        openDetail("1000000001" to "16", "1000000002" to "48")
        // Type 16 and type 48 get different labels in the last cell; the first two cells both read
        // the meter's index here.
        assertEquals(listOf("1", "1", "1000000001", "دیجیتال"), rows()[0])
        assertEquals(listOf("2", "2", "1000000002", "مکانیکی M-Bus"), rows()[1])
        // On the detail screen this id opens the kind picker, which shows the datalogger's title
        // and serial.
        app.click(R.id.addMeter_button)
        app.waitForScreen(R.id.addContor)
        assertEquals("Pump station", app.text(R.id.dataloggerTitleSelf_TextView))
        assertEquals(serial, app.text(R.id.dataloggerSerial_textView))
        app.click(R.id.mechanicalKind_imageButton)
        app.waitForScreen(R.id.contorDetailMechanicalFragment)
        // A new meter's form shows the add button; the edit test expects it hidden.
        assertTrue(app.visible(R.id.addMeter_button))
        app.click(R.id.back_button)
        app.waitForScreen(R.id.addContor)
        app.click(R.id.digitalKind_imageButton)
        app.waitForScreen(R.id.contorDetailDigitalFragment)
        app.click(R.id.back_button)
        app.waitForScreen(R.id.addContor)
        app.click(R.id.back_button)
        app.waitForScreen(R.id.dataloggerDetailFragment)
    }

    @Test
    fun addMechanicalMeterWritesDeviceAndBackend() {
        openDetail("1000000001" to "16")
        app.click(R.id.addMeter_button)
        app.click(R.id.mechanicalKind_imageButton)
        app.waitForScreen(R.id.contorDetailMechanicalFragment)
        // Nine digits are refused with a field error and a dialog, and nothing is written to the
        // device.
        app.type(R.id.contorSerialNumber_textInput, "999")
        app.click(R.id.addMeter_button)
        assertNotNull(app.view<TextView>(R.id.contorSerialNumber_textInput).error)
        okDialog()
        assertFalse("06" in device.commands)
        addWithoutMeterIndex("1000000005")

        app.type(R.id.contorSerialNumber_textInput, "1000000005")
        app.click(R.id.addMeter_button)
        okDialog()
        // Slot 1 is taken, so the new meter goes to slot 2 with its serial in field 100; the
        // backend records type 48 for the mechanical form.
        assertEquals("1000000005", device.meters[2]!!["100"])
        assertEquals("48", app.backend.meter("1000000005")!!["meter_type"])
        assertEquals("2", app.text(R.id.frozenThreshold_dropDownMenu))
        // unplugged: the write fails, and the last answer is not taken for this one
        device.detach(app.activity)
        // With the device detached the write fails. The backend must not get this serial, which
        // shows the earlier answer for 1000000005 was not taken for it.
        app.type(R.id.contorSerialNumber_textInput, "1000000007")
        app.click(R.id.addMeter_button)
        okDialog()
        assertNull(app.backend.meter("1000000007"))
        // Back on the detail screen, the added meter appears as the second row with index 2.
        app.click(R.id.done_button)
        app.waitForScreen(R.id.dataloggerDetailFragment)
        app.waitUntil("new row") { rows().size == 2 }
        assertEquals(listOf("2", "2", "1000000005", "مکانیکی M-Bus"), rows()[1])
    }

    @Test
    fun addDigitalMeterRefusesARepeatedSerial() {
        openDetail("1000000001" to "16")
        app.click(R.id.addMeter_button)
        app.click(R.id.digitalKind_imageButton)
        app.waitForScreen(R.id.contorDetailDigitalFragment)
        addWithoutMeterIndex("1000000006")
        // 1000000001 is already meter 1 of this datalogger; it is refused with a dialog, and the
        // backend count stays at 1.
        app.type(R.id.contorSerialNumber_textInput, "1000000001")
        app.click(R.id.addMeter_button)
        assertEquals("سریال کنتور تکراری است.", okDialog())
        assertEquals(1, app.backend.meterCount(serial))

        app.type(R.id.contorSerialNumber_textInput, "1000000006")
        app.click(R.id.addMeter_button)
        okDialog()
        // The digital meter goes to slot 2 with type 16 in field 101, and the backend gives it
        // index 2.
        assertEquals("16", device.meters[2]!!["101"])
        assertEquals("2", app.backend.meter("1000000006")!!["index"])
    }

    @Test
    fun editMeterReadsTheDeviceAndWritesBothSides() {
        openDetail("1000000002" to "48")
        // With one row, detailIcon is unique; type 48 opens the mechanical form in edit mode.
        app.click(R.id.detailIcon)
        app.waitForScreen(R.id.contorDetailMechanicalFragment)
        assertFalse(app.visible(R.id.addMeter_button))
        // The form is filled from the device asynchronously, so the serial field is awaited before
        // reading the others.
        app.waitUntil("form filled") { app.text(R.id.contorSerialNumber_textInput).isNotEmpty() }
        assertEquals("1000000002", app.text(R.id.contorSerialNumber_textInput))
        assertEquals("100", app.text(R.id.leakFlowThreshold_textInput))
        assertEquals("60", app.text(R.id.leakBurstDetectIntervalTime_textInput))
        // The pulser ratio dropdown must offer four values.
        assertEquals(4, app.view<android.widget.AutoCompleteTextView>(R.id.pulserRatio_dropDownMenu).adapter.count)

        app.type(R.id.leakFlowThreshold_textInput, "250")
        app.click(R.id.continue_button)
        okDialog()
        assertEquals("250", device.meters[1]!!["105"])
        // The unchanged interval of 60 goes back to the device as 3600, and only the edited field
        // 105 changes.
        assertEquals("3600", device.meters[1]!!["106"])
        assertEquals("250", app.backend.meter("1000000002")!!["leak_flow_threshold"])
    }

    @Test
    fun rangeRulesMarkEachBadField() {
        // Row 0 is the type-48 meter and row 1 the type-16 one, so the mechanical rules run on the
        // first form and the digital rules on the second.
        openDetail("1000000002" to "48", "1000000001" to "16")
        // Each pair names a field and a value the form must refuse; primaryUsage is tried both
        // empty and too long.
        val mechanical = listOf(R.id.leakFlowThreshold_textInput to "100001", R.id.burstFlowThreshold_textInput to "0",
            R.id.leakBurstSampleNumber_textInput to "15001", R.id.leakBurstDetectIntervalTime_textInput to "241",
            R.id.displacementThreshold_textInput to "128", R.id.reverseFlowThreshold_textInput to "256",
            R.id.primaryUsage_textInput to "", R.id.primaryUsage_textInput to "9999999999",
            R.id.usageSaveThreshold_textInput to "65536", R.id.frozenThreshold_dropDownMenu to "")
        val digital = listOf(R.id.contorSerialNumber_textInput to "999999999", R.id.opticalProbLimit_textInput to "0",
            R.id.leakFlowThreshold_textInput to "", R.id.displacementThreshold_textInput to "0",
            R.id.frozenThreshold_dropDownMenu to "")
        for ((row, rules) in listOf(0 to mechanical, 1 to digital)) {
            app.waitUntil("meter rows") { rows().size == 2 }
            // The wait for a filled serial field keeps the rules from running against an empty
            // form.
            app.withSlowDevice {
                // Child 0 of the table is not a meter row, so row n is child n + 1.
                app.view<TableLayout>(R.id.contorsList_tableLayout).getChildAt(row + 1)
                    .findViewById<android.view.View>(R.id.detailIcon).performClick()
                app.waitUntil("edit screen") { app.fragment.view?.findViewById<TextView>(R.id.contorSerialNumber_textInput)?.text?.isNotEmpty() == true }
            }
            for ((field, bad) in rules) {
                // The good value is kept and typed back afterwards, so each check runs with only
                // one bad field.
                val good = app.text(field)
                app.type(field, bad)
                // The error is cleared first, so the assertion proves that this click set it.
                app.view<TextView>(field).error = null
                app.click(R.id.continue_button)
                assertNotNull("$field=$bad", app.view<TextView>(field).error)
                okDialog()
                app.type(field, good)
            }
            app.click(R.id.back_button)
            app.waitForScreen(R.id.dataloggerDetailFragment)
        }
        // None of the refused forms may have written to the device.
        assertFalse("06" in device.commands)
    }

    @Test
    fun deleteRemovesTheMeterFromBothSides() {
        openDetail("1000000001" to "16")
        // The delete dialog's back button only closes it; the second attempt confirms.
        app.click(R.id.deleteButton)
        app.clickInDialog(R.id.back_button)
        assertNull(app.dialog())
        app.click(R.id.deleteButton)
        app.clickInDialog(R.id.delete_button)
        okDialog()
        app.waitUntil("table rebuilt") { rows().isEmpty() }
        // The meter must be gone from slot 1 on the device and from the backend.
        assertNull(device.meters[1])
        assertEquals(0, app.backend.meterCount(serial))
    }

    @Test
    fun deleteFinishingAfterLeavingTheScreenIsQuiet() {
        openDetail("1000000001" to "16")
        // A 1000 ms backend delay lets the device delete finish first, and the pop to the list
        // leaves the detail screen before the backend answers.
        app.backend.delayMs = 1000
        app.click(R.id.deleteButton)
        app.clickInDialog(R.id.delete_button)
        app.waitUntil("deleted on the device") { device.meters[1] == null }
        app.navController.popBackStack(R.id.dataLoggersListFragment, false)
        app.waitUntil("deleted on the backend") { app.backend.meterCount(serial) == 0 }
        app.waitUntil("list shown") { app.rows(R.id.dataloggersListTable).size == 1 }
        // No assertion follows: the late answer arrives after the screen is gone, and the test
        // passes if handling it while the looper is idled raises nothing.
        repeat(5) { Thread.sleep(100); app.idle() }
    }

    @Test
    fun deleteRefusedByTheBackendRestoresTheDeviceEntry() {
        openDetail("1000000002" to "48")
        device.putMeter(1, "1000000002", "48", mapOf("102" to "300", "105" to "777", "106" to "1200", "111" to "4321"))
        val settings = device.meters[1]
        // Reseeding the datalogger without meters leaves the backend without this meter, so the
        // backend delete is refused.
        app.backend.seedDatalogger(mapOf("title" to "Pump station", "serial" to serial))
        app.click(R.id.deleteButton)
        app.clickInDialog(R.id.delete_button)
        assertTrue(okDialog().contains("water meter not found"))
        // The first 06 clears the slot and the second writes it back; the slot must then equal the
        // settings read before the delete.
        assertEquals(listOf("06", "06"), device.commands.takeLast(2))
        assertEquals(settings, device.meters[1])
    }
}
