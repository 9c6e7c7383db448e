/*
 * Applies the force-dark setting to an Android WebSettings, preferring the platform API and
 * falling back to the AndroidX WebView support library. The fallback converts the framework
 * settings into the support-library boundary interface through the WebView glue factory. It then
 * wraps the result in WebSettingsAdapter, whose calls go to the installed WebView implementation.
 */
package webview;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import androidx.webkit.internal.WebViewFeatureInternal;

import androidx.webkit.internal.WebSettingsAdapter;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import androidx.webkit.internal.WebViewGlueCommunicator;

public final class WebSettingsHelper {
    public static WebSettingsAdapter wrapSettings(WebSettings webSettings) {
        // Goes through the glue factory's converter on each call, so every call creates a new
        // adapter.
        return new WebSettingsAdapter(
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebSettingsBoundaryInterface.class, (
                    WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter()
                ).convertSettings(webSettings)
            )
        );
    }

    /**
     * NewApi is suppressed because setForceDark is only reached after the framework feature check
     * passes at runtime.
     */
    @SuppressLint("NewApi")
    public static void applyForceDark(WebSettings webSettings, int forceDark) {
        WebViewFeatureInternal webViewFeatureInternal = WebViewFeatureInternal.FORCE_DARK;
        if (webViewFeatureInternal.isSupportedByFramework()) {
            webSettings.setForceDark(forceDark);
        } else if (webViewFeatureInternal.isSupportedByWebView()) {
            wrapSettings(webSettings).setForceDark(forceDark);
        } else {
            // Reached when neither the framework nor the WebView supports force dark, so callers
            // must check support first or handle this exception.
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }
}
