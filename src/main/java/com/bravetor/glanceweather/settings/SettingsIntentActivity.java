package com.bravetor.glanceweather.settings;

public class SettingsIntentActivity extends android.app.Activity {}
