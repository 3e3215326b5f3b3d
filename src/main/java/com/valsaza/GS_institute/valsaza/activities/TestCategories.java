/*
 * Lists the tests of one category in pages of 10, loading more as the user scrolls. The category
 * id and title come from the intent. onCreate binds the views, wraps the item adapter in a footer
 * adapter and requests page 1. The scroll listener and the response callbacks share the loading
 * flag and the page index, so at most one page request is in flight. Appended items open a bottom
 * sheet for their test when tapped.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.MyBottomSheetDialogFragment;
import com.valsaza.GS_institute.valsaza.adapter.TestItem;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Test;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestCategories extends BaseActivity {

    /**
     * Category id sent with every page request; Bundle.getInt gives 0 when the "id" extra is
     * missing.
     */
    int test;
    /**
     * Bound as an optional view, so it stays null if the layout lacks test_list.
     */
    @Nullable
    @BindView(R.id.test_list)
    RecyclerView talentList;
    private boolean loading = true;
    /**
     * Next page number to request; it starts at 1.
     */
    int index = 1;
    @BindView(R.id.activity_test_categories_progress)
    ProgressActivity progressActivity;
    /**
     * Holds the test rows. footerAdapter wraps it so the progress row is drawn after the last
     * item.
     */
    FastItemAdapter<TestItem> talentItemFastItemAdapter;
    FooterAdapter<ProgressItem> footerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_categories);

        Bundle bundle = getIntent().getExtras();
        test = bundle.getInt("id");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("categorey_name"));


        // The bound fields are null until this call, so it must come before progressActivity and
        // talentList are used.
        ButterKnife.bind(this);
        progressActivity.showLoading();

        //create our FastAdapter which will manage everything
        talentItemFastItemAdapter = new FastItemAdapter<>();
        footerAdapter = new FooterAdapter<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        talentList.setLayoutManager(linearLayoutManager);
        talentList.setHasFixedSize(true);
        talentList.setItemAnimator(new DefaultItemAnimator());
        talentList.setAdapter(footerAdapter.wrap(talentItemFastItemAdapter));
        // The first page goes out while loading is still true, before any scrolling.
        getMoreQS();

        talentList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int current_page) {
                // The footer progress row is shown only while a page request runs.
                footerAdapter.clear();
                // The flag allows only one page request at a time. It returns to true when a
                // non-empty page arrives or a request fails. After an empty page it stays false,
                // and scrolling loads nothing more.
                if (loading) {
                    footerAdapter.add(new ProgressItem().withEnabled(false));
                    loading = false;
                    getMoreQS();
                }

            }
        });

    }

    private void getMoreQS() {
        // index++ sends the current page and then advances it: 1, then 2, and so on, 10 per page.
        // A failed request steps it back.
        prepServiceFory4w.getyTestByCat(test,index++ ,10).enqueue(new Callback<List<Test>>() {
            @Override
            public void onResponse(Call<List<Test>> call, @NonNull Response<List<Test>> response) {

                // The loading view switches to content once a body arrives; a missing body is a
                // failure.
                if(response != null &&  response.body() !=null){
                    progressActivity.showContent();
                }
                // A missing body takes the failure path, so index steps back and the same page is
                // asked for again on the next scroll.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                // An empty page marks the end of the category: the footer is removed and paging
                // stops.
                if (response.body().size() == 0) {
                    footerAdapter.clear();
                    loading = false;
                } else {
                    setResults(response.body());
                    loading = true;
                }
            }

            @Override
            public void onFailure(Call<List<Test>> call, Throwable t) {
                progressActivity.showContent();
                footerAdapter.clear();
                // Example: the request for page 3 left index at 4; stepping back to 3 makes the
                // next scroll retry page 3.
                index--;
                loading = true;
                Toast.makeText(TestCategories.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return false;
    }

    /**
     * Adds one TestItem per test, passing its test id and the current user's id. The click
     * listener is set again on every page with the same lambda.
     */
    private void setResults(@NonNull List<Test> tests) {
        for (int i = 0; i < tests.size(); i++) {
            talentItemFastItemAdapter.add(new TestItem(tests.get(i), getApplicationContext(),tests.get(i).getTestid(),mUserManager.getUser().getUserId()));

        }
        // Tapping a row opens the bottom sheet for that row's test; returning true marks the click
        // as handled.
        talentItemFastItemAdapter.withOnClickListener((v, adapter, item, position) -> {
            BottomSheetDialogFragment bottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(item.test, getApplicationContext());
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            return true;
        });
    }

}
