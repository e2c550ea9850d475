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
    public QuickTourCtaBinding binding;
    public WidgetPinner widgetPinner;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        ActivityResultRegistry activityResultRegistry = requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(activityResultRegistry, "<get-activityResultRegistry>(...)");
        WidgetPinner widgetPinner = new WidgetPinner(requireContext, activityResultRegistry);
        getLifecycle().addObserver(widgetPinner);
        widgetPinner.resultCallback = new PinResultCallback(2, this);
        this.widgetPinner = widgetPinner;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.bravetor.glanceweather.R.layout.fragment_quick_tour_cta, viewGroup, false);
        int i = com.bravetor.glanceweather.R.id.body1;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.body1);
        if (textView != null) {
            i = com.bravetor.glanceweather.R.id.body2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.body2);
            if (textView2 != null) {
                i = com.bravetor.glanceweather.R.id.ctaButton;
                Button button = (Button) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.ctaButton);
                if (button != null) {
                    i = com.bravetor.glanceweather.R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.guideline);
                    if (guideline != null) {
                        i = com.bravetor.glanceweather.R.id.illustration;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.illustration);
                        if (imageView != null) {
                            i = com.bravetor.glanceweather.R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.title);
                            if (textView3 != null) {
                                this.binding = new QuickTourCtaBinding((ConstraintLayout) inflate, textView, textView2, button, guideline, imageView, textView3);
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        WidgetPinner widgetPinner = this.widgetPinner;
        if (widgetPinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPinner");
            throw null;
        } else if (widgetPinner.canRequestPin()) {
            QuickTourCtaBinding quickTourCtaBinding = this.binding;
            if (quickTourCtaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.body1;
            Intrinsics.checkNotNullExpressionValue(textView, "body1");
            textView.setVisibility(View.GONE);
            QuickTourCtaBinding quickTourCtaBinding2 = this.binding;
            if (quickTourCtaBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setText(com.bravetor.glanceweather.R.string.add_widget);
            QuickTourCtaBinding quickTourCtaBinding3 = this.binding;
            if (quickTourCtaBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setOnClickListener(new CtaButtonListener(this, 0));
            QuickTourCtaBinding quickTourCtaBinding4 = this.binding;
            if (quickTourCtaBinding4 != null) {
                binding.body2.setText(com.bravetor.glanceweather.R.string.you_can_also_add_more);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            QuickTourCtaBinding quickTourCtaBinding5 = this.binding;
            if (quickTourCtaBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.body1.setText(com.bravetor.glanceweather.R.string.add_a_widget_by_touching_and_holding);
            QuickTourCtaBinding quickTourCtaBinding6 = this.binding;
            if (quickTourCtaBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setText(com.bravetor.glanceweather.R.string.go_to_home_screen);
            QuickTourCtaBinding quickTourCtaBinding7 = this.binding;
            if (quickTourCtaBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ctaButton.setOnClickListener(new CtaButtonListener(this, 1));
            QuickTourCtaBinding quickTourCtaBinding8 = this.binding;
            if (quickTourCtaBinding8 != null) {
                TextView textView2 = binding.body2;
                Intrinsics.checkNotNullExpressionValue(textView2, "body2");
                textView2.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
