/*
 * The fragment shows a web page with a title. newInstance puts the title and url into the argument
 * bundle, and onCreate reads them back. onCreateView loads the url into a WebView with JavaScript
 * on and hands the fragment to the navigation controller for the toolbar. getTitle returns the
 * stored title. Arguments are kept when the fragment is recreated, so the values survive that.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.module.Injectable;

/**
 * Shows a page (a news article, a link) inside the app, with its title in the toolbar.
 */
public class WebViewFragment extends BaseFragment implements Injectable, ITitle {
    /**
     * Bundle keys shared by newInstance and onCreate; changing one side only makes onCreate read
     * null.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_URL = "arg_url";

    @Inject
    NavigationController mNav;

    String title;
    String url;

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only if arguments were set, as newInstance does. Without them
        // this line throws.
        title = getArguments().getString(ARG_TITLE);
        url = getArguments().getString(ARG_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        WebView webView = view.findViewById(R.id.webView);
        // Links followed on the page stay in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // mNav is already injected here because the fragment implements Injectable.
        mNav.managementToolbar(this);
        // Lets the framework call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
