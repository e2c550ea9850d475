/*
 * Keeps a Context together with the question-mark string read from its resources once at
 * construction; a null context fails the parameter check before any lookup.
 */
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
        String questionMark = context.getString(R.string.question_mark);
        Intrinsics.checkNotNullExpressionValue(questionMark, "getString(...)");
        this.questionMarkText = questionMark;
    }
}
