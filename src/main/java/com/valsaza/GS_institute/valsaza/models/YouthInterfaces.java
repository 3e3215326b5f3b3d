/*
 * Callback that reports the position of a clicked button.
 */
package com.valsaza.GS_institute.valsaza.models;

public class YouthInterfaces {
    public interface OnButtonClickListener {
        void onButtonClicked(int position);
    }
}
