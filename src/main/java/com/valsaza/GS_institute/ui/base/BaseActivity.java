package com.valsaza.GS_institute.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.PrepService;
import com.valsaza.GS_institute.ui.quiz.ReviewTestActivity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common base of the prep screens: the youth side's base (user, preferences, network check) plus
 * the prep service.
 */
public class BaseActivity extends com.valsaza.GS_institute.valsaza.base.BaseActivity {

    protected PrepService prepService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepService = PrepApi.provideRetrofit();
    }

    /** Shares the app's invite text. */
    public void inviteFriends() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text));
        startActivity(Intent.createChooser(intent, getString(R.string.invite_title)));
    }

    /** Has the server score the user's mock test, then closes the test and opens its review. */
    public void SubmitMockTest(final Context context, int subjectId, Long userId) {
        prepService.submitMockTest(subjectId, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Toast.makeText(context, response.isSuccessful() ? "Test submitted" : "Something went wrong", Toast.LENGTH_SHORT).show();
                if (response.isSuccessful()) {
                    ReviewTestActivity.showLatest(context);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
