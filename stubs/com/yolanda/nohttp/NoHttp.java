/*
 * Stand-in for the NoHttp library (com.yolanda.nohttp), which no registry serves: only the members
 * this app calls. Requests go out for real over HttpURLConnection.
 */
package com.yolanda.nohttp;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class NoHttp {

    /** A request whose reply body is read as a JSON object. */
    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(byte[] body) throws Exception {
                return new JSONObject(new String(body, StandardCharsets.UTF_8));
            }
        };
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
