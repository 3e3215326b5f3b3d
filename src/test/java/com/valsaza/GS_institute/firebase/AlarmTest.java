/*
 * Covers the two steps of the alarm cycle: a CUSTOM_INTENT broadcast to AlarmReceiver must queue
 * exactly one job, and running AlarmJobIntentService's work must set an alarm about two minutes
 * ahead.
 */
package com.valsaza.GS_institute.firebase;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Test
    public void alarmBroadcastSetsTheNextAlarmTwoMinutesOn() {
        Context app = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(app, new Intent(AlarmReceiver.CUSTOM_INTENT));
        // Counts every pending job in Robolectric's scheduler, so any job queued before this point
        // would also break the count of one.
        assertEquals(1, ((android.app.job.JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());

        long before = System.currentTimeMillis();
        Robolectric.buildService(AlarmJobIntentService.class).create().get().onHandleWork(new Intent(AlarmReceiver.CUSTOM_INTENT));
        AlarmManager alarms = (AlarmManager) AlarmReceiver.ctx.getSystemService(Context.ALARM_SERVICE);
        long next = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // The bounds allow for the time onHandleWork takes. With before = 1,000,000 ms the trigger
        // time must be at least 1,120,000 and no later than the clock after the call plus 120,000.
        assertTrue(next >= before + 2 * 60 * 1000 && next <= System.currentTimeMillis() + 2 * 60 * 1000);
    }
}
