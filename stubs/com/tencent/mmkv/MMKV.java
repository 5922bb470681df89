package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native part can't load on this host.
 * A small working key-value store with only the members the app calls: one properties file per
 * MMKV id under {@code <filesDir>/mmkv}, written through on every change. Values are kept with a
 * one-letter type tag (b, i, l, f, s, S) so a later decode reads back what was encoded.
 */
public final class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties props = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException ignored) {
                // an unreadable store opens empty, as a fresh install
            }
        }
    }

    /** Sets the root folder to {@code <filesDir>/mmkv}; returns it. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        if (!dir.getAbsolutePath().equals(rootDir)) {
            OPEN.clear();
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    /** Closes every open instance (what is stored stays on disk); initialize opens the store again. */
    public static synchronized void onExit() {
        OPEN.clear();
        rootDir = null;
    }

    public static synchronized String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = OPEN.get(mmapID);
        if (kv == null) {
            // the id becomes a file name: keep it to safe characters, and never empty
            String name = "kv_" + mmapID.replaceAll("[^A-Za-z0-9._-]", "_");
            kv = new MMKV(new File(rootDir, name));
            OPEN.put(mmapID, kv);
        }
        return kv;
    }

    private synchronized String raw(String key, char tag) {
        String v = props.getProperty(key);
        if (v == null || v.isEmpty() || v.charAt(0) != tag) return null;
        return v.substring(1);
    }

    private synchronized boolean put(String key, char tag, String value) {
        props.setProperty(key, tag + value);
        return save();
    }

    private boolean save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) { return put(key, 'b', String.valueOf(value)); }
    public boolean encode(String key, int value) { return put(key, 'i', String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, 'l', String.valueOf(value)); }
    public boolean encode(String key, float value) { return put(key, 'f', String.valueOf(value)); }

    public boolean encode(String key, String value) {
        if (value == null) { removeValueForKey(key); return true; }
        return put(key, 's', value);
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) { removeValueForKey(key); return true; }
        StringBuilder sb = new StringBuilder();
        for (String s : value) {
            if (sb.length() > 0) sb.append('\u0000');
            sb.append(s);
        }
        return put(key, 'S', sb.toString());
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        String v = raw(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        String v = raw(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        String v = raw(key, 'l');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) {
        String v = raw(key, 'f');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        String v = raw(key, 's');
        return v == null ? defaultValue : v;
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String v = raw(key, 'S');
        if (v == null) return defaultValue;
        Set<String> out = new HashSet<>();
        if (!v.isEmpty()) {
            for (String s : v.split("\u0000", -1)) out.add(s);
        }
        return out;
    }

    public synchronized boolean containsKey(String key) { return props.containsKey(key); }

    public synchronized void removeValueForKey(String key) {
        if (props.remove(key) != null) save();
    }

    public synchronized void clearAll() {
        props.clear();
        save();
    }

    public synchronized String[] allKeys() {
        return props.stringPropertyNames().toArray(new String[0]);
    }
}
