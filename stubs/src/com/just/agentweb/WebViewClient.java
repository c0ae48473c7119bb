// Stand-in for AgentWeb (com.just.agentweb.WebViewClient), which Maven does not serve: the client
// class the app subclasses and hands to AgentWeb.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
