package app.sequence;

import app.coroutines.context.Continuation2;
import ui.compat.ViewTreeWalker;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract
class CoroutineCollector {
	public
	CoroutineCollector() {}
	
	public abstract
	CoroutineSingletons collect(
		Object value,
		Continuation2 continuation
	);
	
	public abstract
	Object collectAll(
		Iterator iterator,
		ViewTreeWalker continuation
	);
	
	public
	CoroutineCollector(
		int i
	) {}
}
