/*
 * Screen that fetches test categories from the network and shows them as a two-column grid.
 * onCreate binds the views, shows a loading state and starts an asynchronous request. A non-empty
 * reply goes to fillList, which builds the adapter. A missing reply opens the no-internet screen
 * instead. Tapping a category opens TestCategories with that category's id and name.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.home.NoInternetActivity;
import com.valsaza.GS_institute.valsaza.adapter.Categoryitem;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Categories;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllTestsActivity extends BaseActivity {
    /**
     * Holds the last successful reply; fillList reads it, so it must be set before fillList runs.
     */
    List<Categories> categoriesList;
    /**
     * Bound as optional, so it may be null when the layout lacks this id, which is why fillList
     * checks it.
     */
    @Nullable
    @BindView(R.id.categories_list)
    RecyclerView categoriesListView;
    @BindView(R.id.activity_all_tests_progress)
    ProgressActivity progressActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_tests);
        ButterKnife.bind(this);
        // The loading view stays until fillList switches to content; a failed request never
        // switches it.
        progressActivity.showLoading();
        //action bar settings
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The numeric arguments 1 and 50 are passed through unchanged. The callbacks run later,
        // after onCreate has returned.
        prepServiceFory4w.getyTestCategories(1, 50).enqueue(new Callback<List<Categories>>() {
            @Override
            public void onResponse(Call<List<Categories>> call, Response<List<Categories>> response) {
                // A null body, for example from an error status, is treated like a lost
                // connection.
                if (response != null && response.body() != null) {
                    categoriesList = response.body();
                    fillList();
                } else {
                    Intent intent = new Intent(AllTestsActivity.this, NoInternetActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<List<Categories>> call, Throwable t) {
                // Only a toast is shown here, so the screen keeps its loading state.
                Toast.makeText(AllTestsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows content first, then fills the grid only if the optional list view exists.
     */
    void fillList() {
        progressActivity.showContent();
        // Two spans per row, so ten categories give five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        if (categoriesListView != null) {
            categoriesListView.setLayoutManager(gridLayoutManager);
            categoriesListView.setHasFixedSize(true);
            FastItemAdapter fastItemAdapter = new FastItemAdapter();
            categoriesListView.setAdapter(fastItemAdapter);
            for (Categories categories : categoriesList) {
                fastItemAdapter.add(new Categoryitem(categories, getApplicationContext()));
            }
            // Returning true marks the click as handled; the extra keys "id" and "categorey_name"
            // must match what TestCategories reads.
            fastItemAdapter.withOnClickListener((FastAdapter.OnClickListener<Categoryitem>) (v, adapter, item, position) -> {
                Intent intent = new Intent(this, TestCategories.class);
                intent.putExtra("id", item.categories.getCatid());
                intent.putExtra("categorey_name", item.categories.getCategory());
                startActivity(intent);
                return true;
            });
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closing the activity returns the user to the previous screen.
        finish();
        return false;
    }
}
