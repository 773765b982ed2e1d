/*
 * Declares one accessor that returns the org.koin.core.Koin container an implementer exposes.
 */
package app.di2;

public interface ComponentProvider {
    org.koin.core.Koin getComponent();
}
