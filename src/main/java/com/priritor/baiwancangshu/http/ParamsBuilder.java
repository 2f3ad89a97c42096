package com.priritor.baiwancangshu.http;

import com.google.gson.JsonObject;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.talratra.baselib.net.Param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a request: one JSON object of the call's params (a null value goes as "") and the
 * logged-in user's token ("" when logged out).
 */
public class ParamsBuilder {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody buildFromBody(Param... params) {
        return RequestBody.create(JSON, buildJsonParams(params));
    }

    public static String buildJsonParams(Param... params) {
        JsonObject json = new JsonObject();
        for (Param param : params) {
            json.addProperty(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        json.addProperty("token", DbUtil.isLogin() ? DbUtil.getToken() : "");
        return json.toString();
    }
}
