// Stand-in for Guava's ExecutionSequencer run state.
package qb;

public enum e0_2 {
    NOT_RUN,
    CANCELLED,
    STARTED
}
