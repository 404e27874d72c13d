// Stand-in for quarkus-hibernate-orm's QuarkusPersistenceUnitDefinition: a persistence unit as the runtime builds it.
package io.quarkus.hibernate.orm.runtime.boot;

import java.util.List;
import java.util.Optional;
import java.util.Properties;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class QuarkusPersistenceUnitDefinition {

    private final String name;
    private final Optional<String> dataSource;
    private final Properties properties;
    private final List<String> managedClassNames;
}
