/*
 * Finishes the continue flow of the mechanical meter screen. The fragment's errorFlag is read only
 * after the join, and it picks between the success dialog and the error dialog that carries
 * errorMessage.
 */
package com.example.testnavigationcopy

import android.util.Log
import com.example.testnavigationcopy.databinding.FragmentContorDetailMechanicalBinding
import kotlinx.coroutines.CoroutineScope

/** Waits for contorAddJob, reports the result and re-enables the buttons */
private class ContinueButtonCompletion(
    private val fragment: ContorDetailMechanicalFragment,
    private val binding: FragmentContorDetailMechanicalBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null job skips the wait and goes straight to the dialog choice.
            fragment.contorAddJob?.join()
            if (!fragment.errorFlag)
                fragment.showSuccessDialog()
            else
                fragment.showErrorDialog(fragment.errorMessage)
        }
        catch (e: Exception) {
            Log.i("continuebutton-cotormechanical", e.stackTraceToString())
        }
        // Reached even when join or a dialog throws, because the catch only logs.
        binding.continueButton.isEnabled = true
        binding.addMeterButton.isEnabled = true
        binding.doneButton.isEnabled = true
    }
}
