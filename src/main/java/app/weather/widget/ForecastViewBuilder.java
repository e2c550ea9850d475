/*
 * Builds the display model for an hourly forecast widget. From the widget properties, the current
 * time and a list of hourly forecasts, it takes a window of hours sized by the widget's aspect
 * ratio and turns it into drawable pieces. buildForecastView is the entry point: it runs
 * buildGraphPoints, temperatureDigits, groupHours, colorsFromPrecipitationType, hourColors and
 * buildSegments on that same window and packs their results, with sizes derived from the widget's
 * pixel bounds, into a WidgetModel. Colours come from the shared ColorProvider. Weekday and hour
 * labels depend on the default locale and on the device's 24-hour setting, read through
 * strings.context.
 */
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

/**
 * Stateless apart from its two final collaborators, so one instance can build models for any
 * number of widgets.
 */
public class ForecastViewBuilder {
    /**
     * Supplies the placeholder text for a missing temperature and the Context used to pick the
     * 12-hour or 24-hour clock.
     */
    public final LocationPlaceholder strings;
    /**
     * Source of every colour used here: temperature, precipitation, background and the four
     * endpoints blended per hour.
     */
    public final ColorProvider colorProvider;

    public ForecastViewBuilder(LocationPlaceholder strings, ColorProvider colorProvider) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        this.strings = strings;
        this.colorProvider = colorProvider;
    }

    /**
     * Turns a temperature into drawable ids, one per character plus a trailing unit glyph. A null
     * temperature uses the placeholder text from strings. Unit ordinal 0, drawn with the Celsius
     * glyph, keeps the value as it is. Ordinal 1 converts it: 21.6 becomes 21.6 × 9 / 5 + 32 =
     * 70.88, which formats as "71" and gives digit_7, digit_1 and then the Fahrenheit glyph when
     * showUnit is true, or the degree glyph when it is false.
     */
    public final ArrayList temperatureDigits(Double temperature, TemperatureUnit temperatureUnit, boolean showUnit) {
        LocationPlaceholder strings = this.strings;
        strings.getClass();
        Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
        String text;
        if (temperature == null) {
            text = strings.questionMarkText;
        } else {
            int unitOrdinal = temperatureUnit.ordinal();
            double value;
            if (unitOrdinal != 0) {
                if (unitOrdinal != 1) {
                    // Any unit constant beyond the first two fails here with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                value = temperature * 9 / 5 + 32;
            } else {
                value = temperature;
            }
            // Locale.ROOT makes the output use ASCII digits and a hyphen minus, matching the
            // character table below on every device. %.0f rounds to a whole number.
            text = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            // Values between -0.5 and 0 format as "-0". For example, -0.3 would otherwise show a
            // minus glyph in front of zero.
            if (Intrinsics.areEqual(text, "-0")) {
                text = "0";
            }
        }
        char[] charArray = text.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        ArrayList glyphs = new ArrayList(charArray.length);
        for (char c : charArray) {
            // Any character outside this table adds a null entry, so the list always has one entry
            // per character of text.
            glyphs.add(c == '0' ? Integer.valueOf(R.drawable.digit_0) : c == '1' ? Integer.valueOf(R.drawable.digit_1) : c == '2' ? Integer.valueOf(R.drawable.digit_2) : c == '3' ? Integer.valueOf(R.drawable.digit_3) : c == '4' ? Integer.valueOf(R.drawable.digit_4) : c == '5' ? Integer.valueOf(R.drawable.digit_5) : c == '6' ? Integer.valueOf(R.drawable.digit_6) : c == '7' ? Integer.valueOf(R.drawable.digit_7) : c == '8' ? Integer.valueOf(R.drawable.digit_8) : c == '9' ? Integer.valueOf(R.drawable.digit_9) : c == '-' ? Integer.valueOf(R.drawable.digit_minus) : c == 'C' ? Integer.valueOf(R.drawable.digit_celsius) : c == 'F' ? Integer.valueOf(R.drawable.digit_fahrenheit) : null);
        }
        List digits = CollectionsKt.toMutableList(glyphs);
        Integer unitSymbol = R.drawable.digit_celsius;
        if (showUnit) {
            int unitOrdinal = temperatureUnit.ordinal();
            if (unitOrdinal == 0) {
                unitSymbol = R.drawable.digit_celsius;
            } else if (unitOrdinal == 1) {
                unitSymbol = R.drawable.digit_fahrenheit;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            unitSymbol = R.drawable.digit_degrees;
        }
        // The capacity leaves room for the unit glyph, which always goes last.
        ArrayList result = new ArrayList(digits.size() + 1);
        result.addAll(digits);
        result.add(unitSymbol);
        return result;
    }

    /**
     * Splits the hours into timeline segments. Each segment records its hour count, a label and
     * whether midnight fell inside it. Segments close on hours 2, 8, 14 and 20, after six hours,
     * or on the last forecast's hour. Away from the list's ends this gives blocks 3–8, 9–14, 15–20
     * and 21–2, each holding one label hour (0, 6, 12 or 18) in fourth place. Example from 9:00:
     * hours 9 to 14 close at 14 with length 6, and the label comes from hour 12.
     */
    public final List groupHours(List forecasts) {
        ArrayList segments = new ArrayList();
        // The times stay in list order, so index below refers to the same position in forecasts.
        ArrayList hours = new ArrayList(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
        Iterator it = forecasts.iterator();
        while (it.hasNext()) {
            hours.add(((HourlyForecast) it.next()).hour);
        }
        int index = 0;
        int segmentLength = 0;
        boolean startsDay = false;
        String label = null;
        for (Object item : hours) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OffsetDateTime hour = (OffsetDateTime) item;
            segmentLength++;
            // Midnight sets the label to the short weekday name, upper-cased in the default
            // locale, and marks the segment as starting a new day.
            if (hour.getHour() == 0) {
                LocalDate localDate = hour.toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                strings.getClass();
                String displayName = localDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                label = displayName.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(locale)");
                startsDay = true;
            }
            // At 6, 12 and 18 the label becomes the hour number, replacing any label set earlier
            // in the same segment.
            if (ArraysKt.asList(new Integer[]{6, 12, 18}).contains(Integer.valueOf(hour.getHour()))) {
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
                label = (twelveHourCountry && !DateFormat.is24HourFormat(context)
                        ? DateTimeFormatter.ofPattern("h", Locale.US) : DateTimeFormatter.ofPattern("H")).format(hour);
                Intrinsics.checkNotNull(label);
            }
            // Comparing with the last forecast's hour closes the final segment even when it is
            // shorter than six hours.
            boolean closesSegment = ArraysKt.asList(new Integer[]{2, 8, 14, 20}).contains(Integer.valueOf(hour.getHour()))
                    || segmentLength == 6
                    || Intrinsics.areEqual(hour, ((HourlyForecast) CollectionsKt.last(forecasts)).hour);
            // Near the start and end of the list, segments may also close an hour earlier
            boolean closesEarly = (index < 2 || index > CollectionsKt.getLastIndex(forecasts) - 3)
                    && ArraysKt.asList(new Integer[]{5, 11, 17, 23}).contains(Integer.valueOf(hour.getHour()));
            // For example, a list starting at 4:00 closes a two-hour segment at 5 (index 1), so
            // the next segment begins on the 6 o'clock label hour.
            if (closesSegment || closesEarly) {
                // Only full six-hour segments keep their label. Shorter edge segments get null
                // even if they contain a label hour, while startsDay is still passed on.
                segments.add(new TimelineSegment(segmentLength, segmentLength == 6 ? label : null, startsDay));
                // Reset the counters so the next hour starts a fresh segment.
                segmentLength = 0;
                startsDay = false;
                label = null;
            }
            index = nextIndex;
        }
        return CollectionsKt.toList(segments);
    }

    /**
     * Returns null, instead of throwing, when the current hour is missing from the data, when
     * fewer than the needed hours follow it, or on any other exception inside the try block.
     */
    public final WidgetModel buildForecastView(WidgetProperties widgetProperties, OffsetDateTime offsetDateTime, List hourlyForecasts, AuthorizationStatus authorizationStatus) {
        ColorProvider colorProvider = this.colorProvider;
        Intrinsics.checkNotNullParameter(widgetProperties, "properties");
        int maxWidth = widgetProperties.maxWidthPx;
        Intrinsics.checkNotNullParameter(hourlyForecasts, "hourlyForecasts");
        Intrinsics.checkNotNullParameter(authorizationStatus, "authorizationStatus");
        int minWidth = widgetProperties.minWidthPx;
        int maxHeight = widgetProperties.maxHeightPx;
        double aspectRatio = (double) minWidth / maxHeight;
        // Number of hours shown depends on the widget's aspect ratio
        int hoursShown = aspectRatio >= 4.2d ? 48 : aspectRatio >= 3.0d ? 36 : aspectRatio >= 2.0d ? 24 : aspectRatio >= 1.5d ? 12 : 3;
        int startIndex = 0;
        try {
            // The current time is truncated to the hour and then matched with
            // OffsetDateTime.equals, which also compares offsets. A forecast for the same instant
            // in another offset is therefore not found.
            OffsetDateTime startHour = offsetDateTime.withMinute(0).withSecond(0).withNano(0);
            Iterator it = hourlyForecasts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    startIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(((HourlyForecast) it.next()).hour, startHour)) {
                    break;
                }
                startIndex++;
            }
            if (startIndex == -1) {
                throw new Exception("Start hour not contained in given forecast data.");
            }
            // This needs hoursShown entries starting at startIndex. With fewer entries, subList
            // throws IndexOutOfBoundsException, and the catch block turns that into null. The
            // result is a view backed by hourlyForecasts.
            List shownForecasts = hourlyForecasts.subList(startIndex, hoursShown + startIndex);
            // The top area is half the height and the full width less half the height, but never
            // narrower than half the width. For example, maxWidth 1000 and maxHeight 300 give 850
            // × 150.
            Dimensions topDimensions = new Dimensions(Math.max(maxWidth - (maxHeight / 2), maxWidth / 2), maxHeight / 2);
            ArrayList graphPoints = buildGraphPoints(widgetProperties, shownForecasts);
            int widgetId = widgetProperties.id;
            String locationName = widgetProperties.location.name;
            // The first shown hour is the current hour, so the big label shows that hour's
            // temperature, with its unit glyph.
            double currentTemperature = ((HourlyForecast) CollectionsKt.first(shownForecasts)).getTemperatureOf(widgetProperties.temperatureType);
            int currentColor = colorProvider.temperatureColor(currentTemperature);
            ArrayList currentDigits = temperatureDigits(currentTemperature, widgetProperties.temperatureUnit, true);
            TemperatureLabel temperatureLabel = new TemperatureLabel(currentColor, currentDigits);
            HourlyForecast lastForecast = (HourlyForecast) CollectionsKt.lastOrNull(shownForecasts);
            // The precipitation icon is taken from the last shown hour. Mapped case 1 gives the
            // rain icon, case 2 the snow icon, and anything else, including null, a transparent
            // colour.
            PrecipitationType precipitationType = lastForecast != null ? lastForecast.precipitationType : null;
            int precipitationCase = precipitationType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[precipitationType.ordinal()];
            int precipitationIcon = precipitationCase != 1 ? precipitationCase != 2 ? android.R.color.transparent : R.drawable.icon_snow : R.drawable.icon_rain;
            List segments = groupHours(shownForecasts);
            // Portrait pairs minWidth with maxHeight, and landscape pairs maxWidth with minHeight.
            // Both graphs share the same graphPoints list.
            Dimensions portraitDimensions = new Dimensions(Math.max(minWidth - (maxHeight / 2), maxWidth / 2), maxHeight / 2);
            TemperatureGraph portraitGraph = new TemperatureGraph(portraitDimensions, graphPoints);
            int minHeight = widgetProperties.minHeightPx;
            Dimensions landscapeDimensions = new Dimensions(Math.max(maxWidth - (minHeight / 2), maxWidth / 2), minHeight / 2);
            TemperatureGraph landscapeGraph = new TemperatureGraph(landscapeDimensions, graphPoints);
            ArrayList windAlphas = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownForecasts, 10));
            for (HourlyForecast forecast : (List<HourlyForecast>) shownForecasts) {
                // Beaufort is scaled to 0..1 and passed through a logistic curve: 6 gives b = 0.5,
                // ratio 1 and alpha 0.5; 3 gives b = 0.25 and alpha about 0.19; 0 gives alpha 0,
                // because the power becomes infinite; 12 gives alpha 1.
                double beaufort = forecast.beaufort / 12.0d;
                windAlphas.add(Double.valueOf(1.0d / (Math.pow(beaufort / (1.0d - beaufort), -1.3d) + 1)));
            }
            AlphaSeries alphaSeries = new AlphaSeries(colorProvider.backgroundColor, windAlphas);
            ArrayList precipitationLevels = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownForecasts, 10));
            Iterator forecastIterator = shownForecasts.iterator();
            while (forecastIterator.hasNext()) {
                // The square root compresses high intensities. For example, 4 becomes 2 and 0.25
                // becomes 0.5.
                precipitationLevels.add(Double.valueOf(Math.sqrt(((HourlyForecast) forecastIterator.next()).precipitationIntensity)));
            }
            List precipitationColors = colorsFromPrecipitationType(shownForecasts);
            PrecipitationGraph precipitationGraph = new PrecipitationGraph(precipitationLevels, precipitationColors);
            TopGraph topGraph = new TopGraph(topDimensions, alphaSeries, precipitationGraph);
            // The background strip is one pixel high and as wide as the top graph, with one colour
            // per shown hour.
            Dimensions backgroundDimensions = new Dimensions(topDimensions.widthPx, 1);
            ArrayList backgroundColors = hourColors(shownForecasts);
            GraphBackground graphBackground = new GraphBackground(backgroundDimensions, backgroundColors);
            ArrayList labels = buildSegments(widgetProperties, shownForecasts);
            return new WidgetModel(widgetId, locationName, temperatureLabel, precipitationIcon, segments, portraitGraph, landscapeGraph, topGraph, graphBackground, labels, authorizationStatus);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Gives each hour one colour from two blends. Cloudiness mixes precipitationStart with
     * precipitationEnd, and also windStart with windEnd. sunLevel then mixes those two results: 0
     * keeps the first pair's blend and 1 the second pair's.
     */
    public final ArrayList hourColors(List forecasts) {
        ArrayList colors = new ArrayList(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
        Iterator it = forecasts.iterator();
        while (it.hasNext()) {
            HourlyForecast forecast = (HourlyForecast) it.next();
            double sunLevel = forecast.sunLevel;
            float cloudiness = (float) forecast.cloudiness;
            ColorProvider colorProvider = this.colorProvider;
            colors.add(Integer.valueOf(ColorUtils.blendARGB(ColorUtils.blendARGB(colorProvider.precipitationStart, colorProvider.precipitationEnd, cloudiness), ColorUtils.blendARGB(colorProvider.windStart, colorProvider.windEnd, cloudiness), (float) sunLevel)));
        }
        return colors;
    }

    /**
     * Gives each hour a precipitation colour. Hours with a type other than NONE use that type's
     * colour. For example, types [X, NONE, NONE, NONE, Y] colour index 1 like X, index 3 like Y,
     * and index 2, equally far from both, as a 50/50 blend.
     */
    public final List colorsFromPrecipitationType(List forecasts) {
        ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
        Iterator it = forecasts.iterator();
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
        IntIterator indices = CollectionsKt.getIndices(types).iterator();
        // next caches the index of the next hour that has precipitation. The forward search runs
        // again only once the cached hour is no longer ahead of index. If the search finds
        // nothing, next stays at or behind index.
        int next = -1;
        int previous = -1;
        while (indices.hasNext()) {
            int index = indices.nextInt();
            if (types.get(index) != PrecipitationType.NONE) {
                colors.set(index, colorProvider.precipitationColor((PrecipitationType) types.get(index)));
                previous = index;
                continue;
            }
            if (next <= index) {
                int candidate = index + 1;
                int last = CollectionsKt.getLastIndex(types);
                if (candidate <= last) {
                    while (true) {
                        if (types.get(candidate) != PrecipitationType.NONE) {
                            next = candidate;
                            break;
                        }
                        if (candidate == last) {
                            break;
                        }
                        candidate++;
                    }
                }
            }
            Integer nextColor = null;
            Integer previousColor;
            // The colour at previous was already set when that hour was visited, so it is reused
            // directly.
            if (previous != -1) {
                previousColor = (Integer) colors.get(previous);
            } else {
                previousColor = null;
            }
            if (next > index) {
                nextColor = colorProvider.precipitationColor((PrecipitationType) types.get(next));
            }
            // The nearer side wins. On equal distances the two colours are blended evenly.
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

    /**
     * Chooses which hours get a temperature label on the graph and returns labels covering the
     * whole window in order. Chosen peaks and valleys alternate with empty filler labels. An empty
     * forecasts list throws at first() below.
     */
    public final ArrayList buildSegments(WidgetProperties widgetProperties, List forecasts) {
        int windowSize = forecasts.size();
        // The smoothing window is at most 5 hours, or the whole list if it is shorter. half is its
        // distance from the centre.
        if (5 <= windowSize) {
            windowSize = 5;
        }
        int half = windowSize / 2;
        ArrayList temperatures = new ArrayList(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
        Iterator it = forecasts.iterator();
        while (it.hasNext()) {
            temperatures.add(Integer.valueOf(MathKt.roundToInt(((HourlyForecast) it.next()).getTemperatureOf(widgetProperties.temperatureType))));
        }
        // maxOrNull and minOrNull are null only for an empty list, and first() has already thrown
        // in that case.
        int firstTemperature = ((Number) CollectionsKt.first(temperatures)).intValue();
        Integer highest = CollectionsKt.maxOrNull((Iterable<Integer>) temperatures);
        int max;
        if (highest != null) {
            max = highest;
        } else {
            max = firstTemperature;
        }
        Integer lowest = CollectionsKt.minOrNull((Iterable<Integer>) temperatures);
        int min;
        if (lowest != null) {
            min = lowest;
        } else {
            min = firstTemperature;
        }
        double midpoint = (max + min) / 2.0;
        ArrayList positions = new ArrayList(CollectionsKt.collectionSizeOrDefault(temperatures, 10));
        int i = 0;
        for (Object item : temperatures) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int temperature = ((Number) item).intValue();
            // The window is clamped to the list while keeping its size. For 24 hours, i = 0 uses
            // 0..4, i = 10 uses 8..12, and i = 23 uses 19..23.
            int tentativeStart = i - half;
            if (tentativeStart < 0) {
                tentativeStart = 0;
            }
            int span = windowSize - 1;
            int tentativeEnd = tentativeStart + span;
            int end = CollectionsKt.getLastIndex(forecasts);
            if (tentativeEnd <= end) {
                end = tentativeEnd;
            }
            int start = end - span;
            if (start < 0) {
                start = 0;
            }
            Iterable window = temperatures.subList(start, end + 1);
            Intrinsics.checkNotNullParameter(window, "<this>");
            double sum = 0.0d;
            int count = 0;
            for (Number number : (Iterable<Number>) window) {
                sum += (double) number.intValue();
                // count turns negative only after int overflow.
                if (++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            double average = count == 0 ? Double.NaN : sum / count;
            // The local extremes are taken over up to 6 hours either side, clamped to the list.
            // These decide whether a position can be a peak or a valley.
            int nearStart = i - 6;
            if (nearStart < 0) {
                nearStart = 0;
            }
            int nearEnd = i + 6;
            int lastIndex = CollectionsKt.getLastIndex(forecasts);
            if (nearEnd > lastIndex) {
                nearEnd = lastIndex;
            }
            List nearby = temperatures.subList(nearStart, nearEnd + 1);
            Integer nearbyMax = CollectionsKt.maxOrNull((Iterable<Integer>) nearby);
            int localMaximum = nearbyMax != null ? nearbyMax.intValue() : temperature;
            Integer nearbyMin = CollectionsKt.minOrNull((Iterable<Integer>) nearby);
            int localMinimum = nearbyMin != null ? nearbyMin.intValue() : temperature;
            // Hours at or above the midpoint of the overall range are marked HIGH, the rest LOW.
            LabelLevel level = temperature >= midpoint ? LabelLevel.HIGH : LabelLevel.LOW;
            int center = start + half;
            // Alignment shows where i sits in its window. For 24 hours, i = 0 (centre 2) is LEFT,
            // i = 23 (centre 21) is RIGHT, and middle hours are CENTER.
            Alignment alignment = i < center ? Alignment.LEFT : i > center ? Alignment.RIGHT : Alignment.CENTER;
            positions.add(new Position(i, temperature, start, end, average, localMaximum, localMinimum, level, alignment));
            i = nextIndex;
        }
        int spread = max - min;
        // Peaks are local maxima close to the overall maximum
        ArrayList peaks = new ArrayList();
        for (Object item : positions) {
            Position position = (Position) item;
            int value = position.value;
            // With max 20 and min 10 the spread is 10, so a peak needs at least 16 and must equal
            // its ±6-hour maximum. Valleys below need at most 14 and must equal their local
            // minimum.
            if (value >= max - spread * 0.4 && value == position.localMaximum) {
                peaks.add(item);
            }
        }
        // Peaks are sorted with a comparator built from Ordering, and valleys below with another
        // one. This order decides which candidate wins when two would conflict.
        List sortedPeaks = CollectionsKt.sortedWith(peaks, new TieBreakComparator(new Ordering(5), 1));
        // Valleys are local minima close to the overall minimum
        ArrayList valleys = new ArrayList();
        for (Object item : positions) {
            Position position = (Position) item;
            int value = position.value;
            if (value <= spread * 0.4 + min && value == position.localMinimum) {
                valleys.add(item);
            }
        }
        List sortedValleys = CollectionsKt.sortedWith(valleys, new TieBreakComparator(new Ordering(4), 0));
        ArrayList chosen = new ArrayList();
        int peakIndex = 0;
        int valleyIndex = 0;
        // Each pass tries one valley and then one peak, so both kinds get early chances to claim
        // space.
        while (valleyIndex < sortedValleys.size() || peakIndex < sortedPeaks.size()) {
            if (valleyIndex < sortedValleys.size()) {
                Position valley = (Position) sortedValleys.get(valleyIndex);
                // A candidate is skipped only when it lies within the first windowSize hours and
                // repeats the first temperature, which the current-temperature label already
                // shows.
                if (valley.index > windowSize || valley.value != firstTemperature) {
                    boolean fits = true;
                    for (Object item : chosen) {
                        Position other = (Position) item;
                        // A candidate is rejected if it overlaps an already chosen label, or if it
                        // has the same value as a chosen label within 10 hours either side.
                        if (valley.overlaps(other) || (valley.value == other.value
                                && valley.index - 10 <= other.index && other.index <= valley.index + 10)) {
                            fits = false;
                            break;
                        }
                    }
                    if (fits) {
                        chosen.add(valley);
                    }
                }
                valleyIndex++;
            }
            if (peakIndex < sortedPeaks.size()) {
                Position peak = (Position) sortedPeaks.get(peakIndex);
                if (peak.index > windowSize || peak.value != firstTemperature) {
                    boolean fits = true;
                    for (Object item : chosen) {
                        Position other = (Position) item;
                        if (peak.overlaps(other) || (peak.value == other.value
                                && peak.index - 10 <= other.index && other.index <= peak.index + 10)) {
                            fits = false;
                            break;
                        }
                    }
                    if (fits) {
                        chosen.add(peak);
                    }
                }
                peakIndex++;
            }
        }
        ArrayList labels = new ArrayList();
        // The chosen labels are sorted again before the gaps are filled. A label starting at or
        // before previousEnd leaves remaining not positive, so no filler is added in front of it.
        Iterator chosenIterator = CollectionsKt.sortedWith(chosen, new Ordering(6)).iterator();
        int previousEnd = -1;
        while (chosenIterator.hasNext()) {
            Position position = (Position) chosenIterator.next();
            int gapLength;
            // Gaps between labels are filled with empty labels of at most 5 hours
            for (int remaining = position.startIndex - previousEnd - 1; remaining > 0; remaining -= gapLength) {
                if (remaining > 5) {
                    gapLength = 5;
                } else {
                    gapLength = remaining;
                }
                labels.add(new TemperatureGraphLabel(gapLength));
            }
            double value = position.value;
            ArrayList digits = temperatureDigits(value, widgetProperties.temperatureUnit, false);
            int color = this.colorProvider.temperatureColor(value);
            TemperatureLabel temperatureLabel = new TemperatureLabel(color, digits);
            labels.add(new TemperatureGraphLabel(position.type, position.alignment, position.length, temperatureLabel));
            previousEnd = position.endIndex;
        }
        int gapLength;
        // Fills the hours after the last label. With no label chosen, previousEnd is -1, so a
        // 24-hour window becomes fillers of 5, 5, 5, 5 and 4.
        for (int remaining = CollectionsKt.getLastIndex(forecasts) - previousEnd; remaining > 0; remaining -= gapLength) {
            if (remaining > 5) {
                gapLength = 5;
            } else {
                gapLength = remaining;
            }
            labels.add(new TemperatureGraphLabel(gapLength));
        }
        // The label weights are summed only for a debug log under the tag "temp". The returned
        // list is not changed.
        int widthSum = 0;
        for (TemperatureGraphLabel label : (ArrayList<TemperatureGraphLabel>) labels) {
            widthSum += label.weight;
        }
        Log.d("temp", "width sum: " + widthSum);
        return labels;
    }

    /**
     * Gives each hour a vertical position between 0 and 1 and a colour. An empty list throws
     * NoSuchElementException. The minimum and maximum use display temperatures, rounded to whole
     * numbers.
     */
    public final ArrayList buildGraphPoints(WidgetProperties widgetProperties, List forecasts) {
        Iterator it = forecasts.iterator();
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
        Iterator it2 = forecasts.iterator();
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
        // For example, low 18 and high 20 give padding 3, so margin is round(1.5) = 2, bottom is
        // 16 and range is 6. A spread of 5 or more adds no margin.
        int margin = MathKt.roundToInt((padding < 0.0 ? 0.0 : padding) / 2);
        int bottom = low - margin;
        double range = high + margin - bottom;
        ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
        for (HourlyForecast forecast : (List<HourlyForecast>) forecasts) {
            // The rounded display temperature is placed relative to bottom: 19 gives (19 − 16) / 6
            // = 0.5. If range were 0, every point would sit at the middle.
            double y = range != 0.0 ? (MathKt.roundToInt(forecast.getDisplayTemperature(temperatureType, temperatureUnit)) - bottom) / range : 0.5;
            Double temperature = forecast.getTemperatureOf(temperatureType);
            // The colour comes from getTemperatureOf, not from the display value used for y.
            int color = this.colorProvider.temperatureColor(temperature);
            points.add(new TemperatureGraphPoint(y, color));
        }
        return points;
    }
}
