/*
 * Builds the tests screen from two sources. The yTests list in homeResponse is drawn at once into
 * a recommended section, and the test categories fetched from the server are each drawn as a title
 * and a card of tests. Rows are inflated by hand into LinearLayouts, and a tap on any row opens a
 * MyBottomSheetDialogFragment for that test. The progress view shows loading until the server
 * answers, whether the call succeeds or fails.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.AllTestsActivity;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Test extends BaseFragment {
    /**
     * yTests comes from homeResponse. testCategories holds categories from the server, each with
     * its own list of tests.
     */
    List<com.valsaza.GS_institute.valsaza.network.model.response.Test> yTests, testCategories;
    /**
     * fillList makes this section visible when yTests has entries.
     */
    @BindView(R.id.yTests_container)
    LinearLayout yTests_container;
    /**
     * One recommended_tests row per entry of yTests is added here.
     */
    @BindView(R.id.RecommenedTestContainer)
    LinearLayout RecommenedTestContainer;
    /**
     * Category titles and their cards are added here in alternation.
     */
    @BindView(R.id.TestContainer)
    LinearLayout ParentTestContainer;
    @BindView(R.id.test_progress)
    ProgressActivity progressActivity;
    /**
     * Made visible together with yTests_container by fillList.
     */
    @BindView(R.id.test_layout)
    LinearLayout ytestlayout;
    @BindView(R.id.search_test)
    Button searchTest;
    View mRoot;
    /**
     * Sent as the page for the category request, and this class never changes it, so only page 1
     * is loaded.
     */
    int pageIndex=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_test, container, false);
        ButterKnife.bind(this, mRoot);
        progressActivity.showLoading();
        // The request runs in the background while the recommended section below is filled at
        // once, so recommended tests can appear before the categories.
        prepServiceFory4w.getyTest(mUserManager.getUser().getUserId(), pageIndex).enqueue(new Callback<List<com.valsaza.GS_institute.valsaza.network.model.response.Test>>() {
            @Override
            public void onResponse(Call<List<com.valsaza.GS_institute.valsaza.network.model.response.Test>> call, Response<List<com.valsaza.GS_institute.valsaza.network.model.response.Test>> response) {
                // A missing body leaves testCategories unchanged, null on first load.
                // fillCategories then only switches the progress view to content.
                if (response != null && response.body() != null) {
                    testCategories = response.body();
                }
                fillCategories();
            }

            @Override
            public void onFailure(Call<List<com.valsaza.GS_institute.valsaza.network.model.response.Test>> call, Throwable t) {
                // On failure the categories section stays empty and a toast is shown.
                progressActivity.showContent();
                Toast.makeText(progressActivity.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // Without a home response or its yTests, the recommended section is left as the layout
        // defines it.
        if (homeResponse != null) {
            if (homeResponse.getyTests() != null) {
                yTests = homeResponse.getyTests();
                fillList();
            }
        }
        searchTest.setOnClickListener(v -> startActivity(new Intent(getActivity(), AllTestsActivity.class)));
        return mRoot;
    }

    /**
     * Adds one row per entry of yTests to RecommenedTestContainer and makes the section visible,
     * and an empty list changes nothing.
     */
    void fillList() {
        LayoutInflater inflater = getActivity().getLayoutInflater();


        if (yTests.size() > 0) {

            yTests_container.setVisibility(View.VISIBLE);
            ytestlayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < yTests.size(); i++) {

                // Passing the parent with attachToRoot false gives the row that parent's layout
                // params, and addView below attaches it.
                View rowView = inflater.inflate(R.layout.recommended_tests, RecommenedTestContainer, false);

                TextView title = rowView.findViewById(R.id.title);
                ImageView test_image = rowView.findViewById(R.id.test_image);
                LinearLayout yTestContainer = rowView.findViewById(R.id.yTestContainer);
                // Picasso loads the logo into the row's image view in the background.
                Picasso.with(getActivity()).load(yTests.get(i).getLogoUrl()).into(test_image);
                title.setText(yTests.get(i).getTestname());

                RecommenedTestContainer.addView(rowView);

                // i is copied to a final local for the lambda, and testClick looks up entry i in
                // homeResponse.getyTests() again rather than in yTests.
                final int finalI = i;
                yTestContainer.setOnClickListener(v -> testClick(finalI));

            }
        }
    }

    /**
     * Switches the progress view to content first, then for each category adds a title row and a
     * card holding one row per test, in the order the server sent them. With no activity or no
     * categories, only the switch to content happens.
     */
    void fillCategories(){
       progressActivity.showContent();
        LayoutInflater inflater;

        if (getActivity() != null)
            inflater = getActivity().getLayoutInflater();
        else
            inflater = null;

        if (testCategories != null && testCategories.size() > 0 && inflater != null) {


            for (int i = 0; i < testCategories.size(); i++) {

                CardView cardView = new CardView(self);
                // CardView padding values are pixels, not dp, so the visible inset changes with
                // screen density.
                cardView.setContentPadding(32, 32, 32, 32);
                LinearLayout linearLayout = new LinearLayout(self);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                // The title is added directly to ParentTestContainer before its card, so two
                // categories give title, card, title, card.
                View category = inflater.inflate(R.layout.recommended_tests1, ParentTestContainer, false);
                TextView category_title = category.findViewById(R.id.category_name1);
                category_title.setText(testCategories.get(i).getCategory());
                if (category != null) {
                    ParentTestContainer.addView(category);
                }
                // Each card collects every test of category i.
                for (int j = 0; j < testCategories.get(i).getyTests().size(); j++) {
                    // Rows are inflated against the card's inner layout so they take its layout
                    // params.
                    View rowView = inflater.inflate(R.layout.recommended_tests, linearLayout, false);

                    com.valsaza.GS_institute.valsaza.network.model.response.Test t = testCategories.get(i).getyTests().get(j);

                    TextView title = rowView.findViewById(R.id.title);
                    ImageView test_image = rowView.findViewById(R.id.test_image);
                    LinearLayout yTestContainer = rowView.findViewById(R.id.yTestContainer);
                    Picasso.with(getActivity()).load(t.getLogoUrl()).into(test_image);
                    title.setText(t.getTestname());
                    if (rowView != null) {
                        linearLayout.addView(rowView);
                    }

                    // Both indices are captured so a tap can find the same test again in
                    // testCategories.
                    final int finalJ = j;
                    final int finalI = i;
                    yTestContainer.setOnClickListener(v -> {
                        categoryTestClick(finalJ, finalI);
                    });


                }
                // The vertical LinearLayout sits inside the card because CardView, a FrameLayout,
                // would stack several children on top of each other.
                cardView.addView(linearLayout);
                ParentTestContainer.addView(cardView);

            }


        }

    }

    /**
     * Reads the test from homeResponse by position, which lines up because fillList drew the rows
     * in the order of that list.
     */
    private void testClick(int position) {
        BottomSheetDialogFragment myBottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(homeResponse.getyTests().get(position), getActivity());
        myBottomSheetDialogFragment.show(getFragmentManager(), myBottomSheetDialogFragment.getTag());
    }

    /**
     * Picks test testIndex of category categoryIndex from testCategories and shows it in a bottom
     * sheet.
     */
    private void categoryTestClick(int testIndex, int categoryIndex) {
        BottomSheetDialogFragment myBottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(testCategories.get(categoryIndex).getyTests().get(testIndex), getActivity());
        myBottomSheetDialogFragment.show(getFragmentManager(), myBottomSheetDialogFragment.getTag());
    }

}
