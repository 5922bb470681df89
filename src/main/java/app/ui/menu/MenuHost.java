package app.ui.menu;

/**
 * Receives show and hide notifications, with no arguments.
 */
public interface MenuHost {

    public void onShow();

    public void onHide();
}
