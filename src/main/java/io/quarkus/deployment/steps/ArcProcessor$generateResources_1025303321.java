/*
 * Creates the bean container through ArcRecorder and then initialises it with two listeners taken
 * from the startup context. The container is stored under "proxykey111" and read back at once, so
 * that put must come first. The listeners stored under "proxykey66" and "proxykey109" must already
 * be in the context from earlier steps. The initialised result is stored under "proxykey113".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.generateResources");
		Object[] resultSlots = new Object[3];
		deploy_0(context, resultSlots);
	}

	public void deploy_0(StartupContext context, Object[] resultSlots) {
		resultSlots[0] = new ArcRecorder();
		{
			ShutdownContext shutdownContext = (ShutdownContext) context
					.getValue("io.quarkus.runtime.ShutdownContext");
			context.putValue("proxykey111", ((ArcRecorder) resultSlots[0]).getContainer(shutdownContext));
		}
		// Capacity 2 matches the two listeners added. Their order, proxykey66 and then
		// proxykey109, is the order passed to initBeanContainer.
		resultSlots[1] = new ArrayList<>(2);
		{
			Collection listeners = (Collection) resultSlots[1];
			listeners.add(context.getValue("proxykey66"));
			listeners.add(context.getValue("proxykey109"));
		}
		resultSlots[2] = (Collection) resultSlots[1];
		{
			ArcContainer container = (ArcContainer) context.getValue("proxykey111");
			// The ArrayList created above satisfies this List cast; a Collection that is not a
			// List would fail here.
			List listeners = (List) resultSlots[2];
			context.putValue("proxykey113",
					((ArcRecorder) resultSlots[0]).initBeanContainer(container, listeners));
		}
	}

}
