/*
 * Builds the binding for the digital meter detail form. It finds the ScrollView root and
 * twenty-three id-carrying views, fills the parent's fields with them and stores itself on the
 * root. The constructor maps the tree into a twenty-four-slot array, passes the slots in the
 * parent's alphabetical field order and marks the binding dirty so a rebind is scheduled.
 * Rebinding only clears that flag.
 */
package com.example.testnavigationcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Concrete binding for fragment_contor_detail_digital. The layout declares no variables or expressions, so binding only
 * ties views to fields.
 */
public class FragmentContorDetailDigitalBindingImpl extends FragmentContorDetailDigitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every TextInputLayout sits one number below its editor, such as
        // opticalProbLimit_inputLayout 6 and opticalProbLimit_textInput 7. The frozen threshold
        // pair, 8 and 9, ends in a drop-down instead of an editor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageHeader_textView, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.contorSerialNumber_inputLayout, 3);
        sViewsWithIds.put(R.id.contorSerialNumber_textInput, 4);
        sViewsWithIds.put(R.id.addMeter_button, 5);
        sViewsWithIds.put(R.id.opticalProbLimit_inputLayout, 6);
        sViewsWithIds.put(R.id.opticalProbLimit_textInput, 7);
        sViewsWithIds.put(R.id.frozenThreshold_inputLayout, 8);
        sViewsWithIds.put(R.id.frozenThreshold_dropDownMenu, 9);
        sViewsWithIds.put(R.id.leakFlowThreshold_inputLayout, 10);
        sViewsWithIds.put(R.id.leakFlowThreshold_textInput, 11);
        sViewsWithIds.put(R.id.burstFlowThreshold_inputLayout, 12);
        sViewsWithIds.put(R.id.burstFlowThreshold_textInput, 13);
        sViewsWithIds.put(R.id.leakBurstSampleNumber_inputLayout, 14);
        sViewsWithIds.put(R.id.leakBurstSampleNumber_textInput, 15);
        sViewsWithIds.put(R.id.leakBurstDetectIntervalTime_inputLayout, 16);
        sViewsWithIds.put(R.id.leakBurstDetectIntervalTime_textInput, 17);
        sViewsWithIds.put(R.id.displacementThreshold_inputLayout, 18);
        sViewsWithIds.put(R.id.displacementThreshold_textInput, 19);
        sViewsWithIds.put(R.id.reverseFlowThreshold_inputLayout, 20);
        sViewsWithIds.put(R.id.reverseFlowThreshold_textInput, 21);
        sViewsWithIds.put(R.id.continue_button, 22);
        sViewsWithIds.put(R.id.done_button, 23);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentContorDetailDigitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slot 0 for the root plus ids 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentContorDetailDigitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent's alphabetical parameter order, not by number.
        // addMeter_button comes from slot 5, then back_button from 2, then
        // burstFlowThreshold_inputLayout from 12 and its editor from 13, ending with
        // reverseFlowThreshold_textInput from 21.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the inflation tag from the root; setRootTag then records this binding there so
        // DataBindingUtil.getBinding and bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from their all-ones start to 0x1 and schedules executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the work instead of running it here, so several invalidations before
        // the next frame lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag means the scheduled rebind has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The result is true for every id, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the same lock that invalidateAll uses keeps a concurrent
            // invalidation from slipping in between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
