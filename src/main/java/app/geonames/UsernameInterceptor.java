/*
 * Rewrites each OkHttp request passing through the chain so its URL gains a username query
 * parameter with a fixed value. It then forwards the rebuilt request and returns the response
 * unchanged.
 */
package app.geonames;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UsernameInterceptor implements Interceptor {

    // Appends the service account name to every outgoing request URL.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a URL that already carries username
        // ends up with two such parameters.
        urlBuilder.addQueryParameter("username", "YOUR_GEONAMES_USERNAME");
        HttpUrl url = urlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(url);
        return chain.proceed(requestBuilder.build());
    }
}
