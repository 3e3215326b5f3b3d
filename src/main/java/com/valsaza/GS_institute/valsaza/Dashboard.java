package com.valsaza.GS_institute.valsaza;

import com.valsaza.GS_institute.valsaza.base.BaseActivity;

/** The youth main screen. */
public class Dashboard extends BaseActivity {
}
