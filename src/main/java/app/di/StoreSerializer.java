/*
 * Encodes and decodes values through one shared Json built from the defaults, with the serializer
 * passed in choosing the shape. Unknown keys are skipped, so stored text that holds fields a model
 * no longer reads still decodes.
 */
package app.di;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Turns stored values into JSON text and back with kotlinx.serialization. */
public final class StoreSerializer {
    public final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public final String encode(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public final Object decode(KSerializer serializer, String text) {
        return json.decodeFromString(serializer, text);
    }
}
