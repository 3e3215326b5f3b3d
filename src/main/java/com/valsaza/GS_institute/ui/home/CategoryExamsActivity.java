/*
 * Opened through show with a category id and name. onCreate puts the name in the header, fetches
 * that category's exams and, once they arrive, builds a RowAdapter of their names with no
 * subtitles. A tap passes the tapped exam to ChooseExamActivity.choose, which records the choice
 * and opens the dashboard.
 */
package com.valsaza.GS_institute.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.ui.adapter.RowAdapter;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The exams of one category; choosing one opens its dashboard. */
public class CategoryExamsActivity extends BaseActivity {

    /**
     * The keys are private, which makes show the entry point that fills both extras.
     */
    private static final String EXTRA_ID = "categoryId", EXTRA_NAME = "categoryName";

    TextView txtHeader;
    RecyclerView examsRecyclerView;
    ProgressActivity progressActivity;

    public static void show(Context context, int categoryId, String categoryName) {
        context.startActivity(new Intent(context, CategoryExamsActivity.class).putExtra(EXTRA_ID, categoryId).putExtra(EXTRA_NAME, categoryName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_discover_exams);
        ButterKnife.bind(this);
        txtHeader.setText(getIntent().getStringExtra(EXTRA_NAME));
        examsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressActivity.showLoading();
        // A missing id extra sends 0 to getExams.
        prepService.getExams(getIntent().getIntExtra(EXTRA_ID, 0)).enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                progressActivity.showContent();
                // A null body, such as from an error status, becomes an empty list, giving an
                // empty screen instead of a crash.
                final List<Category> exams = response.body() == null ? new ArrayList<Category>() : response.body();
                List<String> names = new ArrayList<>();
                for (Category exam : exams)
                    names.add(exam.getCategory());
                // names is built from exams in the same order, one name per exam, and the final
                // exams list is captured by the lambda. A tapped position therefore indexes the
                // exam whose name was shown.
                examsRecyclerView.setAdapter(new RowAdapter(names, null, position -> ChooseExamActivity.choose(self, exams.get(position))));
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                // On failure the loader is hidden and no adapter is set, so the list stays empty.
                progressActivity.showContent();
            }
        });
    }
}
