// Stand-in for the measurement SDK facade.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
}
