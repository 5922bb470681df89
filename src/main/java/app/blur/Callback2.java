package app.blur;

import app.ui.node.TextStyleConfig;

/**
 * Callback pair: a no-argument start hook and a finish hook that receives a TextStyleConfig.
 */
public interface Callback2 {
  public void onStart();

  public void onFinish(TextStyleConfig badge);
}
