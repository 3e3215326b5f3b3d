package com.valsaza.GS_institute;

import android.app.Activity;
import android.content.Intent;

import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.util.PreferencesManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.Callable;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for tests: the stub server, starting screens and waiting for the network. */
public final class App {

    private static StubServer server;

    /** Starts the stub server once per test JVM and points the app at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.getBaseUrl());
        }
        return server;
    }

    /** Runs the steps with the server down, as with no network, then starts it again (from its seed data). */
    public static void offline(Runnable steps) {
        int port = server().getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            try {
                server = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Forgets the process-wide state a real process would lose when the app is closed: the
     * signed-in user kept in memory and the preferences bound to an earlier application.
     */
    public static void reset() {
        try {
            java.lang.reflect.Field preferences = PreferencesManager.class.getDeclaredField("mInstance");
            preferences.setAccessible(true);
            preferences.set(null, null);
            for (String name : new String[]{"user", "category"}) {
                java.lang.reflect.Field field = UserManager.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(UserManager.getInstance(), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        while (nextStarted() != null) ;
    }

    /** Signs a stored user in through the app's own UserManager and waits until it is saved. */
    public static User signIn(String userName, String password) {
        final boolean[] done = new boolean[1];
        UserManager.getInstance(RuntimeEnvironment.getApplication()).signIn(userName, password, businessObject -> done[0] = true);
        waitFor(() -> done[0]);
        return UserManager.getInstance().getUser();
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end)
                    throw new AssertionError("timed out waiting");
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next of the app's screens that it asked to start (not the system's), or null. */
    public static Intent nextStarted() {
        Intent next;
        do
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits for the app to ask for the next screen. */
    public static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
