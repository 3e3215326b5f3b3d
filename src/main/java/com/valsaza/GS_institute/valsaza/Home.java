/*
 * Loads the current user's recommended home content with one asynchronous Retrofit call and caches
 * the response as Gson JSON in preferences. It then fills the page sections from that response: a
 * horizontal jobs list, the first forum question, the first story, and rows for courses, tests and
 * companies. onCreateView must bind the views and start the request before anything else happens.
 * When the callback succeeds, it stores the body in homeResponse and calls fillData, which builds
 * every section. Later test taps read homeResponse again by index, so they rely on the same
 * response that fillData rendered.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.valsaza.activities.AllTestsActivity;
import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;
import com.valsaza.GS_institute.valsaza.activities.BlogDetailActivity;
import com.valsaza.GS_institute.valsaza.adapter.RecommendedJobAdapter;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.network.PrepApiFory4w;
import com.valsaza.GS_institute.valsaza.network.model.response.Company;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;
import com.valsaza.GS_institute.valsaza.network.model.response.HomeResponse;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;
import com.valsaza.GS_institute.valsaza.network.model.response.yStory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home extends BaseFragment {
    @BindView(R.id.home_progress)
    ProgressActivity progressActivity;
    @BindView(R.id.url2Share)
    TextView txtUrl2Share;
    @BindView(R.id.talent)
    TextView txtTalent;
    @BindView(R.id.question_hint)
    TextView txtQuestionHint;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.txt_comment_view)
    TextView txtCommentView;
    @BindView(R.id.ystory)
    CardView Ystory;
    @BindView(R.id.LastModified)
    TextView txtLastModified;
    @BindView(R.id.RecommendedCompaniesContainer)
    LinearLayout RecommendedCompaniesContainer;
    @BindView(R.id.CreatedByPic)
    ImageView imgCreatedByPic;
    @BindView(R.id.pic)
    ImageView imgPic;
    @BindView(R.id.yCreatedByPic)
    ImageView yimgCreatedBypic;
    @BindView(R.id.viewallcourse)
    TextView viewAllCourse;
    @BindView(R.id.viewallytest)
    TextView viewAllYtest;
    @BindView(R.id.total_views)
    TextView txtTotalView;
    @BindView(R.id.total_answers)
    TextView txtTotalAnswers;
    @BindView(R.id.quesion_back)
    LinearLayout quesion_back;
    @BindView(R.id.course)
    LinearLayout course;
    @BindView(R.id.RecommenedTestContainer)
    LinearLayout RecommenedTestContainer;
    @BindView(R.id.txt_all_jobs)
    TextView txtAllJobs;
    @BindView(R.id.view_all_company)
    TextView viewAllCompany;
    @BindView(R.id.CreatedByName)
    TextView txtCreatedByName;
    @BindView(R.id.yCreatedByName)
    TextView txtYCreatedByName;
    @BindView(R.id.question)
    TextView txtQuestion;
    @BindView(R.id.title)
    TextView txtTitle;
    @BindView(R.id.description)
    TextView txtdescription;
    @BindView(R.id.forum_cardview)
    CardView forumCardview;
    /**
     * Receives the last successful home response serialized as JSON each time a valid body
     * arrives.
     */
    PreferencesManager preferencesManager;
    RecyclerView mJobRecyclerView;
    RecommendedJobAdapter mRecommendedJobAdapter;
    Gson gson;
    /**
     * Section containers that fillData sets to VISIBLE only when the matching list has at least
     * one entry.
     */
    FrameLayout mCompanyLayout, mCourseLayout, mJobLayout, mTestLayout;
    /**
     * One animation instance, loaded per onCreateView, shared by the story's comment and share
     * buttons.
     */
    private Animation mBounceAnimation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before progressActivity.showLoading below and before any other bound field is
        // used.
        ButterKnife.bind(this, view);
        mCompanyLayout = view.findViewById(R.id.frame_layout_company);
        mCourseLayout = view.findViewById(R.id.frame_layout_course);
        mJobLayout = view.findViewById(R.id.frame_layout_job);
        mTestLayout = view.findViewById(R.id.frame_layout_test);
        mJobRecyclerView = view.findViewById(R.id.job_recycler_view);
        preferencesManager = PreferencesManager.instance(getActivity());
        prepServiceFory4w = PrepApiFory4w.provideRetrofit();
        mBounceAnimation = AnimationUtils.loadAnimation(self, R.anim.bounce_animation);
        gson = new Gson();
        final Call<HomeResponse> call;
        // An empty placeholder until the callback replaces it; fillData only runs after a non-null
        // body has been stored here.
        homeResponse = new HomeResponse();
        // The loading state stays until fillData shows the content or the request fails.
        progressActivity.showLoading();
        // The request is keyed by the current user's id, which is read again in onResponse.
        call = prepServiceFory4w.GetrecomThings(mUserManager.getUser().getUserId());

        // enqueue returns at once, and Retrofit delivers the callbacks on the Android main thread,
        // so they may touch views directly.
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // The body is used only when the HTTP status is successful, the user id is nonzero
                // and the body is non-null; otherwise the failure is shown.
                if (response.isSuccessful() && mUserManager.getUser().getUserId() != 0 && response.body() != null) {
                    // Kept in the field so that fillData and later testClick calls read the same
                    // response.
                    homeResponse = response.body();
                    if (homeResponse != null) {
                        // The cache is written before the UI is filled, so it holds the body even
                        // if rendering later throws.
                        preferencesManager.setHomeResponse(gson.toJson(homeResponse));
                        if (homeResponse != null) {
                            fillData();
                        } else
                            Toast.makeText(getActivity(), "Sorry, something went wrong, Please try again in a while", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Routes every rejected response through the same path as a network error; the
                    // null throwable is never read there.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                // Leaves the loading state for the normal content view, which keeps the layout's
                // default contents, and then shows a toast.
                progressActivity.showContent();
                Toast.makeText(progressActivity.getContext(), "Sorry, something went wrong, Please try again in a while", Toast.LENGTH_SHORT).show();
            }
        });
        // Wired up immediately and independent of the response, so the all-jobs link works even
        // while loading or after a failure.
        txtAllJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                self.startActivity(new Intent(self, AllJobs.class));
            }
        });
        return view;
    }

    /**
     * Expects homeResponse to be non-null and getJobs() to return a non-null list, because size()
     * is called on it without a check; the other lists may be null or empty.
     */
    void fillData() {
        progressActivity.showContent();
        final List<yStory> yStories;
        final List<Forum> forum;
        List<com.valsaza.GS_institute.valsaza.network.model.response.Course> courses;
        List<com.valsaza.GS_institute.valsaza.network.model.response.Test> tests;
        List<Company> companies;
        // An empty job list leaves the jobs section untouched, and a non-empty one gets a new
        // adapter on each call.
        if (homeResponse.getJobs().size() > 0) {
            final List<Job> jobs = homeResponse.getJobs();
            mJobLayout.setVisibility(View.VISIBLE);
            mJobRecyclerView.setHasFixedSize(true);
            mJobRecyclerView.setLayoutManager(new LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false));
            mRecommendedJobAdapter = new RecommendedJobAdapter(mJobRecyclerView, jobs, self);
            mJobRecyclerView.setAdapter(mRecommendedJobAdapter);
        }
        yStories = homeResponse.getyStories();
        forum = homeResponse.getForums();
        courses = homeResponse.getCourses();
        tests = homeResponse.getyTests();
        companies = homeResponse.getCompanies();
        // Only the first forum entry is rendered; a null or empty list hides the whole forum card.
        if (forum != null && forum.size() > 0) {
            // With a total of 12 views and 3 answers this reads "<first name> <dot> 12 Views <dot>
            // 3 Answer", where each dot comes from getCenteredDot.
            txtCreatedByName.setText(Constants.getFirstName(forum.get(0).getCreatedByName()) + " " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + forum.get(0).getTotalView() + " Views " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + forum.get(0).getTotalAnswer() + " Answer");
            txtQuestion.setText(forum.get(0).getTitle());
            Spanned result;
            // The two-argument Html.fromHtml exists only from API 24 (N), where flag 0 is the
            // legacy mode; older devices use the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                result = Html.fromHtml(forum.get(0).getForumDesc(), 0);
            } else {
                result = Html.fromHtml(forum.get(0).getForumDesc());
            }
            txtQuestionHint.setText(result);
            txtTalent.setText(forum.get(0).getTalent());
            txtLastModified.setText(forum.get(0).getLastModified());

            // The listener captures the final forum list and always shares entry 0 as plain text
            // through an ACTION_SEND intent.
            txtUrl2Share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "" + forum.get(0).getUrl2Share());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            });
            // Picasso loads the creator picture asynchronously and sets it into the view when it
            // arrives.
            Picasso.with(imgCreatedByPic.getContext()).load(forum.get(0).getCreatedByPic()).into(imgCreatedByPic);
            // Opens the discussion screen for the first forum, passing its id under the "forumid"
            // extra.
            quesion_back.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), Discussion.class);
                intent.putExtra("forumid", forum.get(0).getForumId());
                startActivity(intent);
            });
        } else {
            forumCardview.setVisibility(View.GONE);
        }
        // Only the first story is shown; with a null or empty list no story views are set and no
        // story listeners are attached.
        if (yStories != null && yStories.size() > 0) {
            txtTitle.setText(yStories.get(0).getTitle());
            Spanned result;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                result = Html.fromHtml(yStories.get(0).getDescription(), 0);
            } else {
                result = Html.fromHtml(yStories.get(0).getDescription());
            }
            txtdescription.setText(result);
            // Produces "By <first name> <dot> <date>", where the date text is formatted by
            // getDateMonthTime from the story's created date.
            txtYCreatedByName.setText("By " + Constants.getFirstName((yStories.get(0).getCreatedByName())) + " " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + com.valsaza.GS_institute.valsaza.util.Constants.getDateMonthTime(yStories.get(0).getCreatedDate()));
            // The shares figure is written as a fixed " 0 Shares" and is not read from the story.
            txtCommentView.setText(yStories.get(0).getTotalComments() + " Comments " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + yStories.get(0).getTotalViews() + " Views " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " 0 Shares");

            btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is posted 100 ms later so the bounce can start before the new
                    // screen covers it.
                    btnComment.startAnimation(mBounceAnimation);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Home.this.getContext(), BlogDetailActivity.class);
                            // The whole story is passed to BlogDetailActivity as Gson JSON under
                            // the "obj" extra.
                            intent.putExtra("obj", gson.toJson(yStories.get(0)));
                            startActivity(intent);
                        }
                    }, 100);

                }
            });
            // Uses the same bounce-then-100 ms pattern as the comment button, but shares the
            // story's URL as plain text.
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnShare.startAnimation(mBounceAnimation);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + yStories.get(0).getUrl2Share());
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        }
                    }, 100);

                }
            });
            // The story picture is loaded only for a non-empty string, so getPic() must not return
            // null; the creator image just below is loaded without a check.
            if (!yStories.get(0).getPic().isEmpty()) {
                Picasso.with(getActivity()).load(yStories.get(0).getPic()).into(imgPic);
            }
            Picasso.with(getActivity()).load(yStories.get(0).getCreatedByImageurl()).into(yimgCreatedBypic);
        }


        //============================Fill Courses data======================================
        if (getActivity() != null) {
            // The inflater comes from the activity, which is why this block is guarded by the
            // getActivity() null check when the callback arrives.
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View courseRow;
            if (courses != null && courses.size() > 0) {
                mCourseLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < courses.size(); i++) {
                    // Inflated with attachToRoot false so the course container's layout params
                    // apply, then added explicitly by addView.
                    courseRow = inflater.inflate(R.layout.single_course_layout, course, false);
                    TextView txt_course_name = courseRow.findViewById(R.id.txt_course_name);
                    TextView txt_prize = courseRow.findViewById(R.id.txt_prize);
                    TextView txt_real_prize = courseRow.findViewById(R.id.txt_real_price);
                    ImageView course_image = courseRow.findViewById(R.id.course_img);
                    Picasso.with(getActivity()).load(courses.get(i).getPreviewImageUrl()).into(course_image);
                    txt_course_name.setText(courses.get(i).getCourseName());
                    // The list price goes through check0: a price of 499 shows "₹ 499", and 0
                    // shows "₹ free".
                    txt_real_prize.setText("₹ " + check0(Integer.toString(courses.get(i).getPrice())));
                    txt_prize.setText("₹ " + check0(Integer.toString(courses.get(i).getOfferPrice())));
                    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and strikes
                    // through the original price.
                    txt_real_prize.setPaintFlags(txt_real_prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The loop index is copied to a final local so that each row's lambda captures
                    // its own course.
                    final int position = i;
                    // The web page URL is built from the course id, a hyphen and the course name
                    // passed through EncodeMaster.
                    courseRow.setOnClickListener(v -> AllWebViewActivity.LoadWebView(getActivity(), "https://www.ed.learnhub.example/Course/" + courses.get(position).getCourseId() + "-" + com.valsaza.GS_institute.valsaza.util.Constants.EncodeMaster(courses.get(position).getCourseName())));
                    // Rows are appended without clearing the container first.
                    course.addView(courseRow);
                }
                viewAllCourse.setOnClickListener(v -> startActivity(new Intent(getActivity(), CourseWebView.class)));
            }
        }


        //===========================Fill Tests=============================
        if (getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View testRow;
            if (tests != null && tests.size() > 0) {
                mTestLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tests.size(); i++) {
                    // Each test row is inflated against RecommenedTestContainer for its layout
                    // params and then added by addView.
                    testRow = inflater.inflate(R.layout.single_test_layout, RecommenedTestContainer, false);
                    TextView txt_test_name = testRow.findViewById(R.id.txt_test_name);
                    ImageView test_img = testRow.findViewById(R.id.test_img);
                    Button btn_take_test = testRow.findViewById(R.id.btn_take_test);
                    Picasso.with(getActivity()).load(tests.get(i).getLogoUrl()).into(test_img);
                    txt_test_name.setText(tests.get(i).getTestname());
                    RecommenedTestContainer.addView(testRow);
                    final int position = i;
                    // The button and the whole row both call testClick with the same index, so
                    // either tap opens the same bottom sheet.
                    btn_take_test.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            testClick(position);
                        }
                    });
                    testRow.setOnClickListener(v -> {
                        testClick(position);

                    });
                }
                viewAllYtest.setOnClickListener(v -> startActivity(new Intent(getActivity(), AllTestsActivity.class)));
            }
        }


        //================================Fill Companies===============================
        if (getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View companyRow;
            if (companies != null && companies.size() > 0) {
                mCompanyLayout.setVisibility(View.VISIBLE);
                Button btn_follow;
                for (int i = 0; i < companies.size(); i++) {
                    // Company rows follow the same inflate-then-addView pattern into
                    // RecommendedCompaniesContainer.
                    companyRow = inflater.inflate(R.layout.single_company_layout, RecommendedCompaniesContainer, false);
                    TextView txt_company_name = companyRow.findViewById(R.id.txt_company_name);
                    TextView txt_followers = companyRow.findViewById(R.id.txt_followers);
                    ImageView company_image = companyRow.findViewById(R.id.company_img);
                    final int position = i;
                    btn_follow = companyRow.findViewById(R.id.btn_follow);
                    // Follow opens an in-app web page whose URL ends with the company name as
                    // received.
                    btn_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AllWebViewActivity.LoadWebView(getActivity(), "https://www.cos.learnhub.example/" + companies.get(position).getCompanyName());
                        }
                    });
                    // The view-all link opens JobWebViewActivity; it is set on each loop pass,
                    // always to the same target.
                    viewAllCompany.setOnClickListener(v -> startActivity(new Intent(getActivity(), JobWebViewActivity.class)));
                    Picasso.with(getActivity()).load(companies.get(i).getLogoUrl()).into(company_image);
                    txt_company_name.setText(companies.get(i).getCompanyName());
                    // A follower count of 25 becomes "25 Followers".
                    txt_followers.setText(Integer.toString(companies.get(i).getNoOfFollowers()) + " Followers");
                    RecommendedCompaniesContainer.addView(companyRow);
                }
            }
        }
    }

    /**
     * Indexes homeResponse.getyTests(), the same list that fillData used to build the rows, so
     * each row's position selects its own test. The bottom sheet is then shown through this
     * fragment's fragment manager.
     */
    private void testClick(int i) {
        BottomSheetDialogFragment bottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(homeResponse.getyTests().get(i), getActivity());
        bottomSheetDialogFragment.show(getFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    // A price of "0" is shown as "free"
    String check0(String input) {
        // The comparison is an exact string match, so only "0" becomes "free"; Integer.toString
        // never produces "00" or "-0" for zero.
        if (input.equals("0"))
            return "free";
        else
            return input;
    }

}
