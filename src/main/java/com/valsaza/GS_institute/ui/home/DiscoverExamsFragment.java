/*
 * Lists every exam category from the server by name; tapping a row opens that category's exams
 * with its id and name. The loading view stays until the request ends either way; on failure it is
 * simply hidden and the list stays empty.
 */
package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.ui.adapter.RowAdapter;
import com.valsaza.GS_institute.ui.views.CustomTextViewFontBold;
import com.valsaza.GS_institute.valsaza.network.model.response.Categories;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** All exam categories; one opens its exams. */
public class DiscoverExamsFragment extends Fragment {

    CustomTextViewFontBold txtHeader;
    RecyclerView examsRecyclerView;
    ProgressActivity progressActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_exams, container, false);
        ButterKnife.bind(this, view);
        examsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressActivity.showLoading();
        // The call is asynchronous: onCreateView returns the view at once and the callbacks fill
        // it later.
        PrepApi.provideRetrofit().getExamCategories().enqueue(new Callback<List<Categories>>() {
            @Override
            public void onResponse(Call<List<Categories>> call, Response<List<Categories>> response) {
                progressActivity.showContent();
                // A null body becomes an empty list, so the loop and the adapter still run and
                // just show no rows.
                final List<Categories> categories = response.body() == null ? new ArrayList<Categories>() : response.body();
                // names keeps the order of categories, so a row's position indexes straight back
                // into categories; tapping row 2 opens categories.get(2)'s id and name.
                List<String> names = new ArrayList<>();
                for (Categories category : categories)
                    names.add(category.getCategory());
                examsRecyclerView.setAdapter(new RowAdapter(names, null, position ->
                        CategoryExamsActivity.show(getContext(), categories.get(position).getCatid(), categories.get(position).getCategory())));
            }

            @Override
            public void onFailure(Call<List<Categories>> call, Throwable t) {
                // A failed request leaves no adapter set and shows no message.
                progressActivity.showContent();
            }
        });
        return view;
    }
}
