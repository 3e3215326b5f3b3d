/*
 * Shows the profile editing form prefilled from the current user: the photo is loaded with
 * Picasso, the name goes into the username field, and the location field gets city suggestions
 * when autocomplete data is available.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;

public class EditProfile extends BaseActivity {
    @BindView(R.id.profile_pic)
    CircularImageView profile_pic;
    @BindView(R.id.location)
    MaterialAutoCompleteTextView etLocation;
    @BindView(R.id.userName)
    MaterialEditText etUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_edit);
        // Binding must come before the lines below, which write to the bound views.
        ButterKnife.bind(this);
        Picasso.with(this).load(mUserManager.getUser().getImgUrl()).into(profile_pic);

        etUsername.setText(mUserManager.getUser().getName());

        // Without autocomplete data the location field stays a plain text box with no dropdown.
        if(mAutoCompleteData !=null){
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1,
                    mAutoCompleteData.getCities());
            etLocation.setAdapter(adapter);
        }
    }
}
