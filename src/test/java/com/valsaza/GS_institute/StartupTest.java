/*
 * Starts the stub server once for the class, launches the splash screen as the launcher would, and
 * checks that the first activity it starts for a new user is LoginActivity.
 */
package com.valsaza.GS_institute;

import android.content.Intent;

import com.valsaza.GS_institute.ui.startup.SplashActivity;
import com.valsaza.GS_institute.valsaza.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void startServer() {
        App.server();
    }

    @Test
    public void newUserLandsOnLogin() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertEquals(LoginActivity.class.getName(), App.awaitStarted().getComponent().getClassName());
    }
}
