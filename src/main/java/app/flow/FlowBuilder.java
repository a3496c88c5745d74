/*
 * Wraps a two-argument block in a FunctionFlow; FlowKt.flowFrom delegates here.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

abstract class FlowBuilder {
	public static final Flow createFlow (Function2 block) {
		return new FunctionFlow(block);
	}
}
