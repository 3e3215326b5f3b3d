/*
 * Shows the header of one forum answer from its intent extras, lists that answer's comments, and
 * lets the user add a comment through a dialog. onCreate fills the header and attaches the adapter
 * before calling load. load replaces the whole list on every response. post sends the trimmed text
 * and calls load again once the server answers, so the new comment appears among the others in the
 * order the server returns.
 */
package com.valsaza.GS_institute.ui.forum;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.adapter.CommentsAnswersItem;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.network.model.request.CommentOnForumAnswerRequest;
import com.valsaza.GS_institute.valsaza.network.model.response.CommentsAnswersData;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.List;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A forum post on the prep side, its comments and a button to add one. The intent carries the
 * post as "Answer_id", "AnswerByName", "AnswerByPic" and "Total_comment".
 */
public class CommentsActivity extends BaseActivity {

    RecyclerView prepForumList;
    LinearLayout txtNoComment;
    ProgressActivity progressActivity;
    ImageView imageAnswer;
    TextView txtComment;
    TextView questionByName;
    FloatingActionButton fabAddComment;
    /**
     * Created with the activity and reused across reloads; load clears it rather than swapping
     * adapters.
     */
    private final FastItemAdapter<CommentsAnswersItem> comments = new FastItemAdapter<>();
    private int answerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prep_comments);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is then sent as the answer id for both loading and
        // posting.
        answerId = getIntent().getIntExtra("Answer_id", 0);
        questionByName.setText(getIntent().getStringExtra("AnswerByName"));
        // Total_comment is read as a string extra, so the sender must put a String; a number put
        // under that key reads back as null.
        txtComment.setText(getString(R.string.comments_count, getIntent().getStringExtra("Total_comment")));
        FeedManager.getInstance().bindImage(imageAnswer, getIntent().getStringExtra("AnswerByPic"));
        prepForumList.setLayoutManager(new LinearLayoutManager(this));
        prepForumList.setAdapter(comments);
        fabAddComment.setOnClickListener(v -> askComment());
        load();
    }

    private void load() {
        progressActivity.showLoading();
        // Called with the answer id and the fixed values 1 and 100, on first open and again after
        // each post.
        prepServiceFory4w.yDiscussionAnsCom(answerId, 1, 100).enqueue(new Callback<List<CommentsAnswersData>>() {
            @Override
            public void onResponse(Call<List<CommentsAnswersData>> call, Response<List<CommentsAnswersData>> response) {
                progressActivity.showContent();
                // Cleared first, so a reload after posting does not duplicate comments already
                // shown.
                comments.clear();
                // A null body, as with an error status, leaves the list empty and so shows the
                // no-comment view.
                if (response.body() != null)
                    for (CommentsAnswersData comment : response.body())
                        comments.add(new CommentsAnswersItem(comment, CommentsActivity.this));
                txtNoComment.setVisibility(comments.getAdapterItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<CommentsAnswersData>> call, Throwable t) {
                // On failure the previous list stays as it was, and the no-comment view is left
                // unchanged.
                progressActivity.showContent();
            }
        });
    }

    private void askComment() {
        final EditText text = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_comment)
                .setView(text)
                .setPositiveButton(R.string.post, (dialog, which) -> post(text.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void post(String comment) {
        // Whitespace-only input was trimmed to empty, so it is dropped with no request and no
        // message.
        if (comment.isEmpty())
            return;
        // The user id comes from the stored user, whose getter turns a missing id into 0.
        prepServiceFory4w.CommentOnForumAnswer(answerId, mUserManager.getUser().getUserId(), new CommentOnForumAnswerRequest(comment))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Reloads on any server answer, error statuses included; only onFailure
                        // reports a problem.
                        load();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(CommentsActivity.this, R.string.comment_posted_unsuccessful, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
