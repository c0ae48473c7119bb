// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A form POST: multipart when a parameter is a file, URL-encoded otherwise. The callback's
 * uploadProgress hears how much of the body has gone, on the main thread, at most every 300 ms
 * and once at the end.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request.Builder builder(AbsCallback<T> callback) {
        RequestBody body;
        if (params.values().stream().anyMatch(v -> v instanceof File)) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    form.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
                } else {
                    form.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((key, value) -> form.add(key, String.valueOf(value)));
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).headers(okhttp3.Headers.of(headers)).post(callback == null ? body : new CountingBody(body, callback));
    }

    /** Counts the bytes of the body as OkHttp writes them. */
    private final class CountingBody extends RequestBody {
        private final RequestBody body;
        private final AbsCallback<T> callback;

        CountingBody(RequestBody body, AbsCallback<T> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Progress progress = new Progress();
            progress.url = url;
            progress.totalSize = contentLength();
            long[] last = {System.nanoTime() / 1_000_000, 0};
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    progress.currentSize += byteCount;
                    long now = System.nanoTime() / 1_000_000;
                    boolean done = progress.currentSize == progress.totalSize;
                    if (now - last[0] >= Progress.REFRESH_TIME || done) {
                        // This speed covers only the span since the last report, where OkGo
                        // averages it over several recent reports.
                        progress.speed = (progress.currentSize - last[1]) * 1000 / Math.max(1, now - last[0]);
                        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                        last[0] = now;
                        last[1] = progress.currentSize;
                        MAIN.post(() -> callback.uploadProgress(progress));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
