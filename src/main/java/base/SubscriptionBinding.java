package base;

import androidx.viewbinding.ViewBinding;

/**
 * The app's name for a view binding (also imported as binding.SubscriptionBinding and
 * bindings.SubscriptionBinding): every hand-written binding implements it, and the screens hand it
 * out where the base activity asks for its ViewBinding.
 */
public interface SubscriptionBinding extends ViewBinding {
}
