/*
 * Checks FeedManager's job queue against the stub server. One test confirms that a response with a
 * bare array is parsed into a StringList. The other confirms that a call the server doesn't know
 * still reaches the callback, carrying the Volley error instead of data. Each test waits on a
 * one-element array that the callback fills, while App.waitFor idles the main looper.
 */
package com.valsaza.GS_institute;

import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.StringList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FeedManagerTest {

    @BeforeClass
    public static void startServer() {
        App.server();
    }

    @Test
    public void bareArrayIsReadAsData() {
        final BusinessObject[] result = new BusinessObject[1];
        FeedManager.getInstance().queueJob(new FeedParams("https://api.prephost.example/Android/getUserTalent?UserId=1",
                StringList.class, businessObject -> result[0] = businessObject));
        App.waitFor(() -> result[0] != null);
        assertEquals(Arrays.asList("Java", "Design", "Writing"), ((StringList) result[0]).getArrlistAutoSuggest());
    }

    @Test
    public void failedRequestStillCallsBackWithTheError() {
        final BusinessObject[] result = new BusinessObject[1];
        FeedManager.getInstance().queueJob(new FeedParams("https://api.prephost.example/Android/noSuchCall",
                StringList.class, businessObject -> result[0] = businessObject));
        App.waitFor(() -> result[0] != null);
        // A failed request still delivers a non-null BusinessObject, so the wait above ends on
        // failure as well as success.
        assertNotNull(result[0].getVolleyError());
    }
}
