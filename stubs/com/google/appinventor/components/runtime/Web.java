// Stand-in for App Inventor's Web: HTTP requests through the JDK, made on the calling thread.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web extends FormComponent {
    private String url = "";
    private int timeout;

    public Web(Form form) {
        super(form);
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Timeout(int milliseconds) {
        timeout = milliseconds;
    }

    public void Get() {
        request("Get", null);
    }

    public void PostText(String text) {
        request("PostText", text);
    }

    /** Raises GotText with the answer, or the form's ErrorOccurred (1101) when none comes. */
    private void request(String functionName, String body) {
        String url = this.url;
        int code;
        String type;
        String content;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            type = connection.getContentType();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // A timeout also lands here as ErrorOccurred, unlike App Inventor's Web, which raises
            // TimedOut.
            form.dispatchErrorOccurredEvent(this, functionName, 1101, "Unable to get a response with the specified URL: " + url);
            return;
        }
        EventDispatcher.dispatchEvent(this, "GotText", url, code, type == null ? "" : type, content);
    }
}
