/*
 * Holds static drawable ids: one fixed literal value, and one read from the generated R class.
 */
package app.common;

import com.app.poll.R;

public abstract class DrawableIds {
    public static int drawableId = 2131230899;

    public static int ic_delete = R.drawable.ic_delete;
}
