/*
 * Shows the signed-in user's notifications in a RecyclerView. onCreate sets up the layout, spinner
 * and title, then LoadDataFromApi requests the list for the UserManager user id and attaches an
 * adapter when the response arrives.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.valsaza.adapter.NotificationAdapter;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.PrepApiFory4w;
import com.valsaza.GS_institute.valsaza.network.model.response.Notifications;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends BaseActivity {
    RecyclerView rclNotifications;
    UserManager userManager;
    List<Notifications> notifications;
    ProgressActivity progressActivity;

    NotificationAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        progressActivity = findViewById(R.id.notifications_progress);
        // The spinner is shown before the request, and each callback path switches back to
        // content.
        progressActivity.showLoading();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getSupportActionBar().setTitle("Notifications");

        rclNotifications =findViewById(R.id.notifications);

        LoadDataFromApi();


    }

    /**
     * Creates a fresh service and assigns it to prepServiceFory4w on each call, then queries by
     * the current user's id.
     */
    public void LoadDataFromApi(){
        prepServiceFory4w= PrepApiFory4w.provideRetrofit();
        userManager= UserManager.getInstance(getApplicationContext());
        prepServiceFory4w.getUserNotification(userManager.getUser().getUserId()).enqueue(new Callback<List<Notifications>>() {
            @Override
            public void onResponse(Call<List<Notifications>> call, @NonNull Response<List<Notifications>> response) {
                // The body is read without checking isSuccessful. An error status gives a null
                // body, which, like an empty list, leaves the RecyclerView with no adapter and no
                // message.
                notifications = response.body();
                progressActivity.showContent();
                if (notifications!=null && notifications.size()!=0){
                    LinearLayoutManager mlinearLayout=new LinearLayoutManager(getApplicationContext());
                    mAdapter = new NotificationAdapter(notifications,getApplicationContext());
                    // setHasFixedSize tells RecyclerView that changes to its items do not change
                    // its own size, so it can skip those relayouts.
                    rclNotifications.setHasFixedSize(true);
                    rclNotifications.setLayoutManager(mlinearLayout);
                    rclNotifications.setAdapter(mAdapter);

                }
            }

            @Override
            public void onFailure(Call<List<Notifications>> call, Throwable t) {
                progressActivity.showContent();
                Toast.makeText(NotificationActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
