/*
 * Body for CommentOnAnswer: one answer text, serialized under the JSON key "Answer".
 */
package com.valsaza.GS_institute.valsaza.network.model.request;

import com.google.gson.annotations.SerializedName;

public class AnswerRequest {

    @SerializedName("Answer")
    private String answer;

    public AnswerRequest(String answer){
        this.answer=answer;
    }


}
