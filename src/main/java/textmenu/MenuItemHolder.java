/*
 * Keeps one item of an Android menu in step with whether a handler is present, adding it when one
 * appears and removing it when it is gone.
 */
package textmenu;

import android.view.Menu;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

import kotlin.jvm.functions.Function0;

public final class MenuItemHolder {
    public Object host;
    public Object target;
    public Object state;
    public Object payload;
    public Object data;
    public Object extra;
    public Object tag;

    // Adds the item when a handler exists, removes it when the handler is gone.
    public static void updateMenuItem(Menu menu, MenuItemOption enabled, Function0 function0) {
        // The findItem checks stop a duplicate add or a removal of an absent item; when the menu
        // already matches, neither branch runs.
        if (function0 != null && menu.findItem(enabled.getId()) == null) {
            addMenuItem(menu, enabled);
        } else if (function0 == null && menu.findItem(enabled.getId()) != null) {
            menu.removeItem(enabled.getId());
        }
    }

    public static void addMenuItem(Menu menu, MenuItemOption enabled) {
        // Group 0 with the option's id, order and title resource; setShowAsAction(1) is
        // SHOW_AS_ACTION_IF_ROOM, so the item shows in the bar when there is space.
        menu.add(0, enabled.getId(), enabled.getOrder(), enabled.getTitleResource()).setShowAsAction(1);
    }
}
