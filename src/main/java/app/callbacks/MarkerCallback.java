/*
 * Declares an empty Callback subtype that adds no methods, used only as a type.
 */
package app.callbacks;

import app.base.Callback;

public interface MarkerCallback extends Callback {
}
