// Stand-in for Guava's ExecutionSequencer.ThreadConfinedTaskQueue.
package j5;

public class b_2 {
    public b_2(int kind, boolean unused) {}
}
