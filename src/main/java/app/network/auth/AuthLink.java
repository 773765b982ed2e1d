/*
 * Marker interface with two singleton implementations, DefaultAuthLink and NoAuthLink, neither
 * adding members of its own.
 */
package app.network.auth;

public interface AuthLink {

    final class DefaultAuthLink implements AuthLink { public static final DefaultAuthLink INSTANCE = new DefaultAuthLink(); }

    final class NoAuthLink implements AuthLink { public static final NoAuthLink INSTANCE = new NoAuthLink(); }
}
