/*
 * Gives typed access to the views of fragment_datalogger_detail. The constructor has the
 * data-binding library collect the root LinearLayout and thirteen id-carrying views, among them a
 * TableLayout and a ScrollView, into a fourteen-slot array. It passes them to the superclass
 * fields and registers this binding on the root. One dirty bit tracks a pending rebind:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. No values
 * are set on the views.
 */
package com.example.testnavigationcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Concrete binding for fragment_datalogger_detail. The layout declares no variables or expressions, so binding only
 * ties views to fields.
 */
public class FragmentDataloggerDetailBindingImpl extends FragmentDataloggerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so the thirteen ids take slots 1 to 13 and mapBindings below is
        // given 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_button, 1);
        sViewsWithIds.put(R.id.profileName_textView, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.pageHeader_textView, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.dataloggerTitle_textView, 6);
        sViewsWithIds.put(R.id.dataloggerTitle_textView2, 7);
        sViewsWithIds.put(R.id.dataloggerSerialTitle_textInput, 8);
        sViewsWithIds.put(R.id.dataloggerSerial_textInput, 9);
        sViewsWithIds.put(R.id.contorsList_textView, 10);
        sViewsWithIds.put(R.id.addMeter_button, 11);
        sViewsWithIds.put(R.id.scrollView2, 12);
        sViewsWithIds.put(R.id.contorsList_tableLayout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDataloggerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDataloggerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. R.id.addMeter_button is
        // slot 11, so bindings[11] is the first argument, a Button, while the ScrollView in slot
        // 12 comes last. A mismatched view class throws ClassCastException at its cast. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root, so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly bit 0, rather than the all-ones start value, marks the one flag
                // this layout defines before asking for a rebind.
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
        // Accepts any id and stores nothing, as the class has no variable fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
