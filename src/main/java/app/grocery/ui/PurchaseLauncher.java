/*
 * Launches the purchase flow for one product chosen in BuyActivity. invoke wraps the given
 * SkuDetails in e2.c_2 flow parameters, then asks the activity's billingClient for a buy response.
 * It runs in three stages: validate the product list, check the client's feature flags against the
 * request, then fill a Bundle, run a callable through U and wait up to five seconds. On success it
 * starts ProxyBillingActivity with the returned pending intent. A failed feature check, timeout or
 * exception posts an e2.i_2 with a result to the client's handler r, and an error code in the
 * response posts its own e2.d_2.
 */
package app.grocery.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.ui.AppHelper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.evteza.activity.BuyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class PurchaseLauncher extends Lambda implements Function2 {
    /**
     * The screen that supplies billingClient, the intent checked for a proxy package, and the
     * context that starts the proxy activity.
     */
    public final BuyActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        SkuDetails skuDetails = (SkuDetails) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(skuDetails, "product");
        BuyActivity buyActivity = activity;
        AppHelper.logDebug("BuyActivity pay " + skuDetails.b.optString("productId"));

        // Validates the chosen products the same way the billing flow parameters builder does.
        ArrayList<SkuDetails> skuList = new ArrayList<>();
        skuList.add(skuDetails);
        boolean hasSkus = !skuList.isEmpty();
        if (!hasSkus) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (!hasSkus) {
            throw null;
        }
        // A null entry is rejected up front because later steps call a() and read field b on every
        // entry.
        if (skuList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        // Type and package consistency is checked only for multi-product lists, and a
        // play_pass_subs entry on either side exempts that pair. For example, subs with inapp
        // throws, while subs with play_pass_subs passes.
        if (skuList.size() > 1) {
            SkuDetails first = skuList.get(0);
            String firstType = first.a();
            for (int index = 0; index < skuList.size(); index++) {
                SkuDetails other = skuList.get(index);
                if (!firstType.equals("play_pass_subs") && !other.a().equals("play_pass_subs") && !firstType.equals(other.a())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            // The first entry's packageName is the value every other entry must match.
            String firstPackage = first.b.optString("packageName");
            for (int index = 0; index < skuList.size(); index++) {
                SkuDetails other = skuList.get(index);
                if (!firstType.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                        && !firstPackage.equals(other.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        e2.c_2 flowParams = new e2.c_2();
        // a is true only when the first product carries a non-empty packageName, and a true value
        // later requires the client flag y.
        flowParams.a = hasSkus && !skuList.get(0).b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        // All old-product and external-transaction inputs are null here, so both flags are false
        // and the conflict check passes.
        boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // With d.b at 0, no prorationMode key is written and the extra-params check is not
        // triggered by this field.
        e2.c_2.b_2 updateParams = new e2.c_2.b_2();
        updateParams.a = null;
        updateParams.b = 0;
        flowParams.d = updateParams;
        // A separate copy, so the flow parameters keep their own list of products.
        flowParams.f = new ArrayList<>(skuList);
        flowParams.g = false;
        // Whether e is empty decides the ProductDetails feature check and whether API version 17
        // is chosen below.
        flowParams.e = k6.b_2.t;

        e2.a_2 billingClient = buyActivity.billingClient;
        // Without a billingClient, nothing is launched and nothing is reported.
        if (billingClient != null) {
            e2.d_2 result;
            // Each break from this labelled block carries a result that the post after it reports;
            // the error-code and success paths return early instead.
            launch: {
                if (!billingClient.T()) {
                    result = e2.n.h;
                    break launch;
                }
                ArrayList<SkuDetails> skus = new ArrayList<>();
                skus.addAll(flowParams.f);
                k6.s_2 productParams = flowParams.e;
                Iterator<SkuDetails> skuIterator = skus.iterator();
                // Only the first product and the first product-parameter entry set the main sku
                // and type; any further products are added as extras later.
                SkuDetails firstSku = skuIterator.hasNext() ? skuIterator.next() : null;
                Iterator productIterator = productParams.iterator();
                e2.c_2.a_2 firstProduct = (e2.c_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                // A missing first product ends in a thrown NullPointerException rather than a
                // posted result.
                if (firstSku == null) {
                    firstProduct.getClass();
                    throw null;
                }
                String sku = firstSku.b.optString("productId");
                String skuType = firstSku.a();
                // The feature checks run in order, and the first that fails decides the result:
                // subscriptions need w, any extra parameter needs y, more than one product needs
                // D, and non-empty product parameters need E.
                if (skuType.equals("subs") && !billingClient.w) {
                    k6.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    result = e2.n.j;
                } else if ((flowParams.b != null || flowParams.c != null || flowParams.d.b != 0 || flowParams.a || flowParams.g)
                        && !billingClient.y) {
                    k6.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = e2.n.e;
                } else if (skus.size() > 1 && !billingClient.D) {
                    k6.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    result = e2.n.k;
                } else if (!productParams.isEmpty() && !billingClient.E) {
                    k6.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    result = e2.n.m;
                } else {
                    Callable callable;
                    // With y set, the full bundle is built for e2.f_2; otherwise e2.g_2 receives
                    // only the product id and type.
                    if (billingClient.y) {
                        boolean pendingPurchasesEnabled = billingClient.z;
                        boolean pendingPurchasesSupported = billingClient.F;
                        boolean alternativeBilling = billingClient.G;
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", billingClient.q);
                        int prorationMode = flowParams.d.b;
                        // Optional keys are written only when their value is non-zero, true or
                        // non-empty, so absent fields stay out of the bundle entirely.
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            bundle.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            bundle.putString("obfuscatedProfileId", flowParams.c);
                        }
                        if (flowParams.g) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // Pending purchases are sent only when the client has both z and F set.
                        if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBilling) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }
                        // The four offer and docid lists get one entry per product, even an empty
                        // one, so their indexes line up; skuDetailsTokens keeps only non-empty
                        // tokens.
                        if (!skus.isEmpty()) {
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            for (SkuDetails details : skus) {
                                JSONObject json = details.b;
                                if (!json.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(json.optString("skuDetailsToken"));
                                }
                                String offerIdToken = json.optString("offerIdToken");
                                // Falls back to the snake_case key, since optString returns an
                                // empty string for a missing key.
                                if (offerIdToken.isEmpty()) {
                                    offerIdToken = json.optString("offer_id_token");
                                }
                                String offerId = json.optString("offer_id");
                                int offerType = json.optInt("offer_type");
                                String serializedDocid = json.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                // Each has-flag turns true if any product supplies that value, and
                                // only then is its list sent. For example, offer types 0 and 2
                                // send SKU_OFFER_TYPE_LIST as [0, 2], while all zeros send no
                                // list.
                                hasOfferType |= offerType != 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (hasOfferIdToken) {
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            // The first product travels separately as sku, so only products from
                            // index 1 on are listed as additional; with three products,
                            // additionalSkus holds the ids at indexes 1 and 2.
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                for (int index = 1; index < skus.size(); index++) {
                                    additionalSkus.add(skus.get(index).b.optString("productId"));
                                    additionalSkuTypes.add(skus.get(index).a());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            if (productParams.size() > 0) {
                                ((e2.c_2.a_2) productParams.get(0)).getClass();
                                throw null;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // Checked only after the product loop, because the key is present only
                        // when some product carried an offer token.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.B) {
                            result = e2.n.l;
                            break launch;
                        }
                        boolean hasSkuPackageName;
                        // hasSkuPackageName feeds the API-version choice below, so a product
                        // without packageName cannot get version 15.
                        if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                            bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                            hasSkuPackageName = true;
                        } else {
                            if (firstProduct != null) {
                                throw null;
                            }
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        Intent activityIntent = buyActivity.getIntent();
                        if (activityIntent == null) {
                            k6.i_2.f("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        billingClient.t.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException ex) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // Picks the buy intent API version the connected client supports.
                        int apiVersion = billingClient.E && !productParams.isEmpty() ? 17
                                : billingClient.C && hasSkuPackageName ? 15 : billingClient.z ? 9 : 6;
                        // For example, with E false, C true and a product that has a packageName,
                        // the version is 15; with C false and z true it is 9; with none of these
                        // it is 6.
                        callable = new e2.f_2(billingClient, apiVersion, sku, skuType, flowParams, bundle);
                    } else {
                        callable = new e2.g_2(billingClient, sku, skuType);
                    }
                    // The callable runs through U with a five-second timeout, and get then waits
                    // up to the same five seconds, blocking the calling thread until a response, a
                    // timeout or an exception.
                    Future future = billingClient.U(callable, 5000L, null, billingClient.r);
                    try {
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = k6.i_2.a(response, "BillingClient");
                        String debugMessage = k6.i_2.d(response, "BillingClient");
                        // A non-zero code is posted as its own e2.d_2 with that code and message,
                        // then the method returns before the shared post below, so the failure is
                        // reported once.
                        if (responseCode != 0) {
                            k6.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            e2.d_2 errorResult = new e2.d_2();
                            errorResult.a = responseCode;
                            errorResult.b = debugMessage;
                            // The post is skipped if the thread was interrupted, and
                            // Thread.interrupted also clears that flag.
                            if (!Thread.interrupted()) {
                                billingClient.r.post(new e2.i_2(billingClient, 0, errorResult));
                            }
                            return Unit.INSTANCE;
                        }
                        // Success hands the response's BUY_INTENT pending intent to
                        // ProxyBillingActivity, which this activity starts; the purchase outcome
                        // is not read in this method.
                        Intent intent = new Intent(buyActivity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        buyActivity.startActivity(intent);
                        return Unit.INSTANCE;
                    } catch (TimeoutException | CancellationException ex) {
                        // Timeouts and cancellations map to e2.n.i, and any other exception maps
                        // to e2.n.h; both fall through to the shared post.
                        k6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                        result = e2.n.i;
                        break launch;
                    } catch (Exception ex) {
                        k6.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                        result = e2.n.h;
                        break launch;
                    }
                }
            }
            // Shared exit for every result chosen in the labelled block; as on the error path, the
            // result is posted only if the thread was not interrupted.
            if (!Thread.interrupted()) {
                billingClient.r.post(new e2.i_2(billingClient, 0, result));
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseLauncher(BuyActivity $activity) {
        // Arity 2 matches invoke's two arguments.
        super(2);
        this.activity = $activity;
    }
}
