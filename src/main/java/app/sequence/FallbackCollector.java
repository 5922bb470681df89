/*
 * A zero-arity Lambda with no body of its own. Both constructors pass arity 0, and the int
 * argument is ignored.
 */
package app.sequence;

import kotlin.jvm.internal.Lambda;

public
class FallbackCollector extends Lambda {
	public
	FallbackCollector() {
		super(0);
	}
	
	public
	FallbackCollector(
		int i
	) {
		super(0);
	}
}
