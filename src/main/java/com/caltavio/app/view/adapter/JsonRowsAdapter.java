package com.caltavio.app.view.adapter;

import android.content.Context;
import android.widget.SimpleAdapter;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a list reply shown in a row layout: each key's value in the view given for it.
 */
public class JsonRowsAdapter extends SimpleAdapter {

    public JsonRowsAdapter(Context context, JSONArray rows, int layout, String[] keys, int[] views) {
        super(context, toMaps(rows, keys), layout, keys, views);
    }

    private static List<Map<String, String>> toMaps(JSONArray rows, String[] keys) {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            Map<String, String> map = new HashMap<>();
            for (String key : keys) {
                map.put(key, rows.optJSONObject(i).optString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
