package n3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.StoreSerializer;
import authorization.AuthorizationStatus;
import billing.PlayBillingService;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.authorization.CachedSubscriptionStatus;
import com.bravetor.glanceweather.authorization.PurchaseSubscriptionActivity;
import i.PreferenceStore;
import java.util.concurrent.TimeUnit;
import o3.ContextStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import subscription.SubscriptionManager.SubscriptionStatus;

/** Trial and subscription through AuthorizationManager joined as AppDefinitions joins it (cases 4-7 and 18). */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void answerNoSubscriptionAgain() {
        PlayBillingService.answerForTests(SubscriptionStatus.NOT_SUBSCRIBED);
    }

    private AccessSource accessSource() {
        return new AccessSource(new PreferenceStore(context, "access", new StoreSerializer()));
    }

    private AuthorizationManager installedDaysAgo(long days) {
        String packageName = context.getPackageName();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(packageName).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        return new AuthorizationManager(new PackageInfoSource(context.getPackageManager(), packageName),
                new RepositoryImpl(new ContextStore(context), accessSource(), packageName));
    }

    @Test
    public void theTrialRunsFourteenDaysFromTheInstall() {
        assertEquals(AuthorizationStatus.TRIAL, installedDaysAgo(0).getAuthorizationStatus());
        assertEquals(AuthorizationStatus.TRIAL, installedDaysAgo(13).refreshAuthorizationStatus());
        assertEquals(AuthorizationStatus.TRIAL_EXPIRED, installedDaysAgo(15).refreshAuthorizationStatus());
    }

    @Test
    public void theSubscriptionDecidesOnceItIsBoughtOrAfterTheTrial() {
        PlayBillingService.answerForTests(SubscriptionStatus.EXPIRED);
        assertEquals(AuthorizationStatus.TRIAL, installedDaysAgo(1).refreshAuthorizationStatus());
        assertEquals(AuthorizationStatus.SUBSCRIPTION_EXPIRED, installedDaysAgo(30).refreshAuthorizationStatus());
        PlayBillingService.answerForTests(SubscriptionStatus.SUBSCRIBED);
        assertEquals(AuthorizationStatus.SUBSCRIBED, installedDaysAgo(1).refreshAuthorizationStatus());
        assertEquals(AuthorizationStatus.SUBSCRIBED, installedDaysAgo(30).refreshAuthorizationStatus());
    }

    @Test
    public void thePlainPathUsesTheStatusThatTheRefreshCached() {
        long before = System.currentTimeMillis();
        PlayBillingService.answerForTests(SubscriptionStatus.SUBSCRIBED);
        installedDaysAgo(30).refreshAuthorizationStatus();
        PlayBillingService.answerForTests(SubscriptionStatus.NOT_SUBSCRIBED);
        assertEquals(AuthorizationStatus.SUBSCRIBED, installedDaysAgo(30).getAuthorizationStatus());
        CachedSubscriptionStatus cached = accessSource().load();
        assertEquals(SubscriptionStatus.SUBSCRIBED, cached.status);
        assertTrue(cached.timestamp >= before && cached.timestamp <= System.currentTimeMillis());
        assertEquals(AuthorizationStatus.TRIAL_EXPIRED, installedDaysAgo(30).refreshAuthorizationStatus());
    }

    @Test
    public void thePurchaseScreenSaysASubscriptionIsNeeded() {
        PurchaseSubscriptionActivity activity = Robolectric.buildActivity(PurchaseSubscriptionActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(context.getString(R.string.subscription_needed), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
