package com.valsaza.GS_institute;

import android.view.ViewGroup;

import com.valsaza.GS_institute.valsaza.activities.BlankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void blankActivityShowsItsLayout() {
        BlankActivity activity = Robolectric.buildActivity(BlankActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
