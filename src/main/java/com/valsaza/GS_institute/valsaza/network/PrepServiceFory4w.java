/*
 * Declares the Retrofit endpoints the app calls for sign-in, registration, availability checks,
 * jobs, tests, forums, feed comments, notifications and profiles. Each method maps to a URL
 * relative to the Retrofit base URL: @Path values fill URL segments, @Query values become query
 * parameters, and @Body objects are serialized by whichever converter the Retrofit instance is
 * built with. Most methods return a Call that the caller must execute or enqueue. The five lookup
 * lists return an RxJava Observable, which sends its request only when subscribed. Endpoints typed
 * ResponseBody hand back the raw, unparsed body.
 */
package com.valsaza.GS_institute.valsaza.network;

import android.support.annotation.NonNull;
import android.text.Editable;

import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.models.JobsDetail;
import com.valsaza.GS_institute.valsaza.models.Question;
import com.valsaza.GS_institute.valsaza.models.UserRegister;
import com.valsaza.GS_institute.valsaza.network.model.request.AnswerRequest;
import com.valsaza.GS_institute.valsaza.network.model.request.CommentOnForumAnswerRequest;
import com.valsaza.GS_institute.valsaza.network.model.request.CommentonBlog;
import com.valsaza.GS_institute.valsaza.network.model.request.ForumRequest;
import com.valsaza.GS_institute.valsaza.network.model.request.GcmRegister;
import com.valsaza.GS_institute.valsaza.network.model.request.LoginCredentails;
import com.valsaza.GS_institute.valsaza.network.model.response.Answers;
import com.valsaza.GS_institute.valsaza.network.model.response.Categories;
import com.valsaza.GS_institute.valsaza.network.model.response.CommentsAnswersData;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;
import com.valsaza.GS_institute.valsaza.network.model.response.HomeResponse;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;
import com.valsaza.GS_institute.valsaza.network.model.response.JobsResponse;
import com.valsaza.GS_institute.valsaza.network.model.response.Message;
import com.valsaza.GS_institute.valsaza.network.model.response.Notifications;
import com.valsaza.GS_institute.valsaza.network.model.response.ProfileData;
import com.valsaza.GS_institute.valsaza.network.model.response.Talent;
import com.valsaza.GS_institute.valsaza.network.model.response.Test;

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

import rx.Observable;

public interface PrepServiceFory4w {

    /**
     * Has the same result type as talents() below but returns a Call, and the two use different
     * paths, allTalentOnY4W and searchTalents.
     */
    @GET("allTalentOnY4W")
    @NonNull
    Call<List<String>> talent();


    @GET("getyTestByCat")
    @NonNull
    Call<List<Test>> getyTestByCat(@Query("CatId") int catId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET("getYtestCategory")
    @NonNull
    Call<List<Categories>> getyTestCategories(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);


    @GET("y/GetReputationPoints/{userId}")
    @NonNull
    Call<List<Talent>> prepReputation(@Path("userId") long userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    @GET("getUserNotification/{userId}")
    @NonNull
    Call<List<Notifications>> getUserNotification(@Path("userId") long userId);

    @GET("getUserTalent")
    @NonNull
    Call<List<String>> usertalents(@Query("UserId") String UserId);


    /**
     * The query key is lowercase pagesize, unlike pageSize elsewhere, and isCount is sent as the
     * given string's text.
     */
    @GET("yMail")
    @NonNull
    Call<Message> yMail(@Query("userId") long userId, @Query("pageNumber") int pageNumber, @Query("pagesize") int pagesize, @Query("isCount") String count);

    /**
     * Sends the credentials as a serialized request body, whereas login() below sends them as the
     * form fields u and p to a different path.
     */
    @POST("SignIn")
    @NonNull
    Call<User> loginPost(@Body LoginCredentails LoginCredentails);


    /**
     * Nothing is requested until something subscribes to this RxJava 1 Observable.
     */
    @GET("searchTalents")
    @NonNull
    public Observable<List<String>> talents();

    @GET("allDegreeOnY4W")
    @NonNull
    public Observable<List<String>> degrees();

    @GET("allSpecOnY4W")
    @NonNull
    public Observable<List<String>> specializations();

    @GET("allCollegesOnY4W")
    @NonNull
    public Observable<List<String>> colleges();

    @GET("allCityOnY4W")
    @NonNull
    public Observable<List<String>> cities();



    @POST("doRegister")
    @NonNull
    Call<Long> register(@Body UserRegister user);

    /**
     * Each availability check returns the raw body, so the caller reads the answer from it and
     * should close it once it has been read.
     */
    @GET("isUserNameExists/{username}")
    @NonNull
    Call<ResponseBody> usernameExists(@Path("username") String username);

    @GET("isMobileExists/{mobileno}")
    @NonNull
    Call<ResponseBody> mobileExists(@Path("mobileno") String mobileno);

    @GET("isEmailIdExists/{email}")
    @NonNull
    Call<ResponseBody> emailIDExists(@Path("email") String email);

    @GET("y/GetrecomJobs/{userId}")
    @NonNull
    Call<JobsResponse> GetrecomJobs(@Path("userId") long userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);





    /**
     * Both ids are path segments of a GET, so requesting this URL is itself the apply action. Ids
     * are int here, while most other endpoints take long user ids.
     */
    @GET("doApply/{jobid}/{userid}")
    @NonNull
    Call<ResponseBody> doApply(@Path("jobid") int jobid, @Path("userid") int userid);


    @POST("doRegisterGcmUser")
    @NonNull
    Call<ResponseBody> registerGcm(@Body GcmRegister gcmRegister);

    @FormUrlEncoded
    @POST("doLogin")
    @NonNull
    Call<User> login(@Field("u") String username, @Field("p") String password);

    @GET("y/GetrecomThings/{userId}")
    @NonNull
    Call<HomeResponse> GetrecomThings(@Path("userId") long userId);

    @GET("y/GetrecomForum/{userId}")
    @NonNull
    Call<List<Forum>> getForums(@Path("userId") long userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("getYjobDetail")
    @NonNull
    Call<JobsDetail> getJobDetails(@Query("jobid") int jobid, @Query("UserID") long userId);

    @GET("yFeedComments/{category}")
    @NonNull
    Call<List<CommentsAnswersData>> yFeedComments(@Path("category") String category, @Query("feedid") int feedid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET("y/GetRecomyTests/{userId}")
    @NonNull
    Call<List<Test>> getyTest(@Path("userId") long userId, @Query("pageIndex") int pageIndex);

    @GET("getSampleQuestion")
    @NonNull
    Call<Question> getSampleQuestion(@Query("testid") int testid);

    @GET("y/{userId}")
    @NonNull
    Call<ProfileData> GetProfile(@Path("userId") long userId);

    @GET("yJob")
    @NonNull
    Call<List<Job>> GetJobs(@Query("userId") int userId,@Query("ShowRelatedTalentJobs") boolean ShowRelatedTalentJobs);

    @GET("forgotPWD/{email}")
    @NonNull
    Call<ResponseBody> forgotPassword(@Path("email") String email);

    @GET("yJobbyPage")
    @NonNull
    Call<List<Job>> GetyJobs(@Query("userId") long userId, @Query("pageNumber") int pageNumber, @Query("pagesize") int pagesize);

    /**
     * ST is a fixed path segment between the forum id and the answering user's id. The answer text
     * travels in the body under the key Answer.
     */
    @POST("PostTalentForumAnswer/{ForumId}/ST/{AnswerByUserId}")
    @NonNull
    Call<ResponseBody> CommentOnAnswer(@Path("ForumId") int ForumId, @Path("AnswerByUserId") long AnswerByUserId, @Body AnswerRequest answerRequest);

    @POST("CommentOnTalentForumAnswer/{AnswerId}/{CommentByUserId}")
    @NonNull
    Call<ResponseBody> CommentOnForumAnswer(@Path("AnswerId") int AnswerId, @Path("CommentByUserId") long CommentByUserId, @Body CommentOnForumAnswerRequest answerRequest);

    @GET("yDiscussionAnswers")
    @NonNull
    Call<List<Answers>> prepForumDetails(@Query("forumId") int forumId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);


    @POST("CommentOnyFeed/{feedid}/{userid}")
    @NonNull
    Call<ResponseBody> CommentOnyFeed(@Path("feedid") int feedid, @Path("userid") long userid, @Body CommentonBlog answerRequest);

    @GET("GetForum/{talentId}")
    @NonNull
    Call<List<Forum>> getForumsByTalent(@Path("talentId") int talentId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("yDiscussionAnsCom")
    @NonNull
    Call<List<CommentsAnswersData>> yDiscussionAnsCom(@Query("answerId") int answerId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * The Editable enters the path as its toString() text at the moment the request is built.
     * Slashes in it are percent-encoded and do not add path segments.
     */
    @POST("PostTalentForum/{Talent}/ST/{createdby}")
    @NonNull
    Call<ResponseBody> PostTalentForum(@Path("Talent") Editable talent, @Path("createdby") long createdby, @Body ForumRequest forumRequest);

    /**
     * Takes the same forumId and paging as prepForumDetails, but returns one Forum object instead
     * of a list of Answers.
     */
    @GET("yDiscussionbyPageAndId")
    @NonNull
    Call<Forum> prepForumDetailsnew(@Query("forumId") int forumId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
}
