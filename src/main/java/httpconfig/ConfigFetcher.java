/*
 * Performs a single HTTPS GET against a base URL with query parameters and optional headers, and
 * returns the status code and body as an HttpResponse. fetch builds the final URL with buildUrl
 * and applies ten-second connect and read timeouts. It copies every header added through addHeader
 * onto the connection, then reads the whole body as UTF-8. Headers must be added before fetch is
 * called, since they are copied only while the request is being set up.
 */
package httpconfig;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class ConfigFetcher {
    /**
     * Raw map that addHeader fills and that only fetch reads.
     */
    public final HashMap headers;
    public final Map<String, String> params;
    public final String url;

    public ConfigFetcher(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Pairs are joined in the map's iteration order, and a null value becomes an empty one, so
     * {a=1, b=null} gives a=1&b=. A base without a question mark gets ?a=1&b= appended, a base
     * ending in & gets the query directly, and any other base that already has a query gets
     * &a=1&b=. An empty map returns the base unchanged.
     */
    public final String buildUrl(String base, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        String separator = "=";
        String empty = "";
        if (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            StringBuilder first = new StringBuilder();
            first.append(entry.getKey());
            first.append(separator);
            first.append(entry.getValue() != null ? entry.getValue() : empty);
            sb.append(first.toString());
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                StringBuilder pair = new StringBuilder("&");
                pair.append(next.getKey());
                pair.append(separator);
                pair.append(next.getValue() != null ? next.getValue() : empty);
                sb.append(pair.toString());
            }
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return base;
        }
        if (!base.contains("?")) {
            return base + "?" + query;
        }
        if (!base.endsWith("&")) {
            query = "&" + query;
        }
        return base + query;
    }

    public final HttpResponse fetch() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int responseCode = -1;

        try {
            String requestUrl = buildUrl(url, params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // The cast requires an https URL; any other scheme throws ClassCastException here.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            Iterator it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Request properties have to be set before connect, which is why the headers are
                // copied first.
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // getInputStream throws for error statuses, so such a request leaves through the catch
            // block with the stream and connection closed.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder content = new StringBuilder();
                while (true) {
                    // Reads in 8192-char chunks until read returns -1, so a body of any length is
                    // collected.
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    content.append(buffer, 0, read);
                }
                body = content.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();
        return new HttpResponse(responseCode, body);
    }

    public final ConfigFetcher addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }
}
