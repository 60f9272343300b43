package com.ixnelin.swadhaardost.model.reporting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for an employee's reporting details of one date: the status counts and the reported
 * activities. A missing key leaves its field null.
 */
public class ReportingDetailsData {

    @SerializedName("reporting_details_summary")
    @Expose
    private ReportingDetailsSummary reportingDetailsSummary;
    @SerializedName("data")
    @Expose
    private List<Reporting> data;

    public ReportingDetailsSummary getReportingDetailsSummary() {
        return reportingDetailsSummary;
    }

    public List<Reporting> getData() {
        return data;
    }
}
