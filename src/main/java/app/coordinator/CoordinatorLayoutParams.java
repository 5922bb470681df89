package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import text.Strings;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * LayoutParams for {@link CoordinatorLayout}.
 *
 * <p>Also holds the associated {@link Behavior behavior} and whether it blocks interactions.
 *
 * @see Behavior
 */
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

  /** The {@link Behavior} attached to this view, or null. */
  public Behavior behavior;

  /** Whether the layout_behavior attribute was set. */
  public boolean hasBehavior = false;

  /** Returned by {@link #isBlockingInteraction} for type 0. */
  public boolean blockedByTouch;

  /** Returned by {@link #isBlockingInteraction} for type 1. */
  public boolean blockedByNestedScroll;

  /** Gravity read from android:layout_gravity. */
  public int gravity = Gravity.NO_GRAVITY;

  /** Gravity read from layout_anchorGravity. */
  public int anchorGravity = Gravity.NO_GRAVITY;

  /** Keyline read from layout_keyline, or -1. */
  public int keyline = -1;

  /** Id of the anchor view read from layout_anchor, or {@link View#NO_ID}. */
  public int anchorId = View.NO_ID;

  public View anchorView;

  public View dodgeView;

  /** Edge read from layout_insetEdge. */
  public int insetEdge = Gravity.NO_GRAVITY;

  /** Edges read from layout_dodgeInsetEdges. */
  public int dodgeInsetEdges = Gravity.NO_GRAVITY;

  public int insetTop;

  public int insetLeft;

  public boolean isDodging;

  public final Rect insetRect = new Rect();

  /**
   * Reads the layout attributes and, if layout_behavior is set, creates that Behavior with this
   * context and attribute set.
   */
  public CoordinatorLayoutParams(final Context context, final AttributeSet attributes) {
    super(context, attributes);

    final TypedArray a =
        context.obtainStyledAttributes(attributes, R.styleable.CoordinatorLayout_Layout);

    this.gravity =
        a.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, Gravity.NO_GRAVITY);

    this.anchorId =
        a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, View.NO_ID);

    this.anchorGravity =
        a.getInteger(
            R.styleable.CoordinatorLayout_Layout_layout_anchorGravity,
            Gravity.NO_GRAVITY);

    this.keyline = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);

    insetEdge = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
    dodgeInsetEdges = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);

    this.hasBehavior = a.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
    if (this.hasBehavior) {
      String name = a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
      Behavior parsed;
      // An empty layout_behavior value leaves behavior null instead of failing.
      if (TextUtils.isEmpty(name)) {
        parsed = null;
      } else {
        // A leading dot is resolved against the app package, so ".MyBehavior" in package
        // com.example becomes "com.example.MyBehavior". A name with no dot gets the widget package
        // prefix. Any other dotted name is used as is.
        if (name.startsWith(".")) {
          // Relative to the application package
          name = context.getPackageName() + name;
        } else if (name.indexOf('.') < 0) {
          // No package given, use the widget package
          final String packageName = CoordinatorLayoutAccess.WIDGET_PACKAGE_NAME;
          if (!TextUtils.isEmpty(packageName)) {
            name = packageName + "." + name;
          }
        }
        try {
          // Constructors are cached per thread by class name
          final ThreadLocal constructors = CoordinatorLayoutAccess.sConstructors;
          // Each thread has its own name-to-constructor map, created on first use, so the cache
          // needs no locking.
          Map map = (Map) constructors.get();
          if (map == null) {
            map = new HashMap<>();
            constructors.set(map);
          }
          Constructor constructor = (Constructor) map.get(name);
          if (constructor == null) {
            // The class is loaded without being initialized, and its constructor is cached under
            // the resolved name.
            constructor =
                Class.forName(name, false, context.getClassLoader())
                    .getConstructor(CoordinatorLayoutAccess.CONSTRUCTOR_PARAMS);
            constructor.setAccessible(true);
            map.put(name, constructor);
          }
          parsed = (Behavior) constructor.newInstance(context, attributes);
        } catch (Exception e) {
          // Any failure, such as a missing class, no matching constructor or a throwing
          // constructor, becomes an unchecked exception that names the class.
          throw new RuntimeException(
              Strings.concat("Could not inflate Behavior subclass ", name), e);
        }
      }
      this.behavior = parsed;
    }

    // The typed array must not be read after it is recycled.
    a.recycle();

    if (this.behavior != null) {
      // If we have a Behavior, dispatch that it has been attached
      this.behavior.onAttachedToLayoutParams(this);
    }
  }

  /**
   * The copy constructors copy only the base size and margin fields. Behavior, gravity, anchor and
   * inset settings keep their defaults.
   */
  public CoordinatorLayoutParams(
      final CoordinatorLayoutParams p) {
    super(p);
  }

  public CoordinatorLayoutParams(
      final ViewGroup.MarginLayoutParams p) {
    super(p);
  }

  public CoordinatorLayoutParams(final ViewGroup.LayoutParams p) {
    super(p);
  }

  public CoordinatorLayoutParams() {
    super(WRAP_CONTENT, WRAP_CONTENT);
  }

  /**
   * Type 0 reads blockedByTouch and type 1 reads blockedByNestedScroll. Any other type returns
   * false.
   */
  public final boolean isBlockingInteraction(final int type) {
    switch (type) {
      case 0:
        return this.blockedByTouch;
      case 1:
        return this.blockedByNestedScroll;
    }
    return false;
  }
}
