// Stand-in for the gms parcel helper.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class p6_2 {
    private p6_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
