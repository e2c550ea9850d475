package n3;

import com.bravetor.glanceweather.authorization.CachedSubscriptionStatus;

import i.PreferenceStore;

/** Keeps the last subscription status that the billing service gave, with its time. */
public final class AccessSource {
    private static final String KEY = "subscription_status";

    public final PreferenceStore store;

    public AccessSource(PreferenceStore store) {
        this.store = store;
    }

    /** The cached status, or null when the billing service was never asked. */
    public final CachedSubscriptionStatus load() {
        return (CachedSubscriptionStatus) store.load(KEY, CachedSubscriptionStatus.Companion.serializer());
    }

    public final void save(CachedSubscriptionStatus status) {
        store.save(KEY, status, CachedSubscriptionStatus.Companion.serializer());
    }
}
