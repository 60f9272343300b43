/*
 * Binds the participant-details layout to typed fields: a root coordinator, an inner linear layout
 * holding an included app bar, and the text inputs, their input layouts, dropdown spinners and a
 * save button. The static tables tell mapBindings which array slot each view fills, and the
 * constructor casts each slot to its field, so slot numbers must agree in both places. Dirty
 * flags, guarded by this object's lock, record whether the app bar or the whole binding needs
 * rebinding. executeBindings clears them and hands the work to the app bar binding, and bind
 * rejects any root whose tag does not name this layout.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class ActivityParticipantDetailsBinding extends ViewDataBinding {
    /**
     * Describes the one include: the view in slot 1 contains the app_bar layout, and its binding
     * is stored in slot 2 of the 39-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs a field to its slot, 3 to 38; slots 0 to 2 are the root, the
     * inner layout and the app bar binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtAge;
    @NonNull
    public final EditText edtArea;
    @NonNull
    public final EditText edtChawlBuilding;
    @NonNull
    public final EditText edtCity;
    @NonNull
    public final EditText edtLandmark;
    @NonNull
    public final EditText edtNoOfDaughter;
    @NonNull
    public final EditText edtNoOfDaughterBelow10;
    @NonNull
    public final EditText edtNoOfSon;
    @NonNull
    public final EditText edtPincode;
    @NonNull
    public final EditText edtRoomNo;
    @NonNull
    public final EditText edtZone;
    /**
     * Registered as a contained binding, so invalidation, pending checks, lifecycle owner and
     * execution are all forwarded to it.
     */
    @Nullable
    public final AppBarBinding appBar;
    /**
     * Value 1 marks a change reported by the app bar, 2 marks full invalidation, and 0 means
     * nothing is pending. For example, construction leaves it at 2, executeBindings resets it to
     * 0, and a later app bar change with field id 0 sets it to 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final MaterialBetterSpinner sprCaste;
    @NonNull
    public final MaterialBetterSpinner sprEducation;
    @NonNull
    public final MaterialBetterSpinner sprGender;
    @NonNull
    public final MaterialBetterSpinner sprHouseOwnershipDetails;
    @NonNull
    public final MaterialBetterSpinner sprJobStatus;
    @NonNull
    public final MaterialBetterSpinner sprMaritalStatus;
    @NonNull
    public final MaterialBetterSpinner sprNoOfDaughter;
    @NonNull
    public final MaterialBetterSpinner sprNoOfDaughterBelow10;
    @NonNull
    public final MaterialBetterSpinner sprNoOfFamilyMembers;
    @NonNull
    public final MaterialBetterSpinner sprNoOfSon;
    @NonNull
    public final MaterialBetterSpinner sprReligion;
    @NonNull
    public final MaterialBetterSpinner sprSkillType;
    @NonNull
    public final MaterialBetterSpinner sprState;
    @NonNull
    public final TextInputLayout tilAge;
    @NonNull
    public final TextInputLayout tilArea;
    @NonNull
    public final TextInputLayout tilChawlBuilding;
    @NonNull
    public final TextInputLayout tilCity;
    @NonNull
    public final TextInputLayout tilLandmark;
    @NonNull
    public final TextInputLayout tilNoOfDaughter;
    @NonNull
    public final TextInputLayout tilNoOfDaughterBelow10;
    @NonNull
    public final TextInputLayout tilNoOfSon;
    @NonNull
    public final TextInputLayout tilPincode;
    @NonNull
    public final TextInputLayout tilRoomNo;
    @NonNull
    public final TextInputLayout tilZone;

    static {
        // The count 39 must equal the size passed to mapBindings in the constructor, one slot per
        // bound view.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The arguments are parent slot 1, the include tag name, slot 2 for the included binding,
        // and the layout resource to bind it with.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spr_religion, 3);
        sViewsWithIds.put(R.id.spr_caste, 4);
        sViewsWithIds.put(R.id.spr_gender, 5);
        sViewsWithIds.put(R.id.spr_no_of_family_members, 6);
        sViewsWithIds.put(R.id.spr_marital_status, 7);
        sViewsWithIds.put(R.id.til_no_of_daughter, 8);
        sViewsWithIds.put(R.id.edt_no_of_daughter, 9);
        sViewsWithIds.put(R.id.spr_no_of_daughter, 10);
        sViewsWithIds.put(R.id.til_no_of_daughter_below_10, 11);
        sViewsWithIds.put(R.id.edt_no_of_daughter_below_10, 12);
        sViewsWithIds.put(R.id.spr_no_of_daughter_below_10, 13);
        sViewsWithIds.put(R.id.til_no_of_son, 14);
        sViewsWithIds.put(R.id.edt_no_of_son, 15);
        sViewsWithIds.put(R.id.spr_no_of_son, 16);
        sViewsWithIds.put(R.id.til_age, 17);
        sViewsWithIds.put(R.id.edt_age, 18);
        sViewsWithIds.put(R.id.spr_education, 19);
        sViewsWithIds.put(R.id.spr_job_status, 20);
        sViewsWithIds.put(R.id.spr_skill_type, 21);
        sViewsWithIds.put(R.id.spr_house_ownership_details, 22);
        sViewsWithIds.put(R.id.til_room_no, 23);
        sViewsWithIds.put(R.id.edt_room_no, 24);
        sViewsWithIds.put(R.id.til_chawl_building, 25);
        sViewsWithIds.put(R.id.edt_chawl_building, 26);
        sViewsWithIds.put(R.id.til_landmark, 27);
        sViewsWithIds.put(R.id.edt_landmark, 28);
        sViewsWithIds.put(R.id.til_area, 29);
        sViewsWithIds.put(R.id.edt_area, 30);
        sViewsWithIds.put(R.id.til_zone, 31);
        sViewsWithIds.put(R.id.edt_zone, 32);
        sViewsWithIds.put(R.id.til_city, 33);
        sViewsWithIds.put(R.id.edt_city, 34);
        sViewsWithIds.put(R.id.til_pincode, 35);
        sViewsWithIds.put(R.id.edt_pincode, 36);
        sViewsWithIds.put(R.id.spr_state, 37);
        sViewsWithIds.put(R.id.btn_save, 38);
    }

    /**
     * The 1 passed to super is the number of observed local fields; index 0 is the app bar, which
     * is why onFieldChange accepts only id 0.
     */
    public ActivityParticipantDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills slots from view tags and both tables; any slot that
        // nothing fills stays null, and so does its cast field.
        Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[38];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag that identified this view during mapping.
        this.coordinator.setTag(null);
        this.edtAge = (EditText) bindings[18];
        this.edtArea = (EditText) bindings[30];
        this.edtChawlBuilding = (EditText) bindings[26];
        this.edtCity = (EditText) bindings[34];
        this.edtLandmark = (EditText) bindings[28];
        this.edtNoOfDaughter = (EditText) bindings[9];
        this.edtNoOfDaughterBelow10 = (EditText) bindings[12];
        this.edtNoOfSon = (EditText) bindings[15];
        this.edtPincode = (EditText) bindings[36];
        this.edtRoomNo = (EditText) bindings[24];
        this.edtZone = (EditText) bindings[32];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sprCaste = (MaterialBetterSpinner) bindings[4];
        this.sprEducation = (MaterialBetterSpinner) bindings[19];
        this.sprGender = (MaterialBetterSpinner) bindings[5];
        this.sprHouseOwnershipDetails = (MaterialBetterSpinner) bindings[22];
        this.sprJobStatus = (MaterialBetterSpinner) bindings[20];
        this.sprMaritalStatus = (MaterialBetterSpinner) bindings[7];
        this.sprNoOfDaughter = (MaterialBetterSpinner) bindings[10];
        this.sprNoOfDaughterBelow10 = (MaterialBetterSpinner) bindings[13];
        this.sprNoOfFamilyMembers = (MaterialBetterSpinner) bindings[6];
        this.sprNoOfSon = (MaterialBetterSpinner) bindings[16];
        this.sprReligion = (MaterialBetterSpinner) bindings[3];
        this.sprSkillType = (MaterialBetterSpinner) bindings[21];
        this.sprState = (MaterialBetterSpinner) bindings[37];
        this.tilAge = (TextInputLayout) bindings[17];
        this.tilArea = (TextInputLayout) bindings[29];
        this.tilChawlBuilding = (TextInputLayout) bindings[25];
        this.tilCity = (TextInputLayout) bindings[33];
        this.tilLandmark = (TextInputLayout) bindings[27];
        this.tilNoOfDaughter = (TextInputLayout) bindings[8];
        this.tilNoOfDaughterBelow10 = (TextInputLayout) bindings[11];
        this.tilNoOfSon = (TextInputLayout) bindings[14];
        this.tilPincode = (TextInputLayout) bindings[35];
        this.tilRoomNo = (TextInputLayout) bindings[23];
        this.tilZone = (TextInputLayout) bindings[31];
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-invalidation value, invalidates the app bar as well, then requests a rebind
     * that later runs executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the app bar has pending
     * bindings; the app bar is checked outside the lock.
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
     * Passes the same owner on, so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    /**
     * Only field id 0 marks this binding dirty, by setting value 1 under the lock; other ids
     * return false.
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
     * Reads and clears the flags in one locked step, so a change flagged meanwhile waits for the
     * next pass instead of being lost. The work then done is running the app bar's bindings.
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
    public static ActivityParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates inflation and binding creation to DataBindingUtil, attaching to root only when
     * asked, and casts the result.
     */
    @NonNull
    public static ActivityParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParticipantDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_participant_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then goes through bind so that the root tag is
     * checked.
     */
    @NonNull
    public static ActivityParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_participant_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParticipantDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string. A null or different tag
     * throws RuntimeException with the tag in the message; a view from another layout, for
     * example, gives 'view tag isn't correct on view:' followed by that tag.
     */
    @NonNull
    public static ActivityParticipantDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_participant_details_0".equals(view.getTag())) {
            return new ActivityParticipantDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
