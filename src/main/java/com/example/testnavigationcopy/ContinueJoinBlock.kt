/*
 * Waits for the fragment's pending add job, then shows a success dialog or, when the error flag is
 * set, the stored error message. Unlike the add-meter path, it never refreshes fields or menus.
 */
package com.example.testnavigationcopy

import android.util.Log
import com.example.testnavigationcopy.databinding.FragmentContorDetailDigitalBinding
import kotlinx.coroutines.CoroutineScope

class ContinueJoinBlock(private val contorDetailDigitalFragment: ContorDetailDigitalFragment, private val binding: FragmentContorDetailDigitalBinding) {
    suspend operator fun invoke(contorAddCoroutineScope: CoroutineScope) {
        try {
            contorDetailDigitalFragment.contorAddJob?.join()
            if(!contorDetailDigitalFragment.errorFlag){
                contorDetailDigitalFragment.showSuccessDialog()
            }else{
                contorDetailDigitalFragment.showErrorDialog(contorDetailDigitalFragment.errorMessage)
            }
        }catch (e:Exception){
            // Exceptions are only logged, so the buttons below are re-enabled whatever happens.
            Log.i("continue button-catch",e.stackTraceToString())
        }
        //Re-enable the buttons
        binding.continueButton.isEnabled = true
        binding.addMeterButton.isEnabled = true
        binding.doneButton.isEnabled = true
    }
}
