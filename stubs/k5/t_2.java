// Stand-in for WorkManager's StartStopTokens storage.
package k5;

import java.util.HashMap;
import java.util.Map;
import q6.i_2;
import x6.j_2;

public final class t_2 {
    public final Map<j_2, i_2> a = new HashMap<>();

    /** The token for id, made on first use. */
    public i_2 e(j_2 id) {
        i_2 token = a.get(id);
        if (token == null) {
            token = new i_2(id);
            a.put(id, token);
        }
        return token;
    }

    /** Removes and gives the token for id, or null. */
    public i_2 f(j_2 id) {
        return a.remove(id);
    }
}
