/*
 * Collects unrelated helpers behind one class: CPU ABI detection from a bundled native library's
 * ELF header, precondition checks whose messages come from lenientFormat, a QR run-length penalty,
 * a complete DATA_MATRIX encoder, a themed ColorStateList cache, an APK signing-certificate hash
 * check, and small bridges to web views, tasks, cards and XML parsers. Most static methods stand
 * alone; the shared state is the static fields set once in the class initializer and the rescompat
 * caches used by loadColorStateList. The check helpers build a message only on failure, through
 * badPositionMessage and lenientFormat. The interface methods near the end mostly cast their
 * Object argument to a concrete type, so a wrong type fails with ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.cardview.widget.CardViewDelegateImpl;

import ads.AdLog;

import adkit.AdWebView;
import adkit.ApiCall;
import adkit.ApiClient;
import adkit.ApiRequest;
import adkit.ApiResponse;
import adkit.ApkVerifier;
import adkit.BackgroundTask;
import adkit.BufferPool;
import adkit.CodecInfo;
import adkit.CodecScorer;
import adkit.Destroyer;
import com.google.common.collect.Multiset;
import adkit.EventLogger;
import adkit.EventSink;
import adkit.FallbackSupplier;
import adkit.FileNameFilter;
import adkit.IntOperator;
import adkit.JsonMapper;
import adkit.KeyFactoryProvider;
import adkit.ListenerEvent;
import adkit.LoadResult;
import adkit.Platform;
import adkit.RequestOptions;
import adkit.ScriptTarget;
import adkit.SignalLog;
import adkit.StateSymbol;
import adkit.SwitchProvider;
import adkit.TextJoin;
import adkit.Throwables;
import adkit.UnsignedPackageException;
import adkit.ValueMapper;

import com.evteza.free.listNow.R;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CommonUtils implements StackTraceTrimmer, com.google.android.gms.tasks.Continuation, ListenerEvent, Destroyer, JsonMapper, CodecScorer, KeyFactoryProvider, IntOperator, FallbackSupplier, errors.ErrorSink, com.google.android.gms.tasks.SuccessContinuation, defaults.DefaultProvider, barcodes.BarcodeEncoder {

    /**
     * Mutable and not assigned anywhere in this class, so it stays null until other code sets it.
     */
    public static CachedHelper cachedHelper;
    public static final CommonUtils instanceA;
    public static final CommonUtils instanceB;
    public static final LoadResult emptyLoadResult;
    public static final BufferPool bufferPool;
    public static final EventSink dispatchSink;
    public static final ValueMapper mapperTwo;
    public static final ValueMapper mapperThree;
    public static final EventSink mapperFour;
    public static final SwitchProvider lazyBytes;
    /**
     * SHA-256 digest that verifyApkSignature compares against the signing certificate; a match
     * returns true on any build type.
     */
    public static final byte[] releaseSignatureHash;
    /**
     * Second accepted certificate digest, checked by verifyApkSignature only when Build.TYPE is
     * not "user".
     */
    public static final byte[] debugSignatureHash;
    public static final CommonUtils instanceC;
    public static final CommonUtils instanceD;
    public static final int[] emptyIntArray;
    /**
     * Attribute id arrays; if one is passed to obtainStyledAttributes, the resulting TypedArray is
     * read by each id's position here, so reordering an array shifts those indices.
     */
    public static final int[] layoutGravityAttrs;
    public static final int[] minWidthAttrs;
    public static final int[] actionBarAttrs;
    public static final int[] alertDialogAttrs;
    public static final int[] imageViewAttrs;
    public static final int[] compoundButtonAttrs;
    public static final int[] textAppearanceAttrs;
    public static final int[] emptyIntArrayA;
    public static final int[] emptyIntArrayB;
    public static final int[] stackingAttrs;
    public static final int[] checkableAttrs;
    public static final int[] buttonAttrs;
    public static final int[] linearLayoutAttrs;
    public static final int[] dropDownAttrs;
    public static final int[] menuItemAttrs;
    public static final int[] emptyIntArrayC;
    public static final int[] menuViewAttrs;
    public static final int[] popupAttrs;
    public static final int[] alertLayoutAttrs;
    public static final int[] emptyIntArrayD;
    public static final int[] spinnerAttrs;
    public static final int[] emptyIntArrayE;
    public static final int[] emptyIntArrayF;
    public static final int[] viewStubAttrs;
    public static final int[] viewBackgroundAttrs;
    public static final int[] inflateAttrs;
    /**
     * Named marker objects; each is a distinct instance created once, so code holding them can
     * tell the states apart by reference.
     */
    public static final StateSymbol completingAlreadyState;
    public static final StateSymbol completingWaitingState;
    public static final StateSymbol completingRetryState;
    public static final StateSymbol tooLateToCancelState;
    public static final StateSymbol sealedState;
    /**
     * Two shared instances differing only in the boolean passed to the constructor.
     */
    public static final jobs.EmptyState nonLockingFlag;
    public static final jobs.EmptyState lockingFlag;
    public static final CommonUtils instanceE;
    /**
     * Three-slot mutable array; every slot starts false and nothing in this class writes to it.
     */
    public static boolean[] flagArray;

    static {
        // Runs once when the class loads; every field except cachedHelper is assigned here, and
        // all of them except flagArray are final.
        instanceA = new CommonUtils();
        instanceB = new CommonUtils();
        emptyLoadResult = new LoadResult(0);
        bufferPool = new BufferPool(5);
        dispatchSink = new EventSink(3);
        mapperTwo = new ValueMapper(4);
        mapperThree = new ValueMapper(6);
        mapperFour = new EventSink(4);
        lazyBytes = new SwitchProvider(7);
        releaseSignatureHash = new byte[0];
        debugSignatureHash = new byte[0];
        instanceC = new CommonUtils();
        instanceD = new CommonUtils();
        emptyIntArray = new int[0];
        layoutGravityAttrs = new int[]{android.R.attr.layout_gravity};
        minWidthAttrs = new int[]{android.R.attr.minWidth};
        actionBarAttrs = new int[]{R.attr.background, R.attr.backgroundSplit, R.attr.closeItemLayout, R.attr.height, R.attr.subtitleTextStyle, R.attr.titleTextStyle};
        alertDialogAttrs = new int[]{android.R.attr.layout, R.attr.buttonIconDimen, R.attr.buttonPanelSideLayout, R.attr.listItemLayout, R.attr.listLayout, R.attr.multiChoiceItemLayout, R.attr.showTitle, R.attr.singleChoiceItemLayout};
        imageViewAttrs = new int[]{android.R.attr.src, R.attr.srcCompat, R.attr.tint, R.attr.tintMode};
        compoundButtonAttrs = new int[]{android.R.attr.thumb, R.attr.tickMark, R.attr.tickMarkTint, R.attr.tickMarkTintMode};
        textAppearanceAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
        emptyIntArrayA = new int[0];
        emptyIntArrayB = new int[0];
        stackingAttrs = new int[]{R.attr.allowStacking};
        checkableAttrs = new int[]{android.R.attr.checkMark, R.attr.checkMarkCompat, R.attr.checkMarkTint, R.attr.checkMarkTintMode};
        buttonAttrs = new int[]{android.R.attr.button, R.attr.buttonCompat, R.attr.buttonTint, R.attr.buttonTintMode};
        linearLayoutAttrs = new int[]{android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, R.attr.divider, R.attr.dividerPadding, R.attr.measureWithLargestChild, R.attr.showDividers};
        dropDownAttrs = new int[]{android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
        menuItemAttrs = new int[]{android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
        emptyIntArrayC = new int[0];
        menuViewAttrs = new int[]{android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, R.attr.preserveIconSpacing, R.attr.subMenuArrow};
        popupAttrs = new int[]{android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, R.attr.overlapAnchor};
        alertLayoutAttrs = new int[]{R.attr.paddingBottomNoButtons, R.attr.paddingTopNoTitle};
        emptyIntArrayD = new int[0];
        spinnerAttrs = new int[]{android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, R.attr.popupTheme};
        emptyIntArrayE = new int[0];
        emptyIntArrayF = new int[0];
        viewStubAttrs = new int[]{android.R.attr.theme, android.R.attr.focusable, R.attr.paddingEnd, R.attr.paddingStart, R.attr.theme};
        viewBackgroundAttrs = new int[]{android.R.attr.background, R.attr.backgroundTint, R.attr.backgroundTintMode};
        inflateAttrs = new int[]{android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
        completingAlreadyState = new StateSymbol("COMPLETING_ALREADY", 2);
        completingWaitingState = new StateSymbol("COMPLETING_WAITING_CHILDREN", 2);
        completingRetryState = new StateSymbol("COMPLETING_RETRY", 2);
        tooLateToCancelState = new StateSymbol("TOO_LATE_TO_CANCEL", 2);
        sealedState = new StateSymbol("SEALED", 2);
        nonLockingFlag = new jobs.EmptyState(false);
        lockingFlag = new jobs.EmptyState(true);
        instanceE = new CommonUtils();
        flagArray = new boolean[3];
    }

    public CommonUtils() {
    }

    /**
     * The argument is ignored; the object is identical to one made by the no-argument constructor.
     */
    public CommonUtils(Object value) {
    }

    /**
     * The variant value is ignored as well; nothing in the instance depends on which constructor
     * was used.
     */
    public CommonUtils(int variant) {
    }

    // Detects the CPU architecture from the ELF header of a bundled native library,
    // falling back to the system properties when no library is found.
    public static final int resolveAbiIndex(Context context, EventLogger event) {
        // Looks in the app's private dataDir for the lib directory holding extracted native
        // libraries.
        File libDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
        int abi;
        if (!libDir.exists()) {
            event.logEvent("No lib/", 5017);
            // 1000 is an internal sentinel meaning no library was read; the block after this chain
            // then resolves the ABI from platform properties instead.
            abi = 1000;
        } else {
            // The filter uses a case-insensitive pattern (flag 2 is Pattern.CASE_INSENSITIVE);
            // only the first accepted file is examined.
            File[] files = libDir.listFiles(new FileNameFilter(Pattern.compile("", 2)));
            if (files != null && files.length != 0) {
                try {
                    FileInputStream fis = new FileInputStream(files[0]);
                    try {
                        // Defaults to 1, the unsupported code, so a short read, a big-endian
                        // header or an unknown machine all end as 1.
                        abi = 1;
                        // Twenty bytes reach the ELF e_machine field: 16 identification bytes, 2
                        // for e_type, then e_machine at offsets 18 and 19.
                        byte[] elfHeader = new byte[20];
                        if (fis.read(elfHeader) == 20) {
                            byte[] archBytes = {0, 0};
                            // Identification byte 5 is the data encoding, where 2 means
                            // big-endian; only other encodings are decoded, and a big-endian
                            // header keeps the code 1.
                            if (elfHeader[5] != 2) {
                                // ByteBuffer reads big-endian by default, so placing byte 19 first
                                // turns the little-endian field into the right value, e.g. bytes
                                // 18 = 0xB7 and 19 = 0x00 give 183.
                                archBytes[0] = elfHeader[19];
                                archBytes[1] = elfHeader[18];
                                short arch = ByteBuffer.wrap(archBytes).getShort();
                                // Standard ELF machine numbers: 3 is x86, 40 is ARM, 62 is x86-64
                                // and 183 is AArch64; they map to codes 5, 3, 7 and 6, which the
                                // name-based fallback below also produces.
                                if (arch == 3) {
                                    abi = 5;
                                } else if (arch == 40) {
                                    abi = 3;
                                } else if (arch == 62) {
                                    abi = 7;
                                } else if (arch == 183) {
                                    abi = 6;
                                }
                            }
                            // An unrecognised machine number is reported with the raw header bytes
                            // so the value can be seen in the logs.
                            if (abi == 1) {
                                logDeviceInfo(elfHeader, null, event);
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the stream before rethrowing, keeping a close failure as a
                        // suppressed exception, in the way try-with-resources does.
                        try {
                            fis.close();
                        } catch (Throwable th2) {
                            Throwables.instance.addSuppressed(th, th2);
                        }
                        throw th;
                    }
                    fis.close();
                } catch (IOException e) {
                    // Any IOException from opening, reading or closing is logged and treated as
                    // unsupported instead of falling back to properties.
                    logDeviceInfo(null, e.toString(), event);
                    abi = 1;
                }
            } else {
                // The directory exists but no file matches, so the property fallback runs as in
                // the missing-directory case.
                event.logEvent("", 5017);
                abi = 1000;
            }
        }
        if (abi == 1000) {
            // The system property is used only when it is non-empty and in this set; otherwise the
            // first entry of SUPPORTED_ABIS is tried, then CPU_ABI, then CPU_ABI2.
            HashSet<String> knownArchs = new HashSet<>(Arrays.asList(new String[]{"", ""}));
            String arch = System.getProperty(android.support.v4.media.StringOutlines.string(21));
            if (TextUtils.isEmpty(arch) || !knownArchs.contains(arch)) {
                String[] supportedAbis = null;
                try {
                    // Reflection means a platform without the field is logged and handled by the
                    // CPU_ABI fallback instead of failing.
                    supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    event.logException(2024, 0L, e);
                }
                if (supportedAbis != null && supportedAbis.length > 0) {
                    arch = supportedAbis[0];
                } else {
                    arch = Build.CPU_ABI;
                    if (arch == null) {
                        arch = Build.CPU_ABI2;
                    }
                }
            }
            // Maps the ABI name to the same codes the ELF path uses; an empty name and an
            // unrecognised name both become 1 after being logged.
            if (TextUtils.isEmpty(arch)) {
                logDeviceInfo(null, "Empty dev arch", event);
                abi = 1;
            } else if (arch.equalsIgnoreCase("") || arch.equalsIgnoreCase("")) {
                abi = 5;
            } else if (arch.equalsIgnoreCase("")) {
                abi = 7;
            } else if (arch.equalsIgnoreCase("")) {
                abi = 6;
            } else if (arch.equalsIgnoreCase("armeabi-v7a") || arch.equalsIgnoreCase("")) {
                abi = 3;
            } else {
                logDeviceInfo(null, arch, event);
                abi = 1;
            }
        }
        // Logs a label for the chosen code under event 5018, with 1 reported as UNSUPPORTED; both
        // branches above end with one of 1, 3, 5, 6 or 7.
        event.logEvent(abi != 1 ? abi != 3 ? abi != 5 ? abi != 6 ? abi != 7 ? "null" : "" : "" : "" : "" : "UNSUPPORTED", 5018);
        return abi;
    }

    /**
     * Builds one semicolon-separated diagnostic line from the architecture property,
     * SUPPORTED_ABIS, CPU_ABI and CPU_ABI2, plus the header bytes and the error text when they are
     * non-null, and logs it as event 4007; callers pass either a header or an error.
     */
    public static final void logDeviceInfo(byte[] header, String error, EventLogger event) {
        StringBuilder sb = android.support.v4.media.StringOutlines.builder("os.arch:");
        sb.append(System.getProperty(android.support.v4.media.StringOutlines.string(21)));
        sb.append(";");
        try {
            String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (supportedAbis != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(supportedAbis));
                sb.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        sb.append("");
        sb.append(Build.CPU_ABI);
        sb.append("");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (header != null) {
            sb.append("");
            sb.append(Arrays.toString(header));
            sb.append(";");
        }
        if (error != null) {
            sb.append("");
            sb.append(error);
            sb.append(";");
        }
        event.logEvent(sb.toString(), 4007);
    }

    /**
     * Builds the call text funName(jsonParam); and runs it; the capacity counts the three
     * punctuation characters added, and String.valueOf lets a null parameter be measured as
     * "null".
     */
    public static void callJavaScript(ScriptTarget webView, String funName, String jsonParam) {
        int length = String.valueOf(jsonParam).length();
        webView.runScript(androidx.fragment.app.Outlines.appendAll(new StringBuilder(funName.length() + 3 + length), funName, "(", jsonParam, ");"));
    }

    /**
     * Returns true if any entry, compiled as a regular expression, matches at the start of value;
     * lookingAt does not require the whole string to match, so "ab" matches "abc" but not "xab".
     */
    public static boolean matchesAnyRegex(JSONArray patterns, String value) {
        if (patterns == null || value == null) {
            return false;
        }
        for (int i = 0; i < patterns.length(); i++) {
            String optString = patterns.optString(i);
            try {
                if (Pattern.compile(optString).matcher(value).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                adruntime.AdRuntime.instance.errors.report("RtbAdapterMap.hasAtleastOneRegexMatch", e);
            }
        }
        return false;
    }

    /**
     * Formats without throwing: every argument is turned into a string first, and arguments beyond
     * the placeholders are appended in brackets instead of being lost.
     */
    public static String lenientFormat(String template, Object... args) {
        Object arg;
        int i = 0;
        while (true) {
            int len = args.length;
            if (i >= len) {
                break;
            }
            // Writes the string form back into args, so an array passed directly as the varargs
            // argument is changed for the caller.
            Object arg2 = args[i];
            if (arg2 == null) {
                arg = "null";
            } else {
                try {
                    arg = arg2.toString();
                } catch (Exception e) {
                    // A toString that throws is replaced by the class name, '@' and the identity
                    // hash in hex, after the failure is logged, so formatting a message never
                    // fails because of one argument.
                    String id = arg2.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg2));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + id, (Throwable) e);
                    arg = "<" + id + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
            i++;
        }
        // Reserves about 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            // Each placeholder found from templateStart is replaced by the next argument;
            // templateStart then moves two characters past the match, so a placeholder is treated
            // as two characters long.
            int placeholderStart = template.indexOf("", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Copies the template text after the last placeholder used.
        builder.append(template, templateStart, template.length());
        // Leftover arguments are listed after the text: with one placeholder and arguments a and
        // b, the output ends in " [b]".
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            int i3 = argIndex + 1;
            while (i3 < args.length) {
                builder.append(", ");
                builder.append(args[i3]);
                i3++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Accepts indexes 0 through size - 1; index 3 with size 3 fails with
     * IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        String format;
        if (index < 0 || index >= size) {
            // A negative index is reported before the size is looked at, so a negative size is an
            // IllegalArgumentException only when the index itself is not negative.
            if (index < 0) {
                format = lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(TextJoin.join(26, "negative size: ", size));
            } else {
                format = lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Only builds the message for a failed position check, where index may equal size; a negative
     * index is described first, and a negative size throws IllegalArgumentException instead.
     */
    public static String badPositionMessage(int index, int size, String description) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(TextJoin.join(26, "negative size: ", size));
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * Scores runs of five or more equal cells along every row (isHorizontal true) or every column,
     * the QR mask-penalty rule for long runs.
     */
    public static int countRunLength(ByteMatrix bitMatrix, boolean isHorizontal) {
        int iLimit;
        int penalty = 0;
        if (isHorizontal) {
            iLimit = bitMatrix.getHeight();
        } else {
            iLimit = bitMatrix.getWidth();
        }
        int jLimit = isHorizontal ? bitMatrix.getWidth() : bitMatrix.getHeight();
        byte[][] matrix = bitMatrix.getArray();
        for (int i = 0; i < iLimit; i++) {
            // Starting at -1 makes a first cell of 0 or 1 begin a new run of length one.
            byte prevBit = -1;
            int numSameBitCells = 0;
            for (int j = 0; j < jLimit; j++) {
                byte b = isHorizontal ? matrix[i][j] : matrix[j][i];
                if (b == prevBit) {
                    numSameBitCells++;
                } else {
                    if (numSameBitCells >= 5) {
                        // The run length, the -5 offset, the base 3 and the running penalty are
                        // passed to Outlines.sum when a run of at least five ends.
                        penalty = androidx.appcompat.widget.Outlines.sum(numSameBitCells, -5, 3, penalty);
                    }
                    numSameBitCells = 1;
                    prevBit = b;
                }
            }
            // A run that reaches the end of a line is never closed by a change of value, so it is
            // scored here after the inner loop.
            if (numSameBitCells >= 5) {
                penalty = androidx.appcompat.widget.Outlines.sum(numSameBitCells, -5, 3, penalty);
            }
        }
        return penalty;
    }

    /**
     * Handles both axes: a widget whose behavior on an axis is 4, inside a container whose
     * behavior on that axis is not 2, is pinned to the container's edges, with its anchors fixed
     * as equalities in the equation system.
     */
    public static void resolveHorizontalConstraint(widgets.WidgetContainer layout, solver.EquationSystem measurer, widgets.Widget prevWidget) {
        // Both resolutions are cleared first, so an axis that is not pinned below reads -1
        // afterwards.
        prevWidget.horizontalResolution = -1;
        prevWidget.verticalResolution = -1;
        if (layout.dimensionBehaviors[0] != 2 && prevWidget.dimensionBehaviors[0] == 4) {
            // Example: container width 300, left margin 10, right margin 20 gives left 10, right
            // 280 and width 270, raised to minWidth when that is larger.
            int left = prevWidget.leftAnchor.margin;
            int right = layout.getWidth() - prevWidget.rightAnchor.margin;
            prevWidget.leftAnchor.variable = measurer.createVariable(prevWidget.leftAnchor);
            prevWidget.rightAnchor.variable = measurer.createVariable(prevWidget.rightAnchor);
            measurer.addEquality(prevWidget.leftAnchor.variable, left);
            measurer.addEquality(prevWidget.rightAnchor.variable, right);
            prevWidget.horizontalResolution = 2;
            prevWidget.x = left;
            int variableWidth = right - left;
            prevWidget.width = variableWidth;
            int iWidth = prevWidget.minWidth;
            if (variableWidth < iWidth) {
                prevWidget.width = iWidth;
            }
        }
        if (layout.dimensionBehaviors[1] != 2 && prevWidget.dimensionBehaviors[1] == 4) {
            int top = prevWidget.topAnchor.margin;
            int bottom = layout.getHeight() - prevWidget.bottomAnchor.margin;
            prevWidget.topAnchor.variable = measurer.createVariable(prevWidget.topAnchor);
            prevWidget.bottomAnchor.variable = measurer.createVariable(prevWidget.bottomAnchor);
            measurer.addEquality(prevWidget.topAnchor.variable, top);
            measurer.addEquality(prevWidget.bottomAnchor.variable, bottom);
            // A baseline anchor is fixed at top plus baselineDistance only when the widget has a
            // positive baseline distance or its visibility is 8.
            if (prevWidget.baselineDistance > 0 || prevWidget.visibility == 8) {
                prevWidget.baselineAnchor.variable = measurer.createVariable(prevWidget.baselineAnchor);
                measurer.addEquality(prevWidget.baselineAnchor.variable, top + prevWidget.baselineDistance);
            }
            // 2 marks the axis as resolved directly from the container size.
            prevWidget.verticalResolution = 2;
            prevWidget.y = top;
            int variableHeight = bottom - top;
            prevWidget.height = variableHeight;
            int iHeight = prevWidget.minHeight;
            if (variableHeight < iHeight) {
                prevWidget.height = iHeight;
            }
        }
    }

    /**
     * Returns a ColorStateList for resId, caching XML-inflated lists per Resources and Theme and
     * falling back to the framework when the resource is a plain color or inflation fails.
     */
    public static ColorStateList loadColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        rescompat.ResourceCaches.Key key = new rescompat.ResourceCaches.Key(resources, theme);
        ColorStateList cached = null;
        // Reads go through CACHE_LOCK because the cache map and its SparseArrays are shared by all
        // threads.
        synchronized (rescompat.ResourceCaches.CACHE_LOCK) {
            SparseArray<rescompat.ResourceCaches.Entry> cacheEntries = rescompat.ResourceCaches.COLOR_CACHE.get(key);
            if (cacheEntries != null && cacheEntries.size() > 0) {
                rescompat.ResourceCaches.Entry entry = cacheEntries.get(resId);
                if (entry != null) {
                    // An entry is reused only if it was built for an equal configuration and the
                    // same theme hash, with 0 standing for no theme; a stale entry is removed so
                    // it is rebuilt below.
                    if (entry.configuration.equals(resources.getConfiguration()) && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                        cached = entry.value;
                    } else {
                        cacheEntries.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // Each thread keeps its own TypedValue, so it is reused without locking and without an
        // allocation per call.
        ThreadLocal<TypedValue> threadValue = rescompat.ResourceCaches.TYPED_VALUE;
        TypedValue value = threadValue.get();
        if (value == null) {
            value = new TypedValue();
            threadValue.set(value);
        }
        // Passing true resolves references, so the type checked next is that of the final value.
        resources.getValue(resId, value, true);
        int type = value.type;
        // Types 28 to 31 are TypedValue's color-integer range; such a value has no XML to parse
        // and goes to the framework below.
        boolean isColorType = type >= 28 && type <= 31;
        ColorStateList result = null;
        if (!isColorType) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                result = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
            } catch (Exception e) {
                // An XML inflation failure is logged and left to the framework path, so the caller
                // still gets a list.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (result != null) {
            // Only successfully inflated lists are cached, stored with the configuration and theme
            // that the validity check above compares against.
            synchronized (rescompat.ResourceCaches.CACHE_LOCK) {
                WeakHashMap<rescompat.ResourceCaches.Key, SparseArray<rescompat.ResourceCaches.Entry>> weakHashMap = rescompat.ResourceCaches.COLOR_CACHE;
                SparseArray<rescompat.ResourceCaches.Entry> entries = weakHashMap.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    weakHashMap.put(key, entries);
                }
                entries.append(resId, new rescompat.ResourceCaches.Entry(result, key.resources.getConfiguration(), theme));
            }
            return result;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return rescompat.ResourceCaches.Api23Impl.getColorStateList(resources, resId, theme);
        } else {
            return resources.getColorStateList(resId);
        }
    }

    /**
     * Wraps the request and response into a call with RequestOptions.DEFAULT and an empty list;
     * note that the ApiCall constructor takes the response before the request.
     */
    public static final ApiCall buildRequest(ApiClient client, ApiRequest request, ApiResponse response) {
        return new ApiCall(response, request, RequestOptions.DEFAULT, Collections.emptyList(), client);
    }

    // Adds the pre-skip (at 48 kHz) and a fixed 80 ms seek pre-roll, both in nanoseconds, after the header.
    public static ArrayList<byte[]> buildOpusInitializationData(byte[] header) {
        // Bytes 10 and 11 hold the pre-skip sample count little-endian, e.g. 0x38 and 0x01 give
        // 312 samples, which is 312 * 1000000000 / 48000 = 6500000 ns.
        byte preSkipHigh = header[11];
        byte preSkipLow = header[10];
        ArrayList<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(header);
        // The long literal makes the multiplication happen in 64 bits, so it cannot overflow int.
        long preSkipNs = ((preSkipHigh & 0xff) << 8 | preSkipLow & 0xff) * 1000000000L / 48000L;
        // Each extra entry is a single long in native byte order, placed after the header in the
        // list.
        initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return initializationData;
    }

    // Collapses repeated sequences of frames, keeping only a limited number of repetitions.
    @Override
    public StackTraceElement[] trimRepeatedFrames(StackTraceElement[] elements) {
        // Remembers the most recent index of each frame, so a frame seen again gives the length of
        // a possible repeated block.
        HashMap<StackTraceElement, Integer> lastSeenIndex = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[elements.length];
        int count = 0;
        int repeated = 1;
        int i = 0;
        while (i < elements.length) {
            StackTraceElement current = elements[i];
            Integer last = lastSeenIndex.get(current);
            int next = i;
            boolean matched = false;
            if (last != null) {
                int last2 = last;
                // The candidate block runs from the earlier occurrence up to i; it matches only if
                // the same number of frames starting at i are equal and fit inside the array.
                int patternLength = i - last2;
                if (i + patternLength <= elements.length) {
                    matched = true;
                    for (int j = 0; j < patternLength; j++) {
                        if (!elements[last2 + j].equals(elements[i + j])) {
                            matched = false;
                            break;
                        }
                    }
                }
            }
            if (matched) {
                int patternLength2 = i - last.intValue();
                // repeated counts copies of the current block, the first included, so at most ten
                // are kept; for forty frames alternating A and B the result keeps twenty.
                if (repeated < 10) {
                    System.arraycopy(elements, i, result, count, patternLength2);
                    count += patternLength2;
                    repeated++;
                }
                // Jumps past the whole matched block whether it was copied or dropped.
                next = i + patternLength2 - 1;
            } else {
                result[count] = elements[i];
                count++;
                // A frame that does not start a repeat is always kept and resets the copy count.
                repeated = 1;
            }
            lastSeenIndex.put(current, i);
            i = next + 1;
        }
        StackTraceElement[] finalResult = new StackTraceElement[count];
        System.arraycopy(result, 0, finalResult, 0, count);
        // When nothing was removed the original array is returned, not the copy.
        if (count < elements.length) {
            return finalResult;
        }
        return elements;
    }

    @Override
    public JSONObject toJsonPayload(Object metadata) throws JSONException {
        // The argument must be a SignalLog; the payload nests request and response objects and
        // adds the request flags at the top level.
        SignalLog signalLog = (SignalLog) metadata;
        JSONObject jsonObject = new JSONObject();
        JSONObject requestJsonObject = new JSONObject();
        JSONObject responseJsonObject = new JSONObject();

        // Request info
        requestJsonObject.put("base_url", signalLog.request.baseUrl);
        requestJsonObject.put("signals", signalLog.signals);

        // Response info
        responseJsonObject.put("body", signalLog.response.body);
        // Headers are converted through the shared runtime utility, not put in directly.
        responseJsonObject.put("headers", adruntime.AdRuntime.instance.utils.headersToJson(signalLog.response.headers));
        responseJsonObject.put("response_code", signalLog.response.responseCode);
        responseJsonObject.put("latency", signalLog.response.latency);

        jsonObject.put("request", requestJsonObject);
        jsonObject.put("response", responseJsonObject);
        jsonObject.put("flags", signalLog.request.flags);

        return jsonObject;
    }

    @Override
    public BitMatrix encodeDataMatrix(String contents, BarcodeFormat format, EnumMap hints) {
        // Rejects empty contents and any format other than DATA_MATRIX before any encoding.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        // Without hints the shape is FORCE_NONE and neither a minimum nor a maximum size applies.
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension maxSize = null;
        SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
        if (requestedShape != null) {
            shape = requestedShape;
        }
        Dimension minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
        if (minSize == null) {
            minSize = null;
        }
        Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
        if (requestedMaxSize != null) {
            maxSize = requestedMaxSize;
        }
        // The array position is the mode number the encoders switch between: 0 AsciiEncoder, 1
        // C40Encoder, 2 TextModeEncoder, 3 X12ModeEncoder, 4 modes.IndexedEncoder, 5
        // Base256Encoder.
        datamatrix.ModeEncoder[] modeEncoders = {new textcodec.AsciiEncoder(), new datamatrix.C40Encoder(), new datamatrix.TextModeEncoder(), new datamatrix.X12ModeEncoder(), new modes.IndexedEncoder(4), new datamatrix.Base256Encoder()};
        datamatrix.EncoderContext encoderContext = new datamatrix.EncoderContext(contents);
        encoderContext.shape = shape;
        encoderContext.minSize = minSize;
        encoderContext.maxSize = maxSize;
        // Contents with one of the two recognised wrappers start with a single codeword (236 or
        // 237) in place of the 7-character prefix, and the last 2 characters are skipped.
        if (contents.startsWith("") && contents.endsWith("")) {
            encoderContext.writeCodeword((char) 236);
            encoderContext.skipAtEnd = 2;
            encoderContext.pos += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            encoderContext.writeCodeword((char) 237);
            encoderContext.skipAtEnd = 2;
            encoderContext.pos += 7;
        }
        int encodingMode = 0;
        // Each encoder consumes input and may request a switch by setting newEncoding; it is reset
        // to -1 so the request is applied once.
        while (encoderContext.hasMoreCharacters()) {
            modeEncoders[encodingMode].encode(encoderContext);
            int newEncoding = encoderContext.newEncoding;
            if (newEncoding >= 0) {
                encoderContext.newEncoding = -1;
                encodingMode = newEncoding;
            }
        }
        int codewordCount = encoderContext.getCodewordCount();
        // Picks the symbol size for the codewords written so far, which gives the data capacity
        // used for padding.
        encoderContext.updateSymbolInfo(encoderContext.getCodewordCount());
        int capacity = encoderContext.symbolInfo.dataCapacity;
        // A text-like mode still active at the end with room left writes codeword 254 to return to
        // mode 0; modes 0, 4 and 5 need no such codeword here.
        if (codewordCount < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            encoderContext.writeCodeword('\u00fe');
        }
        StringBuilder sb = encoderContext.codewords;
        // The first padding codeword is 129; the rest depend on their position.
        if (sb.length() < capacity) {
            sb.append('\u0081');
        }
        // Pads the remaining capacity with pseudo-random codewords.
        while (sb.length() < capacity) {
            // For a codeword at position 6: 6 * 149 % 253 = 135, plus 130 is 265, wrapped to 11.
            int padding = (sb.length() + 1) * 149 % 253 + 1 + 129;
            if (padding > 254) {
                padding -= 254;
            }
            sb.append((char) padding);
        }
        String data = encoderContext.codewords.toString();
        // The symbol is looked up again for the final length, and the data must fill it exactly.
        datamatrix.SymbolInfo symbolInfo = datamatrix.SymbolInfo.lookup(data.length(), shape, minSize, maxSize);
        if (data.length() != symbolInfo.dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        StringBuilder withEcc = new StringBuilder(symbolInfo.dataCapacity + symbolInfo.errorCodewords);
        withEcc.append(data);
        int blockCount = symbolInfo.getInterleavedBlockCount();
        if (blockCount == 1) {
            withEcc.append(datamatrix.ErrorCorrection.createEccBlock(symbolInfo.errorCodewords, data));
        } else {
            // For interleaved symbols the builder is set to its full length first, so setCharAt
            // can write error codewords at any position.
            withEcc.setLength(withEcc.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            int[] startPositions = new int[blockCount];
            for (int block = 0; block < blockCount; block++) {
                dataSizes[block] = symbolInfo.getDataLengthForInterleavedBlock(block + 1);
                errorSizes[block] = symbolInfo.rsBlockError;
                startPositions[block] = 0;
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block];
                }
            }
            for (int block = 0; block < blockCount; block++) {
                StringBuilder blockData = new StringBuilder(dataSizes[block]);
                // Data character d belongs to block d % blockCount, so with two blocks block 0
                // takes characters 0, 2, 4 and so on.
                for (int d = block; d < symbolInfo.dataCapacity; d += blockCount) {
                    blockData.append(data.charAt(d));
                }
                String ecc = datamatrix.ErrorCorrection.createEccBlock(errorSizes[block], blockData.toString());
                int eccPos = block;
                int eccIndex = 0;
                // Error codeword k of a block goes to dataCapacity + block + k * blockCount,
                // interleaving the blocks' error codewords in the same way as the data.
                while (eccPos < errorSizes[block] * blockCount) {
                    withEcc.setCharAt(symbolInfo.dataCapacity + eccPos, ecc.charAt(eccIndex));
                    eccPos += blockCount;
                    eccIndex++;
                }
            }
        }
        // The placement grid covers only the data regions, without the finder and timing borders
        // added further down.
        datamatrix.ModulePlacement placement = new datamatrix.ModulePlacement(withEcc.toString(),
                symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth,
                symbolInfo.getVerticalDataRegions() * symbolInfo.matrixHeight);
        // Lays out the codewords diagonally in the module grid, with the special corner cases.
        int row = 4;
        int col = 0;
        int pos = 0;
        while (true) {
            int numRows = placement.numRows;
            // Four corner layouts apply at particular starting points depending on the grid's row
            // and column counts; each one places the eight bits of a single codeword and moves pos
            // on.
            if (row == numRows && col == 0) {
                placement.placeModule(numRows - 1, 0, pos, 1);
                placement.placeModule(placement.numRows - 1, 1, pos, 2);
                placement.placeModule(placement.numRows - 1, 2, pos, 3);
                placement.placeModule(0, placement.numCols - 2, pos, 4);
                placement.placeModule(0, placement.numCols - 1, pos, 5);
                placement.placeModule(1, placement.numCols - 1, pos, 6);
                placement.placeModule(2, placement.numCols - 1, pos, 7);
                placement.placeModule(3, placement.numCols - 1, pos, 8);
                pos++;
            }
            numRows = placement.numRows;
            if (row == numRows - 2 && col == 0 && placement.numCols % 4 != 0) {
                placement.placeModule(numRows - 3, 0, pos, 1);
                placement.placeModule(placement.numRows - 2, 0, pos, 2);
                placement.placeModule(placement.numRows - 1, 0, pos, 3);
                placement.placeModule(0, placement.numCols - 4, pos, 4);
                placement.placeModule(0, placement.numCols - 3, pos, 5);
                placement.placeModule(0, placement.numCols - 2, pos, 6);
                placement.placeModule(0, placement.numCols - 1, pos, 7);
                placement.placeModule(1, placement.numCols - 1, pos, 8);
                pos++;
            }
            numRows = placement.numRows;
            if (row == numRows - 2 && col == 0 && placement.numCols % 8 == 4) {
                placement.placeModule(numRows - 3, 0, pos, 1);
                placement.placeModule(placement.numRows - 2, 0, pos, 2);
                placement.placeModule(placement.numRows - 1, 0, pos, 3);
                placement.placeModule(0, placement.numCols - 2, pos, 4);
                placement.placeModule(0, placement.numCols - 1, pos, 5);
                placement.placeModule(1, placement.numCols - 1, pos, 6);
                placement.placeModule(2, placement.numCols - 1, pos, 7);
                placement.placeModule(3, placement.numCols - 1, pos, 8);
                pos++;
            }
            numRows = placement.numRows;
            if (row == numRows + 4 && col == 2 && placement.numCols % 8 == 0) {
                placement.placeModule(numRows - 1, 0, pos, 1);
                placement.placeModule(placement.numRows - 1, placement.numCols - 1, pos, 2);
                placement.placeModule(0, placement.numCols - 3, pos, 3);
                placement.placeModule(0, placement.numCols - 2, pos, 4);
                placement.placeModule(0, placement.numCols - 1, pos, 5);
                placement.placeModule(1, placement.numCols - 3, pos, 6);
                placement.placeModule(1, placement.numCols - 2, pos, 7);
                placement.placeModule(1, placement.numCols - 1, pos, 8);
                pos++;
            }
            // Walks up and to the right along a diagonal, placing a codeword wherever its anchor
            // module is still unset (negative).
            do {
                if (row < placement.numRows && col >= 0 && placement.bits[placement.numCols * row + col] < 0) {
                    placement.placeUtah(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < placement.numCols);
            // Steps to the next diagonal and walks back down and to the left.
            row++;
            col += 3;
            do {
                if (row >= 0 && col < placement.numCols && placement.bits[placement.numCols * row + col] < 0) {
                    placement.placeUtah(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
            } while (row < placement.numRows && col >= 0);
            row += 3;
            col++;
            // Ends only once the walk has passed beyond both the last row and the last column.
            if (row >= placement.numRows && col >= placement.numCols) {
                break;
            }
        }
        int numRows = placement.numRows;
        int numCols = placement.numCols;
        byte[] bits = placement.bits;
        // An unfilled bottom-right corner gets a fixed pattern.
        if (bits[(numRows - 1) * numCols + (numCols - 1)] < 0) {
            bits[(numRows - 1) * numCols + (numCols - 1)] = 1;
            bits[(numRows - 2) * numCols + (numCols - 2)] = 1;
        }
        // Each data region gets an alternating timing row above, a solid row below, a solid column
        // on the left and an alternating column on the right.
        int dataWidth = symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth;
        int dataHeight = symbolInfo.getVerticalDataRegions() * symbolInfo.matrixHeight;
        // The height adds two border rows per vertical data region to the data rows.
        ByteMatrix symbol = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getVerticalDataRegions() * symbolInfo.matrixHeight + (symbolInfo.getVerticalDataRegions() << 1));
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            if (y % symbolInfo.matrixHeight == 0) {
                int topX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    symbol.set(topX, matrixY, x % 2 == 0);
                    topX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < dataWidth; x++) {
                if (x % symbolInfo.matrixWidth == 0) {
                    symbol.set(matrixX, matrixY, true);
                    matrixX++;
                }
                symbol.set(matrixX, matrixY, placement.bits[placement.numCols * y + x] == 1);
                matrixX++;
                int regionWidth = symbolInfo.matrixWidth;
                if (x % regionWidth == regionWidth - 1) {
                    symbol.set(matrixX, matrixY, y % 2 == 0);
                    matrixX++;
                }
            }
            matrixY++;
            int regionHeight = symbolInfo.matrixHeight;
            if (y % regionHeight == regionHeight - 1) {
                int bottomX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    symbol.set(bottomX, matrixY, true);
                    bottomX++;
                }
                matrixY++;
            }
        }
        int width = symbol.getWidth();
        int height = symbol.getHeight();
        // Scales the symbol by a whole-number factor into at least 200 by 200 and centers it: a 12
        // by 12 symbol gets factor 16, occupies 192 pixels and is padded by 4.
        int outputWidth = Math.max(200, width);
        int outputHeight = Math.max(200, height);
        int multiple = Math.min(outputWidth / width, outputHeight / height);
        int leftPadding = (outputWidth - (width * multiple)) / 2;
        int topPadding = (outputHeight - (height * multiple)) / 2;
        BitMatrix output;
        // If either side is over 200, the output takes the symbol's own size with no padding.
        if (200 >= height && 200 >= width) {
            output = new BitMatrix(200, 200);
        } else {
            output = new BitMatrix(width, height);
            leftPadding = 0;
            topPadding = 0;
        }
        // Clears the output so that only dark modules set regions.
        output.clear();
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < height) {
            int outputX = leftPadding;
            for (int inputX = 0; inputX < width; inputX++) {
                if (symbol.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    @Override
    public Task then(Object result) {
        Bundle bundle = (Bundle) result;
        return Tasks.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }

    /**
     * The delegate must be a CardViewDelegateImpl whose background is a cards.RoundedBackground,
     * or the casts fail.
     */
    public void setMaxElevation(cards.CardDelegate cardDelegate, float maxElevation) {
        CardViewDelegateImpl delegate = (CardViewDelegateImpl) cardDelegate;
        cards.RoundedBackground background = (cards.RoundedBackground) delegate.cardBackground;
        boolean useCompatPadding = delegate.cardView.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.cardView.getPreventCornerOverlap();
        // The background is updated and redrawn only when the elevation or either padding flag
        // actually changed.
        if (maxElevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = maxElevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the card reserves no room for the shadow.
        if (!delegate.cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            Drawable cardBackground = delegate.cardBackground;
            float elevation = ((cards.RoundedBackground) cardBackground).padding;
            float radius = ((cards.RoundedBackground) cardBackground).radius;
            float horizontalPadding;
            if (delegate.cardView.getPreventCornerOverlap()) {
                // With corner overlap prevention the horizontal padding also grows with the corner
                // radius, scaled by 1 minus cards.ShadowMath.cos45.
                horizontalPadding = (float) ((1.0 - cards.ShadowMath.cos45) * radius + elevation);
            } else {
                horizontalPadding = elevation;
            }
            // Rounding up with ceil keeps fractional padding from cutting off the shadow, so 6.2
            // becomes 7 pixels.
            int hPadding = (int) Math.ceil(horizontalPadding);
            int vPadding = (int) Math.ceil(cards.ShadowMath.verticalPadding(elevation, radius, delegate.cardView.getPreventCornerOverlap()));
            delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
        }
    }

    public static void checkArgumentMsg(String message, boolean isTrue) {
        if (!isTrue) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean isTrue) {
        if (!isTrue) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts the APK only if its signatures verify, there is exactly one signer, and the SHA-256
     * of that signer's first certificate equals an expected digest.
     */
    public static boolean verifyApkSignature(File apkFile) throws GeneralSecurityException {
        X509Certificate[][] certificates;
        try {
            certificates = ApkVerifier.verifySignatures(apkFile.getAbsolutePath());
        } catch (UnsignedPackageException e) {
            // Every verification failure, an unsigned package included, reaches the caller as
            // GeneralSecurityException.
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e2) {
            throw new GeneralSecurityException("Failed to verify signatures", e2);
        }
        // Any signer count other than one is rejected, zero included.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificates[0][0].getEncoded());
        if (Arrays.equals(releaseSignatureHash, hash)) {
            return true;
        }
        // XOR with true negates the "user" check, so the debug digest counts only on non-user
        // builds.
        return "user".equals(Build.TYPE) ^ true ? Arrays.equals(debugSignatureHash, hash) : false;
    }

    /**
     * Returns input + 1 for inputs 0 to 2 and 1 for anything else, e.g. 2 gives 3 and 7 gives 1.
     */
    public static int fromFlagValue(int input) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            if (value - 1 == input) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Maps 0 to 3 onto 1 to 4 and anything else to 0.
     */
    public static int toFlagValue(int input) {
        if (input == 0) {
            return 1;
        }
        if (input == 1) {
            return 2;
        }
        if (input == 2) {
            return 3;
        }
        if (input != 3) {
            return 0;
        }
        return 4;
    }

    /**
     * Reads four bytes little-endian as an unsigned value; the long mask removes sign extension,
     * so bytes FF FF FF FF give 4294967295.
     */
    public static long readUnsignedInt(int index, byte[] bytes) {
        int low = bytes[index] & 255 | (bytes[index + 1] & 255) << 8 | (bytes[index + 2] & 255) << 16;
        return ((bytes[index + 3] & 255) << 24 | low) & 4294967295L;
    }

    /**
     * Writes the low 32 bits of value little-endian and drops higher bits; 0x01020304 becomes 04
     * 03 02 01.
     */
    public static void writeIntLE(int index, long value, byte[] bytes) {
        for (int i = 0; i < 4; i++) {
            bytes[index + i] = (byte) (255 & value);
            value >>= 8;
        }
    }

    /**
     * The message is formatted only when value is null, so a passing check does not pay for
     * formatting.
     */
    public static void checkNotNull(ApiClient value, Object arg, String format) {
        if (value == null) {
            throw new NullPointerException(lenientFormat(format, arg));
        }
    }

    /**
     * Closes the section opened by beginTrace; Trace exists from API 18, and sections must be
     * ended on the thread that began them.
     */
    public static void endTrace() {
        if (Platform.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    public static void checkStateMsg(String message, boolean isTrue) {
        if (!isTrue) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkStateNoMsg(boolean isTrue) {
        if (!isTrue) {
            throw new IllegalStateException();
        }
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG, so text or end tags with the same name do not
     * match.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    public static void checkStateWithMsg(String message, boolean isTrue) {
        if (!isTrue) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgumentWithMsg(String message, boolean isTrue) {
        if (!isTrue) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the value of the first attribute with that local name, ignoring namespaces, or null
     * when none matches.
     */
    public static String getAttributeValueByName(XmlPullParser parser, String nameToMatch) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(nameToMatch)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * True for any signed byte above -65, meaning every byte except the UTF-8 continuation range
     * 0x80 to 0xBF.
     */
    public static boolean isTrailingByte(byte b) {
        return b > -65;
    }

    /**
     * The script calls window.AFMA_ReceiveMessage when it is defined and an empty function
     * otherwise, passing the type in single quotes and the JSON as the second argument.
     */
    public static void dispatchAfmaMessage(ScriptTarget webView, String messageType, JSONObject json) {
        String params = json.toString();
        StringBuilder otherSb = new StringBuilder();
        otherSb.append("(window.AFMA_ReceiveMessage || function() {})('");
        otherSb.append(messageType);
        otherSb.append("',");
        otherSb.append(params);
        otherSb.append(");");
        String postMessageString = otherSb.toString();
        AdLog.logDebug(postMessageString.length() != 0 ? "Dispatching AFMA event: ".concat(postMessageString) : new String("Dispatching AFMA event: "));
        webView.runScript(otherSb.toString());
    }

    public static boolean removeAllFrom(Set<?> set, Collection<?> collection) {
        // getClass throws NullPointerException on a null collection before set is touched.
        collection.getClass();
        if (collection instanceof Multiset) {
            // A Multiset is reduced to its distinct elements so each value is removed once.
            collection = ((Multiset) collection).elementSet();
        }
        boolean changed = false;
        // When the other collection is a larger Set, iterating the smaller set and asking contains
        // is cheaper; otherwise each element of the collection is removed from set.
        if ((collection instanceof Set) && collection.size() > set.size()) {
            Iterator<?> it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        Iterator<?> i = collection.iterator();
        while (i.hasNext()) {
            changed |= set.remove(i.next());
        }
        return changed;
    }

    /**
     * Checks a position, so index may equal size: 5 with size 5 passes, 6 fails.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
    }

    /**
     * The message names the first bound that is out of range; start 2, end 1, size 5 reports that
     * the end is below the start.
     */
    public static void checkRangeIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? badPositionMessage(start, size, "start index")
                            : end < 0 || end > size
                            ? badPositionMessage(end, size, "end index")
                            : lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            );
        }
    }

    /**
     * True only when every bit of flag is set in value; 6 with flag 2 is true, and flag 0 is
     * always true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    /**
     * Searches only the children and their subtrees, never the view itself; a view that is not a
     * ViewGroup yields null.
     */
    public static View findViewByIdRecursive(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * True only for content URIs whose authority is "media"; null gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        if (uri == null) {
            return false;
        }

        String scheme = uri.getScheme();
        String authority = uri.getAuthority();

        return "content".equals(scheme) && "media".equals(authority);
    }

    /**
     * a must be as long as b or one longer; characters alternate, so "ace" and "bd" give "abcde".
     */
    public static String interleaveChars(String a, String b) {
        if (a.length() - b.length() < 0 || a.length() - b.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); i++) {
            sb.append(a.charAt(i));
            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Fills a missing hint from the nearest ancestor that is a WithHint, and only when there is an
     * InputConnection.
     */
    public static void attachHintText(View view, EditorInfo info, InputConnection connection) {
        if (connection == null || info.hintText != null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.appcompat.widget.WithHint) {
                info.hintText = ((androidx.appcompat.widget.WithHint) parent).getHint();
                return;
            }
        }
    }

    /**
     * Keeps waiting through interrupts and restores the interrupt flag before returning or
     * throwing, so the caller still sees it.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object object = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return object;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Returns the effective_ad_unit_id of the first rule under key whose including patterns match
     * the ad unit and whose excluding patterns do not; a rule without including never matches, one
     * without excluding is never excluded, and no match returns "".
     */
    public static String findEffectiveAdUnitId(String adUnitId, String key, JSONObject config) {
        if (config == null) {
            return "";
        }
        JSONArray rules = config.optJSONArray(key);
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null) {
                    JSONArray includedPatterns = rule.optJSONArray("including");
                    JSONArray excludedPatterns = rule.optJSONArray("excluding");
                    if (matchesAnyRegex(includedPatterns, adUnitId) && !matchesAnyRegex(excludedPatterns, adUnitId)) {
                        return rule.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Does nothing below API 18; every begin needs a matching endTrace on the same thread.
     */
    public static void beginTrace(String sectionName) {
        if (Platform.sdkInt >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    @Override
    public int checkDecoderSupport(Object format) {
        int flags = 0;
        CodecInfo codecInfo = (CodecInfo) format;

        String name = codecInfo.name;
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (Platform.sdkInt < 26) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                flags = -1;
            }
        } else {
            flags = 1;
        }

        return flags;
    }

    @Override
    public void releaseBackgroundTask(Object data) {
        ((BackgroundTask) data).release();
    }

    @Override
    public int identityValue(int value) {
        return value;
    }

    @Override
    public void destroyWebView(Object webView) {
        ((AdWebView) webView).destroy();
    }

    @Override
    public Object createKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        } else {
            return KeyFactory.getInstance(algorithm, provider);
        }
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public void reportError(Throwable error) {}

    /**
     * Always ends in NullPointerException, since throwing null throws one.
     */
    public void unsupportedLayout(float left, float top, shapes.PathBuilder layout) {
        throw null;
    }

    @Override
    public Object defaultValue() {
        return -1;
    }
}
