/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache, not served by any registry).
 * It runs no proxy and stores nothing: a URL is played as given, so only a local file counts as cached
 * (at hand without the network).
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public boolean isCached(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        return uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null && new File(uri.getPath()).isFile();
    }

    /** The URL to play: the given one, as no proxy runs. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
