/*
 * Holds two fixed lists of lowercase error-message fragments, filled once in the static
 * initializer when the class is first loaded. networkErrors gathers load-failure texts such as
 * socket, SSL, host-lookup, no-fill and server-response messages. ignoredErrors holds a timeout
 * text and a text about showing while the app is in the background. Both lists are public, raw and
 * mutable, so any caller can read or change them. Every entry is lowercase, so a message has to be
 * lowercased before it can match one.
 */
package ads.admob;

import java.util.ArrayList;

public final class AdErrorMessages {
    public static final ArrayList ignoredErrors;
    public static final ArrayList networkErrors;

    static {
        ArrayList arrayList = new ArrayList();
        networkErrors = arrayList;
        arrayList.add("network error");
        networkErrors.add("no ads meet ecpm floor");
        networkErrors.add("no ad config");
        networkErrors.add("error while connecting to ad server");
        networkErrors.add("java.net.unknownhostexception");
        networkErrors.add("no fill");
        networkErrors.add("internal error");
        networkErrors.add("unable to obtain a javascriptengine");
        networkErrors.add("java.net.sockettimeoutexception");
        networkErrors.add("java.net.connectexception");
        networkErrors.add("error building request url");
        networkErrors.add("java.net.socketexception");
        networkErrors.add("received error http response code");
        networkErrors.add("no network connection");
        networkErrors.add("retrieve required value in native ad response failed");
        networkErrors.add("javax.net.ssl.sslexception");
        networkErrors.add("unable to parse serverresponse");
        networkErrors.add("error connecting to ad server");
        networkErrors.add("javax.net.ssl.sslhandshakeexception");
        networkErrors.add("javax.net.ssl.sslprotocolexception");
        // This entry is the lowercased form of the "AdMob no msg" prefix that both adapters put on
        // their load-failure messages.
        networkErrors.add("admob no msg");
        networkErrors.add("ad unit doesn't match format");
        ArrayList arrayList2 = new ArrayList();
        ignoredErrors = arrayList2;
        arrayList2.add("timeout");
        ignoredErrors.add("the ad can not be shown when app is not in foreground");
    }
}
