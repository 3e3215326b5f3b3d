/*
 * Token input field that turns typed text into Person tokens, each drawn from the contact_token
 * layout and showing the person's name. getViewForObject also records each distinct token name in
 * arrayList, which is created on first use and read by callers through getArrayList.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tokenautocomplete.TokenCompleteTextView;
import com.valsaza.GS_institute.R;

import java.util.ArrayList;

public class ContactsCompletionView extends TokenCompleteTextView<Person> {

    public ArrayList<String> getArrayList() {
        return arrayList;
    }

    /**
     * Names are added when a token view is built and are not removed in this class, so the list
     * holds each name once even if the same person becomes a token twice.
     */
    public ArrayList<String> arrayList;

    public ContactsCompletionView(Context context) {
        super(context);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(Person person) {

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TokenTextView token = (TokenTextView) inflater.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        token.setText(person.getName());

        if (!arrayList.contains(person.getName())) {
            arrayList.add(person.getName());
        }

        return token;
    }

    @Override
    protected Person defaultObject(String completionText) {
        //Stupid simple example of guessing if we have an email or not
        int index = completionText.indexOf('@');
        if (index == -1) {
            return new Person(completionText);
        } else {
            return new Person(completionText.substring(0, index));
        }
    }
}
