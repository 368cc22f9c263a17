/*
 * Builds the binding for the form that adds a datalogger, which holds twenty-nine id-carrying
 * views under a ScrollView root. These are text inputs with their TextInputLayouts, drop-down
 * menus, buttons, a header and an inner LinearLayout. The constructor has mapBindings collect them
 * into a thirty-slot array, casts each slot to its widget class and passes them in the parent
 * constructor's order. It then stores this binding on the root and schedules a rebind. Nothing in
 * this class writes to the views, because the rebind only clears the dirty flag.
 */
package com.example.testnavigationcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Concrete binding for fragment_add_datalogger. The layout declares no variables or expressions, so binding only
 * ties views to fields.
 */
public class FragmentAddDataloggerBindingImpl extends FragmentAddDataloggerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Input fields come in pairs, with each TextInputLayout numbered one below the editor or
        // drop-down inside it, for example apn_inputLayout 14 and apn_dropDownMenu 15. Slot 0
        // stays with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LinearLayout, 1);
        sViewsWithIds.put(R.id.pageTitle_textView, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.dataloggerTitle_inputLayout, 4);
        sViewsWithIds.put(R.id.dataloggerTitle_textInput, 5);
        sViewsWithIds.put(R.id.dataloggerSerial_inputLayout, 6);
        sViewsWithIds.put(R.id.dataloggerSerial_textInput, 7);
        sViewsWithIds.put(R.id.dataloggerProductType_inputLayout, 8);
        sViewsWithIds.put(R.id.dataloggerProductType_dropDownMenu, 9);
        sViewsWithIds.put(R.id.dataloggerSoftwareVersion_inputLayout, 10);
        sViewsWithIds.put(R.id.dataloggerSoftwareVersion_textInput, 11);
        sViewsWithIds.put(R.id.dataloggerHardwareVersion_inputLayout, 12);
        sViewsWithIds.put(R.id.dataloggerHardwareVersion_textInput, 13);
        sViewsWithIds.put(R.id.apn_inputLayout, 14);
        sViewsWithIds.put(R.id.apn_dropDownMenu, 15);
        sViewsWithIds.put(R.id.protocol_inputLayout, 16);
        sViewsWithIds.put(R.id.protocol_dropDownMenu, 17);
        sViewsWithIds.put(R.id.dataloggerIP_inputLayout, 18);
        sViewsWithIds.put(R.id.dataloggerIP_dropDownMenu, 19);
        sViewsWithIds.put(R.id.dataloggerConnectionNumber_inputLayout, 20);
        sViewsWithIds.put(R.id.dataloggerConnectionNumber_textInput, 21);
        sViewsWithIds.put(R.id.dataloggerProfileSentTime_inputLayout, 22);
        sViewsWithIds.put(R.id.dataloggerProfileSentTime_textInput, 23);
        sViewsWithIds.put(R.id.dataloggerCheckMeterAlarm_inputLayout, 24);
        sViewsWithIds.put(R.id.dataloggerCheckMeterAlarm_textInput, 25);
        sViewsWithIds.put(R.id.secondaryUsers_button, 26);
        sViewsWithIds.put(R.id.addMeter_button, 27);
        sViewsWithIds.put(R.id.add_button, 28);
        sViewsWithIds.put(R.id.proccessCancellation_button, 29);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddDataloggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus ids 1 through 29; adding a view to the map means raising this count
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddDataloggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the LinearLayout from slot 1, then
        // add_button from 28 and addMeter_button from 27, and so on. The four drop-downs (slots 9,
        // 15, 17, 19) are cast to AutoCompleteTextView and the editors to TextInputEditText. These
        // casts must match the inflated classes or they fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.Button) bindings[26]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's inflation tag and then storing this binding through setRootTag lets
        // a later bind on the same root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to apply, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
