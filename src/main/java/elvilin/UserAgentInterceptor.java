/*
 * Rewrites every outgoing HTTP request so it carries a User-Agent header built from the app
 * version name. The rewritten request is then passed down the OkHttp chain, and its response is
 * returned.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a User-Agent header to the given request.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final int kind;
    public final String appVersionName;

    public UserAgentInterceptor(String appVersionName, int kind) {
        this.kind = kind;
        this.appVersionName = appVersionName;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String appVersionName = this.appVersionName;
        switch (this.kind) {
            case 0:
                {
                    // Throws if the version name is null, before the request is touched.
                    Intrinsics.checkNotNullParameter(appVersionName, "$appVersionName");
                    request.getClass();
                    // OkHttp requests are immutable, so the header is set on a builder copied from
                    // the original.
                    Request.Builder builder = request.newBuilder();
                    String userAgent = "glanceweather/" + appVersionName + " contact@weather.example";
                    // header replaces any User-Agent already present rather than adding a second
                    // one.
                    builder.header("User-Agent", userAgent);
                    return chain.proceed(builder.build());
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(appVersionName, "$appVersionName");
                    request.getClass();
                    Request.Builder builder = request.newBuilder();
                    String userAgent = "glanceweather/" + appVersionName + " contact@weather.example";
                    builder.header("User-Agent", userAgent);
                    return chain.proceed(builder.build());
                }
        }
    }
}
