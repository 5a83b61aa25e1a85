/*
 * Click listener whose onClick does nothing, shared through the single static INSTANCE so callers
 * can reuse it without allocating.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}
