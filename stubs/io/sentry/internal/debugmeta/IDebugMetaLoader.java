// Stand-in for Sentry's debug-meta properties loader.
package io.sentry.internal.debugmeta;

import java.util.List;
import java.util.Properties;

public interface IDebugMetaLoader {
    List<Properties> r();
}
