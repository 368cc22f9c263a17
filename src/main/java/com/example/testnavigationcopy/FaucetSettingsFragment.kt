/*
 * Shows faucet settings with three schedule sections, each a switch governing three drop-down
 * menus for runtime, period and weekday. All wiring happens in onCreateView, where the listeners
 * capture the single binding. Continue navigates forward to the success destination, and Back pops
 * the back stack. The menus' enabled state changes only when a switch is clicked, so their state
 * before any click comes from the layout.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.example.testnavigationcopy.databinding.FragmentFaucetSettingsBinding

class FaucetSettingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The false argument keeps the inflated view out of the container so the fragment manager
        // can attach it.
        val binding: FragmentFaucetSettingsBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_faucet_settings, container, false)


        // The clicked view resolves the same navigation controller that hosts this fragment.
        binding.continueButton.setOnClickListener {
            it.findNavController()
                .navigate(R.id.action_faucetSettingsFragment_to_successfulFragment)
        }

        // Popping returns to whichever destination opened this screen rather than naming a fixed
        // target.
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }


        // By the time the click listener runs, the switch has already toggled, so isChecked holds
        // the new state: unchecked disables all three close menus, and checked enables them.
        binding.faucetCloseScheduleSwitch.setOnClickListener {
            if(!binding.faucetCloseScheduleSwitch.isChecked){
                binding.faucetCloseRuntimeDropDownMenu.isEnabled = false
                binding.faucetClosePeriodDropDownMenu.isEnabled = false
                binding.faucetCloseWeekdayDropDownMenu.isEnabled = false
            } else {
                binding.faucetCloseRuntimeDropDownMenu.isEnabled = true
                binding.faucetClosePeriodDropDownMenu.isEnabled = true
                binding.faucetCloseWeekdayDropDownMenu.isEnabled = true
            }
        }

        // This is the same rule as the close schedule, applied to the three open schedule menus.
        binding.faucetOpenScheduleSwitch.setOnClickListener {
            if(!binding.faucetOpenScheduleSwitch.isChecked){
                binding.faucetOpenRuntimeDropDownMenu.isEnabled = false
                binding.faucetOpenPeriodDropDownMenu.isEnabled = false
                binding.faucetOpenWeekdayDropDownMenu.isEnabled = false
            } else {
                binding.faucetOpenRuntimeDropDownMenu.isEnabled = true
                binding.faucetOpenPeriodDropDownMenu.isEnabled = true
                binding.faucetOpenWeekdayDropDownMenu.isEnabled = true
            }
        }

        // This is the same rule again, applied to the three safe clean schedule menus.
        binding.safeCleanScheduleSwitch.setOnClickListener {
            if(!binding.safeCleanScheduleSwitch.isChecked){
                binding.safeCleanRuntimeDropDownMenu.isEnabled = false
                binding.safeCleanPeriodDropDownMenu.isEnabled = false
                binding.safeCleanWeekdayDropDownMenu.isEnabled = false
            } else {
                binding.safeCleanRuntimeDropDownMenu.isEnabled = true
                binding.safeCleanPeriodDropDownMenu.isEnabled = true
                binding.safeCleanWeekdayDropDownMenu.isEnabled = true
            }
        }

        // Returning the binding root ties the listeners above to the view the fragment displays.
        return binding.root
    }

}
