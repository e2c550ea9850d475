package authorization;

/** What the trial and the subscription allow; the widget shows a notice for the expired ones. */
public enum AuthorizationStatus {
    TRIAL,
    TRIAL_EXPIRED,
    SUBSCRIBED,
    SUBSCRIPTION_EXPIRED
}
