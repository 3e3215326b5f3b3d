/*
 * Maps the single "InsertSkillProvenResult" string from a JSON reply so callers can read the
 * outcome through one getter.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

public class InsertSkillProvenResult extends BusinessObject {

    @SerializedName("InsertSkillProvenResult")
    private String mInsertSkillProvenResult;

    public String getInsertSkillProvenResult() {
	return mInsertSkillProvenResult;
    }
}
