package app.flow;

import k4.h_2;
import l4.F_2;

public abstract class StateFlowKt {
	/**
	 * Shared markers; compare them by reference, since each is created once.
	 */
	private static final F_2 NONE = new F_2("NONE");
	private static final F_2 PENDING = new F_2("PENDING");

	public static final MutableStateFlow createStateFlow (Object initialValue)
	{
		// null is stored as a surrogate value
		if (initialValue == null)
			initialValue = h_2.a;
		return new StateFlowImpl(initialValue);
	}

	public static final F_2 getNone ()
	{
		return NONE;
	}

	public static final F_2 getPending ()
	{
		return PENDING;
	}
}
