// Stand-in for the WebView support library's WebSettings boundary interface.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);

    // 0 none, 1 app, 2 browser.
    void setWebauthnSupport(int support);
}
