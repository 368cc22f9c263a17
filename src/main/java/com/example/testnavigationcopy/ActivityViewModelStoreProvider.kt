package com.example.testnavigationcopy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the ViewModelStore of the activity hosting the fragment.
 * Fragments that use this store share ViewModels scoped to the activity.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    /**
     * Activity scope lets its fragments share ViewModels; throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = this.fragment.requireActivity().viewModelStore
}
