/*
 * Static helpers. Two of them forward unchanged to the like-named methods of the other Constants
 * class in the valsaza.util package. The rest read a first name from a full name, or read the
 * device's account e-mail or line number.
 */
package com.valsaza.GS_institute.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import com.google.android.gms.analytics.Tracker;

public class Constants {

    public static void logLoginEventFb(Long userId, String userName, Context context) {
        com.valsaza.GS_institute.valsaza.util.Constants.logLoginEventFb(userId, userName, context);
    }

    public static void sendScreenImageName(Tracker tracker, String name) {
        com.valsaza.GS_institute.valsaza.util.Constants.sendScreenImageName(tracker, name);
    }

    public static String getFirstName(String name) {
        if (name == null)
            return "";
        // Trims, then splits on any run of whitespace, so "  first  second " gives "first"; a null
        // or blank name gives an empty string.
        return name.trim().split("\\s+")[0];
    }

    /** The first e-mail address among the device's accounts, or null. */
    public static String getPrimaryEmailID(Context context) {
        // Returns the first account whose name matches the platform e-mail pattern, in the order
        // AccountManager lists the accounts; accounts with other kinds of names are skipped.
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches())
                return account.name;
        }
        return null;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMobileNo(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the device has no telephony service; otherwise it returns whatever line number
        // the platform reports.
        return manager == null ? null : manager.getLine1Number();
    }
}
