/*
 * Wraps the attendance screen's inflated view tree: time and date clocks, location text, check-in
 * and check-out buttons, and the in and out time table, plus the nested app bar binding. Static
 * tables give mapBindings an 11-slot layout with a CoordinatorLayout root in slot 0 and the app
 * bar include inside the LinearLayout in slot 1. mDirtyFlags is shared by invalidateAll,
 * onChangeAppBar, hasPendingBindings and executeBindings, and each pass only rebinds the app bar.
 * The bind factory rejects any root whose tag is not the attendance layout marker.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityAttendanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button checkinBtn;
    @NonNull
    public final Button checkoutBtn;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextClock dateTxt;
    @NonNull
    public final TextView inTimeTxt;
    @NonNull
    public final TextView locationTxt;
    /**
     * Bit 0 marks an app bar change and bit 1 a full invalidation; -1 sets every bit until the
     * first invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView outTimeTxt;
    @NonNull
    public final LinearLayout tableLl;
    @NonNull
    public final TextClock timeTxt;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 1 rather than the root, so its binding goes into slot 2 and
        // the id-mapped views start at slot 3.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        // Maps each view id to slots 3 through 10; for example out_time_txt resolves to
        // bindings[10], which becomes outTimeTxt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_txt, 3);
        sViewsWithIds.put(R.id.date_txt, 4);
        sViewsWithIds.put(R.id.location_txt, 5);
        sViewsWithIds.put(R.id.checkin_btn, 6);
        sViewsWithIds.put(R.id.checkout_btn, 7);
        sViewsWithIds.put(R.id.table_ll, 8);
        sViewsWithIds.put(R.id.in_time_txt, 9);
        sViewsWithIds.put(R.id.out_time_txt, 10);
    }

    public ActivityAttendanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, id 0, which is the app bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes the app bar a child of this binding, so its rebinds run from executeBindingsOn
        // below.
        setContainedBinding(this.appBar);
        this.checkinBtn = (Button) bindings[6];
        this.checkoutBtn = (Button) bindings[7];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Both the root and the inner LinearLayout have their tags cleared; only the root carried
        // the tag that bind checks.
        this.coordinator.setTag(null);
        this.dateTxt = (TextClock) bindings[4];
        this.inTimeTxt = (TextView) bindings[9];
        this.locationTxt = (TextView) bindings[5];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outTimeTxt = (TextView) bindings[10];
        this.tableLl = (LinearLayout) bindings[8];
        this.timeTxt = (TextClock) bindings[3];
        // Links the root view back to this binding before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any app bar bit set earlier is replaced by the full-invalidation bit.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, since this binding has no views of its own to refresh.
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when the app bar still has work, even with this binding's flags at 0.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change arriving mid-pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The whole pass is delegated to the app bar include.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag and returns
        // the matching binding.
        return (ActivityAttendanceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then routed through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_attendance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_attendance_0 is wrapped; anything else throws with
        // the tag it found.
        if ("layout/activity_attendance_0".equals(view.getTag())) {
            return new ActivityAttendanceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is kept.
        return true;
    }
}
