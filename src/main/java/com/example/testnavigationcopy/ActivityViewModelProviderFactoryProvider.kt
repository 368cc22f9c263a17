/*
 * Supplies the default ViewModel factory of the activity hosting the fragment, which
 * requireActivity requires to be attached.
 */
package com.example.testnavigationcopy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.fragment.requireActivity().defaultViewModelProviderFactory
}
