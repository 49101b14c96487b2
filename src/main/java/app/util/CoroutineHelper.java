package app.util;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the buy screen's plan-click callback (product, position), installed by setList and called
 * by a plan row's click.
 */
public final class CoroutineHelper {
    public static Function2<SkuDetails, Integer, Unit> purchaseCallback;
}
