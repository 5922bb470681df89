/*
 * Wraps one call to AnimationRunner.animate as a function of a Composer and a changed int. The
 * modifier, width, height and flags it passes are captured at construction, so each invoke repeats
 * the same call.
 */
package app.chat.flow;

import app.animation.AnimationRunner;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final
class ChatBarLayout implements Function2 {
	public final float width;
	public final int flags;
	public final Modifier scope;
	public final float height;
	
	public ChatBarLayout(
		Modifier stores, float width, float height,
		int flag
	) {
		super();
		this.scope = stores;
		this.width = width;
		this.height = height;
		this.flags = flag;
	}
	
	@Override
	public final
	Object invoke(
		Object composerArg, Object changedArg
	) {
		androidx.compose.runtime.Composer composer =
			(androidx.compose.runtime.Composer) composerArg;
		((Number) changedArg).intValue();
		float width = this.width;
		float height = this.height;
		// The changed argument is unboxed but not used. The stored flags are passed on with bit 0
		// set, through switch__2.protected__3.
		AnimationRunner.animate(
			this.scope, width, height, composer,
			androidx.compose.runtime.switch__2.protected__3(this.flags |
			                                          1)
		);
		return Unit.INSTANCE;
	}
}
