package com.example.testnavigationcopy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Fragments that use this store share ViewModels scoped to the activity.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
