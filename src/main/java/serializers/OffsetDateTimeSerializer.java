/*
 * Converts OffsetDateTime to and from a single string for kotlinx.serialization, declaring a
 * primitive STRING descriptor so formats such as JSON write a plain string.
 */
package serializers;

import java.time.OffsetDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes and reads an OffsetDateTime as its ISO-8601 text, as MET Norway and the forecast cache give it. */
public final class OffsetDateTimeSerializer implements KSerializer<OffsetDateTime> {
    public static final OffsetDateTimeSerializer INSTANCE = new OffsetDateTimeSerializer();

    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.OffsetDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public OffsetDateTime deserialize(Decoder decoder) {
        // Text not in ISO offset date-time form makes parse throw DateTimeParseException.
        return OffsetDateTime.parse(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, OffsetDateTime value) {
        // toString gives the ISO form, leaving out seconds when they are zero, which parse still
        // accepts, so a written value reads back equal.
        encoder.encodeString(value.toString());
    }
}
