package ads;

import android.os.IInterface;

import b6.ObjectWrapper;

public interface WorkManagerUtil extends IInterface {
	void initialize(ObjectWrapper iObjectWrapper);

	/**
	 * The result reaches remote callers as int 1 or 0.
	 */
	boolean enqueueWork(ObjectWrapper iObjectWrapper, String str, String str2);
}
