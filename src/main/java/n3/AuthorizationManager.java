package n3;

import authorization.AuthorizationStatus;

import java.util.concurrent.TimeUnit;

import subscription.SubscriptionManager.SubscriptionStatus;

/** Tells what the user may see: the free trial from the first install on, then the Play Store subscription. */
public final class AuthorizationManager {
    /** How long the free trial lasts from the first install. */
    public static final long TRIAL_MILLIS = TimeUnit.DAYS.toMillis(14);

    public final PackageInfoSource packageInfoSource;
    public final RepositoryImpl repository;

    public AuthorizationManager(PackageInfoSource packageInfoSource, RepositoryImpl repository) {
        this.packageInfoSource = packageInfoSource;
        this.repository = repository;
    }

    /** The status by the cached subscription status. */
    public final AuthorizationStatus getAuthorizationStatus() {
        return statusFor(repository.getSubscriptionStatus());
    }

    /** The status after asking the billing service again. */
    public final AuthorizationStatus refreshAuthorizationStatus() {
        return statusFor(repository.refreshSubscriptionStatus());
    }

    private AuthorizationStatus statusFor(SubscriptionStatus subscription) {
        if (subscription == SubscriptionStatus.SUBSCRIBED) {
            return AuthorizationStatus.SUBSCRIBED;
        }
        if (System.currentTimeMillis() < packageInfoSource.getInstallTime() + TRIAL_MILLIS) {
            return AuthorizationStatus.TRIAL;
        }
        return subscription == SubscriptionStatus.EXPIRED ? AuthorizationStatus.SUBSCRIPTION_EXPIRED : AuthorizationStatus.TRIAL_EXPIRED;
    }
}
