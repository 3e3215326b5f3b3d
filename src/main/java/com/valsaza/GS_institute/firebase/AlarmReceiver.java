/*
 * Keeps a recurring wake-up going by chaining one-shot alarms. setAlarm registers a broadcast
 * aimed back at this receiver, and onReceive hands it to AlarmJobIntentService, which calls
 * setAlarm again. All scheduling goes through the statically held context.
 */
package com.valsaza.GS_institute.firebase;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import com.valsaza.GS_institute.PrepApplication;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String CUSTOM_INTENT = "com.test.intent.action.ALARM";
    /**
     * Fetched from PrepApplication.singleton() when the class loads, so the static scheduling
     * methods need no context from their caller.
     */
    public static final Context ctx = PrepApplication.singleton();
    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmJobIntentService.enqueueWork(context,intent);

    }


    public static void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent());
    }

    public static void setAlarm(boolean force) {
        // Cancelling first leaves at most one pending alarm; FLAG_CANCEL_CURRENT in
        // getPendingIntent also replaces any earlier PendingIntent.
        cancelAlarm();
        Log.e("setAlarmCtx","Alarm Started");
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        long nextUpdateTimeMillis = System.currentTimeMillis();

        // With force the alarm fires at once; otherwise now=1,000,000 ms gives 1,120,000 ms, two
        // minutes later.
        if (!force)
            nextUpdateTimeMillis = nextUpdateTimeMillis + 2 * DateUtils.MINUTE_IN_MILLIS;
        // Uses the most precise call each API level offers; setExactAndAllowWhileIdle also fires
        // while the device is in Doze.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, getPendingIntent());
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, getPendingIntent());
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, getPendingIntent());
    }

    private static PendingIntent getPendingIntent() {
        Intent intent = new Intent(ctx, AlarmReceiver.class);
        intent.setAction(CUSTOM_INTENT);
        // The same action and request code 0 are used every time, so cancelAlarm and setAlarm
        // address the same alarm.
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


}
