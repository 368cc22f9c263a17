/*
 * Builds MainActivity through Robolectric's full setup and checks the first screen: the navHost
 * fragment must show loginFragment, and the captcha view must hold exactly five digits.
 */
package com.example.testnavigationcopy

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensLoginWithFiveDigitCaptcha() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertEquals(R.id.loginFragment, navHost.navController.currentDestination?.id)
        val captcha = activity.findViewById<TextView>(R.id.captcha_textView).text.toString()
        // The captcha text is the assertion message, so a failure shows the value that did not
        // match.
        assertTrue(captcha, Regex("[0-9]{5}").matches(captcha))
    }
}
