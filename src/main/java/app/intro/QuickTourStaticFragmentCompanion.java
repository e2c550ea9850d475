/*
 * Creates a QuickTourStaticFragment and stores its illustration, title and body ids as arguments,
 * which the fragment framework keeps when it recreates the fragment.
 */
package app.intro;

import android.os.Bundle;

public final class QuickTourStaticFragmentCompanion {
    public static QuickTourStaticFragment newInstance(int illustrationId, int titleId, int bodyId) {
        QuickTourStaticFragment fragment = new QuickTourStaticFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones QuickTourStaticFragment reads through getIntArgument.
        bundle.putInt("illustration_id", illustrationId);
        bundle.putInt("title_id", titleId);
        bundle.putInt("body_id", bodyId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
