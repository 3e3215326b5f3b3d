/*
 * A subjects page where a tap only records which subject was picked; the take-test click then
 * opens the rules for that subject, or shows a no-data toast when no subjects have loaded.
 */
package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.quiz.MockTestRulesActivity;
import com.valsaza.GS_institute.ui.views.PrepButton;

import butterknife.ButterKnife;

/** The exam's subjects; "take test" starts the chosen subject's test. */
public class PractiseFragment extends SubjectsFragment {

    PrepButton btnTakeTest;
    /**
     * Index into sections of the last tapped subject; it starts at 0, so take-test with no tap
     * uses the first subject.
     */
    private int chosen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practise, container, false);
        ButterKnife.bind(this, view);
        loadSubjects();
        return view;
    }

    @Override
    void onSubject(int position) {
        chosen = position;
    }

    public void onClick(View view) {
        // Guards sections.get below: sections is null until the response arrives and stays null
        // when the body was null.
        if (sections == null || sections.isEmpty()) {
            Toast.makeText(getContext(), R.string.no_data_found, Toast.LENGTH_SHORT).show();
            return;
        }
        MockTestRulesActivity.show(getContext(), sections.get(chosen).getSubjectID());
    }
}
