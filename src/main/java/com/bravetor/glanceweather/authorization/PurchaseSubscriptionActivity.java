package com.bravetor.glanceweather.authorization;

public class PurchaseSubscriptionActivity extends android.app.Activity {}
