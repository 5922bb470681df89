/*
 * Click listener that calls a reflectively resolved method on a target object, passing the clicked
 * MenuItem.
 */
package app.ui.menu;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
        public static final Class[] PARAM_TYPES;
        public Method method;
        public Object target;

        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            try {
                // A boolean-returning handler decides whether the click counts as consumed. With
                // any other return type the click is reported as handled.
                if (this.method.getReturnType() == Boolean.TYPE) {
                    return ((Boolean) this.method.invoke(this.target, item)).booleanValue();
                }
                this.method.invoke(this.target, item);
                return true;
            } catch (Exception e) {
                // Reflection failures, including exceptions thrown inside the handler, are
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }

        static {
            // The single-parameter signature (MenuItem) that MenuItemBinder passes to getMethod.
            Class[] clsArr = new Class[1];
            clsArr[0] = MenuItem.class;
            PARAM_TYPES = clsArr;
        }
    }
