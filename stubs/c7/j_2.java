// Stand-in for the HTTP request library's response listener (not served).
package c7;

public interface j_2 {
    // Runs on the main thread. On failure the response is null and the exception is set.
    void b(String response, Exception error);
}
