// Stand-in for a record function: maps a value to a new record.
package com.google.android.gms.internal.measurement;

public interface m6_2 {
    f8_2 b(f6_2 input);
}
