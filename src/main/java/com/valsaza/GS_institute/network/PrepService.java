/*
 * Declares the prep backend's endpoints for Retrofit, which PrepApi turns into an implementation.
 * Each method returns a Call that callers enqueue. Path placeholders are filled from the matching
 * Path arguments, and Query arguments are appended to the URL. Gson parses responses into the
 * model types, and endpoints whose body the app does not read return ResponseBody.
 */
package com.valsaza.GS_institute.network;

import android.support.annotation.NonNull;

import com.valsaza.GS_institute.network.model.AllMockQSModel;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.network.model.EducationDetails;
import com.valsaza.GS_institute.network.model.Result;
import com.valsaza.GS_institute.network.model.Review;
import com.valsaza.GS_institute.network.model.Section;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.network.model.request.PushAnswer;
import com.valsaza.GS_institute.network.model.response.UserAllow;
import com.valsaza.GS_institute.valsaza.network.model.response.Categories;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PrepService {

    /**
     * Sent as a form body with the keys u and p, not as JSON.
     */
    @FormUrlEncoded
    @POST("prepLogin")
    @NonNull
    Call<User> login(@Field("u") String username, @Field("p") String password);

    /**
     * Paged: pageNumber and pageSize go in the query string after the user id in the path.
     */
    @GET("getMyPrepList/{userId}")
    @NonNull
    Call<List<Category>> getMyPrepList(@Path("userId") long userId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Unlike StartTest, getAllMockQS and submitMockTest, this one takes the user id before the
     * subject id, in both the URL and the argument list.
     */
    @GET("canAttemptMockTest/{userId}/{subjectId}")
    @NonNull
    Call<UserAllow> canAttemptMockTest(@Path("userId") long userId, @Path("subjectId") int subjectId);

    /**
     * The body is a bare number, which Gson parses into an Integer.
     */
    @GET("StartTest/{subjectId}/{userId}")
    @NonNull
    Call<Integer> StartTest(@Path("subjectId") int subjectId, @Path("userId") long userId);

    @GET("getAllMockQS/{subjectId}/{userId}")
    @NonNull
    Call<AllMockQSModel> getAllMockQS(@Path("subjectId") int subjectId, @Path("userId") long userId);

    @POST("pushAnswer")
    @NonNull
    Call<ResponseBody> pushAnswer(@Body PushAnswer pushAnswer);

    /**
     * Takes the same body type as pushAnswer; only the endpoint differs.
     */
    @POST("updateAnswer")
    @NonNull
    Call<ResponseBody> updateAnswer(@Body PushAnswer pushAnswer);

    @POST("SubmitMockTest/{subjectId}/{userId}")
    @NonNull
    Call<ResponseBody> submitMockTest(@Path("subjectId") int subjectId, @Path("userId") long userId);

    @GET("geteducationdetails/{userId}")
    @NonNull
    Call<EducationDetails> geteducationdetails(@Path("userId") long userId);

    @POST("updateeducationdetails/{userId}")
    @NonNull
    Call<ResponseBody> updateeducationdetails(@Path("userId") long userId, @Body EducationDetails educationDetails);

    @GET("getExamCategories")
    @NonNull
    Call<List<Categories>> getExamCategories();

    @GET("getExams/{categoryId}")
    @NonNull
    Call<List<Category>> getExams(@Path("categoryId") int categoryId);

    @POST("selectExam/{userId}/{catid}")
    @NonNull
    Call<ResponseBody> selectExam(@Path("userId") long userId, @Path("catid") int catid);

    @GET("getSubjects/{catid}")
    @NonNull
    Call<List<Section>> getSubjects(@Path("catid") int catid);

    @GET("getReports/{userId}/{catid}")
    @NonNull
    Call<List<Result>> getReports(@Path("userId") long userId, @Path("catid") int catid);

    @GET("getRanking/{catid}")
    @NonNull
    Call<List<Result>> getRanking(@Path("catid") int catid);

    /**
     * The questions value is sent as a query parameter after the user id in the path.
     */
    @GET("getReview/{userId}")
    @NonNull
    Call<Review> getReview(@Path("userId") long userId, @Query("questions") int questions);

    /**
     * The mobile number here, and the code in verifyOtp, travel as path segments, which Retrofit
     * URL-encodes by default.
     */
    @POST("sendOtp/{userId}/{mobile}")
    @NonNull
    Call<ResponseBody> sendOtp(@Path("userId") long userId, @Path("mobile") String mobile);

    @POST("verifyOtp/{userId}/{code}")
    @NonNull
    Call<ResponseBody> verifyOtp(@Path("userId") long userId, @Path("code") String code);
}
