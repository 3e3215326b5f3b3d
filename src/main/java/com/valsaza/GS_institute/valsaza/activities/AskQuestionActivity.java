/*
 * Form screen for posting a question under one of the user's talents. On creation it binds the
 * views, finds the talent box by hand and loads the talent choices from the server. The ask button
 * checks three fields in order and calls sendClick only when all of them pass. sendClick posts the
 * talent, the user id and a request body built from the title and description. On success it shows
 * a toast and closes the screen.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.request.ForumRequest;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskQuestionActivity extends BaseActivity {
    @BindView(R.id.text_moredetail)
    MaterialEditText textMoredetail;
    @BindView(R.id.text_typeyourquestion)
    MaterialEditText textTypeyourquestion;
    @BindView(R.id.button_ask)
    Button buttonAsk;
    /**
     * Not annotated, so the binder skips it; it is assigned with findViewById in onCreate.
     */
    MaterialAutoCompleteTextView textSelectTalent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask__question);
        ButterKnife.bind(this);
        // The listener reads textSelectTalent only when clicked, so assigning it after this line
        // still works.
        buttonAsk.setOnClickListener(view -> {
            // Each check stops at the first failure, so only one error shows at a time.
            if (textSelectTalent.getText().toString().trim().length() <= 0) {
                textSelectTalent.setError("Please Select talent");
            } else if (textTypeyourquestion.getText().toString().trim().length() <= 30) {
                textTypeyourquestion.setError("Please enter title upto 30 character.");
            } else if (textMoredetail.getText().toString().trim().length() <= 60) {
                textMoredetail.setError("Please enter description upto 60 character.");
            } else {
                sendClick(view);
            }
        });

        // Must come before setAdapters and the touch listener below, both of which use this view.
        textSelectTalent = findViewById(R.id.text_selecttalent);
        setAdapters();
        // Returning false lets the normal touch handling go on after the dropdown opens.
        textSelectTalent.setOnTouchListener((view, event) -> {
            if (textSelectTalent != null) {
                textSelectTalent.showDropDown();
            }
            return false;
        });
    }

    /**
     * Requests the talent names for the current user and uses them as the dropdown's choices.
     */
    private void setAdapters() {
        //set talent adapter
        prepServiceFory4w.usertalents(String.valueOf(UserManager.getInstance().getCurrentUser().getUserId())).enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if (response != null && response.body() != null) {
                    // Without a reply the box gets no adapter, so the dropdown has no suggestions
                    // to show.
                    textSelectTalent.setAdapter(new ArrayAdapter<String>(self, android.R.layout.simple_dropdown_item_1line, response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Uses the current text of all three fields at the moment the request is built.
     */
    void sendClick(View view) {
        prepServiceFory4w.PostTalentForum(textSelectTalent.getText(), mUserManager.getUser().getUserId(), new ForumRequest(textTypeyourquestion.getText().toString(), textMoredetail.getText().toString())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    Toast.makeText(getApplicationContext(), "Question posted successfully", Toast.LENGTH_SHORT).show();
                    // The fields are cleared after finish, while the activity is still closing.
                    finish();
                    textTypeyourquestion.setText("");
                    textMoredetail.setText("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Some error occurred please try again later", Toast.LENGTH_SHORT).show();
            }


        });
    }
}
