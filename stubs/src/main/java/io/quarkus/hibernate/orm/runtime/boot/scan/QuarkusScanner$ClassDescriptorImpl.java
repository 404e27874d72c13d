// Stand-in for quarkus-hibernate-orm's QuarkusScanner.ClassDescriptorImpl: a class the build found, by name.
package io.quarkus.hibernate.orm.runtime.boot.scan;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.spi.InputStreamAccess;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuarkusScanner$ClassDescriptorImpl implements ClassDescriptor {

    private String name;
    private ClassDescriptor.Categorization categorization;

    @Override
    public InputStreamAccess getStreamAccess() {
        return null;
    }
}
