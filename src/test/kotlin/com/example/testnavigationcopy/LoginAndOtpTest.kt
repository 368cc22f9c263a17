/*
 * Walks the login and one-time-code screens through AppDriver against the backend replacement.
 * Fields are typed, buttons clicked, and results read from the message views, the captcha view and
 * the NavController's current destination. Local checks (captcha match, length) answer at once,
 * while backend refusals need waitUntil. app.backend.lastCode exposes the code the backend issued,
 * so the test can enter it.
 */
package com.example.testnavigationcopy

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginAndOtpTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /**
     * Gives a five-digit value that differs from the shown captcha: 00000, or 11111 when the
     * captcha is itself 00000.
     */
    private fun wrongCaptcha() = if (app.text(R.id.captcha_textView) == "00000") "11111" else "00000"

    @Test
    fun loginChecksCaptchaAndNationalCodeThenOpensOtp() {
        app.click(R.id.captchaRefresh_imageButton)
        assertTrue(Regex("[0-9]{5}").matches(app.text(R.id.captcha_textView)))

        app.type(R.id.socialNumber_editText, "0012345678")
        app.type(R.id.captcha_editText, wrongCaptcha())
        app.click(R.id.sendOtp_button)
        assertTrue(app.visible(R.id.captchaMessage_textView))
        assertEquals(R.id.loginFragment, app.navController.currentDestination?.id)

        app.type(R.id.socialNumber_editText, "00123")
        app.type(R.id.captcha_editText, app.text(R.id.captcha_textView))
        app.click(R.id.sendOtp_button)
        assertTrue(app.visible(R.id.socialNumberMessage_textView))

        // ten characters pass the screen's length rule, the backend refuses them
        app.type(R.id.socialNumber_editText, "00123abcde")
        // The captcha is saved to show that a backend refusal replaces it with a new one.
        val captcha = app.text(R.id.captcha_textView)
        app.type(R.id.captcha_editText, captcha)
        app.click(R.id.sendOtp_button)
        app.waitUntil("refusal") { app.visible(R.id.socialNumberMessage_textView) }
        assertEquals(R.id.loginFragment, app.navController.currentDestination?.id)
        assertNotEquals(captcha, app.text(R.id.captcha_textView))

        app.type(R.id.socialNumber_editText, "0012345678")
        app.type(R.id.captcha_editText, app.text(R.id.captcha_textView))
        app.click(R.id.sendOtp_button)
        app.waitForScreen(R.id.OTPFragment)
        assertTrue(app.text(R.id.pageHeader_textView).contains("0012345678"))
    }

    @Test
    fun otpRefusesShortAndWrongCodesThenStoresTokenAndOpensList() {
        app.type(R.id.socialNumber_editText, "0012345678")
        app.type(R.id.captcha_editText, app.text(R.id.captcha_textView))
        app.click(R.id.sendOtp_button)
        app.waitForScreen(R.id.OTPFragment)
        // The backend must have issued a code once the OTP screen is open, hence the non-null
        // assertion.
        val code = app.backend.lastCode("0012345678")!!

        app.type(R.id.authCode_editText, "123")
        app.click(R.id.login_button)
        assertTrue(app.visible(R.id.otpMessage_textView))

        // Same trick as wrongCaptcha: a five-digit code that surely differs from the issued one.
        app.type(R.id.authCode_editText, if (code == "99999") "11111" else "99999")
        app.click(R.id.login_button)
        // The message view is still visible from the short code, so waitUntil alone would pass at
        // once; the sleep gives the backend's refusal time to arrive first.
        Thread.sleep(500)
        app.waitUntil("refusal") { app.visible(R.id.otpMessage_textView) }
        assertEquals(R.id.OTPFragment, app.navController.currentDestination?.id)

        // send again: enabled once the two minutes are over, then a new code is issued
        assertFalse(app.view<android.view.View>(R.id.otpAgain_button).isEnabled)
        // Advancing the main looper's clock by two minutes ends the resend countdown without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        app.click(R.id.otpAgain_button)
        assertFalse(app.view<android.view.View>(R.id.otpAgain_button).isEnabled)
        app.waitUntil("new code") { app.backend.lastCode("0012345678") != code }

        app.type(R.id.authCode_editText, app.backend.lastCode("0012345678")!!)
        app.click(R.id.login_button)
        app.waitForScreen(R.id.dataLoggersListFragment)
        // The stored token is read off the list fragment; a length over 20 only shows that a real
        // token arrived.
        val token = (app.fragment as DataloggersListFragment).accessToken
        assertTrue(token!!.length > 20)
    }
}
