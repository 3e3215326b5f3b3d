package com.valsaza.GS_institute.valsaza.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {

    /** How the server writes its dates. */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static void logEvent4FCM(Context context, String id, String name, Date date, String type, String event) {
        Log.d("Analytics", event + " " + type + " " + id + " " + name + " " + date);
    }

    public static void sendScreenImageName(Tracker tracker, String name) {
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void logLoginEventFb(Long userId, String userName, Context context) {
        Bundle params = new Bundle();
        params.putString("UserId", String.valueOf(userId));
        params.putString("UserName", userName);
        AppEventsLogger.newLogger(context).logEvent("Login", params);
    }

    public static String getCenteredDot() {
        return "\u00B7";
    }

    /** A server date, or null when it can't be read. */
    public static Date parseServerDate(String date) {
        if (date == null)
            return null;
        try {
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A server date in the given pattern, or null when it can't be read. */
    static String formatServerDate(String date, String pattern, Locale locale) {
        Date parsed = parseServerDate(date);
        return parsed == null ? null : new SimpleDateFormat(pattern, locale).format(parsed);
    }

    /** A server date as "dd MMM, hh:mm a"; the text as it came when it can't be read. */
    public static String getDateMonthTime(String date) {
        String formatted = formatServerDate(date, "dd MMM, hh:mm a", Locale.ENGLISH);
        return formatted == null ? date : formatted;
    }

    /** A server date as "dd-MM-yyyy hh:mm:ss a"; the text as it came when it can't be read. */
    public static String getDate(String date) {
        String formatted = formatServerDate(date, "dd-MM-yyyy hh:mm:ss a", Locale.getDefault());
        return formatted == null ? date : formatted;
    }

    /** A name as it stands in a web address: lower case, words joined by dashes. */
    public static String EncodeMaster(String name) {
        return name.trim().toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
