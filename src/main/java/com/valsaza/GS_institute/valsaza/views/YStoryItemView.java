/*
 * Renders the detail page of one story inside the shared item container from BaseView.
 * getPopulatedView builds that container once and keeps it in mView; on every call it then looks
 * up the child views again and fills them from the YStory. The filled parts are the author name
 * and picture, the date, the header image, the title and description parsed as HTML, the comment
 * and view counts, and the previous/next buttons. The first/last page flags and the button
 * listener are read while populating, so they must be set before getPopulatedView. Scrolling moves
 * the header image for a parallax effect, and button presses go to the optional listener.
 */
package com.valsaza.GS_institute.valsaza.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.manager.CustomImageViewWithFullWidth;
import com.valsaza.GS_institute.valsaza.manager.CustomScrollView;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.YStories;
import com.valsaza.GS_institute.valsaza.util.Constants;
import com.valsaza.GS_institute.valsaza.util.Utils;

public class YStoryItemView extends BaseView {


    private CircularImageView mCreatedByImage;
    private CustomImageViewWithFullWidth mImgViewReal;
    private CustomImageViewWithFullWidth mImgViewDummy;
    private CustomScrollView mScrollView;

    private TextView mTitle, mSubText, mDateline, mCreatedBy;
    private TextView mNextStoryButton, mPreviousStoryButton;
    private YStories.YStory mYStory;
    /**
     * Inner content layout that createNewBaseView places inside the base item container; it hides
     * the field of the same name in BaseView.
     */
    private int mLayoutId = R.layout.view_item_ystory_detail;

    private OnPreviousNextButtonClicked onPreviousNextButtonClicked;
    private boolean isLastPage = false;
    private boolean isFirstPage = false;
    private TextView mCommentsViewText;

    public void setOnPreviousNextButtonClicked(OnPreviousNextButtonClicked onPreviousNextButtonClicked) {
        this.onPreviousNextButtonClicked = onPreviousNextButtonClicked;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }


    public YStoryItemView(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void setYStory(YStories.YStory yStory) {
        this.mYStory = yStory;
    }

    @Override
    public View getPopulatedView(View mView, BusinessObject businessObject, ViewGroup parent) {

        // Reuse depends on the field mView: once the container exists, later calls rebind and
        // refill the same view.
        if (this.mView == null) {
            this.mView = super.createNewBaseView(mLayoutId, this.mView, parent);
        }

        // The cast assumes the model passed in is a YStories.YStory; any other BusinessObject
        // throws ClassCastException.
        this.mYStory = ((YStories.YStory) businessObject);
        this.initUi();
        this.populateViews();

        return this.mView;
    }

    private void initUi() {
        // Lookups repeat on every call so the fields point at children of the current mView.
        mScrollView = mView.findViewById(R.id.scrollView);
        mImgViewReal = mView.findViewById(R.id.imgViewReal);
        mImgViewDummy = mView.findViewById(R.id.imgViewDummy);
        mNextStoryButton = mView.findViewById(R.id.nextStoryButton);
        mPreviousStoryButton = mView.findViewById(R.id.previousStoryButton);
        mCreatedBy = mView.findViewById(R.id.createdBy);
        mDateline = mView.findViewById(R.id.createdTime);
        mTitle = mView.findViewById(R.id.title);
        mSubText = mView.findViewById(R.id.subtext);
        mCreatedByImage = mView.findViewById(R.id.createdByImage);
        mCommentsViewText = mView.findViewById(R.id.comments_view_count);
    }

    private void populateViews() {


        mCreatedBy.setText(mYStory.getCreatedByName());

        String dateText = Utils.convertDate(mYStory.getCreatedDate());
        if (dateText != null) {
            mDateline.setVisibility(View.VISIBLE);
            mDateline.setText(dateText);
        } else {
            // INVISIBLE rather than GONE keeps the date's space in the row when convertDate
            // returns null.
            mDateline.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mYStory.getPic())) {
            // Both image views get the same picture; with no picture URL, both fall back to the
            // bundled blog image.
            mImgViewReal.bindImage(mYStory.getPic());
            mImgViewDummy.bindImage(mYStory.getPic());
        } else {
            mImgViewReal.setImageDrawable(mContext.getResources().getDrawable(R.drawable.blogimage));
            mImgViewDummy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.blogimage));
        }


        // Only URLs starting with http are loaded; an empty value or a relative path such as
        // img/a.png shows the default user image.
        if (TextUtils.isEmpty(mYStory.getCreatedByImageurl()) || !mYStory.getCreatedByImageurl().startsWith("http")) {
            mCreatedByImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.user_img));
        } else {
            FeedManager.getInstance().bindImage(mCreatedByImage, mYStory.getCreatedByImageurl());
        }


        mTitle.setText(Html.fromHtml(mYStory.getTitle()));
        mSubText.setText(Html.fromHtml(mYStory.getDescription()));

        // Builds the counts line. With 3 comments and 10 views it reads 3 Comment, then the
        // separator from Constants.getCenteredDot(), then 10 Views. With only 10 views the text
        // starts with a space before the separator, and with neither count the line is hidden.
        String commentsText = "";

        if (!TextUtils.isEmpty(mYStory.getTotalComments())) {

            String commentCount = mYStory.getTotalComments();

            commentsText = commentCount + " Comment";
        }

        if (!TextUtils.isEmpty(mYStory.getTotalViews())) {

            String viewsCount = mYStory.getTotalViews();
            commentsText = commentsText + " " + Constants.getCenteredDot() + " " + viewsCount + " Views";
        }

        if (!TextUtils.isEmpty(commentsText)) {
            mCommentsViewText.setVisibility(View.VISIBLE);
            mCommentsViewText.setText(commentsText);
        } else {
            mCommentsViewText.setVisibility(View.GONE);
        }


        // The flags come from setIsFirstPage and setIsLastPage; a single page with both set hides
        // both buttons.
        if (isFirstPage) {
            mPreviousStoryButton.setVisibility(View.GONE);
        } else {
            mPreviousStoryButton.setVisibility(View.VISIBLE);
        }
        if (isLastPage) {
            mNextStoryButton.setVisibility(View.GONE);
        } else {
            mNextStoryButton.setVisibility(View.VISIBLE);
        }

        this.mScrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {

            @SuppressLint("NewApi")
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Uses the view's current scroll position rather than the callback's y argument.
                final int scrollY = YStoryItemView.this.mScrollView.getScrollY();
                // Below API 17 the header stays fixed. Otherwise a scrollY of 300 moves it up by
                // 150, and 301 also gives 150 because integer division truncates.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    return;
                }
                // parallax: header image scrolls at half the content speed
                YStoryItemView.this.mImgViewReal.setTranslationY(-scrollY / 2);
            }

        });

        this.mNextStoryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a registered listener a press does nothing.
                if (onPreviousNextButtonClicked != null) {
                    onPreviousNextButtonClicked.onNextButtonClicked();
                }
            }
        });

        this.mPreviousStoryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onPreviousNextButtonClicked != null) {
                    onPreviousNextButtonClicked.onPreviousButtonClicked();
                }
            }
        });
    }

    public interface OnPreviousNextButtonClicked {
        public void onPreviousButtonClicked();

        public void onNextButtonClicked();
    }
}
