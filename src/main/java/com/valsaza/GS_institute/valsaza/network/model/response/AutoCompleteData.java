package com.valsaza.GS_institute.valsaza.network.model.response;

import java.util.ArrayList;
import java.util.List;

/** Suggestions kept for the forms: the talents, and the cities once something fills them. */
public class AutoCompleteData {

    private List<String> talents;
    private List<String> specializations;
    private final List<String> cities = new ArrayList<>();

    public AutoCompleteData(List<String> talents) {
        this.talents = talents;
    }

    public List<String> getSpecializations() {
        return specializations;
    }

    public void setSpecializations(List<String> specializations) {
        this.specializations = specializations;
    }

    public List<String> getCities() {
        return cities;
    }
}
