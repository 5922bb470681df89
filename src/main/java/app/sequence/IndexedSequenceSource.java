/*
 * A Sequence that can also return another Sequence selected by an int index.
 */
package app.sequence;

import kotlin.sequences.Sequence;

public
interface IndexedSequenceSource extends Sequence {
	Sequence takeSequence(
		int index
	);
}
