/*
 * Helpers shared by the REST and service code. inTransaction runs work in a new transaction on the
 * container's Session, committing on success and rolling back on a runtime exception. find loads
 * an entity by id or throws NotFoundException.
 */
package org.kie.processmigration.service;

import io.quarkus.arc.Arc;

import java.util.function.Function;

import javax.ws.rs.NotFoundException;

import org.hibernate.Session;
import org.hibernate.Transaction;

public final class Transactions {

    private Transactions() {
    }

    public static <T> T inTransaction(Function<Session, T> work) {
        Session session = Arc.container().instance(Session.class).get();
        Transaction transaction = session.beginTransaction();
        try {
            T result = work.apply(session);
            transaction.commit();
            return result;
        } catch (RuntimeException e) {
            // Rollback is attempted only while the transaction is active, since a failed commit
            // may already have ended it.
            if (transaction.isActive()) {
                transaction.rollback();
            }
            throw e;
        }
    }

    public static <T> T find(Session session, Class<T> type, Long id) {
        // A null id counts as not found instead of being passed to get.
        T entity = id == null ? null : session.get(type, id);
        if (entity == null) {
            throw new NotFoundException(type.getSimpleName() + " " + id + " not found");
        }
        return entity;
    }
}
