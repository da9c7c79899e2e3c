package constraints;

/** Marker for holders that build constraint sets. */
public interface ConstraintSetBuilder {
}
