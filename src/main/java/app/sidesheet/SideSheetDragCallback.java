/*
 * Extends t2_2 to react to drags of a side sheet, reading and calling members of a
 * SideSheetBehavior. It bounds horizontal movement and keeps the vertical position fixed. As the
 * sheet moves it shifts a sibling view's right margin. On release it picks target state 3 or 5
 * from velocity and position, then hands that state to the behavior's s method.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.g_2;

import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import ranges.RangeUtils;
import sheet.SheetDelegate;

public final class SideSheetDragCallback extends t2_2 {
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    public final void G(int dragState) {
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        // Only a dragState of 1 with the behavior's g flag set leads to r(1); every other value is
        // ignored.
        if (dragState == 1 && sideSheetBehavior.g) {
            sideSheetBehavior.r(1);
        }
    }

    @Override
    public final void H(View view, int dx, int dy) {
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        // The sibling is held through a Reference whose get can return null; in that case the
        // margin update is skipped.
        Reference reference = sideSheetBehavior.p;
        View siblingView = null;
        if (reference != null) {
            siblingView = (View) reference.get();
        }
        if (siblingView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
            if (marginLayoutParams != null) {
                SheetDelegate delegate = sideSheetBehavior.a;
                int left = view.getLeft();
                view.getRight();
                int edge = ((SideSheetBehavior) delegate.owner).m;
                // Example: edge 1080 and left 780 give a right margin of 300. When left passes
                // edge the margin keeps its last value, though setLayoutParams is still called.
                if (left <= edge) {
                    marginLayoutParams.rightMargin = edge - left;
                }
                siblingView.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = sideSheetBehavior.t;
        if (!set.isEmpty()) {
            sideSheetBehavior.a.hiddenOffset();
            sideSheetBehavior.a.expandedOffset();
            Iterator it = set.iterator();
            if (it.hasNext()) {
                g_2.r(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void I(View view, float xVelocity, float yVelocity) {
        int targetState;
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        SheetDelegate delegate = sideSheetBehavior.a;
        delegate.getClass();
        // Any leftward velocity picks state 3 outright, before position is considered.
        if (xVelocity < 0.0f) {
            targetState = 3;
        } else {
            float right = view.getRight();
            ((SideSheetBehavior) delegate.owner).getClass();
            // Projects the right edge using velocity times the owner's k. Only when that magnitude
            // exceeds 0.5 do the flung test and the midpoint test below decide.
            if (Math.abs((xVelocity * ((SideSheetBehavior) delegate.owner).k) + right) > 0.5f) {
                boolean flung = false;
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    ((SideSheetBehavior) delegate.owner).getClass();
                    if (yVelocity > 500) {
                        flung = true;
                    }
                }
                // Example: with hiddenOffset 300 and expandedOffset 0 the midpoint is 150. A left
                // of 200 picks 5 and a left of 40 picks 3, unless flung has already forced 5.
                if (flung || view.getLeft() > (delegate.hiddenOffset() - delegate.expandedOffset()) / 2) {
                    targetState = 5;
                } else {
                    targetState = 3;
                }
            } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                // Settle to whichever offset is nearer.
                int left = view.getLeft();
                if (Math.abs(left - delegate.expandedOffset()) < Math.abs(left - delegate.hiddenOffset())) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else {
                // Reached for a positive horizontal velocity that exceeds the vertical one while
                // the projected edge stays within 0.5.
                targetState = 5;
            }
        }
        sideSheetBehavior.s(view, targetState, true);
    }

    @Override
    public final boolean Y(View view, int id) {
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        // Returns false whenever the behavior's h equals 1. Otherwise it returns true only for the
        // exact view held in reference o, compared by identity.
        if (sideSheetBehavior.h == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.o;
        if (reference != null && reference.get() == view) {
            return true;
        }
        return false;
    }

    @Override
    public final int k(View view, int left) {
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        // Keeps left between expandedOffset() and m, as applied by RangeUtils.clamp.
        return RangeUtils.clamp(left, sideSheetBehavior.a.expandedOffset(), sideSheetBehavior.m);
    }

    @Override
    public final int l(View view, int top) {
        // Ignores the requested top and returns the view's current top.
        return view.getTop();
    }

    @Override
    public final int x(View view) {
        return this.sheetBehavior.m;
    }
}
