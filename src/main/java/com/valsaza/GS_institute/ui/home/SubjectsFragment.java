package com.valsaza.GS_institute.ui.home;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.model.Section;
import com.valsaza.GS_institute.ui.adapter.MockSectionItem;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A dashboard page that lists the selected exam's subjects, locked as the user's plan says. The
 * list's taps go to whichever such page is shown.
 */
public abstract class SubjectsFragment extends Fragment {

    RecyclerView subjectsRecyclerView;
    ProgressActivity progressActivity;
    List<Section> sections;
    boolean upgraded;
    private MockSectionItem adapter;

    /** Called for a tap on a subject while this page is shown. */
    abstract void onSubject(int position);

    /** Called once the subjects have arrived. */
    void onSubjects() {
    }

    /** Fills the bound list with the selected exam's subjects. */
    void loadSubjects() {
        subjectsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressActivity.showLoading();
        UserManager userManager = UserManager.getInstance(getContext());
        upgraded = userManager.getUser().getPrepPlanID() != 0;
        PrepApi.provideRetrofit().getSubjects(userManager.getUser().getSelectedCatID()).enqueue(new Callback<List<Section>>() {
            @Override
            public void onResponse(Call<List<Section>> call, Response<List<Section>> response) {
                progressActivity.showContent();
                sections = response.body();
                onSubjects();
                adapter = new MockSectionItem(sections, upgraded);
                subjectsRecyclerView.setAdapter(adapter);
                setUserVisibleHint(getUserVisibleHint());
            }

            @Override
            public void onFailure(Call<List<Section>> call, Throwable t) {
                progressActivity.showContent();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && adapter != null)
            adapter.setOnItemClickListener((View itemView, int position) -> onSubject(position));
    }
}
