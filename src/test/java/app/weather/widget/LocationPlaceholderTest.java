package app.weather.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationPlaceholderTest {
    @Test
    public void readsTheQuestionMarkFromTheAppResources() {
        assertEquals("?", new LocationPlaceholder(RuntimeEnvironment.getApplication()).questionMarkText);
    }
}
