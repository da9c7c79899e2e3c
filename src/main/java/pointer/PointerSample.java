package pointer;

import java.util.List;

/** One pointer of an input event; positions are packed Offsets (x bits high, y bits low). */
public class PointerSample {
    public long id;
    public long uptime;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;
    public long originalPosition;
    public long screenPosition;
}
