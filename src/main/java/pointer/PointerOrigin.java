package pointer;

/** The state a pointer had on the previous event. */
public class PointerOrigin {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerOrigin(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
