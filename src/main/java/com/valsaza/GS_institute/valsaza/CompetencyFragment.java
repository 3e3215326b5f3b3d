/*
 * Fragment that only inflates the competency report layout, passing false so the container
 * attaches the returned view itself. The public no-argument constructor lets the system recreate
 * it.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsaza.GS_institute.R;

public class CompetencyFragment extends Fragment {


    public CompetencyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.competency_report2, container, false);
        return view;
    }

}
