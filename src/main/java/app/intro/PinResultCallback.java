package app.intro;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

/** The quick tour's answer to a pin request (R8's lambda kind 2): the tour closes. */
public final class PinResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public PinResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result is not looked at: whether pinned or not, the activity hosting the target Fragment
     * finishes.
     */
    @Override
    public void onActivityResult(Boolean pinned) {
        ((Fragment) this.target).requireActivity().finish();
    }
}
