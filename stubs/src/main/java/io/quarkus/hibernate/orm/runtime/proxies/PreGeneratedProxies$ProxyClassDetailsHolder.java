// Stand-in for quarkus-hibernate-orm's PreGeneratedProxies.ProxyClassDetailsHolder: one proxy class and its interfaces.
package io.quarkus.hibernate.orm.runtime.proxies;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PreGeneratedProxies$ProxyClassDetailsHolder {

    private String className;
    private Set<String> proxyInterfaces;
}
