/*
 * Carries the parsed attributes of one menu item and copies them onto a MenuItem in bind. An
 * onClick method name is resolved by reflection against the owner object found through PageLoader,
 * and an action view class is built by name. ExtendedMenuItem targets get their own setters for
 * content description, tooltip, shortcuts and tint; other items get the platform MenuItem setters.
 * PageLoader supplies the context, the cached owner and the constructor arguments, so bind should
 * only run once the fields have been filled.
 */
package app.ui.menu;

import ui.compat.MenuIcon;
import app.startup.BuilderUtils;
import app.ui.menu.impl.ExclusiveCheckableItem;
import app.ui.menu.impl.MenuItemWrapper;
import app.ui.menu.support.ExtendedMenuItem;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.lang.reflect.Constructor;

/** Holds the attributes of a menu item being inflated and applies them to a {@link MenuItem}. */
public final class MenuItemBinder {
  public int groupId;
  public int itemId;
  public int category;
  public int showFlags;
  public int order;
  public CharSequence title;
  public CharSequence titleCondensed;
  public int iconResId;
  public MenuIcon iconInfo;
  public int itemFlags;
  /**
   * 0 means not checkable, 1 or more makes the item checkable, and 2 or more also asks for
   * exclusive checking where the item supports it.
   */
  public int checkableBehavior;
  public boolean checked;
  public boolean visible;
  public boolean enabled;
  public boolean collapsible;
  public String actionViewClass;
  /**
   * Layout resource for the action view, used only when it is positive and actionViewClass is
   * null.
   */
  public int actionViewResId;
  public CharSequence contentDescription;
  public CharSequence tooltipText;
  public char numericShortcut;
  public int numericModifiers;
  public char alphabeticShortcut;
  public int alphabeticModifiers;
  /**
   * A negative value leaves the item's show-as-action setting untouched.
   */
  public int showAsAction;
  public ColorStateList iconTintList;
  public PorterDuff.Mode iconTintMode;
  public boolean canCheck;
  public boolean canShow;
  public String onClickName;

  public final Menu menu;
  public final PageLoader pageLoader;

  /**
   * The tint fields start null, so bind skips tinting unless they are set. visible and enabled
   * keep the Java default false until assigned, and bind applies them as they are.
   */
  public MenuItemBinder(PageLoader pageLoader, Menu menu) {
    this.pageLoader = pageLoader;
    iconTintList = null;
    iconTintMode = null;

    this.menu = menu;

    groupId = 0;
    category = 0;
    showFlags = 0;
    itemFlags = 0;
    canCheck = true;
    canShow = true;
  }

  public final void bind(MenuItem item) {
    item.setChecked(this.checked)
        .setVisible(this.visible)
        .setEnabled(this.enabled)
        .setCheckable(this.checkableBehavior >= 1)
        .setTitleCondensed(this.titleCondensed)
        .setIcon(this.iconResId);

    if (showAsAction >= 0) {
      item.setShowAsAction(showAsAction);
    }

    if (this.onClickName != null) {
      // Handlers cannot be looked up from a restricted context, so inflation stops with
      // IllegalStateException.
      if (pageLoader.context.isRestricted()) {
        throw new IllegalStateException(
            "The android:onClick attribute cannot be used within a restricted context");
      }
      // The owner is looked up once and cached on the PageLoader, so later items reuse it.
      if (pageLoader.realOwner == null) {
        pageLoader.realOwner = PageLoader.findRealOwner(pageLoader.context);
      }
      Object target = pageLoader.realOwner;
      MenuItemClickHandler handler = new MenuItemClickHandler();
      handler.target = target;
      Class targetClass = target.getClass();
      try {
        // getMethod finds only public methods taking a single MenuItem. Any lookup failure becomes
        // an InflateException naming the method and class, with the original exception as its
        // cause.
        handler.method = targetClass.getMethod(this.onClickName, MenuItemClickHandler.PARAM_TYPES);
      } catch (Exception e) {
        InflateException inflateException =
            new InflateException(
                BuilderUtils.concat(
                        "Couldn't resolve menu item onClick handler ", this.onClickName, " in class ")
                    .append(targetClass.getName())
                    .toString());
        inflateException.initCause(e);
        throw inflateException;
      }
      item.setOnMenuItemClickListener(handler);
    }

    // Exclusive checking is set directly on ExclusiveCheckableItem. For a MenuItemWrapper it is
    // set through a reflective setExclusiveCheckable call on the wrapped item, with the Method
    // cached on the wrapper.
    if (this.checkableBehavior >= 2) {
      if (item instanceof ExclusiveCheckableItem) {
        ((ExclusiveCheckableItem) item).setExclusiveCheckable(true);
      } else if (item instanceof MenuItemWrapper) {
        MenuItemWrapper wrapper = (MenuItemWrapper) item;
        ExtendedMenuItem wrappedItem = wrapper.wrappedItem;
        try {
          if (wrapper.setExclusiveCheckableMethod == null) {
            wrapper.setExclusiveCheckableMethod =
                wrappedItem.getClass().getDeclaredMethod("setExclusiveCheckable", Boolean.TYPE);
          }
          wrapper.setExclusiveCheckableMethod.invoke(wrappedItem, Boolean.TRUE);
        } catch (Exception e) {
          // A failing reflective call leaves the item unchanged.
        }
      }
    }

    boolean actionViewSpecified = false;
    // createView returns null on any failure, and that null is still set as the action view. The
    // flag is set regardless, so actionViewResId is not tried afterwards.
    if (this.actionViewClass != null) {
      View actionView =
          (View)
              this.createView(
                  this.actionViewClass,
                  PageLoader.CONSTRUCTOR_PARAM_TYPES,
                  this.pageLoader.constructorArgs);
      item.setActionView(actionView);
      actionViewSpecified = true;
    }
    if (this.actionViewResId > 0 && !actionViewSpecified) {
      item.setActionView(this.actionViewResId);
    }
    final MenuIcon mdIconInfo = this.iconInfo;
    // Icon info reaches only ExtendedMenuItem targets.
    if (mdIconInfo != null && item instanceof ExtendedMenuItem) {
      ((ExtendedMenuItem) item).setIconInfo(mdIconInfo);
    }

    // Unlike the tint fields, content description, tooltip and both shortcuts are applied even
    // when null or zero.
    final CharSequence contentDescription = this.contentDescription;
    if (item instanceof ExtendedMenuItem) {
      ((ExtendedMenuItem) item).setContentDescription_2(contentDescription);
    } else {
      item.setContentDescription(contentDescription);
    }

    final CharSequence tooltipText = this.tooltipText;
    if (item instanceof ExtendedMenuItem) {
      ((ExtendedMenuItem) item).setTooltipText_2(tooltipText);

    } else {
      item.setTooltipText(tooltipText);
    }

    final char numericShortcut = (char) this.numericShortcut;
    final int numericModifiers = this.numericModifiers;
    if (item instanceof ExtendedMenuItem) {
      ((ExtendedMenuItem) item).setNumericShortcut(numericShortcut, numericModifiers);
    } else {
      item.setNumericShortcut(numericShortcut, numericModifiers);
    }

    final int alphabeticModifiers = this.alphabeticModifiers;
    final char alphabeticShortcut = this.alphabeticShortcut;
    if (item instanceof ExtendedMenuItem) {
      ((ExtendedMenuItem) item).setAlphabeticShortcut(alphabeticShortcut, alphabeticModifiers);
    } else {
      item.setAlphabeticShortcut(alphabeticShortcut, alphabeticModifiers);
    }

    // Tint mode and tint list are applied only when set, leaving the item's existing tint
    // otherwise.
    if (this.iconTintMode != null) {
      if (item instanceof ExtendedMenuItem) {
        ((ExtendedMenuItem) item).setIconTintMode(this.iconTintMode);
      } else {
        item.setIconTintMode(this.iconTintMode);
      }
    }

    if (this.iconTintList != null) {
      if (item instanceof ExtendedMenuItem) {
        ((ExtendedMenuItem) item).setIconTintList(this.iconTintList);
      } else {
        item.setIconTintList(this.iconTintList);
      }
    }
  }

  /**
   * Loads the class by name through the context's class loader without initialising it. It then
   * calls the public constructor matching parameterTypes and returns null if any step or the
   * constructor itself throws.
   */
  public final Object createView(String name, Class[] parameterTypes, Object[] parameters) {
    try {
      Constructor<?> constructor =
          Class.forName(name, false, this.pageLoader.context.getClassLoader())
              .getConstructor(parameterTypes);
      constructor.setAccessible(true);
      return constructor.newInstance(parameters);
    } catch (Exception e) {
      return null;
    }
  }
}
