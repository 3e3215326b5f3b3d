/*
 * Fragment showing a search screen with a two-thumb range seek bar. As the user drags, its current
 * minimum and maximum are copied into two text views.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.valsaza.GS_institute.R;

public class CompanyFindTalentFragment extends Fragment {


    public CompanyFindTalentFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.search_or_find_people, container, false);

        CrystalRangeSeekbar rangeSeekbar1 = view.findViewById(R.id.rangeSeekbar1);

        // get TextViews from our layout file
        final TextView tvMin = view.findViewById(R.id.txtmin);
        final TextView tvMax = view.findViewById(R.id.txtmax);

        // set listener callback that triggers when value is changed
        rangeSeekbar1.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                tvMin.setText(String.valueOf(minValue));
                tvMax.setText(String.valueOf(maxValue));
            }
        });


        return view;
    }

}
