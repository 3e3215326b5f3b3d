/*
 * Fragment that only inflates the floating_labels layout, passing false for attachToRoot so the
 * fragment manager attaches it to the container.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsaza.GS_institute.R;

public class FloatingLabelsFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.floating_labels, container, false);
    }



}
