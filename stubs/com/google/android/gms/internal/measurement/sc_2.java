// Stand-in for the remote service's binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class sc_2 implements IInterface {
    public static final String a = sc_2.class.getName();
    private final IBinder b;

    public sc_2(IBinder remote) {
        this.b = remote;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    public Parcel d() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(a);
        return data;
    }

    public void E(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
