package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's EmptyList under the name the code imports. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
