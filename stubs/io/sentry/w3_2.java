// Stand-in for Sentry's span.
package io.sentry;

public class w3_2 {
    // Finished.
    public boolean f;
    // Finish date, set when finishing starts.
    public a3_2 b;
}
