/*
 * Fills three autocomplete fields with suggestions from three server observables when the screen
 * is created. Each list is fetched on its own thread and installed on the UI thread, so a failed
 * fetch leaves only that field without suggestions.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;

import java.util.List;

import butterknife.ButterKnife;
import rx.Observable;

/** The education step: college, degree and specialization, suggested from the server's lists. */
public class RegistrationEducationActivity extends BaseActivity {

    MaterialAutoCompleteTextView etCollege, etDegree, etSpecialization;
    CheckBox checkAgreement;
    MaterialEditText etBatchFrom, etBatchTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_education);
        ButterKnife.bind(this);
        suggest(prepServiceFory4w.colleges(), etCollege);
        suggest(prepServiceFory4w.degrees(), etDegree);
        suggest(prepServiceFory4w.specializations(), etSpecialization);
    }

    /** Fetches the names in the background and hands them to the field's dropdown. */
    private void suggest(final Observable<List<String>> names, final MaterialAutoCompleteTextView field) {
        new Thread(() -> {
            try {
                // toBlocking().first() waits on this background thread for the first list. An
                // error, or completion with no item, throws a RuntimeException that the catch
                // below absorbs.
                final List<String> list = names.toBlocking().first();
                // Adapters must be set on the UI thread, hence runOnUiThread; the dropdown shows
                // the names one per line.
                runOnUiThread(() -> field.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, list)));
            } catch (RuntimeException e) {
                // no suggestions without the server
            }
        }).start();
    }
}
