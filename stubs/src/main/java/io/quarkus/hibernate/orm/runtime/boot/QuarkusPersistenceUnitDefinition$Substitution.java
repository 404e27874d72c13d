// Stand-in for quarkus-hibernate-orm's QuarkusPersistenceUnitDefinition.Substitution: turns the recorded form back
// into a persistence unit.
package io.quarkus.hibernate.orm.runtime.boot;

import io.quarkus.runtime.ObjectSubstitution;

public class QuarkusPersistenceUnitDefinition$Substitution
        implements ObjectSubstitution<QuarkusPersistenceUnitDefinition, QuarkusPersistenceUnitDefinition$Serialized> {

    @Override
    public QuarkusPersistenceUnitDefinition$Serialized serialize(QuarkusPersistenceUnitDefinition unit) {
        // Only four fields are filled and the rest stay null or false, whereas Quarkus records
        // every field of the unit.
        QuarkusPersistenceUnitDefinition$Serialized serialized = new QuarkusPersistenceUnitDefinition$Serialized();
        serialized.setPuName(unit.getName());
        serialized.setDataSource(unit.getDataSource());
        serialized.setPuProperties(unit.getProperties());
        serialized.setPuManagedClassNames(unit.getManagedClassNames());
        return serialized;
    }

    @Override
    public QuarkusPersistenceUnitDefinition deserialize(QuarkusPersistenceUnitDefinition$Serialized serialized) {
        return new QuarkusPersistenceUnitDefinition(serialized.getPuName(), serialized.getDataSource(),
                serialized.getPuProperties(), serialized.getPuManagedClassNames());
    }
}
