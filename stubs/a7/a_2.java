// Stand-in for the HTTP request library's request call (not served): a GET with headers,
// sent on a background thread through HttpURLConnection; the listener runs on the main thread.
package a7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c7.j_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private j_2 listener;

    private a_2(String url) {
        this.url = url;
    }

    public static a_2 B(Context context, String url) {
        return new a_2(url);
    }

    // Adds a request header.
    public a_2 z(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public a_2 O(j_2 listener) {
        this.listener = listener;
        return this;
    }

    // Sends the GET; the body is read as UTF-8.
    public void D() {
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
            main.post(() -> listener.b(result, failure));
        }).start();
    }
}
