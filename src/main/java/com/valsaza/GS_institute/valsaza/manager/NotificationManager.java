/*
 * Keeps the signed-in user's counts of new notifications and messages and shows them in the titles
 * of two menu items. getInstance hands out one lazily created instance, and setMenu gives it the
 * Menu to update. getNotificationsAndMessagesCount fetches the counts, stores them in a static
 * field and rewrites the titles. The two button-click handlers POST a request and fetch the counts
 * again when the reply is "1" or "true". getNotifications and readMessage send their own requests
 * and do not touch the stored counts or the menu.
 */
package com.valsaza.GS_institute.valsaza.manager;

import android.text.TextUtils;
import android.view.Menu;

import com.android.volley.Request;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.NotificationMessageCounter;
import com.valsaza.GS_institute.valsaza.models.Notifications;

public class NotificationManager {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static NotificationManager mInstance;
    /**
     * Last counter received without a Volley error; updateActionBarNotificationBubble reads it, so
     * it must be set before that method runs.
     */
    private static NotificationMessageCounter mNotificationMessageCounter;
    /**
     * Stays null until setMenu is called; if counts arrive before then, they are stored but no
     * title changes.
     */
    private Menu mMenu;

    public static NotificationManager getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationManager();
        }
        return mInstance;
    }

    public void setMenu(Menu menu) {
        this.mMenu = menu;
    }

    /**
     * Does nothing for a logged-out user. For user id 42 the URL ends in
     * getNoOfNewMessages_Not/42. A null result, a result of another type, or one carrying a Volley
     * error is ignored, so the previous counter and titles remain.
     */
    public void getNotificationsAndMessagesCount() {
        User user = UserManager.getInstance().getCurrentUser();
        if (user.isLoggedIn()) {

            String url = "https://apis.sample-host.example/Android/getNoOfNewMessages_Not/{userid}".replace("{userid}",
                    String.valueOf(user.getUserId()));
            FeedParams params = new FeedParams(url, NotificationMessageCounter.class, new
                    Interfaces.IDataRetrievalListener() {
                        @Override
                        public void onDataRetrieved(BusinessObject businessObject) {
                            if (businessObject != null && businessObject instanceof NotificationMessageCounter) {
                                if (businessObject.getVolleyError() == null) {
                                    mNotificationMessageCounter = (NotificationMessageCounter) businessObject;
                                    if (mNotificationMessageCounter != null) {
                                        updateActionBarNotificationBubble();
                                    }
                                }
                            }
                        }
                    });
            params.setShouldCache(false);
            FeedManager.getInstance().queueJob(params);
        }
    }

    /**
     * The caller's listener receives the Notifications result directly, and nothing is stored
     * here; if no user is logged in, no request is queued and the listener is never called.
     */
    public void getNotifications(Interfaces.IDataRetrievalListener iDataRetrievalListener) {
        User user = UserManager.getInstance().getCurrentUser();
        if (user.isLoggedIn()) {
            String url = "https://apis.sample-host.example/Android/getUserNotification/{userid}".replace("{userid}",
                    String.valueOf(user.getUserId()));
            FeedParams params = new FeedParams(url, Notifications.class, iDataRetrievalListener);
            params.setShouldCache(false);
            FeedManager.getInstance().queueJob(params);
        }
    }

    /**
     * With counts of 3 and 5, the titles become "Notifications (3)" and "Messages (5)".
     */
    private void updateActionBarNotificationBubble() {
        if (mMenu != null) {
            mMenu.findItem(R.id.action_notification).setTitle("Notifications (" + mNotificationMessageCounter.getTotalNewNotification() + ")");
            mMenu.findItem(R.id.action_comment).setTitle("Messages (" + mNotificationMessageCounter.getTotalNewMessage() + ")");
        }
    }

    /**
     * Only when the POST reply equals "1" or "true", ignoring case, are the counts fetched again
     * so the titles follow the server; any other reply leaves the titles unchanged.
     */
    public void handleMessageButtonClicked() {
        User user = UserManager.getInstance().getCurrentUser();
        if (user.isLoggedIn()) {

            String url = "https://apis.sample-host.example/Android/readMsg4HideHeaderCount/{userid}".replace("{userid}",
                    String.valueOf(user.getUserId()));
            FeedParams params = new FeedParams(url, String.class, null);
            params.setMethod(Request.Method.POST);
            params.setShouldCache(false);
            FeedManager.getInstance().queueJobStringResponse(params, new Interfaces.IDataRetrievalListenerString() {
                @Override
                public void onDataRetrieved(String jsonResponse) {
                    if ("1".equalsIgnoreCase(jsonResponse)
                            || "true".equalsIgnoreCase(jsonResponse)) {
                        getNotificationsAndMessagesCount();
                    }
                }
            });
        }
    }

    /**
     * Same flow as handleMessageButtonClicked, but POSTs to the notification endpoint.
     */
    public void handleNotificationButtonClicked() {
        User user = UserManager.getInstance().getCurrentUser();
        if (user.isLoggedIn()) {

            String url = "https://apis.sample-host.example/Android/readNot4HideHeaderCount/{userid}".replace("{userid}",
                    String.valueOf(user.getUserId()));
            FeedParams params = new FeedParams(url, String.class, null);
            params.setMethod(Request.Method.POST);
            params.setShouldCache(false);
            FeedManager.getInstance().queueJobStringResponse(params, new Interfaces.IDataRetrievalListenerString() {
                @Override
                public void onDataRetrieved(String jsonResponse) {
                    if ("1".equalsIgnoreCase(jsonResponse)
                            || "true".equalsIgnoreCase(jsonResponse)) {
                        getNotificationsAndMessagesCount();
                    }
                }
            });
        }
    }

    /**
     * A null or empty id sends nothing; no login check is made, and the id goes into the path
     * exactly as given, without URI encoding.
     */
    public void readMessage(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            String url = "https://apis.sample-host.example/Android/markAsReadMessages/{messageid}".replace("{messageid}",
                    messageId);
            FeedParams params = new FeedParams(url, String.class, null);
            params.setMethod(Request.Method.POST);
            params.setShouldCache(false);
            FeedManager.getInstance().queueJobStringResponse(params, new Interfaces.IDataRetrievalListenerString() {
                @Override
                public void onDataRetrieved(String jsonResponse) {
                    if ("1".equalsIgnoreCase(jsonResponse)
                            || "true".equalsIgnoreCase(jsonResponse)) {

                    }
                }
            });
        }
    }
}
