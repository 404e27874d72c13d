/*
 * Registers two configuration mapping classes, each with its property prefix, and then an empty
 * set of configuration properties, all with ConfigRecorder. The classes are loaded by name through
 * the thread's context class loader, wrapped with their prefixes, gathered into one set and passed
 * in a single call. A second call then registers the properties. Any failure, such as a class that
 * cannot be found, is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.ConfigMappings;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$registerConfigClasses_2116437784 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
		Object[] resultSlots = new Object[9];
		deploy_0(context, resultSlots);
	}

	public void deploy_0(StartupContext context, Object[] resultSlots) {
		try {
			resultSlots[5] = new HashSet<ConfigMappings.ConfigClassWithPrefix>();
			{
				// The class is loaded and initialised through the context class loader. If it is
				// not visible there, ClassNotFoundException is raised and rethrown below.
				Class aClass = Class.forName("org.kie.processmigration.model.config.KieClientCert", true,
						Thread.currentThread().getContextClassLoader());
				resultSlots[1] = new ConfigMappings.ConfigClassWithPrefix(aClass, "client-cert");
			}
			resultSlots[2] = (ConfigMappings.ConfigClassWithPrefix) resultSlots[1];
			{
				Class aClass = Class.forName("org.kie.processmigration.model.config.KieServers", true,
						Thread.currentThread().getContextClassLoader());
				resultSlots[3] = new ConfigMappings.ConfigClassWithPrefix(aClass, "kieservers");
			}
			resultSlots[4] = (ConfigMappings.ConfigClassWithPrefix) resultSlots[3];
			{
				// A HashSet gives the two registered mappings no defined order.
				Collection configClasses = (Collection) resultSlots[5];
				configClasses.add(resultSlots[2]);
				configClasses.add(resultSlots[4]);
			}
			resultSlots[6] = (Set<ConfigMappings.ConfigClassWithPrefix>) resultSlots[5];
			resultSlots[0] = new ConfigRecorder();
			{
				Set configClasses = (Set) resultSlots[6];
				((ConfigRecorder) resultSlots[0]).registerConfigMappings(configClasses);
			}
			// The property set is left empty, so registerConfigProperties receives zero
			// properties.
			resultSlots[7] = new HashSet<String>();
			resultSlots[8] = (Set<String>) resultSlots[7];
			{
				Set allProperties = (Set) resultSlots[8];
				((ConfigRecorder) resultSlots[0]).registerConfigProperties(allProperties);
			}
		} catch (Throwable e) {
			// sneakyThrow never returns. Writing throw on its result only ends the method for flow
			// analysis, and the original throwable, checked or not, propagates unchanged.
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at run time and e is thrown
		// as it is, even when it is a checked exception.
		throw (T) e;
	}

}
