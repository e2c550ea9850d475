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
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.bravetor.glanceweather.R.layout.fragment_quick_tour_static, viewGroup, false);
        int i = com.bravetor.glanceweather.R.id.body;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.body);
        if (textView != null) {
            i = com.bravetor.glanceweather.R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.guideline);
            if (guideline != null) {
                i = com.bravetor.glanceweather.R.id.illustration;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.illustration);
                if (imageView != null) {
                    i = com.bravetor.glanceweather.R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.bravetor.glanceweather.R.id.title);
                    if (textView2 != null) {
                        QuickTourBinding quickTourBinding = new QuickTourBinding((ConstraintLayout) inflate, textView, guideline, imageView, textView2, 4);
                        this.binding = quickTourBinding;
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
                        return constraintLayout;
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
        QuickTourBinding quickTourBinding = this.binding;
        if (quickTourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.illustration).setImageResource(getIntArgument("illustration_id"));
        QuickTourBinding quickTourBinding2 = this.binding;
        if (quickTourBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.content).setText(getIntArgument("title_id"));
        QuickTourBinding quickTourBinding3 = this.binding;
        if (quickTourBinding3 != null) {
            ((TextView) binding.body).setText(getIntArgument("body_id"));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final int getIntArgument(String str) {
        BaseBundle arguments = getArguments();
        Integer valueOf;
        if (arguments != null) {
            valueOf = Integer.valueOf(arguments.getInt(str));
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
