package app.weather.noaa;

import com.google.android.gms.internal.play_billing.t2_2;
import com.bravetor.glanceweather.data.api.noaa.ValidTime$Companion;

import java.time.OffsetDateTime;

import kotlinx.serialization.Serializable;

@Serializable(with = ValidTimeSerializer.class)
public final class ValidTime {
    public static final ValidTime$Companion Companion = new ValidTime$Companion();

    public final OffsetDateTime startTime;

    public final OffsetDateTime endTime;

    public ValidTime(OffsetDateTime startTime, OffsetDateTime endTime) {
        t2_2.i(startTime, "startTime");
        t2_2.i(endTime, "endTime");
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidTime)) {
            return false;
        }
        ValidTime validTime = (ValidTime) obj;
        if (!t2_2.b(this.startTime, validTime.startTime)) {
            return false;
        }
        return t2_2.b(this.endTime, validTime.endTime);
    }

    @Override
    public final int hashCode() {
        return this.endTime.hashCode() + (this.startTime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValidTime(startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }
}
