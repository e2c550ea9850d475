/*
 * Reads and writes ForecastProperties as a structure of seven elements, handing each to its own
 * serializer for temperatures, percentages, precipitation, wind speeds or snowfall amount.
 * Decoding loops over the element indices the format supplies, stores each element in its local
 * and sets the matching bit in a mask. The ForecastProperties constructor then rejects the result
 * if any of the seven bits is unset. Encoding writes all seven elements in index order.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ForecastPropertiesSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final ForecastPropertiesSerializer INSTANCE = new ForecastPropertiesSerializer();

    static {
        // Element names here are the keys expected in the input, and their positions are the
        // indices used in every method below, so names, childSerializers and the decode cases must
        // stay aligned.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.ForecastProperties", INSTANCE, 7);
        classDescriptor.addElement("temperature", false);
        classDescriptor.addElement("apparentTemperature", false);
        classDescriptor.addElement("relativeHumidity", false);
        classDescriptor.addElement("skyCover", false);
        // Index 4 is read from the key quantitativePrecipitation and stored in the precipitation
        // field; renaming it here changes which input key is accepted.
        classDescriptor.addElement("quantitativePrecipitation", false);
        classDescriptor.addElement("windSpeed", false);
        classDescriptor.addElement("snowfallAmount", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: both temperature elements share
        // TemperaturesSerializer, and both percentage elements share PercentagesSerializer.
        return new KSerializer[]{TemperaturesSerializer.INSTANCE, TemperaturesSerializer.INSTANCE, PercentagesSerializer.INSTANCE, PercentagesSerializer.INSTANCE, PrecipitationSerializer.INSTANCE, WindSpeedsSerializer.INSTANCE, SnowfallAmountSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        Temperatures temperatures = null;
        Temperatures apparentTemperatures = null;
        Percentages relativeHumidity = null;
        Percentages skyCover = null;
        Precipitation precipitation = null;
        WindSpeeds windSpeeds = null;
        SnowfallAmount snowfallAmount = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // Each index sets its own bit, 1 shifted left by the index, so reading skyCover at
            // index 3 adds 8 to the mask.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // If a key appears twice, it is decoded again with the earlier result handed
                    // in, and its bit simply stays set.
                    temperatures = (Temperatures) composite.decodeSerializableElement(desc, 0, TemperaturesSerializer.INSTANCE, temperatures);
                    seenMask |= 1;
                    break;
                case 1:
                    apparentTemperatures = (Temperatures) composite.decodeSerializableElement(desc, 1, TemperaturesSerializer.INSTANCE, apparentTemperatures);
                    seenMask |= 2;
                    break;
                case 2:
                    relativeHumidity = (Percentages) composite.decodeSerializableElement(desc, 2, PercentagesSerializer.INSTANCE, relativeHumidity);
                    seenMask |= 4;
                    break;
                case 3:
                    skyCover = (Percentages) composite.decodeSerializableElement(desc, 3, PercentagesSerializer.INSTANCE, skyCover);
                    seenMask |= 8;
                    break;
                case 4:
                    precipitation = (Precipitation) composite.decodeSerializableElement(desc, 4, PrecipitationSerializer.INSTANCE, precipitation);
                    seenMask |= 16;
                    break;
                case 5:
                    windSpeeds = (WindSpeeds) composite.decodeSerializableElement(desc, 5, WindSpeedsSerializer.INSTANCE, windSpeeds);
                    seenMask |= 32;
                    break;
                case 6:
                    snowfallAmount = (SnowfallAmount) composite.decodeSerializableElement(desc, 6, SnowfallAmountSerializer.INSTANCE, snowfallAmount);
                    seenMask |= 64;
                    break;
                // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Elements that never appeared are still null here; the constructor's mask check turns
        // that into a missing-field error instead of a half-filled object.
        return new ForecastProperties(seenMask, temperatures, apparentTemperatures, relativeHumidity, skyCover, precipitation, windSpeeds, snowfallAmount);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForecastProperties forecastProperties = (ForecastProperties) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(forecastProperties, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements are written unconditionally because none is optional, so every encoded object
        // carries all seven keys.
        TemperaturesSerializer temperaturesSerializer = TemperaturesSerializer.INSTANCE;
        composite.encodeSerializableElement(desc, 0, temperaturesSerializer, forecastProperties.temperature);
        composite.encodeSerializableElement(desc, 1, temperaturesSerializer, forecastProperties.apparentTemperature);
        PercentagesSerializer percentagesSerializer = PercentagesSerializer.INSTANCE;
        composite.encodeSerializableElement(desc, 2, percentagesSerializer, forecastProperties.relativeHumidity);
        composite.encodeSerializableElement(desc, 3, percentagesSerializer, forecastProperties.skyCover);
        composite.encodeSerializableElement(desc, 4, PrecipitationSerializer.INSTANCE, forecastProperties.precipitation);
        composite.encodeSerializableElement(desc, 5, WindSpeedsSerializer.INSTANCE, forecastProperties.windSpeed);
        composite.encodeSerializableElement(desc, 6, SnowfallAmountSerializer.INSTANCE, forecastProperties.snowfallAmount);
        composite.endStructure(desc);
    }
}
