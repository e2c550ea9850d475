/*
 * Shows the quick tour's last page, which asks the user to add a widget. onCreate builds a
 * WidgetPinner on the host activity's result registry and attaches it to this fragment's
 * lifecycle. onCreateView inflates the layout and binds its six views. onViewCreated then asks the
 * pinner whether a pin request is possible and sets the texts, visibility and a CtaButtonListener
 * to match. The fragment lifecycle runs onCreate and onCreateView first, so widgetPinner and
 * binding are set before onViewCreated reads them.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import databinding.QuickTourCtaBinding;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.appinfo.WidgetPinner;

import androidx.viewbinding.ViewBindings;

public final class QuickTourCtaFragment extends Fragment {
    public static final QuickTourCtaFragmentCompanion Companion = new QuickTourCtaFragmentCompanion();
    /**
     * Only onCreateView sets this field. Every read checks for null and throws the Kotlin
     * uninitialized-property exception instead of going on.
     */
    public QuickTourCtaBinding binding;
    /**
     * Created once in each onCreate and shared with CtaButtonListener, which reads it when the
     * button is clicked.
     */
    public WidgetPinner widgetPinner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // The pinner gets the host activity's registry, not one owned by this fragment.
        ActivityResultRegistry activityResultRegistry = requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(activityResultRegistry, "<get-activityResultRegistry>(...)");
        WidgetPinner widgetPinner = new WidgetPinner(context, activityResultRegistry);
        // The pinner is added as an observer of this fragment's lifecycle, so it receives this
        // fragment's lifecycle events from here on.
        getLifecycle().addObserver(widgetPinner);
        // Pin results are sent back to this fragment through a PinResultCallback built with code
        // 2.
        widgetPinner.resultCallback = new PinResultCallback(2, this);
        this.widgetPinner = widgetPinner;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(com.bravetor.glanceweather.R.layout.fragment_quick_tour_cta, container, false);
        // missingId holds the id of the view being looked up, so a failed lookup leaves it on the
        // first absent view. For example, if body1 and body2 are found but ctaButton is not, the
        // nesting stops and the message names ctaButton.
        int missingId = com.bravetor.glanceweather.R.id.body1;
        TextView body1 = (TextView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.body1);
        if (body1 != null) {
            missingId = com.bravetor.glanceweather.R.id.body2;
            TextView body2 = (TextView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.body2);
            if (body2 != null) {
                missingId = com.bravetor.glanceweather.R.id.ctaButton;
                Button ctaButton = (Button) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.ctaButton);
                if (ctaButton != null) {
                    missingId = com.bravetor.glanceweather.R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.guideline);
                    if (guideline != null) {
                        missingId = com.bravetor.glanceweather.R.id.illustration;
                        ImageView illustration = (ImageView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.illustration);
                        if (illustration != null) {
                            missingId = com.bravetor.glanceweather.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(root, com.bravetor.glanceweather.R.id.title);
                            if (title != null) {
                                // All six views were found. The root is cast to ConstraintLayout
                                // and the binding now holds every reference that onViewCreated
                                // needs.
                                this.binding = new QuickTourCtaBinding((ConstraintLayout) root, body1, body2, ctaButton, guideline, illustration, title);
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        WidgetPinner widgetPinner = this.widgetPinner;
        if (widgetPinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPinner");
            throw null;
        } else if (widgetPinner.canRequestPin()) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView body1 = binding.body1;
            Intrinsics.checkNotNullExpressionValue(body1, "body1");
            body1.setVisibility(View.GONE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setText(com.bravetor.glanceweather.R.string.add_widget);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setOnClickListener(new CtaButtonListener(this, 0));
            if (this.binding != null) {
                binding.body2.setText(com.bravetor.glanceweather.R.string.you_can_also_add_more);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Pinning is not possible. body1 explains touch-and-hold, the button sends the user
            // home (action 1), and body2 is hidden.
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.body1.setText(com.bravetor.glanceweather.R.string.add_a_widget_by_touching_and_holding);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setText(com.bravetor.glanceweather.R.string.go_to_home_screen);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setOnClickListener(new CtaButtonListener(this, 1));
            if (this.binding != null) {
                TextView body2 = binding.body2;
                Intrinsics.checkNotNullExpressionValue(body2, "body2");
                body2.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
