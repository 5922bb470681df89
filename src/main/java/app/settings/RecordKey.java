/*
 * Immutable value pairing a long timestamp with an int count. Equality, hashing and text form all
 * use exactly those two fields, so instances work as map or set keys.
 */
package app.settings;

import app.proxy.StringDecoder;
import app.startup.BuilderUtils;

public final
class RecordKey {
	public final long timestamp;
	public final int count;
	
	public
	RecordKey(
		long timestamp,
		int count
	) {
		this.timestamp = timestamp;
		this.count = count;
	}
	
	@Override
	public final
	boolean equals(
		Object other
	) {
		// Two keys are equal only if both timestamp and count match. Subclasses cannot exist
		// because the class is final.
		if (this == other) return true;
		if (!(other instanceof RecordKey)) return false;
		RecordKey recordKey = (RecordKey) other;
		if (timestamp != recordKey.timestamp) return false;
		if (count != recordKey.count) return false;
		return true;
	}
	
	@Override
	public final
	int hashCode() {
		// For example, timestamp 5 and count 2 give Long.hashCode(5) = 5, then 31 * 5 + 2 = 157.
		int result = Long.hashCode(timestamp);
		result = 31 * result + Integer.hashCode(count);
		return result;
	}
	
	@Override
	public final
	String toString() {
		// The timestamp is placed between two decoded text pieces. BuilderUtils.appendIntChar then
		// finishes the builder with count and the ')' character.
		return BuilderUtils.appendIntChar(
			new StringBuilder()
				.append(
					StringDecoder.decode(
						new byte[]{},
						new byte[]{}
					)
				)
				.append(timestamp)
				.append(
					StringDecoder.decode(
						new byte[]{},
						new byte[]{}
					)
				),
			count,
			')'
		);
	}
}
