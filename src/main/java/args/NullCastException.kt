/*
 * Exception signalling a null where a non-null Args value was required.
 */
package args

class NullCastException :
    ClassCastException("null cannot be cast to non-null type Args")
