/*
 * Decodes binder transactions by code and dispatches them to the interface methods that subclasses
 * implement, writing a no-exception marker before any result.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import adkit.BinderStubBase;

public abstract class WorkManagerUtilStub extends BinderStubBase implements IWorkManagerUtil {
	public WorkManagerUtilStub() {
		super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
		switch (i) {
			// Code 1 reads a binder, then two strings, in that order, and replies with the boolean
			// as 1 or 0.
			case 1:
				IObjectWrapper iObjectWrapper = IObjectWrapper.Stub
						.asInterface(parcel.readStrongBinder());
				String string = parcel.readString();
				String string2 = parcel.readString();
				boolean enqueueWork = enqueueWork(iObjectWrapper, string, string2);
				parcel2.writeNoException();
				parcel2.writeInt(enqueueWork ? 1 : 0);
				break;

			case 2:
				initialize(IObjectWrapper.Stub
						.asInterface(parcel.readStrongBinder()));
				parcel2.writeNoException();
				break;

			default:
				// Unrecognized codes return false and leave the reply untouched.
				return false;
		}
		return true;
	}
}
