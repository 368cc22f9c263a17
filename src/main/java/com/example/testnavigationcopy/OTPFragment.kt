package com.example.testnavigationcopy

import android.os.CountDownTimer
import android.view.View

import com.example.testnavigationcopy.databinding.FragmentOtpBinding

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Runs for 120000 ms with a tick each 1000 ms. The resend button stays disabled until it finishes.
 */
fun countDownTimer(binding: FragmentOtpBinding) { //2min

    val remainingTimeTimer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.otpAgainButton.isEnabled = false
            binding.countdownMessageTextView.visibility = View.VISIBLE
            val f: NumberFormat = DecimalFormat("00")

            // With 95000 ms left, minutes is 1 and seconds is 35, shown as "01:35".
            val minutes = millisUntilFinished / (60 * 1000) % 60
            val seconds = millisUntilFinished / 1000 % 60
            binding.countdownMessageTextView.text = "${(f.format(minutes))}:${(f.format(seconds))}"
        }

        // Re-enables resending and hides the countdown.
        override fun onFinish() {
            binding.otpAgainButton.isEnabled = true
            binding.countdownMessageTextView.visibility = View.GONE
        }
    }
    remainingTimeTimer.start()
}
