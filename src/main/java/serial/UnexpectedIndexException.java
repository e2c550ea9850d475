package serial;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's UnknownFieldException (a final class) under the name the generated serializers throw. */
public final class UnexpectedIndexException extends SerializationException {
    public UnexpectedIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
