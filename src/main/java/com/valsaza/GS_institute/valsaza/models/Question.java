/*
 * Maps one test question from JSON: its text, difficulty name and id, rating, contributor name and
 * picture, test id, time to solve, and a list of options. Each option is a QuestionOption holding
 * its text, an image link and an id. CorrectOptionID and every OptionID are strings, so any
 * comparison between them must use equals rather than ==.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Question extends BusinessObject {

    public class QuestionOption extends BusinessObject{

	@SerializedName("OptionImgUrl")
	private String OptionImgUrl;
	
	@SerializedName("Option")
	private String Option;
	
	@SerializedName("OptionID")
	private String OptionID;
	
	public String getOptionImgUrl() {
	    return OptionImgUrl;
	}

	public String getOption() {
	    return Option;
	}

	public String getOptionID() {
	    return OptionID;
	}

	
    }

    @SerializedName("CorrectOptionID")
    private String CorrectOptionID;

    @SerializedName("Difficulty")
    private String Difficulty;

    /**
     * The JSON key is "DifficultyID", while the field and its getter use DifficultyId.
     */
    @SerializedName("DifficultyID")
    private String DifficultyId;

    /**
     * Null if the JSON has no "Options" array; getOptions returns this list itself.
     */
    @SerializedName("Options")
    private ArrayList<QuestionOption> Options;

    @SerializedName("Question")
    private String Question;

    @SerializedName("Rating")
    private String Rating;

    /**
     * The keys "contributer", "contributerimageurl", "id", "testID" and "time2solve" mix cases and
     * must match the JSON exactly.
     */
    @SerializedName("contributer")
    private String contributer;

    @SerializedName("contributerimageurl")
    private String contributerimageurl;

    @SerializedName("id")
    private String id;

    @SerializedName("testID")
    private String testID;

    @SerializedName("time2solve")
    private String time2solve;

    
    
    public String getCorrectOptionID() {
	return CorrectOptionID;
    }

    public String getDifficulty() {
	return Difficulty;
    }

    public String getDifficultyId() {
	return DifficultyId;
    }

    public String getQuestion() {
	return Question;
    }

    public String getRating() {
	return Rating;
    }

    public String getContributer() {
	return contributer;
    }

    public String getContributerimageurl() {
	return contributerimageurl;
    }

    public String getId() {
	return id;
    }

    public String getTestID() {
	return testID;
    }

    public String getTime2solve() {
	return time2solve;
    }

    public ArrayList<QuestionOption> getOptions() {
	return Options;
    }
}
