/*
 * Renders one informational quick tour page from three resource ids passed as fragment arguments.
 * onCreateView inflates the static layout and binds body, guideline, illustration and title, and
 * fails with the missing view's name if any of them is absent. onViewCreated then reads
 * illustration_id, title_id and body_id through getIntArgument and applies them to the image and
 * the two text views. QuickTourStaticFragmentCompanion.newInstance must set these ids before the
 * fragment is shown.
 */
package app.intro;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.QuickTourBinding;

import androidx.viewbinding.ViewBindings;

public final class QuickTourStaticFragment extends Fragment {
    public static final QuickTourStaticFragmentCompanion Companion = new QuickTourStaticFragmentCompanion();
    public QuickTourBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(com.bravetor.glanceweather.R.layout.fragment_quick_tour_static, container, false);
        // As in the call-to-action fragment, missingId follows the current lookup, so the
        // exception names the first view that was not found.
        int missingId = com.bravetor.glanceweather.R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.body);
        if (body != null) {
            missingId = com.bravetor.glanceweather.R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.guideline);
            if (guideline != null) {
                missingId = com.bravetor.glanceweather.R.id.illustration;
                ImageView illustration = (ImageView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.illustration);
                if (illustration != null) {
                    missingId = com.bravetor.glanceweather.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.title);
                    if (title != null) {
                        this.binding = new QuickTourBinding((ConstraintLayout) root, body, guideline, illustration, title, 4);
                        return (ConstraintLayout) binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.illustration).setImageResource(getIntArgument("illustration_id"));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.content).setText(getIntArgument("title_id"));
        if (this.binding != null) {
            ((TextView) binding.body).setText(getIntArgument("body_id"));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the int stored under key in the fragment's arguments. Bundle.getInt returns 0 for an
     * absent key, so the exception fires only when no arguments bundle was set at all. For
     * example, this happens when the fragment is built with its plain constructor instead of
     * newInstance.
     */
    public final int getIntArgument(String key) {
        BaseBundle arguments = getArguments();
        Integer value;
        if (arguments != null) {
            value = Integer.valueOf(arguments.getInt(key));
        } else {
            value = null;
        }
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
