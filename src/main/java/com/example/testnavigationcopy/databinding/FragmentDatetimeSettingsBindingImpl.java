/*
 * Concrete binding for fragment_datetime_settings: the constructor asks mapBindings to collect 17
 * views from the inflated tree, using a static table from view id to array slot, then passes those
 * slots to the parent constructor in that constructor's parameter order. setVariable stores
 * nothing and onFieldChange reports no change, so binding state reduces to one dirty-flag word.
 * invalidateAll sets the word and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under this object's lock.
 */
package com.example.testnavigationcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

public class FragmentDatetimeSettingsBindingImpl extends FragmentDatetimeSettingsBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, so the ids take slots 1 through 16; for example R.id.back_button maps to 2,
        // and bindings[2] becomes backButton in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateTime_textView, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.utcTimeDifference_inputLayout, 3);
        sViewsWithIds.put(R.id.utcTimeDifference_textInput, 4);
        sViewsWithIds.put(R.id.ntpServerAddress_inputLayout, 5);
        sViewsWithIds.put(R.id.ntpServerAddress_textInput, 6);
        sViewsWithIds.put(R.id.summerTime_switch, 7);
        sViewsWithIds.put(R.id.crystalCoefficient_inputLayout, 8);
        sViewsWithIds.put(R.id.crystalCoefficient_textInput, 9);
        sViewsWithIds.put(R.id.desiredTime_switch, 10);
        sViewsWithIds.put(R.id.LinearLayout, 11);
        sViewsWithIds.put(R.id.hour_inputLayout, 12);
        sViewsWithIds.put(R.id.hour_textInput, 13);
        sViewsWithIds.put(R.id.date_inputLayout, 14);
        sViewsWithIds.put(R.id.date_textInput, 15);
        sViewsWithIds.put(R.id.updateDateTime_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 is the array size: one slot for the root plus the 16 ids in sViewsWithIds. A smaller
     * count would leave no slot 16 for updateDateTime_button.
     */
    public FragmentDatetimeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDatetimeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that slot, and the order must follow the parent's
        // parameters; bindings[11] comes first because the parent's first widget parameter is
        // LinearLayout. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Slot 0 always holds the root, so this cast throws ClassCastException if the layout's
        // root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on that same view can find
        // this instance instead of mapping again.
        setRootTag(root);
        // Leaves a pending flag set so that the first executeBindings pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones starting value, with a
                // single bit. Any nonzero value counts as pending.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every observed-field change, so nothing triggers a rebind from here.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so an invalidateAll that runs
            // after this point sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
