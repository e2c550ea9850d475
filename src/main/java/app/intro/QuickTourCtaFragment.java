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
import androidx.appcompat.widget.o4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.appinfo.WidgetPinner;

import androidx.viewbinding.ViewBindings;

public final class QuickTourCtaFragment extends Fragment {
    public static final QuickTourCtaFragmentCompanion Companion = new QuickTourCtaFragmentCompanion();
    public o4_2 binding;
    public WidgetPinner widgetPinner;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        ActivityResultRegistry activityResultRegistry = requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(activityResultRegistry, "<get-activityResultRegistry>(...)");
        WidgetPinner widgetPinner = new WidgetPinner(requireContext, activityResultRegistry);
        getLifecycle().addObserver(widgetPinner);
        widgetPinner.resultCallback = new m0_2(2, this);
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
                                this.binding = new o4_2((ConstraintLayout) inflate, textView, textView2, button, guideline, imageView, textView3);
                                return (ConstraintLayout) binding.a;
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
            o4_2 quickTourCtaBinding = this.binding;
            if (quickTourCtaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) binding.c;
            Intrinsics.checkNotNullExpressionValue(textView, "body1");
            textView.setVisibility(8);
            o4_2 quickTourCtaBinding2 = this.binding;
            if (quickTourCtaBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding.d).setText(com.bravetor.glanceweather.R.string.add_widget);
            o4_2 quickTourCtaBinding3 = this.binding;
            if (quickTourCtaBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding.d).setOnClickListener(new CtaButtonListener(this, 0));
            o4_2 quickTourCtaBinding4 = this.binding;
            if (quickTourCtaBinding4 != null) {
                ((TextView) binding.b).setText(com.bravetor.glanceweather.R.string.you_can_also_add_more);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            o4_2 quickTourCtaBinding5 = this.binding;
            if (quickTourCtaBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.c).setText(com.bravetor.glanceweather.R.string.add_a_widget_by_touching_and_holding);
            o4_2 quickTourCtaBinding6 = this.binding;
            if (quickTourCtaBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding.d).setText(com.bravetor.glanceweather.R.string.go_to_home_screen);
            o4_2 quickTourCtaBinding7 = this.binding;
            if (quickTourCtaBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding.d).setOnClickListener(new CtaButtonListener(this, 1));
            o4_2 quickTourCtaBinding8 = this.binding;
            if (quickTourCtaBinding8 != null) {
                TextView textView2 = (TextView) binding.b;
                Intrinsics.checkNotNullExpressionValue(textView2, "body2");
                textView2.setVisibility(8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
