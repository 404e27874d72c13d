// Stand-in for quarkus-hibernate-orm's QuarkusPersistenceUnitDefinition.Serialized: the recorded form of a unit.
package io.quarkus.hibernate.orm.runtime.boot;

import java.util.List;
import java.util.Optional;
import java.util.Properties;

import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuarkusPersistenceUnitDefinition$Serialized {

    private String puName;
    private PersistenceUnitTransactionType puTransactionType;
    private Properties puProperties;
    private MultiTenancyStrategy multitenancyStrategy;
    private boolean reactive;
    private boolean puUseQuotedIdentifiers;
    private boolean fromPersistenceXml;
    private List<Object> integrationStaticDescriptors;
    private Optional<String> dataSource;
    private List<String> puManagedClassNames;
    private List<Object> xmlMappingBindings;
}
