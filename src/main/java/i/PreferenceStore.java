/*
 * Keeps values in one named SharedPreferences file as text: save encodes a value with the given
 * KSerializer through the shared StoreSerializer and writes it under a key, and load decodes it
 * back with the same serializer.
 */
package i;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.StoreSerializer;
import kotlinx.serialization.KSerializer;

/** Keeps serializable values as JSON text in the SharedPreferences file of the given name. */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final StoreSerializer serializer;

    public PreferenceStore(Context context, String name, StoreSerializer serializer) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    public final Object load(String key, KSerializer valueSerializer) {
        // A missing key gives null here, so load returns null without decoding.
        String text = preferences.getString(key, null);
        return text == null ? null : serializer.decode(valueSerializer, text);
    }

    public final void save(String key, Object value, KSerializer valueSerializer) {
        // apply() updates the in-memory values at once and writes the file in the background.
        preferences.edit().putString(key, serializer.encode(valueSerializer, value)).apply();
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
