// Firebase Analytics stand-in: the measurement service's client side (the type is only held).
package measurement;

public final class MeasurementService {
}
