/*
 * Built once per answer, and Gson sends it as the body of pushAnswer or updateAnswer. The fields
 * are set only through the constructor, in the order option, WinOrLose, question id, user id,
 * default time and time taken. Four of these are ints, so callers must keep that positional order;
 * the compiler will not catch a swap.
 */
package com.valsaza.GS_institute.network.model.request;

import com.google.gson.annotations.SerializedName;

/** One answer to a mock test question: the chosen option and the time it took. */
public class PushAnswer {

    @SerializedName("OptionChoosen")
    private int optionChoosen;
    @SerializedName("WinOrLose")
    private int winOrLose;
    @SerializedName("QuestionId")
    private int questionId;
    @SerializedName("UserId")
    private long userId;
    @SerializedName("DefaultTime")
    private int defaultTime;
    @SerializedName("TimeTaken")
    private int timeTaken;

    public PushAnswer(int optionChoosen, int winOrLose, int questionId, long userId, int defaultTime, int timeTaken) {
        this.optionChoosen = optionChoosen;
        this.winOrLose = winOrLose;
        this.questionId = questionId;
        this.userId = userId;
        this.defaultTime = defaultTime;
        this.timeTaken = timeTaken;
    }
}
