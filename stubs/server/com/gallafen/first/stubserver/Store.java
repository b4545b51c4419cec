/*
 * Stand-in for the app's backend, written for this project: the in-memory store of the stub server.
 * Records are JSON objects kept by kind ("user", "opus", "like", ...); their keys are the field names
 * of the app's model classes, so a record goes out as it is stored.
 */
package com.gallafen.first.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<JSONObject>> kinds = new HashMap<>();
    private int nextId = 10000;

    /** Reads the seed file; "${base}" in it becomes the server's own address (http://127.0.0.1:PORT/). */
    static Store load(File seed, String base) throws IOException {
        Store store = new Store();
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8).replace("${base}", base);
        JSONObject root = JSON.parseObject(text);
        for (String kind : root.keySet()) {
            JSONArray array = root.getJSONArray(kind);
            for (int i = 0; i < array.size(); i++) {
                store.list(kind).add(array.getJSONObject(i));
            }
        }
        return store;
    }

    private List<JSONObject> list(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    synchronized List<JSONObject> all(String kind) {
        return new ArrayList<>(list(kind));
    }

    synchronized List<JSONObject> find(String kind, Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : list(kind)) {
            if (filter.test(record)) found.add(record);
        }
        return found;
    }

    /** Records whose fields equal the given key/value pairs (compared as text). */
    List<JSONObject> where(String kind, Object... keyValues) {
        return find(kind, r -> matches(r, keyValues));
    }

    JSONObject first(String kind, Object... keyValues) {
        List<JSONObject> found = where(kind, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    int count(String kind, Object... keyValues) {
        return where(kind, keyValues).size();
    }

    /** Stores a record; each id key it lacks gets the next free id, and createdAt is stamped. */
    synchronized JSONObject add(String kind, JSONObject record, String... idKeys) {
        int id = nextId++;
        for (String key : idKeys) {
            if (record.get(key) == null || "0".equals(record.getString(key)) || record.getString(key).isEmpty()) record.put(key, id);
        }
        if (!record.containsKey("createdAt")) record.put("createdAt", now());
        list(kind).add(record);
        return record;
    }

    synchronized int remove(String kind, Object... keyValues) {
        int before = list(kind).size();
        list(kind).removeIf(r -> matches(r, keyValues));
        return before - list(kind).size();
    }

    /** Adds the record if none matches the pairs, else removes the matches; true when it is there now. */
    synchronized boolean toggle(String kind, Object... keyValues) {
        if (remove(kind, keyValues) > 0) return false;
        add(kind, record(keyValues));
        return true;
    }

    synchronized int nextId() {
        return nextId++;
    }

    static JSONObject record(Object... keyValues) {
        JSONObject record = new JSONObject(true);
        for (int i = 0; i + 1 < keyValues.length; i += 2) record.put((String) keyValues[i], keyValues[i + 1]);
        return record;
    }

    static boolean matches(JSONObject record, Object... keyValues) {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!Objects.equals(String.valueOf(record.get((String) keyValues[i])), String.valueOf(keyValues[i + 1]))) return false;
        }
        return true;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
