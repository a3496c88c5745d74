package app.common;

public abstract class DrawableIds {
    public static int drawableId = 2131230899;
}
