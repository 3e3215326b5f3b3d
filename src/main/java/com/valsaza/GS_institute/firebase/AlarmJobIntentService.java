/*
 * Runs the work handed over by AlarmReceiver's broadcast off the main thread: on Android M and
 * later it schedules the next alarm two minutes ahead, then stops itself.
 */
package com.valsaza.GS_institute.firebase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

public class AlarmJobIntentService extends JobIntentService {
    private static final int JOB_ID = 1000;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlarmReceiver.setAlarm(false);
        }
        stopSelf();

    }

    public static void enqueueWork(Context context, Intent workIntent) {
        enqueueWork(context, AlarmJobIntentService.class, JOB_ID, workIntent);
    }



}
