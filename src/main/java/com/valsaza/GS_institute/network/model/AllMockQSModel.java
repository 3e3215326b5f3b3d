/*
 * Gson builds it from getAllMockQS: the test's name plus a list of questions. Each MockQuestion
 * inherits the id, text, image and time from Question and adds its number, its options and its
 * answer state. The attempted, flagged and chosen-option fields have setters, so screens can
 * change the parsed copy as the user answers.
 */
package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A mock test and its questions, each with its options and the user's answer so far. */
public class AllMockQSModel {

    @SerializedName("mockTest")
    private MockTest mockTest;
    @SerializedName("mockQuestions")
    private ArrayList<MockQuestion> mockQuestions;

    public MockTest getMockTest() {
        return mockTest;
    }

    public ArrayList<MockQuestion> getMockQuestions() {
        return mockQuestions;
    }

    /**
     * Only testName is mapped, and Gson ignores any other keys in the mockTest object.
     */
    public static class MockTest {
        @SerializedName("testName")
        private String testName;

        public String getTestName() {
            return testName;
        }
    }

    public static class MockQuestion extends Question {
        @SerializedName("sNo")
        private int sNo;
        @SerializedName("options")
        private ArrayList<Option> options;
        @SerializedName("isattempted")
        private boolean isattempted;
        @SerializedName("isflagged")
        private boolean isflagged;
        @SerializedName("optionChoosen")
        private int optionChoosen;
        /**
         * Fields without SerializedName are still read and written by Gson under their own names,
         * since they are not transient.
         */
        private int selectedAns;
        private int optionSelected;

        public int getsNo() {
            return sNo;
        }

        public ArrayList<Option> getOptions() {
            return options;
        }

        public boolean isIsattempted() {
            return isattempted;
        }

        public void setIsattempted(boolean isattempted) {
            this.isattempted = isattempted;
        }

        public boolean isIsflagged() {
            return isflagged;
        }

        public void setIsflagged(boolean isflagged) {
            this.isflagged = isflagged;
        }

        public int getOptionChoosen() {
            return optionChoosen;
        }

        public void setOptionChoosen(int optionChoosen) {
            this.optionChoosen = optionChoosen;
        }

        /** The answer sent is the option the user chose. */
        public int getSelectedAnswerId() {
            // selectedAns is kept apart and has no effect on this value.
            return optionChoosen;
        }

        public int getSelectedAns() {
            return selectedAns;
        }

        public void setSelectedAns(int selectedAns) {
            this.selectedAns = selectedAns;
        }

        public void setOptionSelected(int optionSelected) {
            this.optionSelected = optionSelected;
        }
    }

    public static class Option {
        /**
         * OptionID is a string while optionChoosen is an int, so matching the chosen option to an
         * entry needs a conversion one way or the other.
         */
        @SerializedName("OptionID")
        private String optionID;
        @SerializedName("Option")
        private String option;
        @SerializedName("OptionImgUrl")
        private String optionImgUrl;

        public String getOptionID() {
            return optionID;
        }

        public String getOption() {
            return option;
        }

        public String getOptionImgUrl() {
            return optionImgUrl;
        }
    }
}
