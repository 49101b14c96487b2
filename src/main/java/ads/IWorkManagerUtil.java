/*
 * Binder interface that initializes from a wrapped object and enqueues work given a wrapped object
 * and two strings.
 */
package ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IWorkManagerUtil extends IInterface {
	void initialize(IObjectWrapper iObjectWrapper);

	boolean enqueueWork(IObjectWrapper iObjectWrapper, String str, String str2);
}
