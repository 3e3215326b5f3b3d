/*
 * Shows one forum answer as a FastAdapter list row and sends the reader's up or down vote on it.
 * bindView fills the row from the Answers object and wires the share, up and down taps. The vote
 * taps go to voteTalentForumAnswer, which checks the signed-in user, builds a request path and
 * queues a POST through FeedManager. The response listener reports the outcome with a toast. The
 * Context passed in is used for Picasso, the toasts and starting the share activity.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.VoteTalentForumAnswerResult;
import com.valsaza.GS_institute.valsaza.network.PrepApiFory4w;
import com.valsaza.GS_institute.valsaza.network.PrepServiceFory4w;
import com.valsaza.GS_institute.valsaza.network.model.response.Answers;

public class AnswersItem extends AbstractItem<AnswersItem, AnswersItem.ViewHolder> {

    /**
     * The answer shown by this row; bindView reads it each time the row is bound, and the vote
     * taps pass it on to voteTalentForumAnswer.
     */
    public Answers answers;
    Context context;
    private PrepServiceFory4w prepServiceFory4w;
    int answerId;
    long userId;

    public AnswersItem(Answers answers, Context context, int answerId, long userId) {
        this.answers = answers;
        this.context = context;
        this.answerId = answerId;
        this.userId = userId;
    }

    //bind the data to the layout
    @Override
    public void bindView(ViewHolder viewHolder) {
        super.bindView(viewHolder);

        prepServiceFory4w = PrepApiFory4w.provideRetrofit();


        // The answer's HTML is rendered to styled text first; Linkify then scans the text already
        // in the view and makes web addresses and phone numbers tappable.
        viewHolder.txtAnswer.setText(Html.fromHtml(answers.getAnswer()));
        Linkify.addLinks(viewHolder.txtAnswer, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);

        viewHolder.txtAnswerByName.setText(answers.getAnswerByName());

        viewHolder.txtTotalComment.setText(answers.getTotalComment());

        // Sharing sends the answer's web URL as plain text through an ACTION_SEND intent; the ""
        // prefix turns a null URL into the text "null" instead of passing null.
        viewHolder.ansshareurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + answers.getWebURL());
                shareIntent.setType("text/plain");
                context.startActivity(shareIntent);
            }
        });

        // The Up view both shows the answer's rank as its text and acts as the up-vote button.
        viewHolder.Up.setText(String.valueOf(answers.getARank()));


        Picasso.with(context).load(answers.getAnswerByPic()).into(viewHolder.imageView);


        // Down taps send vote 0 and up taps send vote 1. The listeners are set again on every
        // bind, so a recycled row votes on the answer it currently shows.
        viewHolder.Dn.setOnClickListener(view -> {
            // down vote
            voteTalentForumAnswer(answers, 0);
        });
        viewHolder.Up.setOnClickListener(view -> {
            // up vote
            voteTalentForumAnswer(answers, 1);
        });
    }


    /**
     * If no user is signed in the method does nothing and shows no message; otherwise it either
     * refuses a vote on the user's own answer or queues the vote request.
     */
    public void voteTalentForumAnswer(Answers answers, int vote) {
        User user = UserManager.getInstance().getCurrentUser();
        if (user != null) {
            ProgressDialog mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("Please wait");
            mProgressDialog.setIndeterminate(true);

            // Both ids are compared as decimal strings, so user 42 voting on an answer by user 42
            // gets the cannot-vote toast and no request is sent.
            if (String.valueOf(user.getUserId()).equalsIgnoreCase(Integer.toString(answers.getAnswerByUserId()))) {
                Toast.makeText(context, context.getResources().getString(R.string.cannot_vote_on_your_answer), Toast.LENGTH_SHORT).show();
                mProgressDialog.dismiss();
            } else {

                String url;
                url = "https://api.example/Android/VoteTalentForumAnswer/{answerId}/{userId}/{vote}";

                // Each placeholder is replaced by its value; for answer 17, user 42 and vote 1 the
                // path ends in /17/42/1.
                url = url.replace("{answerId}", String.valueOf(answers.getAnswerId()));
                url = url.replace("{userId}", String.valueOf(user.getUserId()));
                url = url.replace("{vote}", String.valueOf(vote));
                FeedParams feedParams = new FeedParams(url, VoteTalentForumAnswerResult.class, new Interfaces.IDataRetrievalListener() {
                    @Override
                    public void onDataRetrieved(BusinessObject data) {
                        // A vote counts as successful only for a non-null result with no Volley
                        // error, of type VoteTalentForumAnswerResult, whose result string is not
                        // "0". A result of "0", or any failure, gets the unsuccessful toast.
                        boolean succeeded = data != null && data.getVolleyError() == null
                                && data instanceof VoteTalentForumAnswerResult
                                && !"0".equalsIgnoreCase(((VoteTalentForumAnswerResult) data).getVoteTalentForumAnswerResult());
                        if (succeeded) {
                            Toast.makeText(context, context.getResources().getString(R.string.vote_successful), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.vote_unsuccessful), Toast.LENGTH_SHORT).show();
                        }
                        mProgressDialog.dismiss();
                    }
                });
                // The vote is sent as a POST with caching turned off for this request.
                feedParams.setMethod(Request.Method.POST);
                feedParams.setShouldCache(false);
                FeedManager.getInstance().queueJob(feedParams);
            }
        }
    }


    //The unique ID for this type of item
    @Override
    public int getType() {
        // Shares this view type id with Categoryitem and ForumAdapterHeader.
        return R.id.prep_forum_item_id;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.answers_layout;
    }

    //The viewHolder for this item
    //static class used for faster lookups (recycle the views)
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAnswer;
        TextView txtAnswerByName;
        TextView txtTotalComment;
        ImageView ansshareurl;
        TextView txtLastModified;
        CircularImageView imageView;
        TextView Up;
        TextView Dn;

        /**
         * Each view is looked up once here, so later bindView calls reuse the stored references
         * instead of searching the layout again.
         */
        ViewHolder(@NonNull View view) {
            super(view);

            this.txtAnswer = view.findViewById(R.id.answer);
            this.txtAnswerByName = view.findViewById(R.id.AnswerByName);
            this.txtTotalComment = view.findViewById(R.id.TotalComment);
            this.ansshareurl = view.findViewById(R.id.ansshareurl);
            this.txtLastModified = view.findViewById(R.id.LastModified);
            this.imageView = view.findViewById(R.id.imageAnswer);
            this.Up = view.findViewById(R.id.up);
            this.Dn = view.findViewById(R.id.down);
        }
    }
}
