/*
 * Moves between user-perceived characters using a character-instance BreakIterator. protected__3
 * maps to following and synchronized__3 maps to preceding.
 */
package app.text;

import androidx.work.continue__2;

import java.text.BreakIterator;

public final
class CharacterSegmentFinder extends GraphemeClusterFinder {
	public final BreakIterator iterator;
	
	public CharacterSegmentFinder(
		CharSequence text
	) {
		super();
		BreakIterator iterator = BreakIterator.getCharacterInstance();
		// toString takes a String snapshot, so later edits to a mutable CharSequence are not seen
		// by the iterator.
		iterator.setText(
			text.toString());
		this.iterator = iterator;
	}
	
	@Override
	public final
	int protected__3(
		int offset
	) {
		// Returns BreakIterator.DONE (-1) past the last boundary. An offset outside the text makes
		// it throw IllegalArgumentException.
		return this.iterator.following(
			offset);
	}
	
	@Override
	public final
	int synchronized__3(
		int offset
	) {
		return this.iterator.preceding(
			offset);
	}
}
