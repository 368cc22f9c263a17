package com.example.testnavigationcopy

import android.util.Log
import com.example.testnavigationcopy.databinding.FragmentContorDetailMechanicalBinding
import kotlinx.coroutines.CoroutineScope

/** Waits for contorAddJob, refreshes the form on command code "06", reports the result and re-enables the buttons */
private class AddMeterCompletion(
    private val fragment: ContorDetailMechanicalFragment,
    private val binding: FragmentContorDetailMechanicalBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Waits for the add request to finish; a null job skips straight to reporting.
            fragment.contorAddJob?.join()
            // Only reply command code "06" reloads the form fields and dropdowns.
            if (fragment.responsePacket.commandCode == "06") {
                fragment.setUIFields()
                fragment.setDropdownMenus()
            }
            if (!fragment.errorFlag)
                fragment.showSuccessDialog()
            else
                fragment.showErrorDialog(fragment.errorMessage)
        }
        catch (e: Exception) {
            Log.i("addmeterbutton-contormechanical", e.stackTraceToString())
        }
        // Reached even when waiting or a dialog throws, so buttons never stay disabled.
        binding.addMeterButton.isEnabled = true
        binding.continueButton.isEnabled = true
        binding.doneButton.isEnabled = true
    }
}
