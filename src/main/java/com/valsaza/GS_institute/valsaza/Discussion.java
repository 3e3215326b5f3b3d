/*
 * Shows one forum question with its answers in a paged list and lets the user post a new answer.
 * onCreate binds the views, wraps the answer adapter in a footer adapter and calls getMoreQS(1),
 * which fetches the question header together with the first 10 answers. After that, an
 * endless-scroll listener asks for later pages for as long as the shared loading flag stays true.
 * Each page's callback sets that flag again: an empty page stops paging and a non-empty one keeps
 * it going. addDiscussion posts the typed text and, on a response with a body, recreates the
 * activity so the page-1 load runs again and shows the new answer.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.Comments;
import com.valsaza.GS_institute.valsaza.adapter.AnswersItem;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.request.AnswerRequest;
import com.valsaza.GS_institute.valsaza.network.model.response.Answers;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;
import com.valsaza.GS_institute.valsaza.util.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Discussion extends BaseActivity {
    /**
     * Holds the progress row shown below the answers while a later page loads; it is cleared when
     * a page comes back empty.
     */
    FooterAdapter<ProgressItem> footerAdapter;
    /**
     * Read from the "forumid" intent extra, defaulting to 0 when the extra is absent; every
     * request in this class sends it.
     */
    int ForumId;
    /**
     * Gates onLoadMore; it starts true, becomes false after an empty page and true again after a
     * non-empty one.
     */
    private boolean loading = true;

    @BindView(R.id.CreatedByName)
    TextView CreatedByName;
    @BindView(R.id.CreatedByPic)
    ImageView CreatedByPic;
    @BindView(R.id.commenter_photo)
    CircularImageView commenters_photo;
    @BindView(R.id.new_comment)
    MaterialEditText comment;
    @BindView(R.id.LastModified)
    TextView LastModified;
    @BindView(R.id.discussion_progressActivity)
    ProgressActivity progressActivity;
    /** Whether the send button's watcher is on the comment box yet; it is added once. */
    private boolean watchingComment;
    @BindView(R.id.button_send)
    Button send;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.question_hint)
    TextView questionHint;
    @Nullable
    @BindView(R.id.list_prep_discussion)
    RecyclerView prepForumList;
    @BindView(R.id.total_answers)
    TextView txttotalanswers;
    @BindView(R.id.total_views)
    TextView txttotalviews;

    @BindView(R.id.url2Share)
    TextView forumsurl2Share;
    @BindView(R.id.talent)
    TextView talent;
    String   questionTitle;
    Forum prepForum;
    /**
     * Set from one elapsed-time difference, each truncated to its own unit, so 90 minutes gives
     * daysAgo 0, hoursAgo 1, minutesAgo 90.
     */
    Long daysAgo,minutesAgo,hoursAgo;

    /**
     * Holds one AnswersItem per fetched answer; fillList appends to it page after page, so the
     * rows accumulate.
     */
    private FastItemAdapter<AnswersItem> fastItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion2);

        ButterKnife.bind(this);

        // The loading view stays up until the page-1 call answers; both of its callbacks switch to
        // content.
        progressActivity.showLoading();
        // Sending stays off until the text watcher below sees a non-empty comment.
        send.setEnabled(false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ForumId = getIntent().getIntExtra("forumid", 0);

        fastItemAdapter = new FastItemAdapter<>();
        footerAdapter = new FooterAdapter<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if (prepForumList != null) {
            prepForumList.setLayoutManager(manager);
            prepForumList.setHasFixedSize(true);
            // The wrapped adapter lists the answer rows first and puts any footer progress item
            // after them.
            prepForumList.setAdapter(footerAdapter.wrap(fastItemAdapter));
        }

        // Page 1 takes a different endpoint that also returns the question header, so it must be
        // loaded here before any scroll paging.
        getMoreQS(1);


        Picasso.with(this).load(mUserManager.getUser().getImgUrl()).into(commenters_photo);
        // The endless listener calls onLoadMore with the next page number as the list nears its
        // end; the footer is reset to a single disabled progress item before the request, and no
        // request is made once loading is false.
        prepForumList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                footerAdapter.clear();
                footerAdapter.add(new ProgressItem().withEnabled(false));
                if (loading)
                    getMoreQS(page);
            }
        });
        // The text watcher is attached the first time the comment box gains focus; the
        // watchingComment flag keeps later refocuses from stacking more watchers.
        comment.setOnFocusChangeListener((v, hasFocus) -> {
            if (comment.hasFocus() && !watchingComment) {
                watchingComment = true;
                comment.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A non-empty box gets the active icon, an enabled button and a click
                        // listener that posts; an empty one gets the normal icon and a disabled
                        // button. The click listener is set again on each change, replacing the
                        // previous one.
                        if (comment.getText().toString().length() > 0) {
                            send.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.assets_01_ic_send_active, null));
                            send.setEnabled(true);
                            send.setOnClickListener(v -> addDiscussion());
                        } else {
                            send.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.assets_01_ic_send_normal, null));
                            send.setEnabled(false);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        });
    }
    /**
     * Appends each answer as an AnswersItem built with the current user's id. The adapter's click
     * listener is reassigned on every pass with the same lambda, which opens Comments for the
     * tapped item's answer id and comment count. Returning true marks the click as handled.
     */
    void fillList(List<Answers> answers) {

        for (Answers ans : answers) {

            fastItemAdapter.add(new AnswersItem(ans, getApplication(),ans.getAnswerId(),mUserManager.getUser().getUserId()));

            fastItemAdapter.withOnClickListener((v, adapter, item, position) -> {
                Intent comments = new Intent(this, Comments.class);
                comments.putExtra("Answer_id", item.answers.getAnswerId());
                comments.putExtra("Total_comment", item.answers.getTotalComment());

                startActivity(comments);
                return true;
            });

        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every options item, including the home-as-up arrow enabled in onCreate, closes the
        // activity.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sends the comment text as an AnswerRequest for this forum and the current user. The activity
     * is recreated only when the response carries a body; Retrofit gives a null body for non-2xx
     * responses, so those end silently, and a network failure shows a toast.
     */
    void addDiscussion() {

        AnswerRequest AnswerRequest = new AnswerRequest(comment.getText().toString());

        Call<ResponseBody> call = prepServiceFory4w.CommentOnAnswer(ForumId, mUserManager.getUser().getUserId(), AnswerRequest);

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {

                    Toast.makeText(getApplicationContext(), "Answer posted successfully", Toast.LENGTH_SHORT).show();
                    comment.setText("");
                    // Recreating rebuilds the activity from its intent, so the page-1 load runs
                    // again and lists the posted answer.
                    recreate();
                }

            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Some error occurred please try again later", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Page 1 uses the forum-details call, which returns the question plus its first answers; any
     * other page uses the plain answer-list call. Both ask for 10 answers per page.
     */
    private void getMoreQS(int page) {
        if (page == 1) {
            Call<Forum> prepForumCall = prepServiceFory4w.prepForumDetailsnew(ForumId, 1, 10);

            prepForumCall.enqueue(new Callback<Forum>() {
                @Override
                public void onResponse(Call<Forum> call, Response<Forum> response) {

                    // Content is shown before the body is checked, so an empty or invalid response
                    // still hides the loading view.
                    progressActivity.showContent();

                    prepForum = response.body();

                    // A missing body or a forum id of 0 or less skips the header, the answer list
                    // and the paging flag update.
                    if (prepForum != null && prepForum.getForumId() > 0) {

                        questionTitle = prepForum.getTitle();
                        question.setText("        " +questionTitle);
                        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
                        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                        // The title appears only when the app bar is fully collapsed. For example,
                        // with a scroll range of 300, an offset of -300 sums to 0 and shows the
                        // title, while -100 sums to 200 and blanks it. The isShow flag limits the
                        // blanking to once after the bar starts to expand. The range is read once,
                        // on the first callback.
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            boolean isShow = true;
                            int scrollRange = -1;

                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                if (scrollRange == -1) {
                                    scrollRange = appBarLayout.getTotalScrollRange();
                                }
                                if (scrollRange + verticalOffset == 0) {
                                    collapsingToolbarLayout.setTitle(questionTitle);
                                    isShow = true;
                                } else if (isShow) {
                                    collapsingToolbarLayout.setTitle(" ");
                                    isShow = false;
                                }
                            }
                        });
                        questionHint.setText(prepForum.getForum());





                        //compare dates

                        Date previousDate = null;
                        Date currentDate = null;

                        Date todaydate=new Date() ;

                        // A 12-hour pattern with an AM/PM marker; the result of Constants.getDate
                        // must match it, or parsing throws and the elapsed fields are left unset.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");

                        // Formatting now and parsing it back with the same pattern drops
                        // milliseconds, so both dates have the same precision.
                        String today_date = dateFormat.format(todaydate);

                        String formatted_date=Constants.getDate(prepForum.getLastModified());



                        try {
                            previousDate = dateFormat.parse(formatted_date);
                            currentDate = dateFormat.parse(today_date);
                            // For example, a post modified 26 hours ago gives 93,600,000 ms, which
                            // is 1 day, 26 hours and 1,560 minutes.
                            long diffInMilliseconds = currentDate.getTime() - previousDate.getTime();
                            daysAgo =TimeUnit.DAYS.convert(diffInMilliseconds,TimeUnit.MILLISECONDS);
                            hoursAgo =TimeUnit.HOURS.convert(diffInMilliseconds,TimeUnit.MILLISECONDS);
                            minutesAgo =TimeUnit.MINUTES.convert(diffInMilliseconds,TimeUnit.MILLISECONDS);
                        }
                        catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The largest non-zero unit is chosen: minutes when under an hour, hours
                        // when under a day, otherwise days. For example, 26 hours shows "1 Days
                        // ago".
                        if(daysAgo==0 && hoursAgo==0)
                        {   LastModified.setText( Long.toString(minutesAgo)+ " Mintues ago");

                        }
                        else
                        { if(daysAgo==0){
                            LastModified.setText( Long.toString(hoursAgo)+ " Hours ago");}
                        else
                         LastModified.setText( Long.toString(daysAgo)+ " Days ago");
                        }

                        CreatedByName.setText(prepForum.getCreatedByName());
                        talent.setText(prepForum.getTalent());
                        txttotalviews.setText(Integer.toString(prepForum.getTotalView()));
                        txttotalanswers.setText(Integer.toString(prepForum.getTotalAnswer()));
                        Picasso.with(self).load(prepForum.getCreatedByPic()).into(CreatedByPic);

                        // Sharing sends a plain-text ACTION_SEND intent; concatenating with ""
                        // turns the share URL into a String before it is put as EXTRA_TEXT.
                        forumsurl2Share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, ""+prepForum.getUrl2Share());
                                sendIntent.setType("text/plain");
                                startActivity(sendIntent);
                            }
                        });


                        // response.body() is the same object as prepForum. An empty first page
                        // clears the footer and stops paging; otherwise the answers are listed and
                        // paging continues.
                        if (response.body().getAnswersList().size() == 0) {
                            footerAdapter.clear();
                            loading = false;
                        } else {
                            fillList(response.body().getAnswersList());
                            loading = true;
                        }
                    }
                }

                @Override
                public void onFailure(Call<Forum> call, Throwable throwable) {
                    progressActivity.showContent();
                    Toast.makeText(Discussion.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
                }
            });

        }else{


            // This endpoint returns only the answers for the requested page, not the question
            // header.
            Call<List<Answers>> prepForumCall = prepServiceFory4w.prepForumDetails(ForumId, page, 10);

            prepForumCall.enqueue(new Callback<List<Answers>>() {
                @Override
                public void onResponse(Call<List<Answers>> call, @NonNull Response<List<Answers>> response) {
                    // An unsuccessful or empty-bodied response leaves the footer and the loading
                    // flag as they were.
                    if (response.isSuccessful() && response.body() != null) {

                        progressActivity.showContent();

                        // As with page 1, an empty page ends paging and a non-empty one keeps it
                        // going.
                        if (response.body().size() == 0) {
                            footerAdapter.clear();
                            loading = false;
                        } else {
                            fillList(response.body());
                            loading = true;
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Answers>> call, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Some error occurred please try again later", Toast.LENGTH_SHORT).show();
                    progressActivity.showContent();
                }
            });
        }
    }
}
