package com.example.testnavigationcopy

import android.util.Log
import android.view.View
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentAddDataloggerBinding

internal class AddMeterCompletion (private val fragment: AddDataloggerFragment, private val view: View, private val binding: FragmentAddDataloggerBinding) {

    suspend fun complete () {
        try {
            // Waits for the add job so errorFlag and errorMessage hold its result; with no job,
            // they are read at once.
            fragment.dataloggerAddJob?.join()
            if (!fragment.errorFlag) {
                fragment.showSuccessDialog()
                view.findNavController().navigate(R.id.action_addDataloggerFragment_to_dataloggerDetailFragment)
            } else {
                fragment.showErrorDialog(fragment.errorMessage)
            }
        } catch (exception: java.lang.Exception) {
            Log.i("addMeterButton-adf", exception.stackTraceToString())
        }

        // Reached after success, error or a caught exception.
        binding.addMeterButton.isEnabled = true
    }

}
