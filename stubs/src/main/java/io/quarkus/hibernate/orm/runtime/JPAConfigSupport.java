// Stand-in for quarkus-hibernate-orm's JPAConfigSupport: the persistence units and the entities in each.
package io.quarkus.hibernate.orm.runtime;

import java.util.Map;
import java.util.Set;

public class JPAConfigSupport {

    public Set<String> persistenceUnitNames;
    public Map<String, Set<String>> entityPersistenceUnitMapping;
}
