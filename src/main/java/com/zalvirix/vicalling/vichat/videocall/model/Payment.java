/*
 * Carries the server reply to a payment request: a response code, a trigger object, a payment link
 * with its link type string, and an order id. Gson fills the fields from the annotated keys; the
 * link and its type are kept as plain text, with no parsing or checks here.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payment implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("trigger")
    private Trigger trigger;
    @SerializedName("paymentLink")
    private String paymentLink;
    @SerializedName("linkType")
    private String linkType;
    /**
     * The JSON key is orderID, but the field and its accessors are spelled orderId.
     */
    @SerializedName("orderID")
    private String orderId;

    public Payment(){

    }

    public String getLinkType() {
        return linkType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentLink(String paymentLink) {
        this.paymentLink = paymentLink;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }
}
