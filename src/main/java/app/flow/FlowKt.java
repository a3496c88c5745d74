package app.flow;

import O3.d_2;
import W3.p_2;
import W3.q_2;

/**
 * Static entry points; every method forwards unchanged to a package-private helper, so the
 * behavior lives there.
 */
public abstract class FlowKt {
	public static final Flow withHandler (Flow flow, q_2 handler) {
		return FlowHandlers.withHandler(flow, handler);
	}

	public static final Object collect (Flow flow, FlowCollector collector, d_2 continuation) {
		return FlowHandlers.collect(flow, collector, continuation);
	}

	public static final Flow withTransform (Flow flow, p_2 transform) {
		return FlowTransforms.withTransform(flow, transform);
	}

	/**
	 * The argument order is collector first, flow second, unlike collect.
	 */
	public static final Object collectInto (FlowCollector collector, Flow flow, d_2 continuation) {
		return FlowCollectHelper.collectInto(collector, flow, continuation);
	}

	public static final void ensureCollector (FlowCollector collector) {
		CollectorChecks.check(collector);
	}

	public static final Object collectAll (Flow flow, d_2 continuation) {
		return FlowCollection.collectAll(flow, continuation);
	}

	public static final Flow flowFrom (p_2 block) {
		return FlowBuilder.createFlow(block);
	}
}
