/*
 * Outcome of an HTTP call: body text, or status code and error.
 */
package app.ocr;

public interface HttpCallback {
    void onSuccess(String body);

    void onFailure(int code, Throwable throwable);
}
