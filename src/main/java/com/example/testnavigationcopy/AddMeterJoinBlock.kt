/*
 * Waits for the fragment's pending add job, then shows a success dialog or, when the error flag is
 * set, the stored error message, and finally unlocks the three action buttons. When the response
 * command code equals "06", the fragment's fields and dropdown menus are refreshed before the
 * dialog appears.
 */
package com.example.testnavigationcopy

import android.util.Log
import com.example.testnavigationcopy.databinding.FragmentContorDetailDigitalBinding
import kotlinx.coroutines.CoroutineScope

class AddMeterJoinBlock(private val contorDetailDigitalFragment: ContorDetailDigitalFragment, private val binding: FragmentContorDetailDigitalBinding) {
    suspend operator fun invoke(contorAddCoroutineScope: CoroutineScope) {
        try {
            // A null job means no waiting, so the flags read below keep whatever values they
            // already hold.
            contorDetailDigitalFragment.contorAddJob?.join()
            if (contorDetailDigitalFragment.responsePacket.commandCode == "06") {
                contorDetailDigitalFragment.setUIFields()
                contorDetailDigitalFragment.setDropdownMenus()
            }
            if(!contorDetailDigitalFragment.errorFlag){
                contorDetailDigitalFragment.showSuccessDialog()
            }else{
                contorDetailDigitalFragment.showErrorDialog(contorDetailDigitalFragment.errorMessage)
            }
        }catch (e:Exception){
            // Failures are only logged, and control falls through so the buttons are re-enabled in
            // every case.
            Log.i("addMeterButton-contorAddScope-catch",e.stackTraceToString())
        }
        //Re-enable the buttons
        binding.addMeterButton.isEnabled = true
        binding.continueButton.isEnabled = true
        binding.doneButton.isEnabled = true
    }
}
