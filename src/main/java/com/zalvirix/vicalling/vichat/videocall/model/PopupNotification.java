package com.zalvirix.vicalling.vichat.videocall.model;

import android.view.View;

import android.content.Context;

/**
 * Plain holder with no Gson keys and no Serializable, keeping a View and a Context reference
 * alongside the payload string.
 */
public class PopupNotification {
    private String payloadData;

    public PopupNotification() {
    }

    public Context getContext() {
        return context;
    }

    public String getPayloadData() {
        return payloadData;
    }

    public View getView() {
        return view;
    }

    private View view;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPayloadData(String payloadData) {
        this.payloadData = payloadData;
    }

    public void setView(View view) {
        this.view = view;
    }
}
