package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import d6.aa2;
import d6.b40;
import d6.bl1;
import d6.da2;
import d6.da_2;
import d6.e3_2;
import d6.f3_2;
import d6.g90;
import d6.ga0;
import d6.h50;
import d6.h70;
import d6.i42;
import d6.jm0;
import d6.kp;
import d6.lp;
import d6.m7_2;
import d6.m9_2;
import d6.t4_2;
import d6.t82;
import d6.u7_2;
import d6.v2_2;
import d6.x42;

import grocery.dao.SuggestionsDao;

import java.util.List;
import java.util.Map;

/**
 * One class for several callbacks. kind records which constructor ran and is used by
 * dispatchUnderrun. first and second hold per-kind values.
 */
public final class CallbackAdapter implements aa2, 
h50, i5.e, b40, bl1, k8.a_2 {
	
	public CallbackAdapter(String arg1, j0_2 arg2) {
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
	public CallbackAdapter(Handler handler, t4_2 adListener) {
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
		first = new x42[list.size()];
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
	public CallbackAdapter(MainThreadHandler asyncHandler, m9_2 listener) {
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
    public void a(k8.n task) {
        f8.n registry = (f8.n) this.second;
        // registry.e is edited only while registry.f is held.
        synchronized(registry.f) {
            registry.e.remove(((k8.j_2)first));
        }
    }

    @Override
    public void b(da2 error) {
        String url = (String) this.second;
        String details = error.toString();
        // The 21 covers the fixed text: 20 characters of "Failed to load URL: " plus the newline.
        StringBuilder builder = new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(details).length());
        builder.append("Failed to load URL: ");
        builder.append(url);
        builder.append("\n");
        builder.append(details);
        // After the warning, the j0_2 callback receives null.
        AdLog.logWarning(builder.toString());
        ((j0_2)this.first).a(null);
    }

    @Override
    public void d(Object webView) {
        ((g90)webView).t(((String)this.second), ((Map)this.first));
    }

    @Override
    public void e(String value) {
        o1_2.k(((Context)this.first), ((String)this.second), value);
    }

    @Override
    public void l(ga0 listener) {
        listener.c1("am", ((String)this.second), ((Bundle)this.first));
    }

    @Override
    public void n(Throwable error) {
    }

    /**
     * Builds one closed-caption track per format, in list order, and stores each in first. Mime
     * types other than application/cea-608 and application/cea-708 are flagged to kp.J.
     */
    public void createTracks(i42 output, t82 idGenerator) {
        for(int index = 0; index < ((x42[])this.first).length; ++index) {
            idGenerator.a();
            idGenerator.b();
            x42 track = output.j(idGenerator.d, 3);
            f3_2 format = (f3_2)((List)this.second).get(index);
            String mimeType = format.k;
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // A null mime type prints as "null" and counts as unsupported.
            String mimeText = String.valueOf(mimeType);
            kp.J(mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText)
                    : new String("Invalid closed caption mime type provided: "), supported);
            e3_2 builder = new e3_2();
            idGenerator.b();
            builder.a = idGenerator.e;
            builder.j = mimeType;
            builder.d = format.d;
            builder.c = format.c;
            builder.B = format.C;
            builder.l = format.m;
            track.d(new f3_2(builder));
            ((x42[])this.first)[index] = track;
        }
    }

    public void consume(long timeUs, u7_2 buffer) {
        // With fewer than 9 bytes between b and c, nothing is read.
        if(buffer.c - buffer.b < 9) {
            return;
        }

        int startCode = buffer.x();
        int identifier = buffer.x();
        int typeCode = buffer.q();
        // Only this start code, identifier and type code pass the buffer to lp.J. Any other
        // payload is dropped after the three reads.
        if((startCode == 434) && (identifier == 1195456820) && (typeCode == 3)) {
            lp.J(timeUs, buffer, ((x42[])this.first));
        }
    }

    /**
     * Kind 3 ignores the arguments and posts a TaskRunnable with event 3, which does nothing.
     * Other kinds post the values through jm0 only when a handler is set.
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
                    handler.post(new jm0(this, code, firstValue, secondValue));
                }

                return;
            }
        }
    }

    public void dispatchFormatUpdate(da_2 update) {
        ((Handler)this.second).post(new v2_2(this, update, 1));
    }

    public void dispatchCounters(m7_2 counters) {
        // The empty block waits until no other thread holds the counters lock before posting.
        synchronized(counters) {
        }

        Handler handler = ((Handler)this.second);
        if(handler != null) {
            handler.post(new h70(this, 4, counters));
        }
    }
}
