package app.weather.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;

public final class LocationPlaceholder
{
    public final String questionMarkText;

    public final Context context;

    public LocationPlaceholder(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String string = context.getString(R.string.question_mark);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.questionMarkText = string;
    }
}
