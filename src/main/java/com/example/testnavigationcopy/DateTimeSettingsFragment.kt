/*
 * Shows the date and time settings screen by inflating its layout through data binding, and gives
 * it a back button that returns to the previous navigation destination.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.testnavigationcopy.databinding.FragmentDatetimeSettingsBinding

class DateTimeSettingsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentDatetimeSettingsBinding>(
                inflater,
                R.layout.fragment_datetime_settings,
                container,
                false)

        // this is so we can navigate back via the button
        binding.backButton.setOnClickListener {
            // The false result, returned when nothing can be popped, is ignored.
            findNavController().popBackStack()
        }

        return binding.root
    }
}
