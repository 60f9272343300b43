/*
 * Holds typed references to the views of the change-URL dialog card: a title, three radio buttons,
 * a text field for another address, a message and an OK button. A static id-to-slot table drives
 * mapBindings in the constructor, and each field is cast from its slot. bind checks the root's
 * marker tag before constructing, and the inflate overloads either reach bind or defer to
 * DataBindingUtil. The dirty flag only records whether a binding pass is due, because the dialog's
 * views get no bound values.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ChangeUrlDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-pass flag: 1 after invalidateAll, 0 after executeBindings, and briefly -1 while the
     * constructor runs.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    private final CardView rootCardView;
    @NonNull
    public final EditText otherURL;
    @NonNull
    public final RadioButton rbLive;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RadioButton rbUat;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.dialogTitle, 1);
        // Slots 1 to 7 follow the view ids, with slot 0 left for the root card. For example,
        // rb_other is put at 4 and the constructor reads mapBindings[4] into rbOther, so the two
        // places must agree.
        ChangeUrlDialogBinding.sViewsWithIds.put(R.id.rb_uat, 2);
        ChangeUrlDialogBinding.sViewsWithIds.put(R.id.rb_live, 3);
        ChangeUrlDialogBinding.sViewsWithIds.put(R.id.rb_other, 4);
        ChangeUrlDialogBinding.sViewsWithIds.put(R.id.otherURL, 5);
        ChangeUrlDialogBinding.sViewsWithIds.put(R.id.dialogMessage, 6);
        ChangeUrlDialogBinding.sViewsWithIds.put(R.id.btnOk, 7);
    }
    
    public ChangeUrlDialogBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The size 8 covers the root plus the seven ids above.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ChangeUrlDialogBinding.sIncludes, ChangeUrlDialogBinding.sViewsWithIds);
        this.btnOk = (Button)mapBindings[7];
        this.dialogMessage = (TextView)mapBindings[6];
        this.dialogTitle = (TextView)mapBindings[1];
        (this.rootCardView = (CardView)mapBindings[0]).setTag((Object)null);
        this.otherURL = (EditText)mapBindings[5];
        this.rbLive = (RadioButton)mapBindings[3];
        this.rbOther = (RadioButton)mapBindings[4];
        this.rbUat = (RadioButton)mapBindings[2];
        // Records this binding on the root view so the library can look it up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static ChangeUrlDialogBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ChangeUrlDialogBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view inflated from any other layout fails here. For example, a root tagged
        // layout/course_content_list_item_0 throws with that tag in the message.
        if (!"layout/change_url_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeUrlDialogBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static ChangeUrlDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ChangeUrlDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The null parent with attach false means the root is returned detached, and bind still
        // checks its tag.
        return bind(layoutInflater.inflate(R.layout.change_url_dialog, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ChangeUrlDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ChangeUrlDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates and picks the binding class for the layout id. When b is true,
        // the root is added to viewGroup.
        return (ChangeUrlDialogBinding)DataBindingUtil.inflate(layoutInflater, R.layout.change_url_dialog, viewGroup, b, dataBindingComponent);
    }
    
    /**
     * Clearing the flag is the whole pass; no values are written into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Any pending state collapses to 1 before the rebind request, which is made outside
            // the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * The constructor registered zero observables, so there is never a change to react to.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Returns true for every id without keeping the value.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
