/*
 * Collects a comment on one story and posts it to the server, closing the screen on success. The
 * story id and category arrive as intent extras from the blog detail screen and are sent with the
 * text through CommentOnyFeed. Cancel and up navigation both close the screen without posting.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.request.CommentonBlog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsBlogs extends BaseActivity {

    @BindView(R.id.et_add_blog_comment)
    MaterialEditText comment;
    @BindView(R.id.btn_submit )
    Button btnSubmit;
    @BindView(R.id.btn_cancle)
    Button btnCancle;

    int yStoryId;
    String yStoryCat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_blogs);
        ButterKnife.bind(this);
        Intent i = getIntent();
        // 0 is used when the "yStoryId" extra is missing, and yStoryCat is null in that case.
        yStoryId = i.getIntExtra("yStoryId",0);
        yStoryCat = i.getStringExtra("yStoryCat");

        // Cancel discards the typed text by closing the screen.
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnSubmit.setOnClickListener(view -> {
            // Only empty text is rejected. A comment of three spaces has length 3, which is above
            // 0, so it is sent as typed.
            if(comment.getText().toString().length()>0){
                // Submit stays disabled while the comment is sent, and success closes the screen.
                btnSubmit.setEnabled(false);
                prepServiceFory4w.CommentOnyFeed(yStoryId, mUserManager.getUser().getUserId(),
                        new CommentonBlog(comment.getText().toString(), yStoryCat))
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // A response without a body, as Retrofit returns for an HTTP error
                                // status, goes to onFailure with a null Throwable, which onFailure
                                // does not read.
                                if (response != null && response.body() != null) {
                                    comment.setText("");
                                } else {
                                    onFailure(call, null);
                                    return;
                                }
                                Toast.makeText(getApplicationContext(), "Posted successfully!", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // On failure the toast is shown and Submit is enabled again. The
                                // screen stays open with its text.
                                Toast.makeText(getApplicationContext(), "Oops Some error occured, Please try again in a while!", Toast.LENGTH_SHORT).show();
                                btnSubmit.setEnabled(true);
                            }
                        });
            }else{
                // For empty text the toast is the only feedback, and nothing is sent.
                Toast.makeText(getApplicationContext(),"please add your comment ",Toast.LENGTH_SHORT).show();

            }
        });


    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes the form without posting.
        finish();
        return false;
    }
}
