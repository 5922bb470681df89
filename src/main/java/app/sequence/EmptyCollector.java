/*
 * A zero-arity Lambda with no body of its own. Both constructors pass arity 0, and the int
 * argument is ignored.
 */
package app.sequence;

import kotlin.jvm.internal.Lambda;

public
class EmptyCollector extends Lambda {
	public
	EmptyCollector() {
		super(0);
	}
	
	public
	EmptyCollector(
		int i
	) {
		super(0);
	}
}
