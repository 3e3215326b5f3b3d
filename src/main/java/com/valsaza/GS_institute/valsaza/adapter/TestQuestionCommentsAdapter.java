/*
 * Shows a question and its comments in one RecyclerView list. Row 0 is a header with the question
 * text, its contributor and a box for posting a comment, row 1 is a title over the comments, and
 * each later row is one comment. getItemViewType picks the row kind from the position alone,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, reading comment
 * rows from the list at the position minus two. Submitting from the header hands the typed text,
 * the dialog and the question id to the hosting activity's publishComment.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.BaseNormalActivity;
import com.valsaza.GS_institute.valsaza.activities.TestCommentsDialog;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.CommentsOnQuestion;
import com.valsaza.GS_institute.valsaza.models.Question;
import com.valsaza.GS_institute.valsaza.util.Utils;

import java.util.ArrayList;

public class TestQuestionCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ANSWER_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Holds comment rows only, so every index into it is a row position minus two. It must be
     * non-null whenever the adapter counts rows.
     */
    private ArrayList<CommentsOnQuestion.CommentOnQuestion> mArrListComments;
    /**
     * Read as a Question when the header is bound, so it must be one or the cast throws
     * ClassCastException.
     */
    private BusinessObject mBusinessObject;
    /**
     * Not used for display; it is passed on to publishComment when a comment is submitted.
     */
    private TestCommentsDialog dialog;
    private Context mContext;


    public TestQuestionCommentsAdapter(Context context,TestCommentsDialog dialog,
                                       BusinessObject businessObject, ArrayList<CommentsOnQuestion.CommentOnQuestion> arrListComments)
    {
        this.mArrListComments = arrListComments;
        this.mBusinessObject = businessObject;
        this.dialog = dialog;
        this.mContext = context;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter before rows change on
     * screen.
     */
    public void setArrListDiscussionAnswers(ArrayList<CommentsOnQuestion.CommentOnQuestion> arrListComments)
    {
        this.mArrListComments = arrListComments;
    }

    /**
     * Positions 0 and 1 are the two fixed rows, and everything from 2 on is a comment.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        if (isPositionAnswerHeader(position))
            return TYPE_ANSWER_HEADER;

        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The final else falls back to the comment layout, though getItemViewType only ever
        // returns the three known types.
        if (viewType == TYPE_ITEM)
        {
            View view = inflater.inflate(R.layout.view_item_comments_listing, parent, false);
            return new TestQuestionCommentsAdapter.ViewHolder(view);
        }
        else if (viewType == TYPE_HEADER)
        {
            View view = inflater.inflate(R.layout.view_discussion_detail_header, parent, false);
            return new TestQuestionCommentsAdapter.ViewHolderHeader(view);
        }
        else if (viewType == TYPE_ANSWER_HEADER)
        {
            View view = inflater.inflate(R.layout.view_item_answer_header, parent, false);
            return new TestQuestionCommentsAdapter.ViewHolderAnswer(view);
        }
        else
        {
            View view = inflater.inflate(R.layout.view_item_comments_listing, parent, false);
            return new TestQuestionCommentsAdapter.ViewHolder(view);
        }
    }

    @Override
    public int getItemCount()
    {
        // Two fixed rows plus one per comment. For example, 3 comments give 5 rows, and an empty
        // list still gives the header and the title.
        return mArrListComments.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof TestQuestionCommentsAdapter.ViewHolder)
        {
            // For example, position 4 reads comment index 2. The tag lets other code get the
            // comment back from the row view.
            CommentsOnQuestion.CommentOnQuestion commentOnQuestion = mArrListComments.get(position - 2);
            holder.itemView.setTag(commentOnQuestion);
            bindCommentsListData((TestQuestionCommentsAdapter.ViewHolder) holder, commentOnQuestion);
        }
        else if (holder instanceof TestQuestionCommentsAdapter.ViewHolderHeader)
            bindHeaderData((TestQuestionCommentsAdapter.ViewHolderHeader) holder);
        else if (holder instanceof TestQuestionCommentsAdapter.ViewHolderAnswer)
        {
            ((TestQuestionCommentsAdapter.ViewHolderAnswer) holder).mTitle.setText(mContext.getResources().getString(R.string.comments_text));
            // Hides the comments title when there are none. It is set visible again otherwise
            // because holders are recycled.
            if (mArrListComments != null && mArrListComments.size() == 0)
                (holder).itemView.setVisibility(View.GONE);
            else
                (holder).itemView.setVisibility(View.VISIBLE);
        }
    }

    private void bindHeaderData(final TestQuestionCommentsAdapter.ViewHolderHeader  holderHeader )
    {
        Question discussion = (Question) mBusinessObject;

        //title
        holderHeader.mDiscussionTitle.setText(Html.fromHtml(discussion.getQuestion()));
        //Talent
        holderHeader.mDiscussionTalent.setVisibility(View.GONE);

        // Stays empty when there is no contributor, so a recycled header does not keep an older
        // name.
        String creatorInfo = "";

        if (!TextUtils.isEmpty(discussion.getContributer()))
            creatorInfo += discussion.getContributer();

        holderHeader.mCreatorInformation.setText(creatorInfo);

        // The listener reads the text box at click time, so it publishes whatever is typed then.
        holderHeader.mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer = null;
                if (holderHeader.mEditTextAnswer.getText() != null)
                {
                    answer = holderHeader.mEditTextAnswer.getText().toString();
                }
                // Null or zero-length input shows a toast instead of publishing. The context must
                // be a BaseNormalActivity or the cast throws.
                if (!TextUtils.isEmpty(answer))  //only if user has entered some comments
                {
                    ((BaseNormalActivity) mContext).publishComment(dialog, answer,
                            ((Question) mBusinessObject).getId());
                }
                else
                {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.fill_in_comments),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void bindCommentsListData(TestQuestionCommentsAdapter.ViewHolder holder, CommentsOnQuestion.CommentOnQuestion commentsOnQuestion)
    {
        holder.mAnswerTitle.setText(Html.fromHtml(commentsOnQuestion.getComment()));
        holder.mAnswerByName.setText(commentsOnQuestion.getCommentByName());

        // Resets to the default picture first, so a recycled row never shows the previous
        // commenter's photo when this comment has none.
        holder.createdByImage.setImageResource(R.drawable.user_img);

        if (commentsOnQuestion != null && !TextUtils.isEmpty(commentsOnQuestion.getCommentByPic()))
            FeedManager.getInstance().bindImage(holder.createdByImage, commentsOnQuestion.getCommentByPic());

        // An empty converted date clears the text, so an old date is not left on a recycled row.
        String date = Utils.convertDateOnly(commentsOnQuestion.getCommentDate());

        if (!TextUtils.isEmpty(date))
            holder.mCreatedTime.setText(date);
        else
            holder.mCreatedTime.setText("");
    }

    private boolean isPositionAnswerHeader(int position)
    {
        return position == 1;
    }

    private boolean isPositionHeader(int position)
    {
        return position == 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mAnswerTitle, mAnswerByName, mCreatedTime;
        public CircularImageView createdByImage;

        public ViewHolder(View v) {
            super(v);
            mAnswerTitle = v.findViewById(R.id.answer_title);
            mAnswerByName = v.findViewById(R.id.answer_by_name);
            mCreatedTime = v.findViewById(R.id.createdTime);
            createdByImage = v.findViewById(R.id.createdByImage);
        }
    }

    /**
     * Views of the top row. mDiscussionTalent is always hidden by bindHeaderData.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        public TextView mDiscussionTalent, mDiscussionTitle;
        public TextView mSubmitButton;
        public EditText mEditTextAnswer;
        public TextView mCreatorInformation;

        public ViewHolderHeader(View v) {
            super(v);
            mDiscussionTitle = v.findViewById(R.id.discussion_title);
            mDiscussionTalent = v.findViewById(R.id.discussion_talent);
            mCreatorInformation = v.findViewById(R.id.discussion_creator_information);
            mSubmitButton = v.findViewById(R.id.submit_button);
            mEditTextAnswer = v.findViewById(R.id.edit_text_answer);
        }
    }

    public static class ViewHolderAnswer extends RecyclerView.ViewHolder {
        public TextView mTitle;

        public ViewHolderAnswer(View v) {
            super(v);
            mTitle = v.findViewById(R.id.title);
        }
    }
}
