package app.api;

import com.evnotra.lib.bznettools.ErrorHandlingObserver;

import util.Logger;

public class LoggingCallback<T> extends ErrorHandlingObserver<T> {
    @Override
    public void showError(int i, String str) {
        // Base handling runs first. The error is then shown to the user as "(code)message", for
        // example "(404)Not found".
        super.showError(i, str);
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(i);
        sb.append(')');
        sb.append(str);
        Logger.show(sb.toString());
    }
}
