// Firebase stand-in: the payload type of a data transport (not served); only its type is named.
package model;

public final class Payload {
}
