/*
 * Gson model of support contacts. ApprovalActivity turns phone, mail and web into dial, mailto and
 * view intents, and parses web as a URI exactly as received.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Help {

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("mail")
    @Expose
    private String mail;
    @SerializedName("web")
    @Expose
    private String web;

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public String getWeb() {
        return web;
    }
}
