/*
 * Gson fills it from getReview with the test's name, its score and one Answer per question. Each
 * Answer holds the question, the chosen answer and the correct answer as plain text, so a screen
 * can show them side by side without looking up options.
 */
package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The review of the user's last finished mock test: the score and each answer. */
public class Review {

    @SerializedName("TestName")
    private String testName;
    @SerializedName("Score")
    private int score;
    @SerializedName("Answers")
    private List<Answer> answers;

    public String getTestName() {
        return testName;
    }

    public int getScore() {
        return score;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public static class Answer {
        @SerializedName("Question")
        private String question;
        @SerializedName("Chosen")
        private String chosen;
        @SerializedName("Correct")
        private String correct;

        public String getQuestion() {
            return question;
        }

        public String getChosen() {
            return chosen;
        }

        public String getCorrect() {
            return correct;
        }
    }
}
