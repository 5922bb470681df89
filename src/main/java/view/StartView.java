/*
 * A final ViewBase subclass that adds no members of its own.
 */
package view;

import ui.compat.ViewBase;

public final class StartView extends ViewBase {
}
