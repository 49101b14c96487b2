/*
 * Static logging helpers for the "Ads" tag that filter each call by level, and pass verbose output
 * only when a runtime flag is also set. The single-argument methods cut messages longer than 4000
 * characters into fixed-length pieces with the shared splitter. The first piece is logged under
 * "Ads" and the rest under "Ads-cont". The Throwable overloads never split. logException adds the
 * caller's line number before warning.
 */
package ads;

import android.util.Log;

import com.google.common.base.Splitter;

import adkit.LogFlags;

import java.util.Iterator;

/** Logging helpers for the "Ads" tag. **/
public final class AdLog {

    /**
     * Cuts long messages into 4000-character pieces for the splitting loops below. The last piece
     * holds whatever is left over.
     */
    public static final Splitter splitter = Splitter.fixedLength(4000);
    
    public static void logVerbose(String message) {
        if (isVerboseEnabled()) {
            // A null or short message goes to Log in one call. Only longer text reaches the
            // splitter, because message.length() is not called on null.
            if (message == null || message.length() <= 4000) {
                Log.v("Ads", message);
            } else {
                // Example: a 9000-character message becomes pieces of 4000, 4000 and 1000. The
                // loop sets firstLine to false after the first pass, so only the first piece uses
                // the "Ads" tag.
                Iterator<String> messages = splitter.split(message).iterator();
                for (boolean firstLine = true; messages.hasNext(); firstLine = false) {
                    String part = messages.next();
                    if (firstLine) {
                        Log.v("Ads", part);
                    } else {
                        Log.v("Ads-cont", part);
                    }
                }
            }
        }
    }

    public static void logDebug(String message) {
        // Level 3 is Log.DEBUG. Levels 4, 5 and 6 below are INFO, WARN and ERROR, with the same
        // splitting scheme.
        if (isLoggable(3)) {
            if (message == null || message.length() <= 4000) {
                Log.d("Ads", message);
            } else {
                Iterator<String> messages = splitter.split(message).iterator();
                for (boolean firstLine = true; messages.hasNext(); firstLine = false) {
                    String part = messages.next();
                    if (firstLine) {
                        Log.d("Ads", part);
                    } else {
                        Log.d("Ads-cont", part);
                    }
                }
            }
        }
    }

    public static void logError(String message) {
        if (isLoggable(6)) {
            if (message == null || message.length() <= 4000) {
                Log.e("Ads", message);
            } else {
                Iterator<String> messages = splitter.split(message).iterator();
                for (boolean firstLine = true; messages.hasNext(); firstLine = false) {
                    String part = messages.next();
                    if (firstLine) {
                        Log.e("Ads", part);
                    } else {
                        Log.e("Ads-cont", part);
                    }
                }
            }
        }
    }

    public static void logInfo(String message) {
        if (isLoggable(4)) {
            if (message == null || message.length() <= 4000) {
                Log.i("Ads", message);
            } else {
                Iterator<String> messages = splitter.split(message).iterator();
                for (boolean firstLine = true; messages.hasNext(); firstLine = false) {
                    String part = messages.next();
                    if (firstLine) {
                        Log.i("Ads", part);
                    } else {
                        Log.i("Ads-cont", part);
                    }
                }
            }
        }
    }

    public static void logWarning(String message) {
        if (isLoggable(5)) {
            if (message == null || message.length() <= 4000) {
                Log.w("Ads", message);
            } else {
                Iterator<String> messages = splitter.split(message).iterator();
                for (boolean firstLine = true; messages.hasNext(); firstLine = false) {
                    String part = messages.next();
                    if (firstLine) {
                        Log.w("Ads", part);
                    } else {
                        Log.w("Ads-cont", part);
                    }
                }
            }
        }
    }

    /**
     * The Throwable overloads pass the message whole, so Log renders the stack trace after it.
     */
    public static void logVerbose(String message, Throwable t) {
        if (isVerboseEnabled()) {
            Log.v("Ads", message, t);
        }
    }

    /**
     * Verbose output needs the level check and the LogFlags.VERBOSE_LOGGING flag. isLoggable(2) alone is not
     * enough.
     */
    public static boolean isVerboseEnabled() {
        return isLoggable(2) && (Boolean) LogFlags.VERBOSE_LOGGING.value();
    }

    public static void logDebug(String message, Throwable t) {
        if (isLoggable(3)) {
            Log.d("Ads", message, t);
        }
    }

    public static void logError(String message, Throwable t) {
        if (isLoggable(6)) {
            Log.e("Ads", message, t);
        }
    }

    public static void logWarning(String message, Throwable t) {
        if (isLoggable(5)) {
            Log.w("Ads", message, t);
        }
    }

    public static String appendCallerLine(String message) {
        String message2 = message;
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (trace.length >= 4) {
            int line = trace[3].getLineNumber();
            StringBuilder builder = new StringBuilder((message.length() + 13)).append(message2).append(" @");
            builder.append(line);
            message2 = builder.toString();
        }
        return message2;
    }

    public static void logException(String msg, Exception e) {
        if (isLoggable(5)) {
            // The caller line is appended only after the level check, so a filtered-out warning
            // never pays for getStackTrace.
            msg = appendCallerLine(msg);
            if (e != null) {
                logWarning(msg, e);
            } else {
                logWarning(msg);
            }
        }
    }

    /**
     * WARN (5) and ERROR (6) pass whatever the tag's configured level is. VERBOSE, DEBUG and INFO
     * depend on Log.isLoggable for "Ads".
     */
    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable("Ads", level);
    }
}
