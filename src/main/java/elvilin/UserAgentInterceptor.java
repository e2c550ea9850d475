package elvilin;

import com.google.android.gms.internal.play_billing.t2_2;

import d6.a0_2;
import d6.e0_2;

/**
 * Adds a User-Agent header to the given request.
 */
public final class UserAgentInterceptor implements d6.r_2 {
    public final int kind;
    public final String appVersionName;

    public UserAgentInterceptor(String appVersionName, int kind) {
        this.kind = kind;
        this.appVersionName = appVersionName;
    }

    @Override
    public final e0_2 a(h6.f_2 chain) {
        a0_2 request = chain.e;
        int kind = this.kind;
        String appVersionName = this.appVersionName;
        switch (kind) {
            case 0:
                {
                    t2_2.i(appVersionName, "$appVersionName");
                    request.getClass();
                    o1.i_2 builder = new o1.i_2(request);
                    String userAgent = androidx.activity.g_2.g("glanceweather/", appVersionName, " contact@weather.example");
                    ((v0.d_2) builder.e).d("User-Agent", userAgent);
                    return chain.a(builder.a());
                }
            default:
                {
                    t2_2.i(appVersionName, "$appVersionName");
                    request.getClass();
                    o1.i_2 builder = new o1.i_2(request);
                    String userAgent = androidx.activity.g_2.g("glanceweather/", appVersionName, " contact@weather.example");
                    ((v0.d_2) builder.e).d("User-Agent", userAgent);
                    return chain.a(builder.a());
                }
        }
    }
}
