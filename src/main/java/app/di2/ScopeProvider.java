/*
 * Extends ComponentProvider with getScope, which returns the zk.f_2 type that the definitions
 * above take as their first argument.
 */
package app.di2;

import zk.f_2;

public interface ScopeProvider extends ComponentProvider {
    f_2 getScope();
}
