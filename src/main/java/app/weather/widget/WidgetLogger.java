/*
 * Collects several unrelated helpers in one class: a validator for UTF-8 byte ranges,
 * first-strong-character text direction detection, a level-gated logger, identity and cast
 * adapters, and a reporter for asset pack sync failures. The eight preset static instances carry
 * no instance fields, so they all behave the same. log and isLoggable share one level threshold,
 * and logLazy asks isLoggable before building its message.
 */
package app.weather.widget;

import android.content.Context;

import androidx.activity.g_2;

import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.v1_2;

import results.ResultValue;

import adapters.ResultAdapter;

import assets.AssetPackLogs;

import text.TextDirectionDetector;

import sync.SyncFailureListener;

import sinks.LogSink;

import assets.LogHandler;

import providers.LogProvider;

import results.IntIdentity;

import messages.LazyMessage;

import text.DirectionalityRule;

import text.DirectionalityRules;

import concurrent.CoroutineContext;

public final class WidgetLogger implements IntIdentity, ResultAdapter, TextDirectionDetector, SyncFailureListener, LogSink, LogHandler, LogProvider {

    public static final WidgetLogger verboseLogger = new WidgetLogger();
    public static final WidgetLogger debugLogger = new WidgetLogger();
    public static final WidgetLogger infoLogger = new WidgetLogger();
    public static final WidgetLogger warnLogger = new WidgetLogger();
    public static final WidgetLogger errorLogger = new WidgetLogger();
    public static final WidgetLogger assertLogger = new WidgetLogger();
    public static final WidgetLogger wtfLogger = new WidgetLogger();
    public static final WidgetLogger nullLogger = new WidgetLogger();
    /**
     * Static and not assigned anywhere in this class.
     */
    public static CoroutineContext sharedSink;

    public WidgetLogger() {}

    /**
     * The context is only passed to a parameter check and is not kept.
     */
    public WidgetLogger(Context context) {
        t2_2.i(context, "context");
    }

    /**
     * Checks data from index up to limit, exclusive, and returns true only if every multi-byte
     * sequence is complete and well formed; an empty or all-ASCII range is valid. state ends at 0
     * on success and nonzero otherwise, and valid never changes.
     */
    public static boolean isValidUtf8(byte[] data, int index, int limit) {
        // Skip the leading ASCII bytes
        for (; index < limit && data[index] >= 0; index++) {}
        boolean valid = true;
        int state;
        done: {
            if (index < limit) {
                while (index < limit) {
                    int next = index + 1;
                    state = data[index];
                    advance: {
                        if (state < 0) {
                            malformed: {
                                // Bytes below -32 take the two-byte path: a lead from -62 to -33
                                // needs one following byte of at most -65, while lower values,
                                // including stray continuation bytes, fall through as malformed.
                                if (state < -32) {
                                    // Two-byte sequence
                                    if (next >= limit) {
                                        // A two-byte lead at the very end leaves state negative,
                                        // so the result is false.
                                        break done;
                                    }
                                    if (state >= -62) {
                                        index = next + 1;
                                        if (data[next] <= -65) {
                                            continue;
                                        }
                                    }
                                } else {
                                    if (state < -16) {
                                        // Three-byte sequence
                                        if (next < limit - 1) {
                                            int third = next + 1;
                                            byte second = data[next];
                                            // The second byte must be a continuation byte, with
                                            // tighter bounds after lead -32 and after lead -19.
                                            if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                                                index = third + 1;
                                                if (data[third] <= -65) {
                                                    continue;
                                                }
                                            }
                                            break malformed;
                                        }
                                    } else if (next < limit - 2) {
                                        // Four-byte sequence
                                        int third = next + 1;
                                        int second = data[next];
                                        if (second <= -65) {
                                            second += 112;
                                            // A combined range test on the lead and second byte;
                                            // any nonzero result rejects the sequence.
                                            if (second + (state << 28) >> 30 == 0) {
                                                int fourth = third + 1;
                                                if (data[third] <= -65) {
                                                    next = fourth + 1;
                                                    if (data[fourth] <= -65) {
                                                        break advance;
                                                    }
                                                }
                                            }
                                        }
                                        break malformed;
                                    }
                                    // The sequence is cut off by the end of the range
                                    WidgetLogger processor = v1_2.a;
                                    // remaining counts the bytes present after the lead; only 0, 1
                                    // or 2 can reach this point, because the branches above handle
                                    // every sequence with enough bytes.
                                    int remaining = limit - next;
                                    state = data[next - 1];
                                    // Every outcome here leaves state nonzero, so a cut-off
                                    // sequence always yields false; e.g. lead -16 with no
                                    // following byte exits with state -16.
                                    if (remaining != 0) {
                                        int shifted;
                                        if (remaining != 1) {
                                            if (remaining != 2) {
                                                throw new AssertionError();
                                            }
                                            byte second = data[next];
                                            byte third = data[next + 1];
                                            if (state <= -12 && second <= -65 && third <= -65) {
                                                shifted = third << 16;
                                                state ^= second << 8;
                                                state = shifted ^ state;
                                                break done;
                                            }
                                        } else {
                                            byte second = data[next];
                                            if (state <= -12 && second <= -65) {
                                                shifted = second << 8;
                                                state = shifted ^ state;
                                                break done;
                                            }
                                        }
                                    } else if (state <= -12) {
                                        break done;
                                    }
                                }
                            }
                            // Any malformed sequence ends the scan with state -1, giving false.
                            state = -1;
                            break done;
                        }
                    }
                    index = next;
                }
            }
            // Reached only after the whole range has been scanned, marking success.
            state = 0;
        }
        return state != 0 ? false : valid;
    }

    /**
     * Returns an identical value of the same type.
     *
     * @param x Parameter's value will be returned.
     * @return [x]
     */
    @Override
    public int identity(int x) {
        return x;
    }

    // Result: 1 for a first strong left-to-right character, 0 for right-to-left, 2 if none is found
    @Override
    public int getTextDirection(CharSequence str, int count) {
        // Starts at 2, meaning unknown, and the loop stops as soon as a character sets another
        // value, so only the first strong character counts; count must not exceed str.length().
        int defaultDir = 2;
        // E.g. "12 abc" with count 6: digits and the space keep 2, then 'a' sets 1 and ends the
        // loop.
        for (int charIndex = 0; charIndex < count && defaultDir == 2; charIndex++) {
            byte directionality = Character.getDirectionality(str.charAt(charIndex));
            DirectionalityRule rule = DirectionalityRules.INSTANCE;
            // Java directionality 0 (left-to-right) and the left-to-right embedding and override
            // codes 14 and 15 reach defaultDir = 1; codes 1, 2, 16 and 17 give 0; every other
            // value, including -1 for undefined, keeps scanning.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    defaultDir = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        defaultDir = 0;
                        continue;
                    default:
                        defaultDir = 2;
                        continue;
                }
            }
            defaultDir = 1;
        }
        return defaultDir;
    }

    public void verbose(String msg) {
        t2_2.i(msg, "msg");
        log(1, msg);
    }

    /**
     * Level 0 throws NullPointerException through throw null; otherwise only levels of 4 and above
     * enter the block, since 4 - lvl <= 0 means lvl >= 4, so verbose (1) and debug (2) never enter
     * it.
     */
    public void log(int lvl, String msg) {
        boolean enabled;
        if (lvl == 0) throw null;
        enabled =
            4 - lvl <= 0;
        if (enabled)
        {
            g_2.l(lvl, "level");
            t2_2.i(msg, "msg");
        }
    }

    @Override
    public Object asResult(Object obj) {
        // Casts without checking: a non-ResultValue throws ClassCastException, while null passes
        // through.
        return (ResultValue) obj;
    }

    public void debug(String msg) {
        t2_2.i(msg, "msg");
        log(2, msg);
    }

    /**
     * Uses the same lvl >= 4 threshold as log, so the two agree on which levels are enabled.
     */
    public boolean isLoggable(int lvl) {
        boolean enabled;
        g_2.l(lvl, "lvl");
        if (lvl == 0) throw null;
        enabled =
            4 - lvl <= 0;
        return enabled ;
    }

    public void logLazy(LazyMessage message) {
        g_2.l(1, "lvl");
        // Checking first means message.value() runs only when level 1 is enabled, which under the
        // threshold of 4 it is not.
        if (isLoggable(1)) {
            log(1, (String) message.value());
        }
    }

    @Override
    public void onSyncFailed(Exception exception)
    {
        // The %s placeholder takes the exception's toString, and the empty argument array is
        // passed to the logger separately.
        AssetPackLogs.logger.error(String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }
}
