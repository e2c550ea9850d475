package app.weather.widget;

import android.content.Context;

import com.google.android.gms.internal.play_billing.t2_2;
import com.bravetor.glanceweather.R;

public final class LocationPlaceholder
{
    public final String questionMarkText;

    public final Context context;

    public LocationPlaceholder(Context context)
    {
        t2_2.i(context, "context");
        this.context = context;
        String string = context.getString(R.string.question_mark);
        t2_2.h(string, "getString(...)");
        this.questionMarkText = string;
    }
}
