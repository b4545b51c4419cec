/*
 * Drives the page-facing side of a screen's WebView from tests without running any script. It
 * finds the view by its layout id and reaches the "Android" object through Robolectric's WebView
 * shadow, then invokes one of that object's methods by reflection. It can also read the last URL
 * the view was told to load, and hand a built link to the screen's WebViewClient as though the
 * user had tapped it. Each helper that takes an Activity looks the view up again, so the screen's
 * layout must hold R.id.web_view.
 */
package com.gallafen.first;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/** Calls what a page's script calls: a method of the "Android" object the screen gave its WebView. */
public final class WebJs {

    private WebJs() {
    }

    public static WebView webView(Activity a) {
        return a.findViewById(R.id.web_view);
    }

    public static void call(Activity a, String method, Object... args) {
        Object bridge = shadowOf(webView(a)).getJavascriptInterface("Android");
        try {
            // Matches on name and argument count only and takes the first declared method that
            // fits, so overloads with the same count are not told apart, and methods the bridge
            // inherits from a superclass are never found.
            for (Method m : bridge.getClass().getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    // Lets the call reach a bridge whose class or methods are not public, which
                    // reflection would otherwise refuse.
                    m.setAccessible(true);
                    m.invoke(bridge, args);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the bridge method arrives wrapped in
            // InvocationTargetException and fails the test here.
            throw new AssertionError(e);
        }
        // Reached when no declared method has both the name and the argument count, e.g. call(a,
        // "share") against a bridge whose share takes one argument.
        throw new AssertionError("no bridge method " + method);
    }

    public static String lastUrl(Activity a) {
        return shadowOf(webView(a)).getLastLoadedUrl();
    }

    /** A link the user follows on the page, as the WebView hands it to the screen's client. */
    public static WebResourceRequest link(String url) {
        // Only the accessors are answered: a main-frame GET with a user gesture, no redirect and
        // no headers, as for an ordinary tap.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    public static void follow(Activity a, String url) {
        // Only the client's decision is exercised and its boolean is dropped, so a URL the client
        // leaves to the WebView is not loaded by this call.
        shadowOf(webView(a)).getWebViewClient().shouldOverrideUrlLoading(webView(a), link(url));
    }
}
