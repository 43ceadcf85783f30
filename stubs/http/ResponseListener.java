// Stand-in for the HTTP request library's response listener (not served).
package http;

public interface ResponseListener {
    // Runs on the main thread. On failure the response is null and the exception is set.
    void onResponse(String response, Exception error);
}
