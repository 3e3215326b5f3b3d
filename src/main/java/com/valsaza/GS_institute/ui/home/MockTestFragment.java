package com.valsaza.GS_institute.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.model.Section;
import com.valsaza.GS_institute.ui.adapter.MockSectionItem;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.valsaza.Payment;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The exam's mock tests. The first is open to all; the others need a prep plan, and a locked one
 * offers the upgrade.
 */
public class MockTestFragment extends Fragment {

    RecyclerView subjectsRecyclerView;
    ProgressActivity progressActivity;
    Button btnTakeTest;
    CardView cardNotFound;
    LinearLayout upgradeLayout;
    private MockSectionItem adapter;
    private List<Section> sections;
    private boolean upgraded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_test, container, false);
        ButterKnife.bind(this, view);
        subjectsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressActivity.showLoading();
        UserManager userManager = UserManager.getInstance(getContext());
        upgraded = userManager.getUser().getPrepPlanID() != 0;
        PrepApi.provideRetrofit().getSubjects(userManager.getUser().getSelectedCatID()).enqueue(new Callback<List<Section>>() {
            @Override
            public void onResponse(Call<List<Section>> call, Response<List<Section>> response) {
                progressActivity.showContent();
                sections = response.body();
                cardNotFound.setVisibility(sections == null || sections.isEmpty() ? View.VISIBLE : View.GONE);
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

    /** The list's taps come here while this page is the one shown. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && adapter != null)
            adapter.setOnItemClickListener((itemView, position) -> {
                if (position == 0 || upgraded)
                    MockTestRulesActivity.show(getContext(), sections.get(position).getSubjectID());
                else
                    upgradeLayout.setVisibility(View.VISIBLE);
            });
    }

    public void onClick(View view) {
        startActivity(new Intent(getContext(), Payment.class));
    }
}
