/*
 * Two render qualities, matched case-insensitively against remote-config type names through
 * typeName.
 */
package nortabex;

public enum RenderType {
	BEST_LOOK("super"),
	FAST_RENDER("simple");
	
	public final String typeName;
	
	RenderType(String t) {
		typeName = t;
	}
}
