/*
 * Binds the activity_cfl_training_details layout. The constructor fills a 24-slot array with
 * mapBindings and exposes each entry as a final view field, and the included app bar becomes a
 * nested binding in slot 2. The class binds no variables of its own, so its bind cycle only tracks
 * dirtiness in mDirtyFlags and forwards work to the app bar binding. invalidateAll marks it dirty
 * and schedules a rebind, onFieldChange sets a bit when the app bar reports a change, and
 * executeBindings clears the flags and runs the app bar's bindings. Instances come from inflate or
 * bind, and the root view must carry this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityCflTrainingDetailsBinding extends ViewDataBinding {
    /**
     * Describes the one include: the view in slot 1 contains the app_bar layout, and mapBindings
     * stores that layout's binding in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to the array slot where mapBindings stores that view, covering
     * slots 3 to 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nested binding for the included app bar; dirtiness, pending state and the lifecycle owner
     * are all passed on to it by the methods below.
     */
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final ImageView btnAddClient;
    @NonNull
    public final Button btnDailyReport;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout layoutBlockAndVillage;
    @NonNull
    public final LinearLayout layoutDateAndParticipants;
    @NonNull
    public final LinearLayout layoutEndDateTime;
    @NonNull
    public final LinearLayout layoutStartDateTime;
    @NonNull
    public final LinearLayout layoutStateAndDistrict;
    @NonNull
    public final LinearLayout listClientsLl;
    @NonNull
    public final ListView lvClients;
    /**
     * Slot 1 view that holds the app bar include; it is kept here so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Dirty bits, read and written only under synchronized (this): onChangeAppBar ORs in 1 and
     * invalidateAll sets 2. Starting at -1 sets every bit, so the binding reads as pending from
     * the start. Example trace: -1, then 2 after the constructor's invalidateAll, then 3 after an
     * app bar change, then 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView txtBlock;
    @NonNull
    public final TextView txtDistrict;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtGramPanchayat;
    @NonNull
    public final TextView txtNoOfParticipants;
    @NonNull
    public final TextView txtProgramDate;
    @NonNull
    public final TextView txtProgramId;
    @NonNull
    public final TextView txtProgramVenue;
    @NonNull
    public final TextView txtStartTime;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final TextView txtVillage;

    static {
        // Sized for 24 slots, the same count passed to mapBindings in the constructor; the two
        // numbers must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_program_id, 3);
        sViewsWithIds.put(R.id.layoutStateAndDistrict, 4);
        sViewsWithIds.put(R.id.txt_state, 5);
        sViewsWithIds.put(R.id.txt_district, 6);
        sViewsWithIds.put(R.id.layoutBlockAndVillage, 7);
        sViewsWithIds.put(R.id.txt_block, 8);
        sViewsWithIds.put(R.id.txt_village, 9);
        sViewsWithIds.put(R.id.layoutStartDateTime, 10);
        sViewsWithIds.put(R.id.txt_program_venue, 11);
        sViewsWithIds.put(R.id.txt_gram_panchayat, 12);
        sViewsWithIds.put(R.id.layoutDateAndParticipants, 13);
        sViewsWithIds.put(R.id.txt_program_date, 14);
        sViewsWithIds.put(R.id.txt_no_of_participants, 15);
        sViewsWithIds.put(R.id.layoutEndDateTime, 16);
        sViewsWithIds.put(R.id.txt_start_time, 17);
        sViewsWithIds.put(R.id.txt_end_time, 18);
        sViewsWithIds.put(R.id.btn_daily_report, 19);
        sViewsWithIds.put(R.id.btn_add_client, 20);
        sViewsWithIds.put(R.id.list_clients_ll, 21);
        sViewsWithIds.put(R.id.lv_clients, 22);
        sViewsWithIds.put(R.id.empty_tv, 23);
    }

    public ActivityCflTrainingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields; the app bar is local field 0,
        // which is what onFieldChange checks for.
        super(bindingComponent, root, 1);
        // One walk of the view tree: slot 0 is the root, slot 1 the app bar's container, slot 2
        // the app bar binding, and slots 3 to 23 the views in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes this binding the app bar's containing binding, so rebind requests from the app bar
        // are handled through this one.
        setContainedBinding(this.appBar);
        this.btnAddClient = (ImageView) bindings[20];
        this.btnDailyReport = (Button) bindings[19];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; setRootTag below then
        // tags the root with this binding instead.
        this.coordinator.setTag(null);
        this.emptyTv = (TextView) bindings[23];
        this.layoutBlockAndVillage = (LinearLayout) bindings[7];
        this.layoutDateAndParticipants = (LinearLayout) bindings[13];
        this.layoutEndDateTime = (LinearLayout) bindings[16];
        this.layoutStartDateTime = (LinearLayout) bindings[10];
        this.layoutStateAndDistrict = (LinearLayout) bindings[4];
        this.listClientsLl = (LinearLayout) bindings[21];
        this.lvClients = (ListView) bindings[22];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBlock = (TextView) bindings[8];
        this.txtDistrict = (TextView) bindings[6];
        this.txtEndTime = (TextView) bindings[18];
        this.txtGramPanchayat = (TextView) bindings[12];
        this.txtNoOfParticipants = (TextView) bindings[15];
        this.txtProgramDate = (TextView) bindings[14];
        this.txtProgramId = (TextView) bindings[3];
        this.txtProgramVenue = (TextView) bindings[11];
        this.txtStartTime = (TextView) bindings[17];
        this.txtState = (TextView) bindings[5];
        this.txtVillage = (TextView) bindings[9];
        setRootTag(root);
        // Construction ends with the flags dirty and a rebind already requested, so the views are
        // bound on the next pass without an explicit call.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2 rather than ORing, invalidates the app bar the same way, then
     * requests one rebind for both.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the app bar still has work; the app
     * bar is queried after the lock is released.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the app bar so both bindings observe one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, is observed; any other id returns false, which leaves the
     * flags as they are and requests no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    /**
     * Only field id 0 of the app bar sets dirty value 1 and returns true, which lets the base
     * class request a rebind; any other field id is ignored.
     */
    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Copies and clears the flags in one locked step, so a change arriving during the pass sets
     * new bits for the next one. The only work is the app bar's bindings, because this class
     * evaluates no expressions itself.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityCflTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCflTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its root; root and
        // attachToRoot mean the same as in LayoutInflater.inflate.
        return (ActivityCflTrainingDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cfl_training_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCflTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCflTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind, so the tag
        // check applies to this path as well.
        return bind(inflater.inflate(R.layout.activity_cfl_training_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCflTrainingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCflTrainingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this test and reaches the exception, whose message
        // includes the tag that was found.
        if ("layout/activity_cfl_training_details_0".equals(view.getTag())) {
            return new ActivityCflTrainingDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Nothing is stored: every variable id is accepted with true and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
