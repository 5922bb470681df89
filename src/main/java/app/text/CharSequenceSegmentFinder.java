/*
 * Finds cursor positions in a CharSequence by delegating to CursorHelper with the stored segment
 * finder. Forward movement goes to nextCursor and backward movement to previousCursor.
 */
package app.text;

import app.ads.AdTypeFallback;
import app.cursor.CursorHelper;

import androidx.work.continue__2;

public final
class CharSequenceSegmentFinder extends continue__2 {
	public final CharSequence text;
	public final AdTypeFallback segmentFinder;
	
	public CharSequenceSegmentFinder(
		CharSequence text, AdTypeFallback bdryFinding
	) {
		super();
		this.text = text;
		this.segmentFinder = bdryFinding;
	}
	
	@Override
	public final
	int protected__3(
		int paramID
	) {
		// The length is read on every call rather than stored, so a mutable CharSequence that
		// grows or shrinks is measured afresh each time.
		CharSequence c_seq = this.text;
		AdTypeFallback p_seq = this.segmentFinder;
		int c_length = c_seq.length();
		
		
		return CursorHelper.nextCursor(
			p_seq,
			c_seq, c_length, paramID
		);
	}
	
	@Override
	public final
	int synchronized__3(
		int paramID
	) {
		CharSequence c_seq = this.text;
		AdTypeFallback p_seq = this.segmentFinder;
		int c_length = c_seq.length();
		
		
		// This is the backward counterpart of protected__3 and uses the same text, finder and
		// length.
		return CursorHelper.previousCursor(
			p_seq,
			c_seq, c_length, paramID
		);
	}
}
