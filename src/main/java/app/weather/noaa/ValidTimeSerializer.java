/*
 * Turns an interval string into a ValidTime and back. Decoding splits the text on the slash and
 * tries each half both as a date-time with offset and as a duration. It then uses start/end,
 * start/duration or duration/end, in that order of preference. Encoding always writes the
 * start/end form.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import java.util.List;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ValidTimeSerializer implements KSerializer<Object> {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final ValidTimeSerializer INSTANCE = new ValidTimeSerializer();

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.ValidTime", null, 2);
        classDescriptor.addElement("startTime", false);
        classDescriptor.addElement("endTime", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String text = decoder.decodeString();
        Iso8601Interval.Companion.getClass();
        Intrinsics.checkNotNullParameter(text, "value");
        // An interval is written as "start/end", "start/duration" or "duration/end".
        List parts = StringsKt.split(text, new String[]{"/"}, false, 0);
        // With limit 0 every slash splits, so text with no slash, or with more than one, gives a
        // part count other than two and ends in the exception at the bottom.
        if (parts.size() == 2) {
            String first = (String) parts.get(0);
            OffsetDateTime start = null;
            // A part that is not a date-time leaves its variable null instead of failing, since it
            // may still parse as a duration.
            try {
                start = OffsetDateTime.parse(first);
            } catch (RuntimeException ignored) {
            }
            String second = (String) parts.get(1);
            OffsetDateTime end = null;
            try {
                end = OffsetDateTime.parse(second);
            } catch (RuntimeException ignored) {
            }
            Iso8601Duration leadingDuration = null;
            // Only IllegalArgumentException counts as not a duration, and each part is tried both
            // ways regardless.
            try {
                leadingDuration = Iso8601DurationParser.parse((String) parts.get(0));
            } catch (IllegalArgumentException ignored) {
            }
            Iso8601Duration trailingDuration = null;
            try {
                trailingDuration = Iso8601DurationParser.parse((String) parts.get(1));
            } catch (IllegalArgumentException ignored) {
            }
            Iso8601Interval interval;
            if (start != null && end != null) {
                interval = new Iso8601Interval(start, end);
            } else if (start != null && trailingDuration != null) {
                // The period field is added before the duration field; if the trailing part yields
                // a zero period and a one-hour duration, the end is one hour after start. Two
                // date-times take priority over this branch even if a part also parsed as a
                // duration.
                interval = new Iso8601Interval(start, start.plus(trailingDuration.period).plus(trailingDuration.duration));
            } else {
                if (leadingDuration == null || end == null) {
                    throw new IllegalArgumentException();
                }
                // Reached when neither earlier form fits; it needs a leading duration and an end
                // date-time, otherwise, as with two durations, an IllegalArgumentException without
                // a message is thrown.
                interval = new Iso8601Interval(end.minus(leadingDuration.period).minus(leadingDuration.duration), end);
            }
            return new ValidTime(interval.start, interval.end);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ValidTime validTime = (ValidTime) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(validTime, "obj");
        // OffsetDateTime's string form is ISO-8601 with the offset, so the written text decodes
        // back through the start/end branch.
        encoder.encodeString(validTime.startTime + "/" + validTime.endTime);
    }
}
