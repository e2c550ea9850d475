package com.bravetor.glanceweather.authorization;

import android.app.Activity;
import android.os.Bundle;

import com.bravetor.glanceweather.R;

/** Opened from the widget's notice: tells that a subscription is needed (nothing can be bought here). */
public final class PurchaseSubscriptionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_subscription);
    }
}
