/*
 * Base activity that stores its context and resources and logs a screen event named after the
 * concrete subclass. It keeps one progress dialog at a time, which showProgressDialog replaces and
 * hideProgressDialog dismisses. publishComment sends a comment as JSON through FeedManager. It
 * shows that dialog while the request runs and reports the result with toasts.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.util.Constants;

import java.util.Date;

import org.json.JSONObject;

public class BaseNormalActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; publishComment relies on it, so it must not be called before
     * onCreate.
     */
    protected Context mContext;
    /**
     * Only the newest dialog is kept; a replaced dialog is dismissed first only if it was still
     * showing.
     */
    private ProgressDialog mProgressDialog;
    protected Resources mResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        mResources = getResources();

        //FCM Screen Analytics
        Constants.logEvent4FCM(BaseNormalActivity.this, BaseNormalActivity.this.getClass().getSimpleName(),
                (BaseNormalActivity.this.getClass().getSimpleName()), new Date(), "Screen", "SELECT_CONTENT");
    }

    /**
     * Does nothing while the activity is finishing. Every path opens a new indeterminate dialog
     * with an empty title and the message followed by a tab. A showing dialog is dismissed before
     * the new one opens. Exceptions from showing the dialog are ignored.
     */
    public void showProgressDialog(Boolean cancelable, String message) {
        if (!this.isFinishing()) {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = ProgressDialog.show(this, "", message + "\t", true, cancelable);
                } else if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = ProgressDialog.show(this, "", message + "\t", true, cancelable);
                } else {
                    mProgressDialog = ProgressDialog.show(this, "", message + "\t", true, cancelable);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Safe to call when no dialog exists or none is showing; an IllegalArgumentException from
     * dismiss is ignored.
     */
    public void hideProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException ex) {
        }
    }

    /**
     * Does nothing when no user is signed in.
     */
    public void publishComment(final Dialog dialog, String mComment, String mQuestionId) {

        User user = UserManager.getInstance().getCurrentUser();
        if (user != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                // The keys Comment, Questionid and UserID form the request body that the feed job
                // sends as a string.
                jsonObject.accumulate("Comment", mComment);
                jsonObject.accumulate("Questionid", mQuestionId);
                jsonObject.accumulate("UserID", user.getUserId());

                // mContext is this activity, so the dialog opens on this screen.
                if (mContext instanceof BaseNormalActivity) {
                    ((BaseNormalActivity) mContext).showProgressDialog(false, "Posting your comment...");
                }

                FeedParams params = new FeedParams("https://apis.app.example/Android/insertCommentOnyTestQs", String.class, null);
                params.setMethod(Request.Method.POST);
                params.setShouldCache(false);
                // The dialog is hidden before the reply is checked, whatever the result.
                FeedManager.getInstance().queueJobMultipart(params, jsonObject.toString(), (Interfaces.IDataRetrievalListenerString) response -> {
                    if (mContext instanceof BaseNormalActivity) {
                        ((BaseNormalActivity) mContext).hideProgressDialog();
                    }
                    if (!TextUtils.isEmpty(response)) {
                        // Quotes are removed before comparing, so a reply of "true" with quotes,
                        // or TRUE, counts as success.
                        if ("true".equalsIgnoreCase(response.replaceAll("\"", ""))) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.comment_posted_successful), Toast.LENGTH_SHORT).show();
                            // The dialog passed in is closed only on success, so the user can
                            // retry after a failure.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.comment_posted_unsuccessful), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.comment_posted_unsuccessful), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
            }
        }
    }
}
