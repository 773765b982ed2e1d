package app.di.modules;

import java.io.IOException;

import logging.Logger;
import okhttp3.Call;
import okhttp3.EventListener;

/** The HTTP client's event listener: logs each call's start, end and failure (tag LogService). */
public final class NetworkEventListener extends EventListener {
    @Override
    public void callStart(Call call) {
        Logger.tag("LogService");
        Logger.info("call start " + call.request().url());
    }

    @Override
    public void callEnd(Call call) {
        Logger.tag("LogService");
        Logger.info("call end " + call.request().url());
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        Logger.tag("LogService");
        Logger.warn(ioe);
    }
}
