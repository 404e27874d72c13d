// Stand-in for quarkus-hibernate-orm's PreGeneratedProxies: the proxy class the build generated for each entity.
package io.quarkus.hibernate.orm.runtime.proxies;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PreGeneratedProxies {

    private Map<String, PreGeneratedProxies$ProxyClassDetailsHolder> proxies;
}
