package animation;

import motion.DecaySpec;

// TaggedBridge's name for the decay spec.
public interface DragState extends DecaySpec {
}
