/*
 * Combines Flow and FlowCollector with a settable, readable current value.
 */
package app.flow;

public abstract interface MutableStateFlow extends  Flow, FlowCollector {
	public abstract void setValue (Object value);
	public abstract Object getValue ();
}
