/*
 * Clickable text span that calls PrivacyActivity.GoPrivacy when tapped.
 */
package org.cocos2dx.javascript;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class PrivacyLinkSpan extends ClickableSpan {
    final PrivacyActivity activity;

    PrivacyLinkSpan(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.GoPrivacy();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only underline is set, without calling super, so the span keeps the paint's existing
        // text color.
        ds.setUnderlineText(true);
    }
}
