/*
 * Shows the quick tour as pages in a ViewPager2 and wires its close and next buttons to one
 * listener class, told apart by kind.
 */
package com.bravetor.glanceweather.appinfo.intro;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bravetor.glanceweather.R;

import app.intro.QuickTourActivityCompanion;
import app.intro.QuickTourButtonListener;
import app.intro.QuickTourPagerAdapter;
import databinding.QuickTourBinding;

/** The launcher screen: the quick tour's pages, with buttons to close it and to go to the next page. */
public final class QuickTourActivity extends FragmentActivity {
    public static final QuickTourActivityCompanion Companion = new QuickTourActivityCompanion();
    public QuickTourBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_quick_tour, null);
        // Only the root and the view with id content are passed; the other arguments are null and
        // 0.
        binding = new QuickTourBinding(root, null, null, null, root.findViewById(R.id.content), 0);
        setContentView(root);
        ((ViewPager2) binding.content).setAdapter(new QuickTourPagerAdapter(this));
        // findViewById on the activity finds these buttons only because setContentView has already
        // made the root the content view. The same listener class takes kind 0 for close and kind
        // 2 for next.
        findViewById(R.id.close).setOnClickListener(new QuickTourButtonListener(this, 0));
        findViewById(R.id.next).setOnClickListener(new QuickTourButtonListener(this, 2));
    }
}
