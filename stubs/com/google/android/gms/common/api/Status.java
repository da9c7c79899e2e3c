// Stand-in for the gms Status: a status code (0 is success) and a message.
package com.google.android.gms.common.api;

public final class Status {
    public final int a;
    public final String b;

    public Status(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
