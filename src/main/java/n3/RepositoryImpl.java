package n3;

import billing.PlayBillingService;

import com.bravetor.glanceweather.authorization.CachedSubscriptionStatus;

import o3.ContextStore;

import subscription.SubscriptionManager.SubscriptionStatus;

/** The app's subscription status: asked of the Play Store billing service and cached. */
public final class RepositoryImpl {
    public final ContextStore contextStore;
    public final AccessSource accessSource;
    public final String packageName;

    public RepositoryImpl(ContextStore contextStore, AccessSource accessSource, String packageName) {
        this.contextStore = contextStore;
        this.accessSource = accessSource;
        this.packageName = packageName;
    }

    /** Asks the billing service again and caches its answer with the time. */
    public final SubscriptionStatus refreshSubscriptionStatus() {
        SubscriptionStatus status = new PlayBillingService(contextStore.context).querySubscriptionStatus(packageName);
        accessSource.save(new CachedSubscriptionStatus(status, System.currentTimeMillis()));
        return status;
    }

    /** The cached status, or a fresh one when nothing is cached yet. */
    public final SubscriptionStatus getSubscriptionStatus() {
        CachedSubscriptionStatus cached = accessSource.load();
        return cached != null ? cached.status : refreshSubscriptionStatus();
    }
}
