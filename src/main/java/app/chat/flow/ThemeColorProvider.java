/*
 * Supplies a color on demand, wrapped in Alpha, and chooses the color by a fixed colorIndex and a
 * boolean read from the theme State. Cases 0 and 1 read the state through ViewFinder.readState.
 * Every other index reads it through SubscriptionScreenKt.readBoolean.
 */
package app.chat.flow;

import androidx.compose.runtime.State;

import app.color.Alpha;
import app.color.ColorUtils;
import app.input.ViewFinder;

import com.me.aichat.ui.subscription.kt.SubscriptionScreenKt;

import kotlin.jvm.functions.Function0;

public final
class ThemeColorProvider implements Function0 {
	public final State theme;
	public final int colorIndex;
	
	public
	ThemeColorProvider(
		State theme, int colorIndex
	) {
		super();
		this.colorIndex = colorIndex;
		this.theme = theme;
	}
	
	@Override
	public final
	Object invoke() {
		// For index 0 or 1, a true state yields Alpha.DEFAULT and false yields that case's fixed
		// ARGB value. Any other index, including negatives, falls to default, which always picks
		// one of two fixed ARGB values.
		switch (this.colorIndex) {
			case 0: {
				State theme = this.theme;
				long color = ViewFinder.readState(theme)
					? Alpha.DEFAULT
					: ColorUtils.fromArgb(0xFF1D284EL);
				return new Alpha(color);
			}
			case 1: {
				State theme = this.theme;
				long color = ViewFinder.readState(theme)
					? Alpha.DEFAULT
					: ColorUtils.fromArgb(0xFFC9CDD4L);
				return new Alpha(color);
			}
			default: {
				State theme = this.theme;
				long color = ColorUtils.fromArgb(
					SubscriptionScreenKt.readBoolean(theme)
					? 0xFF272A5CL : 0xFF908AAAL);
				return new Alpha(color);
			}
		}
	}
}
