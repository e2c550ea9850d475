package w5;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's UnknownFieldException (a final class) under the name the generated serializers throw. */
public final class j_2 extends SerializationException {
    public j_2(int index) {
        super("An unknown field for index " + index);
    }
}
