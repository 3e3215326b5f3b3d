/*
 * Bottom sheet that shows one Test's name, counts and logo, with two buttons that open
 * PracticeTest or TestsActivity and pass the test as JSON. The test and the Context live in static
 * fields shared by every instance. The test is also copied as JSON into the fragment arguments, so
 * onCreateView can rebuild it when the statics are empty. Both buttons log a view event before
 * starting their activity.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.PracticeTest;
import com.valsaza.GS_institute.valsaza.activities.TestsActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Test;
import com.valsaza.GS_institute.valsaza.util.Constants;

import java.util.Date;

public class MyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Shared by all instances: a later newInstance call with a different test changes what an
     * earlier sheet's buttons send.
     */
    static Test Badatest;

    /**
     * Static Context set by newInstance, or taken from getContext() when still null; used for
     * intents, event logging and Picasso.
     */
    public static Context context;

    public static MyBottomSheetDialogFragment newInstance(Test test, Context mcontext) {
        MyBottomSheetDialogFragment f = new MyBottomSheetDialogFragment();

        Bundle args = new Bundle();
        context= mcontext;
        // A null test keeps the previous static value, so the arguments then hold the last test
        // shown; if none was ever set, Gson writes the JSON null.
        if(test!=null)
        Badatest=test;
        args.putString("Badatest", new Gson().toJson(Badatest));

        f.setArguments(args);

        return f;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater ,  ViewGroup container, Bundle savedInstanceState) {

        View v=inflater.inflate(R.layout.test_list_pop_up, container, false);
        // After the process is recreated the statics are empty: the test comes back from the arguments.
        if (Badatest == null)
            Badatest = new Gson().fromJson(getArguments().getString("Badatest"), Test.class);
        if (context == null)
            context = getContext();

        TextView talentName=v.findViewById(R.id.text_talent);
        // The name is filled only when both the test and its name exist; otherwise the layout's
        // own text stays.
        if (Badatest!=null && Badatest.getTestname()!=null) {
            talentName.setText(Badatest.getTestname());
        }

        Button beginTest = v.findViewById(R.id.begin_test);


        Button beginPracticeQuiz=v.findViewById(R.id.practice);
        // Both listeners read the static test at click time and send it with
        // FLAG_ACTIVITY_SINGLE_TOP, so if that activity is already on top it receives the intent
        // instead of a new one being created.
        beginPracticeQuiz.setOnClickListener(v1->{
            Intent intent = new Intent(context, PracticeTest.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("Badatest", new Gson().toJson(Badatest));
            Constants.logEvent4FCM(context,String.valueOf(Badatest.getTestid()), Badatest.getTestname(), new Date(), "yTest", "VIEW_ITEM");
            startActivity(intent);
        });
        beginTest.setOnClickListener(view -> {
            Intent intent = new Intent(context, TestsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("Badatest", new Gson().toJson(Badatest));
            Constants.logEvent4FCM(context,String.valueOf(Badatest.getTestid()), Badatest.getTestname(), new Date(), "yTest", "VIEW_ITEM");
            startActivity(intent);
        });

        TextView attempts=v.findViewById(R.id.Q_attempts );
        // A zero count hides the line; a getNoAttempts() of 12, for example, shows "12 Q
        // Attempts". The next block does the same with getNoOfQs() and the " Ranked Youth" suffix.
        if (Badatest!=null && Badatest.getNoAttempts() !=0) {
            attempts.setText(Badatest.getNoAttempts()+" Q Attempts");
        }
        else
            attempts.setVisibility(View.GONE);
        TextView rankedYouth=v.findViewById(R.id.ranked_youth );
        if (Badatest!=null && Badatest.getNoOfQs() !=0) {
            rankedYouth.setText(Badatest.getNoOfQs()+" Ranked Youth");
        }
        else
            rankedYouth.setVisibility(View.GONE);

        ImageView talentImage = v.findViewById(R.id.image_talent);
        // Picasso loads the logo into the image view in the background; with a null URL the
        // layout's default image remains.
        if (Badatest!=null && Badatest.getLogoUrl() !=null) {
            Picasso.with(context).load(Badatest.getLogoUrl()).into(talentImage);
        }

        return v;
    }


}
