package views;

import android.view.View;

/** A view held by a transition that copies its bounds (androidx.transition's ViewBounds). */
public final class ViewSnapshot {
    public final View view;

    public ViewSnapshot(View view) {
        this.view = view;
    }
}
