/*
 * Holds the signed-in user and selected category as a process-wide singleton, caching each in
 * memory and persisting it as JSON through PreferencesManager. Getters restore lazily from
 * preferences, and setters write to both places. signIn posts the credentials via FeedManager. On
 * a valid user it merges plan details from a Retrofit login call and fetches talents, which are
 * serialized into shared preferences and read back by getTalent. The preference-backed user and
 * category methods use mContext, which only getInstance(Context) sets.
 */
package com.valsaza.GS_institute.infrastructure;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.PrepService;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.manager.Serializer;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.StringList;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserManager {
    /**
     * Static and overwritten on every getInstance(Context) call, so later preference reads use the
     * context of the last such caller.
     */
    private static Context mContext;
    @NonNull
    private static UserManager ourInstance = new UserManager();
    private User user;
    private Category category;
    public static PrepService prepService;

    @NonNull
    public static UserManager getInstance(Context context) {
        mContext = context;
        if (ourInstance == null) {
            ourInstance = new UserManager();
        }
        return ourInstance;
    }

    private UserManager() {

    }

    /**
     * Leaves mContext unchanged, so preference-backed calls rely on an earlier
     * getInstance(Context).
     */
    public static UserManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new UserManager();
        }
        return ourInstance;
    }

    /**
     * Returns only the in-memory field, without the preferences fallback that getUser has.
     */
    public User getCurrentUser() {
        return user;
    }

    /**
     * Parses the stored JSON at most once per load; if the parse yields null, user stays null and
     * the next call reads preferences again.
     */
    public User getUser() {
        if (user == null) {
            String userString = PreferencesManager.instance(mContext).getUserJSON();
            user = new Gson().fromJson(userString, User.class);
        }
        return user;
    }

    public void setUser(User user) {
        PreferencesManager.instance(mContext).setUserJSON(new Gson().toJson(user));
        this.user = user;
    }

    /**
     * Plan dates are held as epoch-millisecond strings, so "60000" becomes one minute after the
     * epoch; a null or non-numeric value makes parseLong throw NumberFormatException.
     */
    public Date getEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(getUser().getPlanEndDate()));
        return calendar.getTime();
    }

    public Date getStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(getUser().getPlanStartDate()));
        return calendar.getTime();
    }

    public Category getCategory() {
        if (category == null) {
            String categoryString = PreferencesManager.instance(mContext).getCategoryJSON();
            category = new Gson().fromJson(categoryString, Category.class);
        }
        return category;
    }


    public void setCategory(Category category) {
        PreferencesManager.instance(mContext).setCategoryJSON(new Gson().toJson
                (category));
        this.category = category;
    }

    /**
     * Logged in means only that a user can be loaded from memory or from the stored JSON.
     */
    public boolean isUserLoggedIn() {
        return getUser() != null;
    }

    public int getQuestionsCount() {
        return PreferencesManager.instance(mContext).getQuestionsCount();
    }

    /**
     * Read-modify-write of the stored count, so a stored 4 becomes 5.
     */
    public void incrementQuestionsCount() {
        int count = getQuestionsCount();
        PreferencesManager.instance(mContext).setQuestionsCount(++count);
    }

    // User Sign in
    public void signIn(String username, String password, final Interfaces.IDataRetrievalListener iDataRetrievalListener) {
        // Recreated on every sign-in and kept in the static field that the login callback below
        // uses.
        prepService = PrepApi.provideRetrofit();
        String url = "https://api.prephost.example/Android/";

        FeedParams feedParams = new FeedParams(url, User.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {
                // A userId of 0 or a response that isn't a User counts as a failed login.
                if (businessObject instanceof User && ((User) businessObject).getUserId() != 0) {
                    user = (User) businessObject;
                    // The entered password and the login flag are copied onto the parsed user
                    // before it is saved.
                    user.setPassWord(password);
                    user.setLoginStatus(true);
                    // Runs asynchronously alongside the lines below: the user is saved at once,
                    // and the plan fields are merged and saved again only if this call succeeds;
                    // on failure the first save stands.
                    prepService.login(username,password).enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response.isSuccessful() && response.body() != null){
                                User login = response.body();
                                user.setPlanEndDate(login.getPlanEndDate());
                                user.setSelectedCatID(login.getSelectedCatID());
                                user.setPrepPlan(login.getPrepPlan());
                                user.setPrepPlanID(login.getPrepPlanID());
                                user.setPlanStartDate(login.getPlanStartDate());
                                user.setMobileVerified(login.isMobileVerified());
                                setUser(user);
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            //ignored
                        }
                    });
                    setUser(user);
                    // Passing true makes fetchTalents hand the user, not the talent list, to the
                    // caller once the talent response arrives.
                    fetchTalents(true, iDataRetrievalListener);
                } else {
                    // Failure is reported as an empty User rather than null.
                    iDataRetrievalListener.onDataRetrieved(new User());
                }
            }
        });
        // The credentials go in the request body, not in the URL.
        feedParams.setMethod(Request.Method.POST);
        // Login responses are not cached, so each sign-in reaches the server.
        feedParams.setShouldCache(false);
        Map<String, String> credentials = new HashMap<>();
        credentials.put("u", username);
        credentials.put("p", password);
        feedParams.setPostParams(credentials);
        FeedManager.getInstance().queueJob(feedParams);
    }


    public void fetchTalents(final boolean isSignInProcess, final Interfaces.IDataRetrievalListener iDataRetrievalListener) {
        // Reads the user field directly, so a user must already be loaded before this runs.
        String url = "https://api.prephost.example/Android/getUserTalent?UserId=" + user.getUserId();
        FeedParams feedParams = new FeedParams(url, StringList.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {
                // Only a StringList is cached; any other result leaves the earlier cached talents
                // in place but is still passed on below.
                if (businessObject instanceof StringList)
                    PreferencesManager.getInstance().addToSharedPref("PREFF_TALENT", Serializer.serialize(businessObject));
                if (isSignInProcess)
                    iDataRetrievalListener.onDataRetrieved(user);
                else
                    iDataRetrievalListener.onDataRetrieved(businessObject);
            }
        });
        FeedManager.getInstance().queueJob(feedParams);
    }

    public StringList getTalent() {
        StringList stringList = new StringList();
        String data = PreferencesManager.getInstance().getDataFromSharedPref("PREFF_TALENT");
        // Starts from an empty list, so when nothing is cached the caller gets an empty result
        // rather than null.
        if (!TextUtils.isEmpty(data)) {
            stringList = (StringList) Serializer.deserialize(data);
        }
        return stringList;
    }
}
