/*
 * Four boundary lookups from an int offset. Each asks for the next or previous start or end of a
 * segment.
 */
package app.text;

public
interface BoundaryFinder {
	int findNextEnd(
		int paramID
	);
	
	int findPreviousEnd(
		int paramID
	);
	
	int findNextStart(
		int paramID
	);
	
	int findPreviousStart(
		int paramID
	);
}
