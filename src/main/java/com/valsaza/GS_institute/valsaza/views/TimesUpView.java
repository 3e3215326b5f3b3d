/*
 * Shows a time's-up dialog without a window title, built from a fixed layout with one button;
 * pressing it calls the listener's onPositiveButtonClick and then dismisses the dialog. A second
 * constructor lets callers pass an onCounterChangeListener instead, whose onTimeFinish then runs
 * on that press.
 */
package com.valsaza.GS_institute.valsaza.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valsaza.GS_institute.R;

public class TimesUpView extends Dialog  {

    private OnButtonClickListener mOnButtonClickListener;
    private static final int layoutResID = R.layout.dialog_timesup;
    private String title;
    private Context mContext = null;
    private View negativeButton = null;
    private View positiveButton = null;



    public TimesUpView(final Context context, String title, OnButtonClickListener onButtonClickListener) {

        super(context);
        this.mContext = context;
        this.title = title;
        this.mOnButtonClickListener = onButtonClickListener;

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(layoutResID);

        positiveButton = findViewById(R.id.dialog_button_stop);


        init();
    }

    public TimesUpView(final Context context, String title, onCounterChangeListener onCounterChangeListener) {
        // The cast picks the other constructor: both listener types have a single no-argument void
        // method, so the bare method reference would fit either and the call would be ambiguous.
        this(context, title, (OnButtonClickListener) onCounterChangeListener::onTimeFinish);
    }

    private void init() {

        // Without a title the header keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = findViewById(R.id.dialog_header_text);
            titleView.setText(title);
        }


        positiveButton.setOnClickListener(view -> {

            mOnButtonClickListener.onPositiveButtonClick();
            dismiss();

        });


    }

    public interface onCounterChangeListener {

        void onTimeFinish();

    }

    public interface OnButtonClickListener {

        public void onPositiveButtonClick();

    }

}
