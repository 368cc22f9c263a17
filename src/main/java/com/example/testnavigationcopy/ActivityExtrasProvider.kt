/*
 * Supplies ViewModel creation extras: the given producer's result when one is set, otherwise the
 * hosting activity's default extras.
 */
package com.example.testnavigationcopy

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras
}
