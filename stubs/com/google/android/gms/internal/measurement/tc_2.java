// Stand-in for the gms client, connected to an in-process stand-in service.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class tc_2 {
    private final sc_2 a = new sc_2(new Service());

    public Object t() {
        return a;
    }

    /** Reads call 1 (callback, name, flags, values, extra) and answers the callback with what arrived. */
    static final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(sc_2.a);
            IBinder callback = data.readStrongBinder();
            Bundle got = new Bundle();
            got.putString("name", data.readString());
            got.putInt("flags", data.readInt());
            got.putStringArray("values", data.createStringArray());
            got.putByteArray("extra", data.createByteArray());
            if (callback != null) {
                Parcel answer = Parcel.obtain();
                try {
                    answer.writeInterfaceToken(qc_2.a);
                    answer.writeInt(0);
                    answer.writeString(null);
                    answer.writeBundle(got);
                    // The callback is a local Binder, so this transact runs its onTransact
                    // synchronously, even with FLAG_ONEWAY. The answer therefore lands before the
                    // outgoing call returns, unlike a real remote service.
                    callback.transact(1, answer, null, FLAG_ONEWAY);
                } finally {
                    answer.recycle();
                }
            }
            reply.writeNoException();
            return true;
        }
    }
}
