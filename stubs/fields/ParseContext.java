// Adapter: Joda-Time's ReadWritablePeriod under the name the period field parser fills.
package fields;

public interface ParseContext extends org.joda.time.ReadWritablePeriod {
}
