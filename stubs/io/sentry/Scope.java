// Stand-in for Sentry's scope: a small in-memory IScope.
package io.sentry;

import io.sentry.protocol.SentryId;
import java.util.ArrayDeque;
import java.util.Queue;

public final class Scope implements IScope {
    public interface IWithPropagationContext {
        void accept(PropagationContext context);
    }

    public interface IWithTransaction {
        void accept(ITransaction transaction);
    }

    private PropagationContext propagationContext = new PropagationContext();
    private ITransaction transaction;
    private Session session;
    /**
     * Unbounded here; Sentry's scope keeps breadcrumbs in a queue capped at the max-breadcrumbs
     * option, dropping the oldest.
     */
    private final Queue<Breadcrumb> breadcrumbs = new ArrayDeque<>();
    private SentryId replayId = SentryId.EMPTY_ID;
    private String screen;

    public synchronized PropagationContext getPropagationContext() {
        return propagationContext;
    }

    @Override
    public synchronized void setPropagationContext(PropagationContext context) {
        propagationContext = context;
    }

    @Override
    public synchronized void withPropagationContext(IWithPropagationContext callback) {
        callback.accept(propagationContext);
    }

    @Override
    public synchronized void withTransaction(IWithTransaction callback) {
        callback.accept(transaction);
    }

    @Override
    public synchronized ITransaction getTransaction() {
        return transaction;
    }

    @Override
    public synchronized void setTransaction(ITransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public synchronized void clearTransaction() {
        transaction = null;
    }

    @Override
    public synchronized Session getSession() {
        return session;
    }

    public synchronized void setSession(Session session) {
        this.session = session;
    }

    @Override
    public synchronized Queue<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }

    /**
     * Adds without Sentry's beforeBreadcrumb callback, size limit or observer notification.
     */
    public synchronized void addBreadcrumb(Breadcrumb breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }

    @Override
    public synchronized SentryId getReplayId() {
        return replayId;
    }

    @Override
    public synchronized void setReplayId(SentryId replayId) {
        this.replayId = replayId;
    }

    @Override
    public synchronized String getScreen() {
        return screen;
    }

    public synchronized void setScreen(String screen) {
        this.screen = screen;
    }

    @Override
    public synchronized Scope clone() {
        Scope copy = new Scope();
        copy.propagationContext = propagationContext;
        copy.transaction = transaction;
        copy.session = session;
        copy.breadcrumbs.addAll(breadcrumbs);
        copy.replayId = replayId;
        copy.screen = screen;
        return copy;
    }
}
