// Adapter: Joda-Time's ReadablePeriod under the name the period printer takes.
package fields;

public interface FieldValue extends org.joda.time.ReadablePeriod {
}
