/*
 * Builds the concrete binding for the mechanical contor detail layout. It looks up all 33
 * identified views by id and passes them to the abstract parent in the order the parent expects.
 * The static id-to-slot table decides where each view lands in a 34-element array; slot 0 holds
 * the root ScrollView. The layout binds no variables, so the dirty-flag work has no views to
 * update. Clearing the flags still matters, because that is what lets hasPendingBindings return
 * false after a binding pass.
 */
package com.example.testnavigationcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

public class FragmentContorDetailMechanicalBindingImpl extends FragmentContorDetailMechanicalBinding {

    /**
     * Stays null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. The slot numbers follow the
     * views' order in the layout, starting at 1 because slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.profile_button maps to slot 1, so bindings[1] is later cast to
        // ImageButton and passed as profileButton.
        sViewsWithIds.put(R.id.profile_button, 1);
        sViewsWithIds.put(R.id.profileName_textView, 2);
        sViewsWithIds.put(R.id.pageHeader_textView, 3);
        sViewsWithIds.put(R.id.contorDetail_textView, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.contorKind_inputLayout, 7);
        sViewsWithIds.put(R.id.contorKind_textInput, 8);
        sViewsWithIds.put(R.id.contorSerialNumber_inputLayout, 9);
        sViewsWithIds.put(R.id.contorSerialNumber_textInput, 10);
        sViewsWithIds.put(R.id.addMeter_button, 11);
        sViewsWithIds.put(R.id.frozenThreshold_inputLayout, 12);
        sViewsWithIds.put(R.id.frozenThreshold_dropDownMenu, 13);
        sViewsWithIds.put(R.id.leakFlowThreshold_inputLayout, 14);
        sViewsWithIds.put(R.id.leakFlowThreshold_textInput, 15);
        sViewsWithIds.put(R.id.burstFlowThreshold_inputLayout, 16);
        sViewsWithIds.put(R.id.burstFlowThreshold_textInput, 17);
        sViewsWithIds.put(R.id.leakBurstSampleNumber_inputLayout, 18);
        sViewsWithIds.put(R.id.leakBurstSampleNumber_textInput, 19);
        sViewsWithIds.put(R.id.leakBurstDetectIntervalTime_inputLayout, 20);
        sViewsWithIds.put(R.id.leakBurstDetectIntervalTime_textInput, 21);
        sViewsWithIds.put(R.id.displacementThreshold_inputLayout, 22);
        sViewsWithIds.put(R.id.displacementThreshold_textInput, 23);
        sViewsWithIds.put(R.id.reverseFlowThreshold_inputLayout, 24);
        sViewsWithIds.put(R.id.reverseFlowThreshold_textInput, 25);
        sViewsWithIds.put(R.id.pulserRatio_inputLayout, 26);
        sViewsWithIds.put(R.id.pulserRatio_dropDownMenu, 27);
        sViewsWithIds.put(R.id.primaryUsage_inputLayout, 28);
        sViewsWithIds.put(R.id.primaryUsage_textInput, 29);
        sViewsWithIds.put(R.id.usageSaveThreshold_inputLayout, 30);
        sViewsWithIds.put(R.id.usageSaveThreshold_textInput, 31);
        sViewsWithIds.put(R.id.continue_button, 32);
        sViewsWithIds.put(R.id.done_button, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array size 34 covers the 33 mapped ids plus the root in slot 0. mapBindings walks the
     * root's hierarchy and puts each found view in its slot.
     */
    public FragmentContorDetailMechanicalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentContorDetailMechanicalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked. Each
        // argument's slot comes from sViewsWithIds: addMeterButton is the first parameter but
        // comes from bindings[11], because addMeter_button was put with 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.Button) bindings[33]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            );
        // Slot 0 is always the layout root, a ScrollView, which has no id in the table.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass as soon as the binding is constructed.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. This is true from construction until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the same lock used by invalidateAll. A concurrent
     * invalidate therefore sets a bit after the reset rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
