// Stand-in for Sentry's user protocol object.
package io.sentry.protocol;

import java.util.Map;

public final class c_2 {
    public String id;
    public String username;
    public String email;
    public String ipAddress;
    public Map<String, String> data;
}
