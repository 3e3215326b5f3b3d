/*
 * Lists the comments on one forum answer, page by page as the list scrolls, and lets the user post
 * a new comment on that answer. onCreate reads the answer id and comment total from the intent
 * extras, wires the send button and text watcher, and loads the first page through getMoreQS.
 * Paging depends on two fields. index is the next page number, and loading is true only when
 * another page may be requested. onLoadMore, getMoreQS and its callbacks update both in turn. A
 * successful post recreates the activity, which reloads the list from page 1.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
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
import com.valsaza.GS_institute.valsaza.adapter.CommentsAnswersItem;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.request.CommentOnForumAnswerRequest;
import com.valsaza.GS_institute.valsaza.network.model.response.CommentsAnswersData;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Comments extends BaseActivity {

    @BindView(R.id.new_comment)
    MaterialEditText comment;
    @BindView(R.id.button_send)
    Button send;
    /**
     * Set from the "Answer_id" extra in onCreate. The 0 default holds only until then.
     */
    int ansId = 0;
    @BindView(R.id.commenter_photo)
    CircularImageView commenters_photo;
    //save our FastAdapter
    FastItemAdapter<CommentsAnswersItem> talentItemFastItemAdapter;
    FooterAdapter<ProgressItem> footerAdapter;
    @Nullable
    @BindView(R.id.list_prep_discussion)
    RecyclerView commentList;
    @BindView(R.id.discussion_progressActivity)
    ProgressActivity progressActivity;
    /**
     * Next page to request. It starts at 1, and getMoreQS post-increments it.
     */
    int index = 1;
    /**
     * True when the last page returned items, so onLoadMore may ask for another. False while a
     * request is pending and after an empty page.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);

        progressActivity.showLoading();
        // getExtras() must be non-null here, since both the answer id and the title's comment
        // total come from it.
        ansId = getIntent().getExtras().getInt("Answer_id");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.assets_01_ic_close_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Comments (" + getIntent().getExtras().getString("Total_comment") + ")");
        //create our FastAdapter which will manage everything
        talentItemFastItemAdapter = new FastItemAdapter<>();
        footerAdapter = new FooterAdapter<>();
        Picasso.with(this)
                .load(mUserManager.getUser().getImgUrl())
                .into(commenters_photo);
        // Send starts disabled. The text watcher enables it once text is present, and the post
        // callbacks enable it again.
        send.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        commentList.setLayoutManager(linearLayoutManager);
        commentList.setHasFixedSize(true);
        commentList.setItemAnimator(new DefaultItemAnimator());
        commentList.setAdapter(footerAdapter.wrap(talentItemFastItemAdapter));
        send.setOnClickListener(view -> {
            // Disabling first keeps further taps from posting again until a callback re-enables
            // the button.
            send.setEnabled(false);
            prepServiceFory4w.CommentOnForumAnswer(ansId, mUserManager.getUser().getUserId(),
                    new CommentOnForumAnswerRequest(comment.getText().toString()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A missing body counts as failure and runs onFailure with a null
                            // Throwable, which onFailure ignores.
                            if (response != null && response.body() != null) {
                                comment.setText("");
                            } else {
                                onFailure(call, null);
                                return;
                            }
                            send.setEnabled(true);
                            Toast.makeText(Comments.this, "Posted successfully!", Toast.LENGTH_SHORT).show();
                            // recreate() builds a fresh instance, so index returns to 1, loading
                            // returns to true and the list reloads with the new comment.
                            recreate();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(Comments.this, "Oops Some error occured, Please try again in a while!", Toast.LENGTH_SHORT).show();
                            send.setEnabled(true);
                        }
                    });
        });
        getMoreQS();
        // A TextWatcher is attached whenever the field has focus. It swaps the send drawable and
        // enables or disables send depending on whether the text is empty.
        comment.setOnFocusChangeListener((view, b) -> {
            if (comment.hasFocus()) {
                comment.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        if (comment.getText().toString().length() > 0) {
                            send.setBackground(ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.assets_01_ic_send_active, null));
                            send.setEnabled(true);
                        } else {
                            send.setBackground(ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.assets_01_ic_send_normal, null));
                            send.setEnabled(false);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

            }
        });

        commentList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // The footer is cleared on every load-more call, and a ProgressItem is added back
                // only when a new request actually starts.
                footerAdapter.clear();
                if (loading) {
                    footerAdapter.add(new ProgressItem().withEnabled(false));
                    // Setting loading to false before the request stops later onLoadMore calls
                    // from sending duplicate requests until a callback sets it again.
                    loading = false;
                    getMoreQS();
                }

            }
        });
    }

    private void getMoreQS() {
        prepServiceFory4w.yDiscussionAnsCom(ansId, index++, 10)
                .enqueue(new Callback<List<CommentsAnswersData>>() {
                    @Override
                    public void onResponse(Call<List<CommentsAnswersData>> call, @NonNull Response<List<CommentsAnswersData>> response) {
                        if (response.body() == null) {
                            onFailure(call, null);
                            return;
                        }
                        int size = response.body().size();
                        progressActivity.showContent();

                        // An empty page leaves loading false, so scrolling never asks for more.
                        // For example, if page 3 is empty, index is already 4 but no further
                        // request follows.
                        if (size == 0) {
                            footerAdapter.clear();
                            loading = false;
                        } else {
                            setResults(response.body());
                            loading = true;
                        }
                    }


                    @Override
                    public void onFailure(Call<List<CommentsAnswersData>> call, Throwable t) {
                        // The same page is asked for again on the next scroll.
                        progressActivity.showContent();
                        footerAdapter.clear();
                        // Undoing the request's increment puts index back on the failed page, so a
                        // failed page 2 leaves index at 2, not 3.
                        index--;
                        loading = true;
                        Toast.makeText(Comments.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Appends each comment as a CommentsAnswersItem after those already loaded, keeping the
     * server's order.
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
