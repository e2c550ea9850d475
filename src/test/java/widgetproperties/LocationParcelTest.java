package widgetproperties;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationParcelTest {
    @Test
    public void aLocationComesBackWholeFromAParcel() {
        Location location = new Location("Tromsø", "Tromsø", null, "Norway", "NO", new Coordinates(69.65, 18.96), "Europe/Oslo");
        Parcel parcel = Parcel.obtain();
        location.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(location, Location.CREATOR.createFromParcel(parcel));
    }
}
