package androidx.lifecycle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

/** R8-merged lambdas; kind 2 is the quick tour's answer to a pin request: the tour closes. */
public final class m0_2 implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public m0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean pinned) {
        ((Fragment) this.target).requireActivity().finish();
    }
}
