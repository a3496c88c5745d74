package app.flow;

import W3.p_2;

abstract class FlowBuilder {
	/**
	 * Each call wraps the block in a new FunctionFlow; nothing is cached.
	 */
	public static final Flow createFlow (p_2 block) {
		return new FunctionFlow(block);
	}
}
