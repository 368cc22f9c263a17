/*
 * Shows the success screen and, when its button is tapped, moves on to the datalogger list through
 * the navigation graph.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentSuccessfulBinding

class SuccessfulFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot stays false because the fragment host adds the returned root to container
        // itself.
        val binding: FragmentSuccessfulBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_successful,
            container,
            false
        )

        binding.successToHomePageButton.setOnClickListener {
            // The controller is looked up from the clicked view's ancestors, so the view must sit
            // inside a navigation host.
            it.findNavController()
                .navigate(R.id.action_successfulFragment_to_dataLoggersListFragment)
        }

        return binding.root
    }
}
