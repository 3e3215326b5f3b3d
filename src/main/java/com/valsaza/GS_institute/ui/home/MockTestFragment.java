/*
 * A subjects page that reuses SubjectsFragment's loading and shows a not-found card when no
 * subjects arrive. A tap opens the rules of that subject's mock test when it is the first one or
 * the user has a plan; any other tap shows the upgrade panel, whose onClick opens Payment.
 */
package com.valsaza.GS_institute.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.valsaza.Payment;

import butterknife.ButterKnife;

/**
 * The exam's mock tests. The first is open to all; the others need a prep plan, and a locked one
 * offers the upgrade.
 */
public class MockTestFragment extends SubjectsFragment {

    Button btnTakeTest;
    CardView cardNotFound;
    LinearLayout upgradeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_test, container, false);
        ButterKnife.bind(this, view);
        loadSubjects();
        return view;
    }

    @Override
    void onSubjects() {
        // sections is null when the response carried no body, so both null and empty show the
        // card.
        cardNotFound.setVisibility(sections == null || sections.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    void onSubject(int position) {
        // upgraded comes from a non-zero prep plan id; with plan id 0, tapping position 2 shows
        // upgradeLayout instead of the rules.
        if (position == 0 || upgraded)
            MockTestRulesActivity.show(getContext(), sections.get(position).getSubjectID());
        else
            upgradeLayout.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        startActivity(new Intent(getContext(), Payment.class));
    }
}
