/*
 * Holds a fixed list of lowercase error texts, filled once when the class loads. It covers
 * no-fill, network and SSL exceptions, bid reuse, reload rate, and cache or media failures.
 */
package app.ads.facebook;

import java.util.ArrayList;

/**
 * FaceBook 错误信息
 */
public final class ErrorMessages {

    /**
     * Every entry is lowercase, so text compared against the list must be lowercased the same way
     * to match. The list is a plain public ArrayList, so it can be changed at runtime.
     */
    public static final ArrayList<String> ERROR_MESSAGES = new ArrayList<>();

    static {
        new ArrayList<>();
        ERROR_MESSAGES.add("no fill");
        ERROR_MESSAGES.add("java.net.sockettimeoutexception");
        ERROR_MESSAGES.add("attempt to get length of null array");
        ERROR_MESSAGES.add("response is null");
        ERROR_MESSAGES.add("network error");
        ERROR_MESSAGES.add("no network connection");
        ERROR_MESSAGES.add("java.net.connectexception");
        ERROR_MESSAGES.add("java.net.socketexception");
        ERROR_MESSAGES.add("java.net.unknownhostexception");
        ERROR_MESSAGES.add("javax.net.ssl.sslexception");
        ERROR_MESSAGES.add("javax.net.ssl.sslhandshakeexception");
        ERROR_MESSAGES.add("javax.net.ssl.sslprotocolexception");
        ERROR_MESSAGES.add("this bid has already been used");
        ERROR_MESSAGES.add("ad was re-loaded too frequently");
        ERROR_MESSAGES.add("unknown error");
        ERROR_MESSAGES.add("cache error");
        ERROR_MESSAGES.add("failed to download a media");
    }


}
