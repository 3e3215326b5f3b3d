/*
 * Groups three job lists from one JSON response: recommended jobs, nearby jobs and applied jobs,
 * each made of Job objects.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobsResponse {

    @SerializedName("recomJob")
    List<Job> recomJob;

    /**
     * The key must match "JobNearByU" exactly, since Gson matches key names case by case.
     */
    @SerializedName("JobNearByU")
    List<Job> JobNearByU;

    @SerializedName("appliedJobs")
    List<Job> appliedJobs;


    public List<Job> getJobNearByU() {
        return JobNearByU;
    }

    public void setJobNearByU(List<Job> jobNearByU) {
        JobNearByU = jobNearByU;
    }

    public List<Job> getRecomJob() {
        return recomJob;
    }

    public void setRecomJob(List<Job> recomJob) {
        this.recomJob = recomJob;
    }

    public List<Job> getAppliedJobs() {
        return appliedJobs;
    }

    /**
     * The setters replace a whole list rather than adding to it.
     */
    public void setAppliedJobs(List<Job> appliedJobs) {
        this.appliedJobs = appliedJobs;
    }
}
