/*
 * Holds one shared ListHead whose index is set to -1 at class initialization.
 */
package app.ui.node;

public abstract class ListSentinels {
    public static final ListHead sentinel;

    static {
        ListHead head = new ListHead();
        head.index = -1;
        sentinel = head;
    }
}
