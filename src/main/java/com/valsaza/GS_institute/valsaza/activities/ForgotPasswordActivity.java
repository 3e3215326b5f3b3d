package com.valsaza.GS_institute.valsaza.activities;

import com.valsaza.GS_institute.valsaza.base.BaseActivity;

/** Sends a reset link to the user's email. */
public class ForgotPasswordActivity extends BaseActivity {
}
