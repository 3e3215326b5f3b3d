/*
 * Maps the JSON for the home screen into six lists: companies, tests, forums, jobs, stories and
 * courses. Each list comes from its annotated key, and a key missing from the payload leaves that
 * list null.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {


    /**
     * The fields have no access modifier, but Gson still fills them by reflection.
     */
    @SerializedName("companies")
    List<Company> companies;

    /**
     * The key "yTests" is read into Test objects here.
     */
    @SerializedName("yTests")
    List<Test> yTests;

    @SerializedName("Forums")
    List<Forum> forums;

    @SerializedName("Jobs")
    List<Job> jobs;

    @SerializedName("yStories")
    List<yStory> yStories;

    @SerializedName("Courses")
    List<Course> courses;

    public List<Company> getCompanies() {
        return companies;
    }

    public List<Test> getyTests() {
        return yTests;
    }

    public List<Forum> getForums() {
        return forums;
    }

    public List<Job> getJobs() {
        return jobs;
    }

    public List<yStory> getyStories() {
        return yStories;
    }

    public List<Course> getCourses() {
        return courses;
    }
}
