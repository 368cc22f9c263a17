/*
 * Waits for the fragment's datalogger add job, then either navigates to the success screen or
 * shows the stored error message, and finally re-enables the add button.
 */
package com.example.testnavigationcopy

import android.view.View
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentAddDataloggerBinding

internal class AddButtonCompletion (private val fragment: AddDataloggerFragment, private val view: View, private val binding: FragmentAddDataloggerBinding) {

    suspend fun complete () {
        // A null job skips the wait, so errorFlag is read as it stands.
        fragment.dataloggerAddJob?.join()

        if (fragment.errorFlag == false) {
            view.findNavController().navigate(R.id.action_addDataloggerFragment_to_successfulFragment)
        } else {
            fragment.showErrorDialog(fragment.errorMessage)
        }

        binding.addButton.isEnabled = true
    }

}
