/*
 * Supplies a factory lambda that returns the hosting activity's default ViewModel factory, looked
 * up on each call.
 */
package com.example.testnavigationcopy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached at call time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
