/*
 * Shows a paged list of Talent items for the current user, and opens ReputationDetails with the
 * tapped item passed as JSON. onCreateView builds the list, requests the first page, and adds a
 * scroll listener that asks for the next page near the end. The listener and the network callbacks
 * share the loading flag and index. The flag holds back further requests from scrolling until a
 * callback sets it again, and index is the page to ask for next.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.ReputationDetails;
import com.valsaza.GS_institute.valsaza.adapter.TalentItem;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.network.model.response.Talent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReputationFragment extends BaseFragment {

    /**
     * Bound with the optional lookup, so it is null if the reputation layout lacks that id.
     */
    @Nullable
    @BindView(R.id.reputation_data)
    RecyclerView talentList;
    @BindView(R.id.reputation_progress)
    ProgressActivity progressActivity;
    /**
     * onLoadMore sets this false before a request. onResponse sets it true only when the page had
     * items, so an empty page stops further paging, while onFailure sets it true so scrolling can
     * retry.
     */
    private boolean loading = true;
    /**
     * Next page number sent to the server, starting at 1.
     */
    int index =1 ;

    FooterAdapter<ProgressItem> footerAdapter;
    FastItemAdapter<TalentItem> talentItemFastItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.reputation, container, false);
        ButterKnife.bind(this, rootView);
        progressActivity.showLoading();

        talentItemFastItemAdapter = new FastItemAdapter<>();

        footerAdapter = new FooterAdapter<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        talentList.setLayoutManager(linearLayoutManager);
        talentList.setHasFixedSize(true);
        talentList.setItemAnimator(new DefaultItemAnimator());
        // The footer adapter wraps the item adapter, so the progress row appears below the talent
        // rows.
        talentList.setAdapter(footerAdapter.wrap(talentItemFastItemAdapter));
        // The first page is requested while loading is still true.
        getMoreQS();
        talentList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Keeps at most one disabled progress row at the bottom, shown while a page loads.
                footerAdapter.clear();
                if (loading) {
                    footerAdapter.add(new ProgressItem().withEnabled(false));
                    loading = false;
                    getMoreQS();
                }
            }
        });
        return rootView;
    }

    private void getMoreQS() {
        // index++ sends the current value and then advances it: the first call asks for page 1 and
        // leaves index at 2.
        prepServiceFory4w.prepReputation(mUserManager.getUser().getUserId(), index++, 10).enqueue(new Callback<List<Talent>>() {
            @Override
            public void onResponse(Call<List<Talent>> call, @NonNull Response<List<Talent>> response) {
                progressActivity.showContent();
                // A null or empty body is taken as the end of the list, so the progress row is
                // removed and loading stays false, and later scrolls add nothing.
                if (response.body() == null || response.body().size() == 0) {
                    footerAdapter.clear();
                    loading = false;
                } else {
                    // setResults appends, so rows from earlier pages stay in the list.
                    setResults(response.body());
                    loading = true;
                }
            }

            // After a failure the same page is asked for again on the next scroll.
            @Override
            public void onFailure(Call<List<Talent>> call, Throwable t) {
                progressActivity.showContent();
                footerAdapter.clear();
                // Undoes the increment from getMoreQS, so a failed request for page 3 leaves index
                // at 3 instead of 4.
                index--;
                loading = true;
                Toast.makeText(progressActivity.getContext(), R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setResults(@NonNull List<Talent> response) {
        for (Talent talent : response) {
            talentItemFastItemAdapter.add(new TalentItem(talent, getActivity(), talent.getTalentID(), mUserManager.getUser().getUserId().longValue()));
        }
        // This is set again on each page with the same lambda, and returning true marks the click
        // as handled.
        talentItemFastItemAdapter.withOnClickListener(( v, adapter,  item, position) -> {
            Intent intent = new Intent(getActivity(), ReputationDetails.class);
            // The whole Talent is serialized with Gson under the key obj, so ReputationDetails has
            // to read that key and parse a Talent.
            intent.putExtra("obj", new Gson().toJson(item.talent));
            startActivity(intent);
            return true;
        });
    }
}
