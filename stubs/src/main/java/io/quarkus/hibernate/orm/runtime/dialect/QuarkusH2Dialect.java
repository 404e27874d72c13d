// Stand-in for quarkus-hibernate-orm's QuarkusH2Dialect: Hibernate's H2 dialect.
package io.quarkus.hibernate.orm.runtime.dialect;

import org.hibernate.dialect.H2Dialect;

public class QuarkusH2Dialect extends H2Dialect {
}
