/*
 * Stand-in for the NoHttp library (com.yolanda.nohttp.rest): a request with its parameters, sent
 * over HttpURLConnection: GET puts them in the query string, POST sends a form, or a multipart form
 * when a file is among them.
 */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    /**
     * Each key holds one value here, so adding the same key again replaces the earlier value,
     * unlike NoHttp's own request, which keeps every value added under a key.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private int responseCode;
    private Object cancelSign;
    private boolean canceled;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    protected abstract T parse(byte[] body) throws Exception;

    public void add(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public void add(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void add(String key, File file) {
        if (file != null) {
            params.put(key, file);
        }
    }

    public void setCancelSign(Object sign) {
        cancelSign = sign;
    }

    /** The request is canceled when it carries this sign: its reply is dropped. */
    public void cancelBySign(Object sign) {
        if (cancelSign == sign) {
            canceled = true;
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    String url() {
        return url;
    }

    int responseCode() {
        return responseCode;
    }

    T execute() throws Exception {
        boolean multipart = params.values().stream().anyMatch(v -> v instanceof File);
        String form = multipart ? "" : formOf(params);
        String target = method == RequestMethod.GET && !form.isEmpty()
                ? url + (url.contains("?") ? "&" : "?") + form : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod(method.name());
        if (method == RequestMethod.POST) {
            connection.setDoOutput(true);
            String boundary = "----NoHttp" + System.nanoTime();
            connection.setRequestProperty("Content-Type", multipart
                    ? "multipart/form-data; boundary=" + boundary : "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                if (multipart) {
                    writeMultipart(out, boundary);
                } else {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        responseCode = connection.getResponseCode();
        if (responseCode >= 400) {
            throw new IOException("HTTP " + responseCode + ": " + target);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return parse(body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }

    private static String formOf(Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
        }
        return form.toString();
    }

    private void writeMultipart(OutputStream out, String boundary) throws IOException {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                        .append("Content-Type: application/octet-stream\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                head.append("\r\n\r\n").append(entry.getValue());
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
