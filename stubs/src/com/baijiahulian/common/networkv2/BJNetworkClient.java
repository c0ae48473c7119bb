// Stand-in for the vendor's HTTP client (com.baijiahulian.common.networkv2), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2;

import android.util.Log;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** An OkHttp client set up by its builder; the HTTP and WebSocket clients of the SDK send through it. */
public class BJNetworkClient {

    private static final String TAG = "BJNetworkClient";

    private final OkHttpClient okHttpClient;

    private BJNetworkClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static class Builder {
        private File cacheDir;
        private boolean enableHttp2x = true;
        private boolean enableLog;
        private int bodyLogMaxSize = 1024;
        private int connectTimeout = 10;
        private int readTimeout = 10;
        private int writeTimeout = 10;
        private boolean unCheckCertificate;
        private int pingInterval;
        private boolean retryOnConnectionFailure = true;

        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setEnableHttp2x(boolean enable) {
            this.enableHttp2x = enable;
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            this.enableLog = enable;
            return this;
        }

        public Builder setBodyLogMaxSize(int size) {
            this.bodyLogMaxSize = size;
            return this;
        }

        public Builder setConnectTimeoutAtSeconds(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setReadTimeoutAtSeconds(int seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeoutAtSeconds(int seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /** True trusts every server certificate and host name. */
        public Builder setUnCheckCertificate(boolean unCheck) {
            this.unCheckCertificate = unCheck;
            return this;
        }

        /** WebSocket ping interval; 0 sends no pings. */
        public Builder pingIntervalAtSeconds(int seconds) {
            this.pingInterval = seconds;
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            this.retryOnConnectionFailure = retry;
            return this;
        }

        public BJNetworkClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .pingInterval(pingInterval, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure);
            if (cacheDir != null) {
                builder.cache(new Cache(new File(cacheDir, "bjnetwork"), 10L * 1024 * 1024));
            }
            if (!enableHttp2x) {
                builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            }
            if (unCheckCertificate) {
                trustAll(builder);
            }
            if (enableLog) {
                final int maxSize = bodyLogMaxSize;
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    String body = "";
                    if (request.body() != null && request.body().contentLength() <= maxSize) {
                        Buffer buffer = new Buffer();
                        request.body().writeTo(buffer);
                        body = buffer.readUtf8();
                    }
                    Log.d(TAG, request.method() + " " + request.url() + " " + body);
                    Response response = chain.proceed(request);
                    Log.d(TAG, response.code() + " " + request.url() + " " + response.peekBody(maxSize).string());
                    return response;
                });
            }
            return new BJNetworkClient(builder.build());
        }

        private static void trustAll(OkHttpClient.Builder builder) {
            X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                builder.hostnameVerifier((hostname, session) -> true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
