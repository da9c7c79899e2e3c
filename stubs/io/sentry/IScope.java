// Stand-in for Sentry's scope interface.
package io.sentry;

import io.sentry.protocol.SentryId;
import java.util.Collection;

/**
 * A small subset of Sentry's IScope, which also handles user, tags and contexts.
 */
public interface IScope {
    void setPropagationContext(PropagationContext context);

    void withPropagationContext(Scope.IWithPropagationContext callback);

    void withTransaction(Scope.IWithTransaction callback);

    ITransaction getTransaction();

    void setTransaction(ITransaction transaction);

    void clearTransaction();

    Session getSession();

    Collection<Breadcrumb> getBreadcrumbs();

    SentryId getReplayId();

    void setReplayId(SentryId replayId);

    String getScreen();

    IScope clone();
}
