package com.google.android.gms.internal.play_billing;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Converter;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/** Retrofit's kotlinx.serialization converter (asConverterFactory) under the name the definitions import. */
public final class InternalUtils {
    private InternalUtils() {
    }

    public static Converter.Factory asConverterFactory(Json json, MediaType contentType) {
        return KotlinSerializationConverterFactory.create(json, contentType);
    }
}
