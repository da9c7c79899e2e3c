/*
 * Decides, from the transaction the scope holds now, whether to bind or clear one; the kind set at
 * construction picks the branch, and any kind other than 7 or 10 does nothing.
 */
package actions;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.android.core.internal.gestures.g_2;

/** withTransaction callback: kind 7 binds target if none is bound; kind 10 clears the gesture one. */
public final class ScopeAction implements Scope.IWithTransaction {
    private final int kind;
    private final Object target;
    private final IScope scope;

    public ScopeAction(int kind, Object target, IScope scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction current) {
        if (kind == 7) {
            if (current == null) {
                scope.setTransaction((ITransaction) target);
            }
        } else if (kind == 10 && current != null && current == ((g_2) target).a) {
            // The check compares by identity, so a different transaction bound in the meantime
            // stays in place.
            scope.clearTransaction();
        }
    }
}
