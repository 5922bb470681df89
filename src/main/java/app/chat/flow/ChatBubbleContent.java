/*
 * Builds a chat message list as a two-argument composable function of a Composer and a changed
 * int. On invoke it either skips or calls ViewFinder.lazyColumn, passing the stored scope and
 * listState directly. The paging items, elevation, UI state, message state and every callback go
 * into a LazyListBuilder, which is handed to the column as its content argument. All state is
 * captured at construction and never changes afterward.
 */
package app.chat.flow;

import androidx.compose.foundation.layout.z_2;

import app.blur.Controller;
import androidx.compose.ui.Modifier;
import app.input.ViewFinder;
import app.ui.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final
class ChatBubbleContent implements Function2 {
	public final float elevation;
	public final androidx.compose.foundation.lazy.strictfp__2 listState;
	public final Modifier scope;
	public final UiState uiState;
	public final androidx.paging.compose.try__2 pagingItems;
	public final Controller messageState;
	/**
	 * The constructor takes onRetry and onSelect before onDismiss and onShare, which is not the
	 * field order. Several Function1 parameters are adjacent, so passing them in the wrong place
	 * still compiles.
	 */
	public final Function1 onSend;
	public final Function1 onEdit;
	public final Function1 onCopy;
	
	public final Function1 onDelete;
	
	public final Function0 onDismiss;
	public final Function1 onShare;
	public final Function1 onSelect;
	public final Function1 onRetry;
	
	public ChatBubbleContent(
		Modifier scope, androidx.compose.foundation.lazy.strictfp__2 listState,
		androidx.paging.compose.try__2 pagingItems,
		float elevation, UiState uiState, Controller messageState,
		Function1 onSend, Function1 onEdit, Function1 onCopy,
		Function1 onDelete,
		Function1 onRetry, Function1 onSelect,
		Function0 onDismiss, Function1 onShare
	) {
		super();
		this.scope = scope;
		this.listState = listState;
		this.pagingItems = pagingItems;
		this.elevation = elevation;
		this.uiState = uiState;
		this.messageState = messageState;
		this.onSend = onSend;
		this.onEdit = onEdit;
		this.onCopy = onCopy;
		this.onDelete = onDelete;
		this.onRetry = onRetry;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		this.onShare = onShare;
		
	}
	
	@Override
	public final
	Object invoke(
		Object composerArg, Object changedArg
	) {
		androidx.compose.runtime.Composer composer =
			(androidx.compose.runtime.Composer) composerArg;
		androidx.compose.runtime.Composer composerImpl;
		int changed = ((Number) changedArg).intValue();
		// The body is skipped only if the changed bits masked by 11 equal exactly 2 and
		// composerImpl.private__3() returns true. In that case it jumps to the group end. Any
		// other bit pattern rebuilds the column.
		if ((changed & 11) == 2) {
			if ((composerImpl = (androidx.compose.runtime.Composer) composer).private__3()) {
				composerImpl.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}
		// Fixed arguments build the modifier, which becomes lazyColumn's third argument. The 12 on
		// the next statement builds its arrangement.
		z_2 modifier =
			androidx.compose.foundation.layout.new__2.new__3(20, 0.0F, 5, 5);
		androidx.compose.foundation.lazy.strictfp__2 listState = this.listState;
		Modifier scope = this.scope;
		var arrangement = androidx.compose.foundation.layout.catch__2.this__3(
			12
		);
		final Controller messageState = this.messageState;
		Function1 onRetry = this.onRetry;
		Function1 onSelect = this.onSelect;
		var pagingItems = this.pagingItems;
		var elevation = this.elevation;
		var uiState = this.uiState;
		var onSend = this.onSend;
		var onEdit = this.onEdit;
		var onCopy = this.onCopy;
		var onDelete = this.onDelete;
		var onDismiss = this.onDismiss;
		var onShare = this.onShare;
		// A new builder is created on every non-skipped invoke. It holds everything except scope
		// and listState.
		LazyListBuilder lazyListBuilder =
			new LazyListBuilder(pagingItems,
				elevation, uiState, messageState,
				onSend, onEdit, onCopy, onDelete,
				onRetry, onSelect, onDismiss,
				onShare
			);
		
		// The literal true, false, nulls and the two trailing int masks are passed unchanged on
		// every call.
		ViewFinder.lazyColumn(
			scope, listState,
			modifier, true, arrangement,
			null, null,
			false, null,
			lazyListBuilder,
			composer,
			0x6C00, 0x1E0
		);
		return Unit.INSTANCE;
	}
}
