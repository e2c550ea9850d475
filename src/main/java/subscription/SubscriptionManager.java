package subscription;

/** The app's subscription in the Play Store; the billing service itself is the stand-in billing.PlayBillingService. */
public final class SubscriptionManager {
    private SubscriptionManager() {
    }

    /** Active, bought once but lapsed, or never bought. */
    public enum SubscriptionStatus {
        SUBSCRIBED,
        EXPIRED,
        NOT_SUBSCRIBED
    }
}
