/*
 * Handles the multi-select spinner's completion by writing the chosen items' codes into the shared
 * datalogger API object's secondary_users list and showing their labels on the secondary users
 * button.
 */
package com.example.testnavigationcopy

import android.util.Log
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.example.testnavigationcopy.databinding.FragmentAddDataloggerBinding
import java.util.ArrayList

internal class SecondaryUsersSelectionListener(val binding: FragmentAddDataloggerBinding) :
    SelectionCompleteListener {

    /**
     * The shared list is replaced by the codes of this selection; toInt throws on a non-numeric
     * code.
     */
    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
        var text = ""
        SharedInfo.dataloggerApi.secondary_users.clear()
        for (user in selectedItems) {
            // Each label is followed by ", ", so picking A and B gives "A, B, ", and an empty
            // selection leaves both the text and the list empty.
            text += user.text
            text += ", "
            // If toInt throws partway through, the list keeps only the earlier codes and the
            // button text stays unchanged.
            SharedInfo.dataloggerApi.secondary_users.add(user.code.toInt())
        }
        binding.secondaryUsersButton.text = text

        Log.e("text", text)
        Log.e("SharedInfo.dataloggerApi.users.toString", SharedInfo.dataloggerApi.secondary_users.toString())
    }
}
