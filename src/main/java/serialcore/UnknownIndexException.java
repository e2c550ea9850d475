package serialcore;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's UnknownFieldException (a final class) under the name the generated serializers throw. */
public final class UnknownIndexException extends SerializationException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
