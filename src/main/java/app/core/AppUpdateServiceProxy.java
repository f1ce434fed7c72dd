/*
 * Client-side Binder proxy that sends two one-way calls to a remote update service. Each call
 * writes the interface token, a string, the marker 1 and then the Bundle, and finally a callback
 * binder. It then transacts with code 2 or 3. The IBinder given to the constructor is kept and
 * returned from asBinder.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements IAppUpdateService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void sendRequest(String str, Bundle bundle, InstallStateCallback iInstallState) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(str);
        int i = ParcelHelper.flag;
        // The 1 written before the Bundle marks it as present. A null bundle throws
        // NullPointerException in writeToParcel, before any transaction is made.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(iInstallState);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the remote side. The finally block recycles the request parcel even if
            // transact throws.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendCommand(String str, Bundle bundle, AppUpdateCallback iUpdateListener) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(str);
        int i = ParcelHelper.flag;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(iUpdateListener);
        try {
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
