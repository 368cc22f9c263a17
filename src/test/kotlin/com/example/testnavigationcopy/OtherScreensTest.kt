/*
 * Opens screens straight from the NavController on top of the login start screen and checks their
 * controls, so back on each must return to loginFragment. The faucet test instead follows continue
 * to the success screen and from there to the datalogger list.
 */
package com.example.testnavigationcopy

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    private fun open(destination: Int) {
        // navigate pushes the screen on top of the start screen, which is loginFragment.
        app.navController.navigate(destination)
        app.waitForScreen(destination)
    }

    private fun backReturnsToLogin() {
        // Back pops the opened screen, leaving the login screen it was pushed onto.
        app.click(R.id.back_button)
        app.waitForScreen(R.id.loginFragment)
    }

    @Test
    fun faucetSwitchesToggleTheirDropdownsAndContinueReachesSuccess() {
        open(R.id.faucetSettingsFragment)
        val groups = mapOf(
            R.id.faucetCloseSchedule_switch to listOf(R.id.faucetCloseRuntime_dropDownMenu, R.id.faucetClosePeriod_dropDownMenu, R.id.faucetCloseWeekday_dropDownMenu),
            R.id.faucetOpenSchedule_switch to listOf(R.id.faucetOpenRuntime_dropDownMenu, R.id.faucetOpenPeriod_dropDownMenu, R.id.faucetOpenWeekday_dropDownMenu),
            R.id.safeCleanSchedule_switch to listOf(R.id.safeCleanRuntime_dropDownMenu, R.id.safeCleanPeriod_dropDownMenu, R.id.safeCleanWeekday_dropDownMenu))
        for ((switch, dropdowns) in groups) {
            // Each switch starts on. The first click turns it off and must disable all three of
            // its dropdowns, and the second click must enable them again.
            app.click(switch)
            assertFalse(app.view<SwitchMaterial>(switch).isChecked)
            assertTrue(dropdowns.none { app.view<View>(it).isEnabled })
            app.click(switch)
            assertTrue(dropdowns.all { app.view<View>(it).isEnabled })
        }
        app.click(R.id.continue_button)
        app.waitForScreen(R.id.successfulFragment)
        app.click(R.id.successToHomePage_button)
        app.waitForScreen(R.id.dataLoggersListFragment)
    }

    @Test
    fun faucetBackPopsTheScreen() {
        open(R.id.faucetSettingsFragment)
        backReturnsToLogin()
    }

    @Test
    fun addAddressBackPopsTheScreen() {
        open(R.id.addAddressFragment)
        backReturnsToLogin()
    }

    @Test
    fun dateTimeSettingsShowsItsOwnScreenAndBackPopsIt() {
        // A destination for DateTimeSettingsFragment with a generated id is added to the graph at
        // run time, then opened like the others.
        val destination = app.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            .createDestination().apply { id = View.generateViewId(); className = DateTimeSettingsFragment::class.java.name }
        app.navController.graph.addDestination(destination)
        open(destination.id)
        assertTrue(app.visible(R.id.updateDateTime_button))
        assertTrue(app.visible(R.id.ntpServerAddress_textInput))
        backReturnsToLogin()
    }

    @Test
    fun errorScreenButtonGoesToTheList() {
        open(R.id.errorFragment)
        // The error screen's button must lead to the datalogger list.
        app.click(R.id.errorToHomePage_button)
        app.waitForScreen(R.id.dataLoggersListFragment)
        assertEquals(R.id.dataLoggersListFragment, app.navController.currentDestination?.id)
    }
}
