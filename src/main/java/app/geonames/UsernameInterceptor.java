package app.geonames;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;
import http.RequestUrl;
import http.UrlBuilder;
import httpchain.InterceptorChain;
import requests.RequestBuilder;

public final class UsernameInterceptor implements RequestInterceptor {

    // Appends the service account name to every outgoing request URL.
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        UrlBuilder urlBuilder = request.url.newBuilder();
        urlBuilder.addQueryParameter("username", "YOUR_GEONAMES_USERNAME");
        RequestUrl url = urlBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder(request);
        requestBuilder.url(url);
        return chain.proceed(requestBuilder.build());
    }
}
