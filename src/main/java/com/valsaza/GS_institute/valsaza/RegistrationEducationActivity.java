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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

    private void suggest(Observable<List<String>> names, final MaterialAutoCompleteTextView field) {
        names.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<String>>bindToLifecycle())
                .subscribe(list -> field.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, list)),
                        error -> { });
    }
}
