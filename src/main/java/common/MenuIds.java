/*
 * Holds the resource id of the dashboard menu for code that reads it by field.
 */
package common;

import com.app.poll.R;

public abstract class MenuIds {
    public static int dashboard = R.menu.dashboard;
}
