/*
 * Wraps one private SharedPreferences file behind a single process-wide instance.
 * instance(Context) creates it once, and the typed getters and setters map fixed keys onto the two
 * raw string methods or onto direct int and boolean calls.
 */
package com.valsaza.GS_institute.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valsaza.GS_institute.network.model.Category;

import java.util.List;

/** The app's stored settings and cached answers, in one SharedPreferences file. */
public class PreferencesManager {

    /**
     * All values share this file, so a raw key passed to addToSharedPref that equals one of the
     * keys below replaces that typed value.
     */
    private static final String PREF_NAME = "PrepPreferences";
    private static final String KEY_USER = "user_json";
    private static final String KEY_CATEGORY = "category_json";
    private static final String KEY_QUESTIONS_COUNT = "questions_count";
    private static final String KEY_GCM_TOKEN = "gcm_token";
    private static final String KEY_GCM_REGISTERED = "gcm_registered";
    private static final String KEY_MY_PREP_LIST = "my_prep_list";
    private static final String KEY_ID = "id";
    private static final String KEY_JOBS_RESPONSE = "jobs_response";
    private static final String KEY_HOME_RESPONSE = "home_response";

    /**
     * Set once and kept for the life of the process; getInstance hands it out unchanged.
     */
    private static PreferencesManager mInstance;
    private final SharedPreferences mPreferences;

    private PreferencesManager(Context context) {
        // Uses the application context, so the instance does not hold on to the activity or
        // service that first asked for it.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two first calls cannot both create an instance; later calls ignore
     * their context.
     */
    public static synchronized PreferencesManager instance(Context context) {
        if (mInstance == null)
            mInstance = new PreferencesManager(context);
        return mInstance;
    }

    /** The instance made by an earlier instance(Context). */
    public static PreferencesManager getInstance() {
        return mInstance;
    }

    public void addToSharedPref(String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after the write already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getDataFromSharedPref(String key) {
        // Null when the key was never written.
        return mPreferences.getString(key, null);
    }

    public String getUserJSON() {
        return getDataFromSharedPref(KEY_USER);
    }

    public void setUserJSON(String userJSON) {
        addToSharedPref(KEY_USER, userJSON);
    }

    public String getCategoryJSON() {
        return getDataFromSharedPref(KEY_CATEGORY);
    }

    public void setCategoryJSON(String categoryJSON) {
        addToSharedPref(KEY_CATEGORY, categoryJSON);
    }

    public int getQuestionsCount() {
        // Zero until a count has been stored.
        return mPreferences.getInt(KEY_QUESTIONS_COUNT, 0);
    }

    public void setQuestionsCount(int count) {
        mPreferences.edit().putInt(KEY_QUESTIONS_COUNT, count).apply();
    }

    public String getGCMToken() {
        return getDataFromSharedPref(KEY_GCM_TOKEN);
    }

    public void setGCMRegistered(boolean registered) {
        mPreferences.edit().putBoolean(KEY_GCM_REGISTERED, registered).apply();
    }

    /** A user is new on this device until one has been saved. */
    public boolean isNewUser() {
        // Putting null for a string key removes it, so setUserJSON(null) makes the user count as
        // new again.
        return getUserJSON() == null;
    }

    public void setMYPrepList(List<Category> prepList) {
        // Stored as a Gson JSON array string, so a reader must parse it back with a matching
        // Category list type.
        addToSharedPref(KEY_MY_PREP_LIST, new Gson().toJson(prepList));
    }

    public void setid(String id) {
        addToSharedPref(KEY_ID, id);
    }

    public void setjobsResponse(String jobsResponse) {
        addToSharedPref(KEY_JOBS_RESPONSE, jobsResponse);
    }

    public void setHomeResponse(String homeResponse) {
        addToSharedPref(KEY_HOME_RESPONSE, homeResponse);
    }
}
