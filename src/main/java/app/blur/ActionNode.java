/*
 * Runs one action against its owner, picking the path from the integer kind. Kind 0 casts the
 * owner to ApplicationCImpl and hands it to FlingSource.dispatch. Other kinds cast the owner to
 * NodeGroup and run each ActionNode in its registry. Nested group nodes recurse in turn.
 */
package app.blur;

import app.core.KeyEventNode;
import app.ui.node.FlingSource;

import java.util.Iterator;

public final class ActionNode {
  public final int kind;
  public final KeyEventNode owner;

  public ActionNode(KeyEventNode owner, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
  }

  // Kind 0 dispatches the owner itself; any other kind runs the owner's child nodes.
  public final void run() {
    switch (this.kind) {
      case 0: {
        // The cast throws ClassCastException when a kind-0 owner is not an ApplicationCImpl.
        ApplicationCImpl application = (ApplicationCImpl) this.owner;
        FlingSource.dispatch(application);
        break;
      }
      default:
        NodeGroup group = (NodeGroup) this.owner;
        Iterator iterator = group.registry.nodes.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();
          ActionNode node = (ActionNode) element;
          node.run();
        }
    }
  }
}
