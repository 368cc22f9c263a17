/*
 * Builds the add-address screen from a data-binding layout; its only behaviour is a back button
 * that returns to the previous navigation destination.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.testnavigationcopy.databinding.FragmentAddAddressBinding

class AddAddressFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Инфлейтим layout с помощью DataBindingUtil
        val binding = DataBindingUtil.inflate<FragmentAddAddressBinding>(
            inflater,
            R.layout.fragment_add_address,
            container,
            false
        )
        binding.backButton.setOnClickListener {
            // Pops the current destination so whatever sits below it on the back stack is shown
            // again.
            findNavController().popBackStack()
        }

        // The root is returned unattached because the fragment manager adds it to the container
        // itself.
        return binding.root

    }
}
