package c5;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's UnknownFieldException (by index) and MissingFieldException (by name), both final, under the name the generated serializer throws. */
public final class c_2 extends SerializationException {
    public c_2(int index) {
        super("An unknown field for index " + index);
    }

    public c_2(String fieldName) {
        super("Field '" + fieldName + "' is required, but it was missing");
    }
}
