/*
 * Maps the "applyJobResult" string from a job-application JSON reply, which getApplyJobResult
 * returns.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

public class JobApplyResult extends BusinessObject {

    @SerializedName("applyJobResult")
    private String applyJobResult;
    
    
    public String getApplyJobResult() {
	return applyJobResult;
    }
}
