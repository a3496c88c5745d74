/*
 * Holds the static collector check that FlowKt.ensureCollector calls before collection.
 */
package app.flow;

abstract class CollectorChecks {
	public static final void check (FlowCollector collector) {
	}
}
