// Stand-in for Aliyun number auth's TokenRet (the JSON the SDK answers with); parsed with Gson.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String requestId;
    private String token;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() { return code; }

    public void setCode(String v) { code = v; }

    public void setMsg(String v) { msg = v; }

    public String getToken() { return token; }
}
