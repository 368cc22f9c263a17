/*
 * Gives typed access to the views of fragment_faucet_settings, whose root is a ScrollView. The
 * constructor has the data-binding library gather the root and 34 id-carrying views into a 35-slot
 * array; these include Material switches, text input layouts and drop-down text fields. It then
 * passes them to the superclass fields and registers this binding on the root. A single dirty bit
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. No values or listeners are set on the views here.
 */
package com.example.testnavigationcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Concrete binding for fragment_faucet_settings. The layout declares no variables or expressions, so binding only
 * ties views to fields.
 */
public class FragmentFaucetSettingsBindingImpl extends FragmentFaucetSettingsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView, so ids run from 1 to 34 and the count passed to
        // mapBindings is 35. Adding an id means giving it slot 35 and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_button, 1);
        sViewsWithIds.put(R.id.profileName_textView, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.pageHeader_textView, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.dateTimeSetting_textView, 6);
        sViewsWithIds.put(R.id.activateFaucet_switch, 7);
        sViewsWithIds.put(R.id.openFaucet_switch, 8);
        sViewsWithIds.put(R.id.faucetStatus_inputLayout, 9);
        sViewsWithIds.put(R.id.faucetStatus_textInput, 10);
        sViewsWithIds.put(R.id.faucetDriver_inputLayout, 11);
        sViewsWithIds.put(R.id.faucetDriver_dropDownMenu, 12);
        sViewsWithIds.put(R.id.faucetCloseSchedule_switch, 13);
        sViewsWithIds.put(R.id.faucetCloseWeekday_inputLayout, 14);
        sViewsWithIds.put(R.id.faucetCloseWeekday_dropDownMenu, 15);
        sViewsWithIds.put(R.id.faucetClosePeriod_inputLayout, 16);
        sViewsWithIds.put(R.id.faucetClosePeriod_dropDownMenu, 17);
        sViewsWithIds.put(R.id.faucetCloseRuntime_inputLayout, 18);
        sViewsWithIds.put(R.id.faucetCloseRuntime_dropDownMenu, 19);
        sViewsWithIds.put(R.id.faucetOpenSchedule_switch, 20);
        sViewsWithIds.put(R.id.faucetOpenWeekday_inputLayout, 21);
        sViewsWithIds.put(R.id.faucetOpenWeekday_dropDownMenu, 22);
        sViewsWithIds.put(R.id.faucetOpenPeriod_inputLayout, 23);
        sViewsWithIds.put(R.id.faucetOpenPeriod_dropDownMenu, 24);
        sViewsWithIds.put(R.id.faucetOpenRuntime_inputLayout, 25);
        sViewsWithIds.put(R.id.faucetOpenRuntime_dropDownMenu, 26);
        sViewsWithIds.put(R.id.safeCleanSchedule_switch, 27);
        sViewsWithIds.put(R.id.safeCleanWeekday_inputLayout, 28);
        sViewsWithIds.put(R.id.safeCleanWeekday_dropDownMenu, 29);
        sViewsWithIds.put(R.id.safeCleanPeriod_inputLayout, 30);
        sViewsWithIds.put(R.id.safeCleanPeriod_dropDownMenu, 31);
        sViewsWithIds.put(R.id.safeCleanRuntime_inputLayout, 32);
        sViewsWithIds.put(R.id.safeCleanRuntime_dropDownMenu, 33);
        sViewsWithIds.put(R.id.continue_button, 34);
    }
    /**
     * Typed as ScrollView because the layout root is one; the cast in the constructor fails if the
     * root element changes.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFaucetSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentFaucetSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. For example,
        // R.id.activateFaucet_switch is slot 7, so bindings[7] is the first argument, cast to
        // SwitchMaterial. R.id.faucetClosePeriod_dropDownMenu at slot 17 is the fifth argument,
        // cast to AutoCompleteTextView, directly before slot 16. Each AutoCompleteTextView slot is
        // passed just before the TextInputLayout one slot lower. A view of another class throws
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All dirty-bit access is under this lock, so a concurrent invalidation and
        // executeBindings cannot interleave their read and write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set although nothing is stored, because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing observable is registered that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits under the lock. After this, hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
