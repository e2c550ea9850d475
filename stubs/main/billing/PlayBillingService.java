package billing;

import android.content.Context;

import subscription.SubscriptionManager.SubscriptionStatus;

/**
 * Stand-in for the Play Store billing service, which is not rebuilt here: it always answers that the app has no
 * subscription. Only a test's own call to {@link #answerForTests} changes that answer.
 */
public final class PlayBillingService {
    private static SubscriptionStatus answer = SubscriptionStatus.NOT_SUBSCRIBED;

    /** Takes the context that the real billing client binds with. */
    public PlayBillingService(Context context) {
    }

    public SubscriptionStatus querySubscriptionStatus(String packageName) {
        return answer;
    }

    /** For tests only: what the stand-in answers from now on. */
    public static void answerForTests(SubscriptionStatus status) {
        answer = status;
    }
}
