// Stand-in for the HTTP request library's request call (not served): a GET with headers,
// sent on a background thread through HttpURLConnection; the listener runs on the main thread.
package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder calls collect headers in insertion order and a listener; doGet reads the whole body on a
 * new thread and posts one callback, with the exception when any step threw, including
 * HttpURLConnection's error for a status of 400 or above.
 */
public class HttpRequest {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private ResponseListener listener;

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest build(Context context, String url) {
        return new HttpRequest(url);
    }

    // Adds a request header.
    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest setResponseListener(ResponseListener listener) {
        this.listener = listener;
        return this;
    }

    // Sends the GET; the body is read as UTF-8.
    public void doGet() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String response = null;
            Exception error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    response = out.toString("UTF-8");
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                error = e;
            }
            String result = response;
            Exception failure = error;
            main.post(() -> listener.onResponse(result, failure));
        }).start();
    }
}
