/*
 * Shows one story passed in as JSON. It fills a collapsing header with the story's picture, title,
 * body, author line and counts, and lists the story's comments from the server below. onCreate
 * parses the story first, because fillData, both button handlers and getMoreQS read the YStory
 * field. The Comment button opens CommentsBlogs with the story's id and category, and the Share
 * button passes the story's share URL to a plain-text send intent. One page of comments is fetched
 * from onCreate into a FastItemAdapter wrapped by a FooterAdapter, and an empty page swaps the
 * list for a no-comment layout.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.util.Linkify;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.squareup.picasso.Picasso;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.valsaza.adapter.CommentsAnswersItem;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.CommentsAnswersData;
import com.valsaza.GS_institute.valsaza.network.model.response.yStory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogDetailActivity extends BaseActivity {


    @BindView(R.id.blog_title)
    TextView BlogTitle;
    @BindView(R.id.blog_detail)
    TextView BlogDetail;
    @BindView(R.id.bloger_photo)
    CircularImageView BlogerImage;
    @BindView(R.id.bloger_name)
    TextView BlogerName;
    @BindView(R.id.txt_comment_view)
    TextView TxtTotalCommentViews;
    @BindView(R.id.image_blog)
    ImageView blogImage;
    @BindView(R.id.comment_recyclerview)
    RecyclerView commentList;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.progressActivity)
    ProgressActivity progressActivity;
    @BindView(R.id.no_comment_layout)
    RelativeLayout noCommentLayout;

    Toolbar toolbar;
    /**
     * Parsed from the "obj" extra in onCreate, and every later step dereferences it, so it must be
     * set before fillData and getMoreQS run.
     */
    yStory YStory;
    private Animation mBounceAnimation;

    /**
     * Next comment page to request. getMoreQS sends the current value and then increments it, so
     * the first request asks for page 1 and leaves index at 2.
     */
    int index = 1;
    FastItemAdapter<CommentsAnswersItem> talentItemFastItemAdapter;
    FooterAdapter<ProgressItem> footerAdapter;
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_detail);
        Gson gson = new Gson();
        String storyJson = getIntent().getStringExtra("obj");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The "obj" extra must hold the story as JSON. Gson returns null for a null string, and
        // every later step reads YStory.
        YStory = gson.fromJson(storyJson, yStory.class);
        mBounceAnimation = AnimationUtils.loadAnimation(self, R.anim.bounce_animation);

        // Binding must come after setContentView and before any listener or fillData touches the
        // @BindView fields, which stay null until then.
        ButterKnife.bind(this);
        btnComment.setOnClickListener(view -> {
            btnComment.startAnimation(mBounceAnimation);
            // The intent is started 100 ms after the bounce animation begins on the button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), CommentsBlogs.class);
                    // CommentsBlogs reads these two extras under the same keys and uses 0 when the
                    // id is missing.
                    intent.putExtra("yStoryId", YStory.getID());
                    intent.putExtra("yStoryCat", YStory.getCategory());
                    startActivity(intent);
                }
            }, 100);
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnShare.startAnimation(mBounceAnimation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // Concatenating with an empty string gives the share URL in String form,
                        // so a null URL would be sent as the text "null".
                        intent.putExtra(Intent.EXTRA_TEXT, YStory.getUrl2Share() + "");
                        intent.setType("text/plain");
                        startActivity(intent);
                    }
                }, 100);

            }
        });
        // The picture is loaded only when the story's picture URL is non-empty. Otherwise
        // blogImage keeps whatever the layout gives it.
        if (!YStory.getPic().equalsIgnoreCase("")) {
            Picasso.with(getApplicationContext())
                    .load(YStory.getPic())
                    .into(blogImage);
        }
        fillData();
        // The request is only enqueued here. Its callback adds to talentItemFastItemAdapter and
        // footerAdapter, which are assigned a few lines below, so both must exist by the time the
        // callback runs.
        getMoreQS();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        commentList.setLayoutManager(linearLayoutManager);
        commentList.setHasFixedSize(false);
        //get our FastAdapter instance
        talentItemFastItemAdapter = new FastItemAdapter<>();
        footerAdapter = new FooterAdapter<>();
        // The footer adapter wraps the item adapter so that a ProgressItem footer can follow the
        // comments. getMoreQS clears that footer when a page comes back empty.
        commentList.setAdapter(footerAdapter.wrap(talentItemFastItemAdapter));

    }

    void fillData() {
        BlogTitle.setText(YStory.getTitle());

        String resultedBlog = "";
        // Splitting on \r?\n and rejoining with \n turns Windows line ends into plain ones and
        // adds a final newline. For "a\r\nb" the parts are "a" and "b", and the text becomes
        // "a\nb\n". split drops trailing empty parts, so "a\n\n" ends up as "a\n".
        String[] splitBlog = YStory.getDescription().split("\\r?\\n");
        for (String blog : splitBlog) {

            resultedBlog += blog + "\n";
        }
        BlogDetail.setText(resultedBlog);
        // Makes web addresses and phone numbers in the body tappable. It must run after setText
        // because it scans the text currently set.
        Linkify.addLinks(BlogDetail, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        // The author line reads the first name, a centered dot, then the formatted creation date.
        BlogerName.setText(Constants.getFirstName(YStory.getCreatedByName()) + " " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + com.valsaza.GS_institute.valsaza.util.Constants.getDateMonthTime(YStory.getCreatedDate()));
        TxtTotalCommentViews.setText(YStory.getTotalComments() + " Coments " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + YStory.getTotalViews() + " Views ");
        Picasso.with(getApplicationContext())
                .load(YStory.getCreatedByImageurl())
                .into(BlogerImage);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read on the first callback and cached for all later offsets.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range when collapsed,
                // so a sum of zero means fully collapsed. With a range of 300, an offset of -300
                // shows the title and -150 blanks it.
                if (scrollRange + verticalOffset == 0) {
                    setTitle(YStory.getTitle());
                    toolbar.setTitleTextColor(Color.WHITE);
                    collapsingToolbarLayout.setTitle(YStory.getTitle());
                    isShow = true;
                } else if (isShow) {
                    setTitle(" ");
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });

    }

    private void getMoreQS() {
        // Asks for this story's comments by category and id, ten per page. index++ sends the
        // current page number and then advances it.
        prepServiceFory4w.yFeedComments(YStory.getCategory(), YStory.getID(), index++, 10)
                .enqueue(new Callback<List<CommentsAnswersData>>() {
                    @Override
                    public void onResponse(Call<List<CommentsAnswersData>> call, @NonNull Response<List<CommentsAnswersData>> response) {
                        // A response with no body, such as one for an HTTP error status, goes down
                        // the failure path with a null Throwable, which onFailure does not read.
                        if (response.body() == null) {
                            onFailure(call, null);
                            return;
                        }
                        int size = response.body().size();
                        progressActivity.showContent();

                        // An empty page clears the footer and replaces the list with the
                        // no-comment layout. A non-empty page shows the list and appends its
                        // items.
                        if (size == 0) {
                            footerAdapter.clear();
                            loading = false;
                            noCommentLayout.setVisibility(View.VISIBLE);
                            commentList.setVisibility(View.GONE);

                        } else {
                            noCommentLayout.setVisibility(View.GONE);
                            commentList.setVisibility(View.VISIBLE);
                            setResults(response.body());
                            loading = true;
                        }

                    }


                    @Override
                    public void onFailure(Call<List<CommentsAnswersData>> call, Throwable t) {
                        progressActivity.showContent();
                        Toast.makeText(BlogDetailActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wraps each comment in a CommentsAnswersItem and appends it, keeping the order the server
     * returned.
     */
    private void setResults(@NonNull List<CommentsAnswersData> body) {
        for (CommentsAnswersData model : body) {
            talentItemFastItemAdapter.add(new CommentsAnswersItem(model, getApplicationContext()));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return false;
    }
}
