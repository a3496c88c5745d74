/*
 * Declares a Callback with one no-argument method that returns an untyped value.
 */
package app.callbacks;

import app.base.Callback;

public interface ValueProvider extends Callback {
    Object provide();
}
