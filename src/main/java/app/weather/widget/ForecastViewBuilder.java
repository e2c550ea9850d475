package app.weather.widget;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;

import app.forecast.HourlyForecast;
import app.forecast.PrecipitationType;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import widgetproperties.WidgetProperties;
import authorization.AuthorizationStatus;
import java.util.Collection;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import common.CountryEntry;
import common.CountryList;
import androidx.core.graphics.ColorUtils;
import sorting.Ordering;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public class ForecastViewBuilder {
    public final LocationPlaceholder strings;
    public final ColorProvider colorProvider;

    public ForecastViewBuilder(LocationPlaceholder strings, ColorProvider colorProvider) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        this.strings = strings;
        this.colorProvider = colorProvider;
    }

    public final ArrayList temperatureDigits(Double d, TemperatureUnit temperatureUnit, boolean z) {
        LocationPlaceholder strings = this.strings;
        strings.getClass();
        Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
        String string;
        if (d == null) {
            string = strings.questionMarkText;
        } else {
            int iOrdinal = temperatureUnit.ordinal();
            double value;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                value = d * 9 / 5 + 32;
            } else {
                value = d;
            }
            string = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            if (Intrinsics.areEqual(string, "-0")) {
                string = "0";
            }
        }
        char[] charArray = string.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        ArrayList arrayList = new ArrayList(charArray.length);
        for (char c : charArray) {
            arrayList.add(c == '0' ? Integer.valueOf(R.drawable.digit_0) : c == '1' ? Integer.valueOf(R.drawable.digit_1) : c == '2' ? Integer.valueOf(R.drawable.digit_2) : c == '3' ? Integer.valueOf(R.drawable.digit_3) : c == '4' ? Integer.valueOf(R.drawable.digit_4) : c == '5' ? Integer.valueOf(R.drawable.digit_5) : c == '6' ? Integer.valueOf(R.drawable.digit_6) : c == '7' ? Integer.valueOf(R.drawable.digit_7) : c == '8' ? Integer.valueOf(R.drawable.digit_8) : c == '9' ? Integer.valueOf(R.drawable.digit_9) : c == '-' ? Integer.valueOf(R.drawable.digit_minus) : c == 'C' ? Integer.valueOf(R.drawable.digit_celsius) : c == 'F' ? Integer.valueOf(R.drawable.digit_fahrenheit) : null);
        }
        List arrayListMutableList = CollectionsKt.toMutableList((Collection) arrayList);
        Integer numValueOf = R.drawable.digit_celsius;
        if (z) {
            int iOrdinal = temperatureUnit.ordinal();
            if (iOrdinal == 0) {
                numValueOf = R.drawable.digit_celsius;
            } else if (iOrdinal == 1) {
                numValueOf = R.drawable.digit_fahrenheit;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            numValueOf = R.drawable.digit_degrees;
        }
        ArrayList arrayList2 = new ArrayList(arrayListMutableList.size() + 1);
        arrayList2.addAll(arrayListMutableList);
        arrayList2.add(numValueOf);
        return arrayList2;
    }

    public final List groupHours(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(((HourlyForecast) it.next()).hour);
        }
        int i = 0;
        int i2 = 0;
        boolean z = false;
        String timeFormat = null;
        for (Object next : arrayList2) {
            int i3 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OffsetDateTime offsetDateTime = (OffsetDateTime) next;
            i2++;
            if (offsetDateTime.getHour() == 0) {
                LocalDate localDate = offsetDateTime.toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                strings.getClass();
                String displayName = localDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                timeFormat = displayName.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(timeFormat, "this as java.lang.String).toUpperCase(locale)");
                z = true;
            }
            if (ArraysKt.asList(new Integer[]{6, 12, 18}).contains(Integer.valueOf(offsetDateTime.getHour()))) {
                strings.getClass();
                List countries = CountryList.countries;
                Context context = strings.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The 12-hour clock is only used in listed countries and when the device is not set to 24-hour format
                boolean twelveHourCountry = false;
                Iterator countryIterator = countries.iterator();
                while (countryIterator.hasNext()) {
                    if (StringsKt.equals(((CountryEntry) countryIterator.next()).countryCode,
                            context.getResources().getConfiguration().locale.getCountry(), true)) {
                        twelveHourCountry = true;
                        break;
                    }
                }
                timeFormat = (twelveHourCountry && !DateFormat.is24HourFormat(context)
                        ? DateTimeFormatter.ofPattern("h", Locale.US) : DateTimeFormatter.ofPattern("H")).format(offsetDateTime);
                Intrinsics.checkNotNull(timeFormat);
            }
            boolean zContains = ArraysKt.asList(new Integer[]{2, 8, 14, 20}).contains(Integer.valueOf(offsetDateTime.getHour()))
                    || i2 == 6
                    || Intrinsics.areEqual(offsetDateTime, ((HourlyForecast) CollectionsKt.last(list)).hour);
            // Near the start and end of the list, segments may also close an hour earlier
            boolean z2 = (i < 2 || i > CollectionsKt.getLastIndex(list) - 3)
                    && ArraysKt.asList(new Integer[]{5, 11, 17, 23}).contains(Integer.valueOf(offsetDateTime.getHour()));
            if (zContains || z2) {
                arrayList.add(new TimelineSegment(i2, i2 == 6 ? timeFormat : null, z));
                i2 = 0;
                z = false;
                timeFormat = null;
            }
            i = i3;
        }
        return CollectionsKt.toList(arrayList);
    }

    public final WidgetModel buildForecastView(WidgetProperties widgetProperties, OffsetDateTime offsetDateTime, List list, AuthorizationStatus authorizationStatus) {
        ColorProvider colorProvider = this.colorProvider;
        Intrinsics.checkNotNullParameter(widgetProperties, "properties");
        int maxWidth = widgetProperties.maxWidthPx;
        Intrinsics.checkNotNullParameter(list, "hourlyForecasts");
        Intrinsics.checkNotNullParameter(authorizationStatus, "authorizationStatus");
        int minWidth = widgetProperties.minWidthPx;
        int maxHeight = widgetProperties.maxHeightPx;
        double d = (double) minWidth / maxHeight;
        // Number of hours shown depends on the widget's aspect ratio
        int i5 = d >= 4.2d ? 48 : d >= 3.0d ? 36 : d >= 2.0d ? 24 : d >= 1.5d ? 12 : 3;
        int size = 0;
        try {
            OffsetDateTime offsetDateTimeWithNano = offsetDateTime.withMinute(0).withSecond(0).withNano(0);
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    size = -1;
                    break;
                }
                if (Intrinsics.areEqual(((HourlyForecast) it.next()).hour, offsetDateTimeWithNano)) {
                    break;
                }
                size++;
            }
            if (size == -1) {
                throw new Exception("Start hour not contained in given forecast data.");
            }
            List listSubList = list.subList(size, i5 + size);
            Dimensions dimensions = new Dimensions(Math.max(maxWidth - (maxHeight / 2), maxWidth / 2), maxHeight / 2);
            ArrayList graphPoints = buildGraphPoints(widgetProperties, listSubList);
            int i6 = widgetProperties.id;
            String str = widgetProperties.location.name;
            double temperatureOf = ((HourlyForecast) CollectionsKt.first(listSubList)).getTemperatureOf(widgetProperties.temperatureType);
            int i7 = colorProvider.temperatureColor(temperatureOf);
            ArrayList arrayListTemperatureDigits = temperatureDigits(temperatureOf, widgetProperties.temperatureUnit, true);
            TemperatureLabel temperatureLabel = new TemperatureLabel(i7, arrayListTemperatureDigits);
            HourlyForecast hourlyForecast = (HourlyForecast) CollectionsKt.lastOrNull(listSubList);
            PrecipitationType precipitationType = hourlyForecast != null ? hourlyForecast.precipitationType : null;
            int i8 = precipitationType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[precipitationType.ordinal()];
            int i9 = i8 != 1 ? i8 != 2 ? android.R.color.transparent : R.drawable.icon_snow : R.drawable.icon_rain;
            List segments = groupHours(listSubList);
            Dimensions dimensions2 = new Dimensions(Math.max(minWidth - (maxHeight / 2), maxWidth / 2), maxHeight / 2);
            TemperatureGraph portraitGraph = new TemperatureGraph(dimensions2, graphPoints);
            int minHeight = widgetProperties.minHeightPx;
            Dimensions dimensions3 = new Dimensions(Math.max(maxWidth - (minHeight / 2), maxWidth / 2), minHeight / 2);
            TemperatureGraph landscapeGraph = new TemperatureGraph(dimensions3, graphPoints);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSubList, 10));
            for (HourlyForecast forecast : (List<HourlyForecast>) listSubList) {
                double beaufort = forecast.beaufort / 12.0d;
                arrayList.add(Double.valueOf(1.0d / (Math.pow(beaufort / (1.0d - beaufort), -1.3d) + 1)));
            }
            AlphaSeries alphaSeries = new AlphaSeries(colorProvider.backgroundColor, arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSubList, 10));
            Iterator it2 = listSubList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(Double.valueOf(Math.sqrt(((HourlyForecast) it2.next()).precipitationIntensity)));
            }
            List precipitationColors = colorsFromPrecipitationType(listSubList);
            PrecipitationGraph precipitationGraph = new PrecipitationGraph(arrayList2, precipitationColors);
            TopGraph topGraph = new TopGraph(dimensions, alphaSeries, precipitationGraph);
            Dimensions dimensions4 = new Dimensions(dimensions.widthPx, 1);
            ArrayList arrayListHourColors = hourColors(listSubList);
            GraphBackground graphBackground = new GraphBackground(dimensions4, arrayListHourColors);
            ArrayList labels = buildSegments(widgetProperties, listSubList);
            return new WidgetModel(i6, str, temperatureLabel, i9, segments, portraitGraph, landscapeGraph, topGraph, graphBackground, labels, authorizationStatus);
        } catch (Exception unused) {
            return null;
        }
    }

    public final ArrayList hourColors(List list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HourlyForecast hourlyForecast = (HourlyForecast) it.next();
            double d = hourlyForecast.sunLevel;
            float f = (float) hourlyForecast.cloudiness;
            ColorProvider colorProvider = this.colorProvider;
            arrayList.add(Integer.valueOf(ColorUtils.blendARGB(ColorUtils.blendARGB(colorProvider.precipitationStart, colorProvider.precipitationEnd, f), ColorUtils.blendARGB(colorProvider.windStart, colorProvider.windEnd, f), (float) d)));
        }
        return arrayList;
    }

    public final List colorsFromPrecipitationType(List list) {
        ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            types.add(((HourlyForecast) it.next()).precipitationType);
        }
        int size = types.size();
        ArrayList colors = new ArrayList(size);
        ColorProvider colorProvider = this.colorProvider;
        for (int i = 0; i < size; i++) {
            colors.add(Integer.valueOf(colorProvider.precipitationColor(PrecipitationType.NONE)));
        }
        // Hours without precipitation take the color of the nearest hour with precipitation
        IntIterator it2 = CollectionsKt.getIndices(types).iterator();
        int next = -1;
        int previous = -1;
        while (it2.hasNext()) {
            int index = it2.nextInt();
            if (types.get(index) != PrecipitationType.NONE) {
                colors.set(index, colorProvider.precipitationColor((PrecipitationType) types.get(index)));
                previous = index;
                continue;
            }
            if (next <= index) {
                int j = index + 1;
                int last = CollectionsKt.getLastIndex(types);
                if (j <= last) {
                    while (true) {
                        if (types.get(j) != PrecipitationType.NONE) {
                            next = j;
                            break;
                        }
                        if (j == last) {
                            break;
                        }
                        j++;
                    }
                }
            }
            Integer nextColor = null;
            Integer previousColor;
            if (previous != -1) {
                previousColor = (Integer) colors.get(previous);
            } else {
                previousColor = null;
            }
            if (next > index) {
                nextColor = colorProvider.precipitationColor((PrecipitationType) types.get(next));
            }
            if (previousColor != null && nextColor != null) {
                int toPrevious = index - previous;
                int toNext = next - index;
                nextColor = toPrevious < toNext ? previousColor.intValue()
                        : toNext < toPrevious ? nextColor.intValue() : ColorUtils.blendARGB(previousColor.intValue(), nextColor.intValue(), 0.5F);
            } else if (nextColor == null) {
                if (previousColor != null) {
                    colors.set(index, previousColor);
                }
                continue;
            }
            colors.set(index, nextColor);
        }
        return CollectionsKt.toList(colors);
    }

    public final ArrayList buildSegments(WidgetProperties widgetProperties, List list) {
        int size = list.size();
        if (5 <= size) {
            size = 5;
        }
        int half = size / 2;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(MathKt.roundToInt(((HourlyForecast) it.next()).getTemperatureOf(widgetProperties.temperatureType))));
        }
        int iIntValue = ((Number) CollectionsKt.first(arrayList)).intValue();
        Integer num = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList);
        int max;
        if (num != null) {
            max = num;
        } else {
            max = iIntValue;
        }
        Integer num2 = CollectionsKt.minOrNull((Iterable<Integer>) arrayList);
        int min;
        if (num2 != null) {
            min = num2;
        } else {
            min = iIntValue;
        }
        double dIntValue = (max + min) / 2.0;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int iIntValue3 = ((Number) obj).intValue();
            int i3 = i - half;
            if (i3 < 0) {
                i3 = 0;
            }
            int span = size - 1;
            int i4 = i3 + span;
            int wW = CollectionsKt.getLastIndex(list);
            if (i4 <= wW) {
                wW = i4;
            }
            int start = wW - span;
            if (start < 0) {
                start = 0;
            }
            Iterable iterable = arrayList.subList(start, wW + 1);
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            double d = 0.0d;
            int i5 = 0;
            for (Number number : (Iterable<Number>) iterable) {
                d += (double) number.intValue();
                if (++i5 < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            double d2 = i5 == 0 ? Double.NaN : d / i5;
            int i6 = i - 6;
            if (i6 < 0) {
                i6 = 0;
            }
            int i7 = i + 6;
            int wW2 = CollectionsKt.getLastIndex(list);
            if (i7 > wW2) {
                i7 = wW2;
            }
            List listP2 = arrayList.subList(i6, i7 + 1);
            Integer num3 = CollectionsKt.maxOrNull((Iterable<Integer>) listP2);
            int iIntValue4 = num3 != null ? num3.intValue() : iIntValue3;
            Integer num4 = CollectionsKt.minOrNull((Iterable<Integer>) listP2);
            int iIntValue5 = num4 != null ? num4.intValue() : iIntValue3;
            LabelLevel level = iIntValue3 >= dIntValue ? LabelLevel.HIGH : LabelLevel.LOW;
            int center = start + half;
            Alignment alignment = i < center ? Alignment.LEFT : i > center ? Alignment.RIGHT : Alignment.CENTER;
            arrayList2.add(new Position(i, iIntValue3, start, wW, d2, iIntValue4, iIntValue5, level, alignment));
            i = i2;
        }
        int spread = max - min;
        // Peaks are local maxima close to the overall maximum
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList2) {
            Position position = (Position) obj2;
            int value = position.value;
            if (value >= max - spread * 0.4 && value == position.localMaximum) {
                arrayList3.add(obj2);
            }
        }
        List arrayListSortedWith = CollectionsKt.sortedWith(arrayList3, new TieBreakComparator(new Ordering(5), 1));
        // Valleys are local minima close to the overall minimum
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : arrayList2) {
            Position position2 = (Position) obj3;
            int value = position2.value;
            if (value <= spread * 0.4 + min && value == position2.localMinimum) {
                arrayList4.add(obj3);
            }
        }
        List arrayListSortedWith2 = CollectionsKt.sortedWith(arrayList4, new TieBreakComparator(new Ordering(4), 0));
        ArrayList arrayList5 = new ArrayList();
        int i9 = 0;
        int i8 = 0;
        while (i8 < arrayListSortedWith2.size() || i9 < arrayListSortedWith.size()) {
            if (i8 < arrayListSortedWith2.size()) {
                Position position3 = (Position) arrayListSortedWith2.get(i8);
                if (position3.index > size || position3.value != iIntValue) {
                    boolean fits = true;
                    for (Object obj4 : arrayList5) {
                        Position other = (Position) obj4;
                        if (position3.overlaps(other) || (position3.value == other.value
                                && position3.index - 10 <= other.index && other.index <= position3.index + 10)) {
                            fits = false;
                            break;
                        }
                    }
                    if (fits) {
                        arrayList5.add(position3);
                    }
                }
                i8++;
            }
            if (i9 < arrayListSortedWith.size()) {
                Position position4 = (Position) arrayListSortedWith.get(i9);
                if (position4.index > size || position4.value != iIntValue) {
                    boolean fits = true;
                    for (Object obj5 : arrayList5) {
                        Position other = (Position) obj5;
                        if (position4.overlaps(other) || (position4.value == other.value
                                && position4.index - 10 <= other.index && other.index <= position4.index + 10)) {
                            fits = false;
                            break;
                        }
                    }
                    if (fits) {
                        arrayList5.add(position4);
                    }
                }
                i9++;
            }
        }
        ArrayList arrayList6 = new ArrayList();
        Iterator it3 = CollectionsKt.sortedWith(arrayList5, new Ordering(6)).iterator();
        int previousEnd = -1;
        while (it3.hasNext()) {
            Position position5 = (Position) it3.next();
            int min5;
            // Gaps between labels are filled with empty labels of at most 5 hours
            for (int i11 = position5.startIndex - previousEnd - 1; i11 > 0; i11 -= min5) {
                if (i11 > 5) {
                    min5 = 5;
                } else {
                    min5 = i11;
                }
                LabelLevel gapLevel = LabelLevel.HIGH;
                arrayList6.add(new TemperatureGraphLabel(min5));
            }
            double value = position5.value;
            ArrayList digits = temperatureDigits(value, widgetProperties.temperatureUnit, false);
            Double boxedValue = value;
            int color = this.colorProvider.temperatureColor(boxedValue);
            TemperatureLabel temperatureLabel = new TemperatureLabel(color, digits);
            Alignment alignment = position5.alignment;
            int length = position5.length;
            LabelLevel type = position5.type;
            arrayList6.add(new TemperatureGraphLabel(type, alignment, length, temperatureLabel));
            previousEnd = position5.endIndex;
        }
        int min6;
        for (int w = CollectionsKt.getLastIndex(list) - previousEnd; w > 0; w -= min6) {
            if (w > 5) {
                min6 = 5;
            } else {
                min6 = w;
            }
            LabelLevel gapLevel = LabelLevel.HIGH;
            arrayList6.add(new TemperatureGraphLabel(min6));
        }
        int i13 = 0;
        for (TemperatureGraphLabel label : (ArrayList<TemperatureGraphLabel>) arrayList6) {
            i13 += label.weight;
        }
        Log.d("temp", "width sum: " + i13);
        return arrayList6;
    }

    public final ArrayList buildGraphPoints(WidgetProperties widgetProperties, List list) {
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        HourlyForecast first = (HourlyForecast) it.next();
        TemperatureType temperatureType = widgetProperties.temperatureType;
        TemperatureUnit temperatureUnit = widgetProperties.temperatureUnit;
        double minimum = first.getDisplayTemperature(temperatureType, temperatureUnit);
        while (it.hasNext()) {
            minimum = Math.min(minimum, ((HourlyForecast) it.next()).getDisplayTemperature(temperatureType, temperatureUnit));
        }
        int low = MathKt.roundToInt(minimum);
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        double maximum = ((HourlyForecast) it2.next()).getDisplayTemperature(temperatureType, temperatureUnit);
        while (it2.hasNext()) {
            maximum = Math.max(maximum, ((HourlyForecast) it2.next()).getDisplayTemperature(temperatureType, temperatureUnit));
        }
        int high = MathKt.roundToInt(maximum);
        // Widen the range to at least 5 degrees, centered on the data
        double padding = (double) 5 - (high - low);
        int margin = MathKt.roundToInt((padding < 0.0 ? 0.0 : padding) / 2);
        int bottom = low - margin;
        double range = high + margin - bottom;
        ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (HourlyForecast forecast : (List<HourlyForecast>) list) {
            double y = range != 0.0 ? (MathKt.roundToInt(forecast.getDisplayTemperature(temperatureType, temperatureUnit)) - bottom) / range : 0.5;
            Double temperature = forecast.getTemperatureOf(temperatureType);
            int color = this.colorProvider.temperatureColor(temperature);
            points.add(new TemperatureGraphPoint(y, color));
        }
        return points;
    }
}
