/*
 * Keeps one shared Volley RequestQueue for the app. getInstance creates the single manager on its
 * first call, and the queue is built from the application context, so requests added through
 * addToRequestQueue all go to the same queue.
 */
package com.weltemex.zoneypk.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueManager {

    private static RequestQueueManager instance;
    private static Context appContext;
    private RequestQueue requestQueue;

    private RequestQueueManager(Context context) {
        RequestQueueManager.appContext = context;
        requestQueue = getRequestQueue();
    }

    /**
     * synchronized stops two threads from both seeing a null instance and building two managers.
     * Later calls ignore their context argument.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Using the application context keeps the queue from holding an Activity after it has
            // finished.
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

}
