/*
 * A Parcelable callback that crosses processes as a binder. Writing it sends a ServiceStub that
 * passes incoming results to onResult, and reading it yields a LoadSuccess to call back through.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ServiceCallback implements Parcelable {
    public static final Parcelable.Creator<ServiceCallback> CREATOR = new android.support.v4.media.a_2(9);
    public LoadSuccess service;

    public ServiceCallback(Parcel parcel) {
        LoadSuccess serviceproxy;
        IBinder ibinder = parcel.readStrongBinder();
        int i = ServiceStub.NULL_ID;
        // A null binder leaves service null. A binder from this process that offers the
        // LoadSuccess interface is used directly, and any other binder is wrapped in a
        // ServiceProxy.
        if (ibinder == null) {
            serviceproxy = null;
        } else {
            IInterface iinterface = ibinder.queryLocalInterface(LoadSuccess.DESCRIPTOR);

            if (iinterface != null && (iinterface instanceof LoadSuccess)) {
                serviceproxy = (LoadSuccess) iinterface;
            } else {
                ServiceProxy proxy = new ServiceProxy();
                proxy.binder = ibinder;
                serviceproxy = proxy;
            }

        }
        this.service = serviceproxy;
    }

    /**
     * Does nothing unless overridden. ServiceStub and DispatchTask kind 0 both call it.
     */
    public void onResult(int i, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The lock makes concurrent writes create at most one stub, so every parcel carries the
        // same binder for this callback.
        synchronized (this) {
            if (this.service == null) {
                this.service = new ServiceStub(this);
            }

            parcel.writeStrongBinder(this.service.asBinder());
        }
    }
}
