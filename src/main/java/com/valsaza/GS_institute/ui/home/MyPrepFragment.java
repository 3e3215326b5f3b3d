/*
 * Loads the logged-in user's prep list, saves it in preferences and shows the exams by name;
 * tapping one passes that exam to ChooseExamActivity.choose. An empty list shows the message text,
 * and a failed request only ends the loading view.
 */
package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.ui.adapter.RowAdapter;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The exams on the user's prep list; one opens its dashboard. */
public class MyPrepFragment extends Fragment {

    RecyclerView myExamsRecyclerView;
    ProgressActivity progressActivity;
    TextView txtMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_prep, container, false);
        ButterKnife.bind(this, view);
        myExamsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressActivity.showLoading();
        // Needs a stored user, since getUser() is used directly; the arguments 1 and 100 are the
        // same ones LoginActivity passes.
        PrepApi.provideRetrofit().getMyPrepList(UserManager.getInstance(getContext()).getUser().getUserId(), 1, 100).enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                progressActivity.showContent();
                // A null body becomes an empty list, which then also replaces the saved prep list
                // with an empty one.
                final List<Category> exams = response.body() == null ? new ArrayList<Category>() : response.body();
                // Saving here keeps the stored list in step with what this screen shows;
                // LoginActivity writes the same list after login.
                PreferencesManager.instance(getContext()).setMYPrepList(exams);
                txtMessage.setVisibility(exams.isEmpty() ? View.VISIBLE : View.GONE);
                List<String> names = new ArrayList<>();
                for (Category exam : exams)
                    names.add(exam.getCategory());
                // names follows the order of exams, so the tapped position picks the matching
                // Category object.
                myExamsRecyclerView.setAdapter(new RowAdapter(names, null,
                        position -> ChooseExamActivity.choose(getContext(), exams.get(position))));
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                progressActivity.showContent();
            }
        });
        return view;
    }
}
