/*
 * Value provider with the fixed value "_"; equality compares that value, so any two Delimiter
 * instances are equal and share a hash code, and toString returns the value itself.
 */
package values;

import kotlin.jvm.internal.Intrinsics;

public final class Delimiter implements ValueProvider {
	
	public final String value = "_";
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true; // check for same object
		
		if (!(other instanceof Delimiter)) return false; // return false if class is mismatch
		
		final Delimiter d = (Delimiter) other; // type cast
		
		if (!Intrinsics.areEqual(value, d.value)) return false;
		
		return true;
	}
	
	@Override
	public final String getValue() {
		return value;
	}
	
	@Override
	public final int hashCode() {
		int result = value.hashCode();
		return result;
	}
	
	@Override
	public final String toString() {
		return value;
	}
}
