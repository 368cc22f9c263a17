/*
 * Finishes the add-meter action once a background job ends: complete() serves the datalogger form
 * and invoke() serves the mechanical meter form. Each secondary constructor fills only the fields
 * for its own form and leaves the rest null, so calling the other entry point fails on a !! check.
 * Both paths wait for the fragment's job, show a success dialog or the stored error message, log
 * any exception, and re-enable the buttons last.
 */
package com.example.testnavigationcopy

import android.util.Log
import android.view.View
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentAddDataloggerBinding
import com.example.testnavigationcopy.databinding.FragmentContorDetailMechanicalBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Completes the "add meter" button: on the datalogger form through complete(), on the mechanical
 * meter form when run as a coroutine block.
 */
internal class AddMeterCompletion private constructor(
    private val fragment: AddDataloggerFragment?,
    private val view: View?,
    private val binding: FragmentAddDataloggerBinding?,
    private val mechanicalFragment: ContorDetailMechanicalFragment?,
    private val mechanicalBinding: FragmentContorDetailMechanicalBinding?
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: AddDataloggerFragment, view: View, binding: FragmentAddDataloggerBinding) :
        this(fragment, view, binding, null, null)

    constructor(fragment: ContorDetailMechanicalFragment, binding: FragmentContorDetailMechanicalBinding) :
        this(null, null, null, fragment, binding)

    suspend fun complete () {
        // This check sits outside the try, so an instance built for the mechanical form throws
        // here without logging anything.
        val fragment = fragment!!
        try {
            fragment.dataloggerAddJob?.join()
            if (!fragment.errorFlag) {
                fragment.showSuccessDialog()
                // Navigation happens only after the success dialog is shown, and a failure here is
                // caught and logged below.
                view!!.findNavController().navigate(R.id.action_addDataloggerFragment_to_dataloggerDetailFragment)
            } else {
                fragment.showErrorDialog(fragment.errorMessage)
            }
        } catch (exception: java.lang.Exception) {
            Log.i("addMeterButton-adf", exception.stackTraceToString())
        }

        // This runs after the try, so the button comes back even when the join or the navigation
        // throws.
        binding!!.addMeterButton.isEnabled = true
    }

    /** Waits for contorAddJob, refreshes the form on command code "06", reports the result and re-enables the buttons */
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = mechanicalFragment!!
        val binding = mechanicalBinding!!
        try {
            fragment.contorAddJob?.join()
            // The form fields and dropdowns are refreshed only for this command code, and always
            // before the result dialog.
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
        // All three buttons are re-enabled whatever the outcome, because exceptions from the block
        // above are caught.
        binding.addMeterButton.isEnabled = true
        binding.continueButton.isEnabled = true
        binding.doneButton.isEnabled = true
    }
}
