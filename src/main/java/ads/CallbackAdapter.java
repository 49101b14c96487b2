package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import volley.ErrorListener;
import adkit.EventDispatch;
import adkit.FutureCallback;
import volley.VolleyError;
import exoplayer.FormatUpdate;
import exoplayer.FormatBuilder;
import exoplayer.Format;
import adkit.AdWebViewHost;
import adkit.OnEventListener;
import adkit.WebViewCallback;
import exoplayer.CountersEvent;
import exoplayer.ExtractorOutput;
import exoplayer.UnderrunEvent;
import exoplayer.Assertions;
import adkit.SdkStatics;
import exoplayer.DecoderCounters;
import exoplayer.EventListener;
import exoplayer.AudioRendererEventListener;
import exoplayer.TrackIdGenerator;
import exoplayer.ParsableByteArray;
import exoplayer.FormatChangeEvent;
import exoplayer.TrackOutput;

import grocery.dao.SuggestionsDao;

import java.util.List;
import java.util.Map;

/**
 * One class for several callbacks. kind records which constructor ran and is used by
 * dispatchUnderrun. first and second hold per-kind values.
 */
public final class CallbackAdapter implements ErrorListener, 
WebViewCallback, adkit.ValueCallback, EventDispatch, FutureCallback, playcore.OnCompleteListener {
	
	public CallbackAdapter(String arg1, HttpCallback arg2) {
		super();
		kind = 0;
		second = arg1;
		first = arg2;
	}
	public CallbackAdapter(Map arg2) {
		kind = 6;
		second = "sendMessageToNativeJs";
		first = arg2;
	}
	public CallbackAdapter(Handler handler, AudioRendererEventListener adListener) {
		super();
		kind = 5;
		second = handler;
		first = adListener;
	}
	/**
	 * first keeps what getAllSuggestions returned at construction and is never re-read.
	 */
	public CallbackAdapter(SuggestionsDao grocerySuggestionsDao) {
		super();
		kind = 9;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grocerySuggestionsDao, "grocerySuggestionsDao");
		second = grocerySuggestionsDao;
		first = grocerySuggestionsDao.getAllSuggestions();
	}
	/**
	 * The caller chooses kind. Note that object goes to second and object2 to first.
	 */
	public CallbackAdapter(Object object, int type, Object object2) {
		super();
		kind = type;
		second = object;
		first = object2;
	}
	
	public CallbackAdapter(List list) {
		super();
		kind = 7;
		second = list;
		// One empty slot per format, filled by createTracks.
		first = new TrackOutput[list.size()];
	}
	public CallbackAdapter(Context app, String key) {
		super();
		kind = 1;
		first = app;
		second = key;
	}
	/**
	 * getClass throws at once on a null handler, instead of later when dispatchUnderrun posts to it.
	 */
	public CallbackAdapter(MainThreadHandler asyncHandler, EventListener listener) {
		super();
		kind = 3;
		asyncHandler.getClass();
		second = asyncHandler;
		first = listener;
	}
	
	public final Object first;
    public final Object second;
    public final int kind; 
    
    @Override
    public void onComplete(playcore.Task task) {
        playcore.ServiceConnectionManager registry = (playcore.ServiceConnectionManager) this.second;
        // registry.pendingSources is edited only while registry.lock is held.
        synchronized(registry.lock) {
            registry.pendingSources.remove(((playcore.TaskCompletionSource)first));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String url = (String) this.second;
        String details = error.toString();
        // The 21 covers the fixed text: 20 characters of "Failed to load URL: " plus the newline.
        StringBuilder builder = new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(details).length());
        builder.append("Failed to load URL: ");
        builder.append(url);
        builder.append("\n");
        builder.append(details);
        // After the warning, the HttpCallback callback receives null.
        AdLog.logWarning(builder.toString());
        ((HttpCallback)this.first).onResult(null);
    }

    @Override
    public void onSuccess(Object webView) {
        ((AdWebViewHost)webView).sendMessage(((String)this.second), ((Map)this.first));
    }

    @Override
    public void onValue(String value) {
        SdkUtils.putPreference(((Context)this.first), ((String)this.second), value);
    }

    @Override
    public void dispatchTo(OnEventListener listener) {
        listener.onEvent("am", ((String)this.second), ((Bundle)this.first));
    }

    @Override
    public void onFailure(Throwable error) {
    }

    /**
     * Builds one closed-caption track per format, in list order, and stores each in first. Mime
     * types other than application/cea-608 and application/cea-708 are flagged to Assertions.checkArgument.
     */
    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        for(int index = 0; index < ((TrackOutput[])this.first).length; ++index) {
            idGenerator.generateNewId();
            idGenerator.maybeThrowUninitializedError();
            TrackOutput track = output.track(idGenerator.trackId, 3);
            Format format = (Format)((List)this.second).get(index);
            String mimeType = format.sampleMimeType;
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // A null mime type prints as "null" and counts as unsupported.
            String mimeText = String.valueOf(mimeType);
            Assertions.checkArgument(mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText)
                    : new String("Invalid closed caption mime type provided: "), supported);
            FormatBuilder builder = new FormatBuilder();
            idGenerator.maybeThrowUninitializedError();
            builder.id = idGenerator.formatId;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            track.format(new Format(builder));
            ((TrackOutput[])this.first)[index] = track;
        }
    }

    public void consume(long timeUs, ParsableByteArray buffer) {
        // With fewer than 9 bytes between position and limit, nothing is read.
        if(buffer.limit - buffer.position < 9) {
            return;
        }

        int startCode = buffer.readInt();
        int identifier = buffer.readInt();
        int typeCode = buffer.readUnsignedByte();
        // Only this start code, identifier and type code pass the buffer to SdkStatics.consumeCaptions. Any other
        // payload is dropped after the three reads.
        if((startCode == 434) && (identifier == 1195456820) && (typeCode == 3)) {
            SdkStatics.consumeCaptions(timeUs, buffer, ((TrackOutput[])this.first));
        }
    }

    /**
     * Kind 3 ignores the arguments and posts a TaskRunnable with event 3, which does nothing.
     * Other kinds post the values through UnderrunEvent only when a handler is set.
     */
    public void dispatchUnderrun(int code, long firstValue, long secondValue) {
        switch(this.kind) {
            case 3: {
                ((Handler)this.second).post(new TaskRunnable(this));
                return;
            }
            default: {
                Handler handler = ((Handler)this.second);
                if(handler != null) {
                    handler.post(new UnderrunEvent(this, code, firstValue, secondValue));
                }

                return;
            }
        }
    }

    public void dispatchFormatUpdate(FormatUpdate update) {
        ((Handler)this.second).post(new FormatChangeEvent(this, update, 1));
    }

    public void dispatchCounters(DecoderCounters counters) {
        // The empty block waits until no other thread holds the counters lock before posting.
        synchronized(counters) {
        }

        Handler handler = ((Handler)this.second);
        if(handler != null) {
            handler.post(new CountersEvent(this, 4, counters));
        }
    }
}
