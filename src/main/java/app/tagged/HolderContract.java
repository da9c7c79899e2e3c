package app.tagged;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// WebView provider-factory adapter: the provider's features, and its statics and converter as typed proxies.
public interface HolderContract {
    String[] getFeatures();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
