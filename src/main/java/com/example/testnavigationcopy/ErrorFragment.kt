/*
 * Shows an error screen whose only action is a button that navigates to the data loggers list
 * destination through the navigation graph action.
 */
package com.example.testnavigationcopy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.example.testnavigationcopy.databinding.FragmentErrorBinding

class ErrorFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The last argument, false, leaves the view unattached, because the fragment manager adds
        // the returned root to the container itself.
        val binding: FragmentErrorBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_error,
            container,
            false
        )

        binding.errorToHomePageButton.setOnClickListener {
            it.findNavController()
                .navigate(R.id.action_errorFragment_to_dataLoggersListFragment)
        }

        return binding.root
    }
}
