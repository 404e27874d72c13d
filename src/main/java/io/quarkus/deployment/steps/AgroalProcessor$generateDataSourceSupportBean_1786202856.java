/*
 * Builds a DataSourceSupport describing a single default H2 data source, hands it to
 * AgroalRecorder and stores the returned supplier under "proxykey43". Values pass through the slot
 * array in a fixed order: the entry is filled in, the entry is put into a map keyed by name, the
 * map is attached to the support object, and only then is the support object given to the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
		Object[] resultSlots = new Object[7];
		deploy_0(context, resultSlots);
	}

	public void deploy_0(StartupContext context, Object[] resultSlots) {
		resultSlots[5] = new DataSourceSupport();
		// The map is keyed by data source name, and its one key below equals the entry's
		// dataSourceName, "<default>".
		resultSlots[3] = new HashMap();
		resultSlots[1] = new DataSourceSupport.Entry();
		{
			DataSourceSupport.Entry entry = (DataSourceSupport.Entry) resultSlots[1];
			entry.dataSourceName = "<default>";
			entry.resolvedDbKind = "h2";
			entry.resolvedDriverClass = "org.h2.Driver";
			entry.isDefault = true;
		}
		resultSlots[2] = (DataSourceSupport.Entry) resultSlots[1];
		((Map) resultSlots[3]).put("<default>", (DataSourceSupport.Entry) resultSlots[2]);
		resultSlots[4] = (Map) resultSlots[3];
		{
			DataSourceSupport dataSourceSupport = (DataSourceSupport) resultSlots[5];
			// SSL support stays on and metrics are marked absent. The entries map holds exactly
			// one entry, so the default is the only data source described.
			dataSourceSupport.disableSslSupport = false;
			dataSourceSupport.mpMetricsPresent = false;
			dataSourceSupport.entries = (Map) resultSlots[4];
		}
		resultSlots[6] = (DataSourceSupport) resultSlots[5];
		resultSlots[0] = new AgroalRecorder();
		{
			DataSourceSupport bean = (DataSourceSupport) resultSlots[6];
			context.putValue("proxykey43", ((AgroalRecorder) resultSlots[0]).dataSourceSupportSupplier(bean));
		}
	}

}
