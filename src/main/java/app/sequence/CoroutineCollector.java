/*
 * Abstract base with two abstract operations. One collects a single value and the other collects
 * everything an Iterator yields, each given a Continuation.
 */
package app.sequence;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract
class CoroutineCollector {
	public
	CoroutineCollector() {}
	
	public abstract
	CoroutineSingletons collect(
		Object value,
		Continuation continuation
	);
	
	public abstract
	Object collectAll(
		Iterator iterator,
		Continuation continuation
	);
	
	/**
	 * The int parameter is ignored, so this constructor behaves like the no-argument one.
	 */
	public
	CoroutineCollector(
		int i
	) {}
}
