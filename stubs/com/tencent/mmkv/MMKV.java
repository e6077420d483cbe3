// Stands in for Tencent MMKV (com.tencent:mmkv, class com.tencent.mmkv.MMKV), whose native library
// can't load under Robolectric. Only the members the code calls. Each id is one store kept in
// memory and written through to <filesDir>/mmkv/<id> (java.util.Properties, values tagged by
// type; boolean, int and long share one integer form, read back as any of the three, as MMKV's
// varints are), so values survive a new instance. initialize() starts a fresh session: instances
// opened before it reopen from their files. remove() returns the instance instead of
// SharedPreferences.Editor.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("can't read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        instances.clear();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(rootDir, mmapID));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public String mmapID() {
        return mmapID;
    }

    /** -1: this store is a file, not ashmem. */
    public int ashmemFD() {
        return -1;
    }

    public int ashmemMetaFD() {
        return -1;
    }

    /** null: the store is not encrypted. */
    public String cryptKey() {
        return null;
    }

    public boolean encode(String key, boolean value) {
        return put(key, "n:" + (value ? 1 : 0));
    }

    public boolean encode(String key, int value) {
        return put(key, "n:" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "n:" + value);
    }

    public boolean encode(String key, float value) {
        return put(key, "f:" + value);
    }

    public boolean encode(String key, double value) {
        return put(key, "d:" + value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, "s:" + value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'n');
        return v == null ? defaultValue : Long.parseLong(v) != 0;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'n');
        return v == null ? defaultValue : (int) Long.parseLong(v);
    }

    public long decodeLong(String key) {
        String v = get(key, 'n');
        return v == null ? 0L : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key, 'f');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    /** SharedPreferences.getLong, which MMKV implements. */
    public long getLong(String key, long defValue) {
        String v = get(key, 'n');
        return v == null ? defValue : Long.parseLong(v);
    }

    public double decodeDouble(String key) {
        String v = get(key, 'd');
        return v == null ? 0.0 : Double.parseDouble(v);
    }

    public String decodeString(String key) {
        return get(key, 's');
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key, 's');
        return v == null ? defaultValue : v;
    }

    public synchronized MMKV remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
        return this;
    }

    public void sync() {
        synchronized (this) {
            save();
        }
    }

    public void async() {
        // MMKV's async() returns before its write lands; this stub writes before returning.
        sync();
    }

    private synchronized boolean put(String key, String tagged) {
        values.setProperty(key, tagged);
        save();
        return true;
    }

    /** The stored text when the key holds a value of this type, else null. */
    private synchronized String get(String key, char type) {
        String v = values.getProperty(key);
        return v != null && v.charAt(0) == type ? v.substring(2) : null;
    }

    /**
     * A failed write throws here, where MMKV's encode reports it by returning false.
     */
    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("can't write " + file);
        }
    }
}
