package pointer;

import java.util.List;

/** A pointer's current and previous state. */
public class PointerChange {
    public final long uptime;
    public final boolean down;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition,
            boolean previousDown, int type, List historical, long scrollDelta, long originalPosition) {
        this.uptime = uptime;
        this.down = down;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
    }
}
