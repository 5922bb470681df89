/*
 * Adapts a BoundaryFinder to android.text.SegmentFinder. Each of the four boundary queries is
 * forwarded to the matching delegate method, and the result is returned unchanged.
 */
package app.text;

import android.text.SegmentFinder;

public final
class SegmentFinderAdapter extends SegmentFinder {
	public final BoundaryFinder delegate;
	
	public SegmentFinderAdapter(BoundaryFinder delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Nothing is translated, so the delegate must already return SegmentFinder.DONE when there is
	 * no boundary.
	 */
	public final
	int nextEndBoundary(
		int offset
	) {
		return this.delegate.findNextEnd(
			offset);
	}
	
	public final
	int nextStartBoundary(
		int offset
	) {
		return this.delegate.findNextStart(
			offset);
	}
	
	public final
	int previousEndBoundary(
		int offset
	) {
		return this.delegate.findPreviousEnd(
			offset);
	}
	
	/**
	 * Previous start maps to findPreviousStart. Swapping any of these four mappings would silently
	 * break selection and cursor movement.
	 */
	public final
	int previousStartBoundary(
		int offset
	) {
		return this.delegate.findPreviousStart(
			offset);
	}
}
