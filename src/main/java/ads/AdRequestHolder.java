/*
 * One holder class that serves several callback roles through three untyped fields: page-load
 * handling, ping buffering, mediation failure, dependency providing and a sorted triple-list
 * insert. The constructor that ran decides which types the fields hold, and each method casts them
 * to its own expected types. Calling a method that does not fit the constructor used fails with
 * ClassCastException. onSuccess sends a ping string directly or wraps it as a BufferedPing for the
 * store. insertSorted keeps three lists index-aligned.
 */
package ads;

import app.util.ContextProvider;
import app.util.ComponentPart;
import app.util.ContextComponent;

import android.content.Context;
import android.os.RemoteException;


import adkit.SdkComponents;

import adkit.PageLoadListener;
import adkit.FutureCallback;
import adkit.PingSender;
import adkit.ContentAdMapper;
import adkit.WrappedSource;
import adkit.AdWebViewHost;
import adkit.PingFlags;
import adkit.VideoRendererConfig;
import adkit.PingStore;
import adkit.SdkException;
import adkit.SourceWithValue;
import adkit.BufferedPing;
import adkit.ValueLoader;
import adkit.MediationAdapter;
import adkit.LoadSource;
import adkit.FlagRegistry;
import adkit.Flag;
import adkit.SettableFuture;
import adkit.MediationCallbackBinder;

import playcore.Provider;

import adkit.MediationLoadCallback;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.ads.AdError;

public final class AdRequestHolder implements MediationLoadCallback, PageLoadListener, FutureCallback, Provider {
	
	/**
	 * Lists for insertSorted(): first holds keys, second secondary values and third primary values, kept
	 * index-aligned.
	 */
	public AdRequestHolder() {
		this.first = new ArrayList<>();
		this.second = new ArrayList<>();
		this.third = new ArrayList<>();
	}
	
	/**
	 * Untyped slots whose meaning depends on the constructor. They are final, so a holder keeps
	 * one role for its lifetime.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	
	/**
	 * second and third share one WrappedSource, so third sees the same source together with the
	 * loader's current value.
	 */
	public AdRequestHolder(ValueLoader loader, LoadSource source) {
		first = loader;
		second = new WrappedSource(source);
		third = new SourceWithValue(((WrappedSource)second), loader.value);
	}
	
	@Override
	public void onPageLoaded(boolean loaded) {
		// Expects the holder built with a VideoRendererConfig, an AdWebViewHost and a
		// SettableFuture, in that field order.
		VideoRendererConfig request = (VideoRendererConfig) first;
		AdWebViewHost webView = (AdWebViewHost) second;
		SettableFuture listener = (SettableFuture) third;
		// setVideoOptions is called only when both request.config.videoOptions and
		// webView.getVideoController() are non-null. listener.setDone() runs either way.
		if(loaded) {
            if(request.config.videoOptions != null && webView.getVideoController() != null) {
                webView.getVideoController().setVideoOptions(request.config.videoOptions);
            }
            
            listener.setDone();
            return;
        }
        
        // Dereferences request before the failure path, so a null request throws
        // NullPointerException instead of completing the future.
        request.getClass();
        // A failed load completes the future exceptionally with error code 1 and never touches
        // video options.
        listener.setException(new SdkException("Html video Web View failed to load.", 1));
	}
	
	@Override
	public void onSuccess(Object message) {
        // Here first is the AdWebViewHost, second the PingSender and third the PingStore that
        // receives buffered pings.
        String s = (String)message;
        // When getSettings().bufferPings is false, the string goes straight to PingSender and no ping is built.
        if(!((AdWebViewHost)first).getSettings().bufferPings) {
            ((PingSender)second).send(s);
            return;
        }

        // The clock is only null-checked. The timestamp comes from System.currentTimeMillis.
        SdkComponents.instance.clock.getClass();
        long now = System.currentTimeMillis();
        String sourceId = ((AdWebViewHost)first).getInfo().sourceId;
        // Mode becomes 2 if SdkUtils.isOffline holds for the context, or if the
        // PingFlags.OFFLINE_PING_MODE flag is on and getSettings().offlinePings is set.
        int mode = 1;
        if(SdkUtils.isOffline(((AdWebViewHost)first).getContext())) {
            mode = 2;
        }
        else {
            Flag flag = PingFlags.OFFLINE_PING_MODE;
            FlagRegistry settings = FlagRegistry.INSTANCE;
            if(settings.reader.read(flag).booleanValue()) {
                if(((AdWebViewHost)first).getSettings().offlinePings) {
                    mode = 2;
                }
            }
        }

        // The ping carries the mode (1, or 2 under the offline conditions), the send time, the
        // host's sourceId and the original string.
        BufferedPing ping = new BufferedPing(mode, now, sourceId, s);
        ((PingStore) third).add(ping);
	}
	
	// Inserts the key so that the entries stay sorted by primary, then by secondary value.
	public void insertSorted(String key, double primary, double secondary) {
		// Linear scan that stops at the first entry ranking after the new one. Equal pairs are
		// passed over, so a duplicate lands after its equals. Example: primaries [1.0, 2.0] and
		// secondaries [5.0, 3.0], inserting (2.0, 1.0), stops at index 1. A NaN primary fails
		// every comparison and is appended at the end.
		int insertionIndex;
		for(insertionIndex = 0; insertionIndex < ((List) first).size(); insertionIndex++) {
			double currentPrimary = (Double) ((List) third).get(insertionIndex);
			double currentSecondary = (Double) ((List) second).get(insertionIndex);
			if(primary < currentPrimary || currentPrimary == primary && secondary < currentSecondary) {
				break;
			}
		}
		
		((List) first).add(insertionIndex, key);
		((List) third).add(insertionIndex, Double.valueOf(primary));
		((List) second).add(insertionIndex, Double.valueOf(secondary));
	}
	
	/**
	 * Generic form used when a caller supplies the three role objects directly, in field order.
	 */
	public AdRequestHolder(Object arg1, Object arg2, Object arg3) {
		first = arg1;
		second = arg2;
		third = arg3;
	}
	
	/**
	 * Field order differs from the argument order: first gets the callback binder that
	 * onFailure(AdError) calls, and third gets the adapter.
	 */
	public AdRequestHolder(MediationAdapter adapter, MediationCallbackBinder mNativeAppInstallAdMapper, ContentAdMapper mNativeContentAdMapper) {
		third = adapter;
		first = mNativeAppInstallAdMapper;
		second = mNativeContentAdMapper;
	}

	@Override
	public void onFailure(AdError error) {
        // A RemoteException from onAdFailedToLoad is logged with an empty message and not rethrown.
        try {
            ((MediationCallbackBinder)first).onAdFailedToLoad(error.toBinderError());
        }
        catch(RemoteException e) {
            // The empty message means only the RemoteException's own text and trace appear in the
            // error log.
            AdLog.logError("", e);
        }
	}

	@Override
	public void onFailure(Throwable error) {
		
	}

	@Override
	public Object get() {
        // first must be both a Provider and a ContextProvider. Each call builds a new
        // ContextComponent from the current values of the second and third providers.
        Context context = ((ContextProvider)((Provider)this.first)).getContext();
        return new ContextComponent(context, (ComponentPart)((Provider)this.second).get(), (playcore.ComponentDependency)((Provider)this.third).get());
	}
}
