/*
 * Declares two void methods, setEmptyView and setEmptyViewInternal, each taking a View.
 */
package com.torralix.android.futdroid;

import android.view.View;

public interface EmptyViewMethodAccessor {
    void setEmptyViewInternal(View emptyView);

    void setEmptyView(View emptyView);
}
