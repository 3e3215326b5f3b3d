package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.model.Section;
import com.valsaza.GS_institute.ui.adapter.MockSectionItem;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.ui.views.PrepButton;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The exam's subjects; "take test" starts the chosen subject's test. */
public class PractiseFragment extends Fragment {

    RecyclerView subjectsRecyclerView;
    ProgressActivity progressActivity;
    PrepButton btnTakeTest;
    private MockSectionItem adapter;
    private List<Section> sections;
    private int chosen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practise, container, false);
        ButterKnife.bind(this, view);
        subjectsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressActivity.showLoading();
        UserManager userManager = UserManager.getInstance(getContext());
        final boolean upgraded = userManager.getUser().getPrepPlanID() != 0;
        PrepApi.provideRetrofit().getSubjects(userManager.getUser().getSelectedCatID()).enqueue(new Callback<List<Section>>() {
            @Override
            public void onResponse(Call<List<Section>> call, Response<List<Section>> response) {
                progressActivity.showContent();
                sections = response.body();
                adapter = new MockSectionItem(sections, upgraded);
                subjectsRecyclerView.setAdapter(adapter);
                setUserVisibleHint(getUserVisibleHint());
            }

            @Override
            public void onFailure(Call<List<Section>> call, Throwable t) {
                progressActivity.showContent();
            }
        });
        return view;
    }

    /** The subject list's taps come here while this page is the one shown. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && adapter != null)
            adapter.setOnItemClickListener((itemView, position) -> chosen = position);
    }

    public void onClick(View view) {
        if (sections == null || sections.isEmpty()) {
            Toast.makeText(getContext(), R.string.no_data_found, Toast.LENGTH_SHORT).show();
            return;
        }
        MockTestRulesActivity.show(getContext(), sections.get(chosen).getSubjectID());
    }
}
