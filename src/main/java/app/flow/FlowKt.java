/*
 * Static facade for the flow package: each method passes its arguments unchanged to one helper
 * class and returns whatever that helper returns, adding no logic of its own. flowFrom builds a
 * FunctionFlow through FlowBuilder. collectInto runs ensureCollector before asking the flow to
 * collect, then returns either the suspension marker or Unit.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class FlowKt {
	public static final Flow withHandler (Flow flow, Function3 handler) {
		return FlowHandlers.withHandler(flow, handler);
	}

	public static final Object collect (Flow flow, FlowCollector collector, Continuation continuation) {
		return FlowHandlers.collect(flow, collector, continuation);
	}

	public static final Flow withTransform (Flow flow, Function2 transform) {
		return FlowTransforms.withTransform(flow, transform);
	}

	public static final Object collectInto (FlowCollector collector, Flow flow, Continuation continuation) {
		return FlowCollectHelper.collectInto(collector, flow, continuation);
	}

	public static final void ensureCollector (FlowCollector collector) {
		CollectorChecks.check(collector);
	}

	public static final Object collectAll (Flow flow, Continuation continuation) {
		return FlowCollection.collectAll(flow, continuation);
	}

	public static final Flow flowFrom (Function2 block) {
		return FlowBuilder.createFlow(block);
	}
}
