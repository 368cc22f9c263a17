/*
 * Builds the add-contor screen, fills it with the datalogger title and serial read from
 * SharedInfo, and routes to a mechanical or digital detail screen or back. The values are read
 * once at view creation, so changes made later in SharedInfo are not shown until the view is
 * rebuilt.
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
import com.example.testnavigationcopy.databinding.FragmentAddContorBinding

class AddContor : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddContorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_contor,
            container,
            false
        )

        // Must run after binding is assigned above.
        setUIFields()
        binding.mechanicalKindImageButton.setOnClickListener {
            // Looks up the controller from the clicked view's hierarchy, while the back button
            // uses the fragment's own lookup.
            it.findNavController()
                .navigate(R.id.action_addContor_to_contorDetailMechanicalFragment)
        }
        binding.digitalKindImageButton.setOnClickListener {
            it.findNavController()
                .navigate(R.id.action_addContor_to_contorDetailDigitalFragment)
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }


    private fun setUIFields() {
        // Text is copied once, not bound, so it stays fixed while the view exists.
        binding.dataloggerTitleSelfTextView.text = SharedInfo.dataloggerApi.title
        binding.dataloggerSerialTextView.text = SharedInfo.dataloggerInfo.serial
    }
}
