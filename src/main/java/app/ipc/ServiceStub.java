/*
 * Binder endpoint for a ServiceCallback. attachInterface registers it under the LoadSuccess
 * descriptor, so same-process lookups get the stub itself, and transaction 1 is unpacked into a
 * call to the owner's onResult.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements LoadSuccess {
    public static final int NULL_ID = 0;
    public final ServiceCallback owner;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public ServiceStub(ServiceCallback servicecallback) {
        super();
        this.owner = servicecallback;
        this.attachInterface(this, LoadSuccess.DESCRIPTOR);
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Call codes 1 through 16777215 must start with the descriptor token, or enforceInterface
        // throws. Code 1598968902 instead answers with the descriptor and returns.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(LoadSuccess.DESCRIPTOR);
        }

        else if (i == 1598968902) {
            parcel2.writeString(LoadSuccess.DESCRIPTOR);
            return true;
        }

        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }

        // The parcel holds the result code, then a flag int, then the Bundle only when the flag is
        // nonzero. So 5, 1, bundle gives onResult(5, bundle), and 5, 0 gives onResult(5, null).
        int resultCode = parcel.readInt();
        Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
        this.owner.onResult(resultCode, bundle);
        return true;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return this.dispatchTransaction(i, parcel, parcel2, i2);
    }
}
