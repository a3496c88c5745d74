package app.flow;

import O3.d_2;

/**
 * Receives each value a flow produces, one emit call per value.
 */
public abstract interface FlowCollector {
	public abstract Object emit (Object value, d_2 continuation);
}
