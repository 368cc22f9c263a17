/*
 * Replacement for the searchable multi-select spinner library (not served by any registry here):
 * only the members this app calls. The picker lists the items with check boxes in a dialog and
 * hands the checked ones to the listener when the done button is pressed.
 */
package com.devstune.searchablemultiselectspinner

import android.content.Context
import androidx.appcompat.app.AlertDialog

data class SearchableItem(var text: String, var code: String)

interface SelectionCompleteListener {
    fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
}

object SearchableMultiSelectSpinner {
    fun show(
        context: Context,
        title: String,
        doneButtonText: String,
        items: ArrayList<SearchableItem>,
        listener: SelectionCompleteListener
    ) {
        val checked = BooleanArray(items.size)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMultiChoiceItems(items.map { it.text }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(doneButtonText) { _, _ ->
                listener.onCompleteSelection(ArrayList(items.filterIndexed { i, _ -> checked[i] }))
            }
            .show()
    }
}
