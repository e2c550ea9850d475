/*
 * Applies a requested state to a SideSheetBehavior as a ViewAction, rejecting states 1 and 2,
 * which the error message calls DRAGGING and SETTLING. When the sheet view is reachable, the
 * change goes through a DeferredTask that is either run now or posted to the view. Otherwise the
 * state goes straight to the behavior's r method.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.g_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import tasks.DeferredTask;
import viewaction.ViewAction;
import viewstate.ViewAttachment;
import viewstate.ViewRegistry;

public final class SideSheetStateSetter implements ViewAction {
    public final SideSheetBehavior sheetBehavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int state) {
        this.sheetBehavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        int targetState = this.state;
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        sideSheetBehavior.getClass();
        if (targetState != 1 && targetState != 2) {
            Reference reference = sideSheetBehavior.o;
            if (reference != null && reference.get() != null) {
                View sheetView = (View) sideSheetBehavior.o.get();
                DeferredTask task = new DeferredTask(targetState, 1, sideSheetBehavior);
                ViewParent parent = sheetView.getParent();
                boolean postLater = false;
                // Posting is chosen only when the view has a parent with a layout pending and
                // ViewAttachment.isAttached reports true. Otherwise, including for a detached
                // view, the task runs at once.
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    if (ViewAttachment.isAttached(sheetView)) {
                        postLater = true;
                    }
                }
                // A pending layout runs first; the state change follows it.
                if (postLater) {
                    sheetView.post(task);
                } else {
                    task.run();
                }
            } else {
                sideSheetBehavior.r(targetState);
            }
            // Returns true for every accepted state, whether the change ran now, was posted or
            // went through r.
            return true;
        }
        // Example: state 2 yields the message "STATE_SETTLING should not be set externally".
        throw new IllegalArgumentException(g_2.h(new StringBuilder("STATE_"), targetState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }
}
