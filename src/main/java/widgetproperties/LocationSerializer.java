/*
 * Converts a Location to and from kotlinx.serialization formats as a structure of seven elements:
 * a required name, four nullable strings (locality, area, countryName, countryCode), a nested
 * Coordinates and a required timezoneId. serialize writes every element in index order, including
 * null ones. deserialize loops over whatever indices the format reports, keeps a read mask and
 * passes the mask with the values to a Location constructor. Coordinates are handled by
 * CoordinatesSerializer.INSTANCE, and WidgetPropertiesSerializer uses this INSTANCE for its
 * location element.
 */
package widgetproperties;

import kotlin.jvm.internal.Intrinsics;



import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class LocationSerializer implements GeneratedSerializer {
    public static final LocationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        LocationSerializer serializer = new LocationSerializer();
        INSTANCE = serializer;
        // Seven elements, indices 0 to 6 in addElement order; every one is marked as not optional,
        // including the nullable strings, so those strings are written even when they are null and
        // are not skipped.
        descriptor = serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.widgetproperties.Location", serializer, 7);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("locality", false);
        serialDescriptor.addElement("area", false);
        serialDescriptor.addElement("countryName", false);
        serialDescriptor.addElement("countryCode", false);
        serialDescriptor.addElement("coordinates", false);
        serialDescriptor.addElement("timezoneId", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LocationSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Location location = (Location)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(location, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = LocationSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // name and timezoneId use encodeStringElement, which takes a non-null String; the four
        // nullable fields use encodeNullableSerializableElement with the plain string serializer,
        // which can write an explicit null.
        structure.encodeStringElement(serialDescriptor, 0, location.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, location.locality);
        structure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, location.area);
        structure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, location.countryName);
        structure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, location.countryCode);
        // Coordinates is written as its own nested structure through CoordinatesSerializer, so
        // latitude and longitude form an object inside this one.
        structure.encodeSerializableElement(serialDescriptor, 5, CoordinatesSerializer.INSTANCE, location.coordinates);
        structure.encodeStringElement(serialDescriptor, 6, location.timezoneId);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 1 to 4 are wrapped with getNullable so that their element descriptors report
        // them as nullable; the array order must follow the seven addElement calls.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), CoordinatesSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = LocationSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        structure.decodeSequentially();
        // Every local starts as null; an element missing from the input stays null, its bit stays
        // clear in seen, and the mask is passed to Location's constructor with the values.
        String timezoneId = null;
        Coordinates coordinates = null;
        String countryCode = null;
        String countryName = null;
        String area = null;
        String locality = null;
        String name = null;
        // Bit mask of the elements that were read
        int seen = 0;
        boolean reading = true;
        while(reading) {
            // The format chooses the index; -1 is DECODE_DONE and stops the loop, and any index
            // above 6 raises UnknownFieldException.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    name = structure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The current local is passed in as the previous value, so a repeated locality
                    // element is decoded with the earlier result at hand; the cast holds because
                    // StringSerializer yields a String or null.
                    locality = (String)structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, locality);
                    seen |= 2;
                    break;
                }
                case 2: {
                    area = (String)structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, area);
                    seen |= 4;
                    break;
                }
                case 3: {
                    countryName = (String)structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, countryName);
                    seen |= 8;
                    break;
                }
                case 4: {
                    countryCode = (String)structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, countryCode);
                    seen |= 16;
                    break;
                }
                case 5: {
                    coordinates = (Coordinates)structure.decodeSerializableElement(serialDescriptor, 5, CoordinatesSerializer.INSTANCE, coordinates);
                    // The bits run 1, 2, 4, 8, 16, 0x20 and 0x40 for indices 0 to 6, so a complete
                    // object gives seen = 0x7F (127).
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    timezoneId = structure.decodeStringElement(serialDescriptor, 6);
                    seen |= 0x40;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        structure.endStructure(serialDescriptor);
        // The arguments follow element indices 0 to 6, with the read mask first.
        return new Location(seen, name, locality, area, countryName, countryCode, coordinates, timezoneId);
    }
}
