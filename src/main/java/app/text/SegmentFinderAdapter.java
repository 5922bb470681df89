package app.text;

import android.text.SegmentFinder;

import androidx.work.impl.model.new__2;

public final
class SegmentFinderAdapter extends SegmentFinder {
	public final new__2 delegate;
	
	public SegmentFinderAdapter(new__2 delegate) {
		this.delegate = delegate;
	}
	
	public final
	int nextEndBoundary(
		int offset
	) {
		return this.delegate.case__2(
			offset);
	}
	
	public final
	int nextStartBoundary(
		int offset
	) {
		return this.delegate.if__4(
			offset);
	}
	
	public final
	int previousEndBoundary(
		int offset
	) {
		return this.delegate.for__3(
			offset);
	}
	
	public final
	int previousStartBoundary(
		int offset
	) {
		return this.delegate.try__3(
			offset);
	}
}
