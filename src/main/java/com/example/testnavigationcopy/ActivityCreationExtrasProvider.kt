package com.example.testnavigationcopy

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from the given producer, falling back to the default creation
 * extras of the activity hosting the fragment.
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * A given producer replaces the defaults entirely; otherwise requireActivity throws when the
     * fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
}
