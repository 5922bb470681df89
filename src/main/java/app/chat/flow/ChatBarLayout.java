package app.chat.flow;

import app.animation.AnimationRunner;
import app.core.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final
class ChatBarLayout implements Function2 {
	public final float width;
	public final int flags;
	public final Modifier2 scope;
	public final float height;
	
	public ChatBarLayout(
		Modifier2 stores, float width, float height,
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
		androidx.compose.runtime.class_ composer =
			(androidx.compose.runtime.class_) composerArg;
		((Number) changedArg).intValue();
		float width = this.width;
		float height = this.height;
		AnimationRunner.animate(
			this.scope, width, height, composer,
			androidx.compose.runtime.switch__2.protected__3(this.flags |
			                                          1)
		);
		return Unit.INSTANCE;
	}
}
