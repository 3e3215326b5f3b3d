package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

/** The name of a section within a mock test. */
public class MockSectionName {

    @SerializedName("MockSectionName")
    private String mockSectionName;

    public String getMockSectionName() {
        return mockSectionName;
    }
}
