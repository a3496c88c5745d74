/*
 * Declares a Callback that takes three untyped arguments and returns an untyped result.
 */
package app.callbacks;

import app.base.Callback;

public interface TripleHandler extends Callback {
    Object handle(Object item, Object item2, Object item3);
}
