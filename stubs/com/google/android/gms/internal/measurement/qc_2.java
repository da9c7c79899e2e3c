// Stand-in for the remote call's callback stub: the service's answer completes the source.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import ka.i_2;
import o9.d_2;

public final class qc_2 extends Binder implements IInterface {
    public static final String a = qc_2.class.getName();
    private final i_2 b;

    public qc_2(i_2 completionSource) {
        this.b = completionSource;
        attachInterface(this, a);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Code 1 carries a status (code, message) and a result Bundle. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(a);
        Status status = new Status(data.readInt(), data.readString());
        Bundle result = data.readBundle(qc_2.class.getClassLoader());
        // Only code 0 counts as success here, while the gms Status treats any code up to 0 as
        // success, such as -1 for a cached success.
        if (status.a == 0) {
            b.b(result);
        } else {
            b.c(new d_2(status));
        }
        return true;
    }
}
