/*
 * Wraps only the answer list of a forum post, read from the JSON key "Answers".
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumDetails {

    @SerializedName("Answers")
    public List<Answers> answersList;


}
