package ads;

import app.util.j2_2;
import app.util.s0_2;
import app.util.s_2;

import android.content.Context;
import android.os.RemoteException;


import d5.r_2;

import d6.ba0;
import d6.bl1;
import d6.cc1;
import d6.dy;
import d6.e21;
import d6.g90;
import d6.gp;
import d6.iq0;
import d6.ix0;
import d6.j01;
import d6.j21;
import d6.jx0;
import d6.ko0;
import d6.nz;
import d6.rb1;
import d6.rl;
import d6.wo;
import d6.x50;
import d6.zy;

import f8.v_2;

import h5.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The three untyped slots are cast to different types by each interface method. The constructor
 * used must match the method that is called.
 */
public final class AdRequestHolder implements c_2, ba0, bl1, v_2 {
	
	/**
	 * Lists for insertSorted(): first holds keys, second secondary values and third primary values, kept
	 * index-aligned.
	 */
	public AdRequestHolder() {
		this.first = new ArrayList<>();
		this.second = new ArrayList<>();
		this.third = new ArrayList<>();
	}
	
	public final Object first;
	public final Object second;
	public final Object third;
	
	public AdRequestHolder(ko0 loader, rb1 source) {
		first = loader;
		second = new e21(source);
		third = new j21(((e21)second), loader.e);
	}
	
	@Override
	public void b(boolean loaded) {
		iq0 request = (iq0) first;
		g90 webView = (g90) second;
		x50 listener = (x50) third;
		// x4 is called only when both request.a.a and webView.f() are non-null. listener.d() runs
		// either way.
		if(loaded) {
            if(request.a.a != null && webView.f() != null) {
                webView.f().x4(request.a.a);
            }
            
            listener.d();
            return;
        }
        
        // Throws NullPointerException if first is null.
        request.getClass();
        listener.b(new j01("Html video Web View failed to load.", 1));
	}
	
	@Override
	public void d(Object message) {
        String s = (String)message;
        // When G().e0 is false, the string goes straight to cc1 and no ping is built.
        if(!((g90)first).G().e0) {
            ((cc1)second).a(s);
            return;
        }

        r_2.z.j.getClass();
        long now = System.currentTimeMillis();
        String sourceId = ((g90)first).I().b;
        // Mode becomes 2 if o1_2.f holds for the context, or if the gp.Z3 flag is on and G().N is
        // set.
        int mode = 1;
        if(o1_2.f(((g90)first).getContext())) {
            mode = 2;
        }
        else {
            wo flag = gp.Z3;
            rl settings = rl.d;
            if(settings.c.a(flag).booleanValue()) {
                if(((g90)first).G().N) {
                    mode = 2;
                }
            }
        }

        jx0 ping = new jx0(mode, now, sourceId, s);
        ((ix0) third).i(ping);
	}
	
	// Inserts the key so that the entries stay sorted by primary, then by secondary value.
	public void insertSorted(String key, double primary, double secondary) {
		int insertionIndex;
		for(insertionIndex = 0; insertionIndex < ((List) first).size(); insertionIndex++) {
			double currentPrimary = (Double) ((List) third).get(insertionIndex);
			double currentSecondary = (Double) ((List) second).get(insertionIndex);
			// Strict comparisons place a new entry after equal pairs. E.g. (2.0, 1.0) into
			// primaries [1.0, 2.0, 3.0] with secondaries [0, 1.0, 0] goes to index 2.
			if(primary < currentPrimary || currentPrimary == primary && secondary < currentSecondary) {
				break;
			}
		}
		
		((List) first).add(insertionIndex, key);
		((List) third).add(insertionIndex, Double.valueOf(primary));
		((List) second).add(insertionIndex, Double.valueOf(secondary));
	}
	
	public AdRequestHolder(Object arg1, Object arg2, Object arg3) {
		first = arg1;
		second = arg2;
		third = arg3;
	}
	
	/**
	 * Slot order differs from the parameters: third takes the adapter.
	 */
	public AdRequestHolder(nz adapter, zy mNativeAppInstallAdMapper, dy mNativeContentAdMapper) {
		third = adapter;
		first = mNativeAppInstallAdMapper;
		second = mNativeContentAdMapper;
	}

	@Override
	public void h(y4.a_2 error) {
        // A RemoteException from B is logged with an empty message and not rethrown.
        try {
            ((zy)first).B(error.a());
        }
        catch(RemoteException e) {
            AdLog.logError("", e);
        }
	}

	@Override
	public void n(Throwable error) {
		
	}

	@Override
	public Object zza_2() {
        Context context = ((j2_2)((v_2)this.first)).a();
        return new s_2(context, (s0_2)((v_2)this.second).zza_2(), (a8.o1_2)((v_2)this.third).zza_2());
	}
}
