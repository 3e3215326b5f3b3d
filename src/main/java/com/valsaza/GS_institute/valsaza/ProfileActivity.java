/*
 * Shows the signed-in user's profile. onCreate places a UserProfile fragment in the container and
 * then requests the profile by user id. A response with a body fills the header views and passes
 * the same data to the fragment; a null body or a failure leaves them as the layout left them.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.fragments.UserProfile;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.network.model.response.ProfileData;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's profile: picture, name, city and talents above the résumé. */
public class ProfileActivity extends BaseActivity {

    CircularImageView profile_pic;
    TextView text_username;
    TextView text_location;
    TextView text_talent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        final UserProfile userProfile = new UserProfile();
        // The fragment is placed before the request, so the response has an instance to fill.
        getSupportFragmentManager().beginTransaction().replace(R.id.profile_container, userProfile).commit();
        prepServiceFory4w.GetProfile(mUserManager.getUser().getUserId()).enqueue(new Callback<ProfileData>() {
            @Override
            public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                ProfileData profile = response.body();
                if (profile == null)
                    return;
                FeedManager.getInstance().bindImage(profile_pic, profile.getImgUrl());
                text_username.setText(profile.getName());
                text_location.setText(profile.getCity());
                // Talents are joined with a comma and a space; for example, singing and dance
                // become "singing, dance".
                text_talent.setText(TextUtils.join(", ", profile.getTalents()));
                // The fragment gets the same ProfileData that filled the header.
                userProfile.fill(profile);
            }

            @Override
            public void onFailure(Call<ProfileData> call, Throwable t) {
            }
        });
    }
}
