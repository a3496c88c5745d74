package app.flow;

import O3.d_2;

/**
 * A source that pushes values into a collector when collected.
 */
public abstract interface Flow {
	public abstract Object collect (FlowCollector collector, d_2 continuation);
}
