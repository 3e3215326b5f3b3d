/*
 * Shows a confirmation dialog without a window title, built from a fixed layout with an optional
 * header text and two buttons. Each button first calls its method on the listener given to the
 * constructor and then dismisses the dialog.
 */
package com.valsaza.GS_institute.valsaza.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valsaza.GS_institute.R;

public class CustomDialogView extends Dialog  {

    private OnButtonClickListener mOnButtonClickListener;
    private static final int layoutResID = R.layout.dialog_confirmation;
    private String title;
    private Context mContext = null;
    private View negativeButton = null;
    private View positiveButton = null;



    public CustomDialogView(final Context context, String title, OnButtonClickListener onButtonClickListener) {

        super(context);
        this.mContext = context;
        this.title = title;
        this.mOnButtonClickListener = onButtonClickListener;

        // The title feature must be requested before setContentView, because Android requires
        // window features to be set before any content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(layoutResID);

        // Both buttons are looked up here because init attaches their click handlers right after.
        negativeButton = findViewById(R.id.dialog_button_cancel);
        positiveButton = findViewById(R.id.dialog_button_stop);


        init();
    }

    private void init() {

        // A null or empty title leaves the header text from the layout unchanged.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = findViewById(R.id.dialog_header_text);
            titleView.setText(title);
        }

        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The listener is called without a null check, so the constructor needs a non-null
                // one.
                mOnButtonClickListener.onNegativeButtonClick();
                dismiss();

            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                mOnButtonClickListener.onPositiveButtonClick();
                dismiss();

            }
        });


    }

    public interface OnButtonClickListener {

        public void onPositiveButtonClick();
        public void onNegativeButtonClick();

    }

}
