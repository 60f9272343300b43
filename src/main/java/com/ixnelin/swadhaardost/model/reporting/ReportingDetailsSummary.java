/*
 * Carries four counts from a reporting summary (pending, visit overdue, product linkage overdue
 * and complete), which Gson maps from JSON.
 */
package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportingDetailsSummary {


    /**
     * The counts are boxed Integer, so a key missing from the JSON leaves null. Unboxing that null
     * into an int throws a NullPointerException, so callers should check for null first.
     */
    @SerializedName("pending")
    @Expose
    private Integer pending;
    @SerializedName("visit_overdue")
    @Expose
    private Integer visitOverdue;
    @SerializedName("product_linkage_overdue")
    @Expose
    private Integer productLinkageOverdue;
    @SerializedName("complete")
    @Expose
    private Integer complete;

    public Integer getPending() {
        return pending;
    }

    public void setPending(Integer pending) {
        this.pending = pending;
    }

    public Integer getVisitOverdue() {
        return visitOverdue;
    }

    public void setVisitOverdue(Integer visitOverdue) {
        this.visitOverdue = visitOverdue;
    }

    public Integer getProductLinkageOverdue() {
        return productLinkageOverdue;
    }

    public void setProductLinkageOverdue(Integer productLinkageOverdue) {
        this.productLinkageOverdue = productLinkageOverdue;
    }

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

}
