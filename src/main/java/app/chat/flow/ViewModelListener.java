/*
 * A scroll connection that calls the view model's onDismiss whenever a pre-scroll arrives from
 * source 1, as ScrollSource.isEqual judges it.
 */
package app.chat.flow;

import com.me.aichat.ui.chat.TextChatViewModel;

import app.host.ScrollSource;
import app.scroll.ScrollConnection;

public final
class ViewModelListener implements ScrollConnection {
	public final TextChatViewModel viewModel;
	
	public ViewModelListener(TextChatViewModel viewModel) {
		super();
		this.viewModel = viewModel;
	}
	
	@Override
	public final
	long onPreScroll(
		int source, long available
	) {
		if (ScrollSource.isEqual(source, 1)) {
			this.viewModel.onDismiss.invoke();
		}
		// Every source returns 0L, so the dismiss side effect is the only difference between
		// sources.
		return 0L;
	}
}
