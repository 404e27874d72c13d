// Stand-in for quarkus-hibernate-orm-panache's PanacheEntityBase: an entity that stores itself in the current session.
package io.quarkus.hibernate.orm.panache;

import io.quarkus.arc.Arc;

import javax.persistence.MappedSuperclass;

import org.hibernate.Session;

import com.fasterxml.jackson.annotation.JsonIgnore;

@MappedSuperclass
public abstract class PanacheEntityBase {

    private static Session session() {
        return Arc.container().instance(Session.class).get();
    }

    public void persist() {
        session().persist(this);
    }

    public void persistAndFlush() {
        persist();
        session().flush();
    }

    public void delete() {
        session().delete(this);
    }

    @JsonIgnore
    public boolean isPersistent() {
        return session().contains(this);
    }
}
