// Stand-in for quarkus-hibernate-orm's QuarkusScanner: answers Hibernate's scan with the classes the build found.
package io.quarkus.hibernate.orm.runtime.boot.scan;

import java.util.Collections;
import java.util.Set;

import org.hibernate.boot.archive.scan.internal.ScanResultImpl;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.PackageDescriptor;
import org.hibernate.boot.archive.scan.spi.ScanEnvironment;
import org.hibernate.boot.archive.scan.spi.ScanOptions;
import org.hibernate.boot.archive.scan.spi.ScanParameters;
import org.hibernate.boot.archive.scan.spi.ScanResult;
import org.hibernate.boot.archive.scan.spi.Scanner;

import lombok.Setter;

@Setter
public class QuarkusScanner implements Scanner {

    private Set<ClassDescriptor> classDescriptors;
    private Set<PackageDescriptor> packageDescriptors;

    @Override
    public ScanResult scan(ScanEnvironment environment, ScanOptions options, ScanParameters parameters) {
        return new ScanResultImpl(packageDescriptors, classDescriptors, Collections.emptySet());
    }
}
