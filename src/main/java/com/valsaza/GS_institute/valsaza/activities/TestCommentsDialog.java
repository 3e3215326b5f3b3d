/*
 * Title-less dialog that lists the comments on one question, fetched in pages of 10. init sets up
 * the list, requests page 1 and installs an endless-scroll listener that asks for later pages.
 * Each successful page is appended to mArrListComments, which the adapter shares. Paging stops
 * once a page returns fewer than 10 comments or no list. When the context is a BaseNormalActivity,
 * its progress dialog is shown during requests.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.adapter.TestQuestionCommentsAdapter;
import com.valsaza.GS_institute.valsaza.manager.EndlessRecyclerOnScrollListener;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.CommentsOnQuestion;
import com.valsaza.GS_institute.valsaza.models.Question;

import java.util.ArrayList;

/**
 * A class to create a dialog view for adapter showing list of comments on question
 *
 */
public class TestCommentsDialog extends Dialog {

    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private Question mQuestion;
    private TestQuestionCommentsAdapter mAdapter;
    private ArrayList<CommentsOnQuestion.CommentOnQuestion> mArrListComments;
    /**
     * Last page number whose response arrived, successful or not. It starts at 0 so page 1 is
     * never skipped.
     */
    private int mPreviousPageNumber = 0;

    public TestCommentsDialog(Context context, Question question) {
        super(context);
        this.mContext = context;
        this.mQuestion = question;
        // Must come before setContentView in init, because window features have to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    protected void init() {
        setContentView(R.layout.dialog_comments);
        mLayoutManager = new LinearLayoutManager(mContext);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mArrListComments = new ArrayList<>();
        getCommentsByPage(1);

        // setOnScrollListener replaces any earlier listener; the callback sets it to null to stop
        // paging.
        mRecyclerView.setOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreData(current_page);
            }
        });
    }

    /**
     * Builds the page URL and queues a request. Its callback appends the comments, refreshes the
     * list and decides whether paging continues.
     */
    public void getCommentsByPage(final int pageNumber) {

        if (mContext instanceof BaseNormalActivity) {
            ((BaseNormalActivity) mContext).showProgressDialog(false, "Fetching comments...");
        }

        final String COMMENTS_URL = "https://api.examprep.example/Android/GetComOnyTestQs?fkquestionid={questionid}";

        String commentsUrl = COMMENTS_URL;
        // Example: question id "15" and page 2 give fkquestionid=15&pageNumber=2&pageSize=10.
        commentsUrl = commentsUrl.replace("{questionid}", mQuestion.getId());

        commentsUrl += "&pageNumber=" + pageNumber;
        commentsUrl += "&pageSize=" + 10;

        // A request for the page whose response came last is dropped.
        if (mPreviousPageNumber == pageNumber) return;
        FeedParams params = new FeedParams(commentsUrl, CommentsOnQuestion.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject refreshedObject) {
                if (mContext instanceof BaseNormalActivity) {
                    ((BaseNormalActivity) mContext).hideProgressDialog();
                }

                // Recorded even on failure, so a failed page is not requested again right away
                // under the same number.
                mPreviousPageNumber = pageNumber;
                if (refreshedObject != null && refreshedObject instanceof CommentsOnQuestion && refreshedObject.getVolleyError() == null) {
                    CommentsOnQuestion commentsOnQuestion = (CommentsOnQuestion) refreshedObject;
                    ArrayList<CommentsOnQuestion.CommentOnQuestion> arrListCommentsOnQuestion = commentsOnQuestion.getArrListBusinessObject();
                    if (arrListCommentsOnQuestion != null) {
                        mArrListComments.addAll(arrListCommentsOnQuestion);
                        setupViews();
                        // A short page is the last one. For example, 7 comments mean no further
                        // pages, so scrolling stops triggering requests.
                        if (arrListCommentsOnQuestion.size() < 10 && mRecyclerView != null) {
                            mRecyclerView.setOnScrollListener(null);
                        }
                    } else {
                        if (mRecyclerView != null)
                            mRecyclerView.setOnScrollListener(null);
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                }
            }
        });
        params.setShouldCache(false);
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * The first call creates the adapter over the shared list; later calls pass the same list
     * again and refresh the whole view.
     */
    private void setupViews() {
        if (mAdapter == null) {
            if (mArrListComments != null) {
                mAdapter = new TestQuestionCommentsAdapter(mContext, this, mQuestion, mArrListComments);
                mRecyclerView.setAdapter(mAdapter);
            }
        } else {
            mAdapter.setArrListDiscussionAnswers(mArrListComments);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void loadMoreData(int pageNumberToLoad) {
        getCommentsByPage(pageNumberToLoad);
    }


}
