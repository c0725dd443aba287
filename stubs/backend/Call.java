/*
 * Part of the backend stand-in (see BackendServer): one request's parameters, from the query
 * string and a url-encoded or multipart body, and the reply shapes the app parses: 10000 with
 * "message" and "result", 200 with "message" and "data", or 1 with "str" and "data".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, String> params = new HashMap<>();
    /** Uploaded files: field name to file name, and to the file's bytes. */
    final Map<String, String> files = new HashMap<>();
    final Map<String, byte[]> contents = new HashMap<>();
    final String method;
    final String path;

    Call(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter's value, or "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The page of the rows that "page" (or "p", from 1) and "per_page" ask for; perPage rows a page when none is sent. */
    <T> List<T> page(List<T> rows, int perPage) {
        int size = Math.max(1, intParam("per_page", perPage));
        long from = (Math.max(1, intParam("page", intParam("p", 1))) - 1L) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList((int) from, (int) Math.min(rows.size(), from + size));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok10000(String message, Object result) {
        return map("code", 10000, "message", message, "result", result);
    }

    static Map<String, Object> fail10000(String message) {
        return map("code", 10001, "message", message);
    }

    static Map<String, Object> ok200(String message, Object data) {
        return map("code", 200, "message", message, "data", data);
    }

    static Map<String, Object> fail200(String message) {
        return map("code", 400, "message", message);
    }

    static Map<String, Object> ok1(String str, Object data) {
        return map("code", 1, "str", str, "data", data);
    }

    static Map<String, Object> fail1(String str) {
        return map("code", 0, "str", str);
    }

    private void parseForm(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern head = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher matcher = head.matcher(split < 0 ? "" : part.substring(0, split));
            if (!matcher.find()) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (matcher.group(2) != null) {
                files.put(matcher.group(1), matcher.group(2));
                contents.put(matcher.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(matcher.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
