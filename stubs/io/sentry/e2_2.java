// Stand-in for Sentry's scope propagation-context callbacks.
package io.sentry;

public final class e2_2 implements Scope.IWithPropagationContext {
    private final IScope scope;
    private final PropagationContext context;
    private final int kind;

    public e2_2(IScope scope, PropagationContext context, int kind) {
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(PropagationContext current) {
        if (kind == 1) {
            scope.setPropagationContext(context);
        }
    }
}
