package app.webview;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class BzUrlHandler implements OverrideUrlHelper {
    /**
     * Set by WebFragment, which uses it to start external intents.
     */
    public FragmentActivity activity;

    public final void handleCommand(String commandWithQueryArgs) {
        String queryArgs = commandWithQueryArgs
                .replace("bzinner://", "")
                .replace("\\", "");

        JSONObject params;
        try {
            params = new JSONObject(null == queryArgs ? "" : queryArgs);
        } catch (JSONException e) {
            Log.e("a", "JSONException: " + e.getMessage());
            params = null;
        }
        // Text that is not a JSON object ends here silently.
        if (params == null) {
            return;
        }

        Log.e("CMD", "type=" + params.optString("type"));

    }

    public final boolean handleUrl(String unescapedUrl) {
        if (unescapedUrl == null) {
            return false;
        }
        String escapedUrl = Uri.decode(unescapedUrl);
        if (escapedUrl == null) {
            escapedUrl = "";
        }
        Log.d("test", "url:" + escapedUrl);

        if (escapedUrl.startsWith("bzinner://")) {
            handleCommand(escapedUrl);
            return true;
        }
        return false;
    }
}
