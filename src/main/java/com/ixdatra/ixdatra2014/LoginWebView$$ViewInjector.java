/*
 * Binds the four views LoginWebView uses for sign-in: the web view, the secure-login label and two
 * progress bars. Each is looked up by id and cast to its field type, in a fixed order, and the
 * first missing view throws IllegalStateException, leaving later fields unset. reset nulls all
 * four. onCreate hands these fields to AuthenticatorHelper.startConnection, so they must be bound
 * before that call.
 */
package com.ixdatra.ixdatra2014;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

/** Binds the views of {@code LoginWebView}. */
public class LoginWebView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LoginWebView target, Object source) {
        View view;
        view = finder.findById(source, R.id.web_oauth);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296354' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.webView = (WebView)view;
        view = finder.findById(source, R.id.etsy_secure_login_page);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296353' for field 'etsySecureLogin' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.etsySecureLogin = (TextView)view;
        view = finder.findById(source, R.id.progress_bar_while_loading);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296352' for field 'progressBarCenter' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBarCenter = (ProgressBar)view;
        // Two separate bars are bound: prg_web becomes progressBar and progress_bar_while_loading
        // becomes progressBarCenter, and startConnection receives them in that order.
        view = finder.findById(source, R.id.prg_web);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296351' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBar = (ProgressBar)view;
    }

    public static void reset(LoginWebView target) {
        target.webView = null;
        target.etsySecureLogin = null;
        target.progressBarCenter = null;
        target.progressBar = null;
    }
}
