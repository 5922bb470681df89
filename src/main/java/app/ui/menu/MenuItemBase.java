/*
 * Abstract menu item whose subclasses provide all behaviour, from titles and check state to icons,
 * action views and tooltips, along with the backing Menu and MenuInflater. The base class itself
 * keeps only a free-form tag and a checked flag.
 */
package app.ui.menu;

import android.view.Menu;

import android.view.MenuInflater;
import android.view.View;

public abstract class MenuItemBase {
  public Object tag;
  public boolean checked;

  public abstract void reset();

  public abstract CharSequence getTitle();

  public abstract boolean isCheckable();

  public abstract void setCheckedState(boolean checked);

  public abstract void invalidate();

  public abstract void setIconResId(int resId);

  public abstract void setTitleCondensed(CharSequence condensed);

  public abstract CharSequence getTitleCondensed();

  public abstract Menu getMenuView();

  public abstract MenuInflater getInflater();

  public abstract void setActionView(View view);

  public abstract View getActionView();

  public abstract void setShowAsAction(int showAsAction);

  public abstract void setTooltip(CharSequence toolTip);
}
