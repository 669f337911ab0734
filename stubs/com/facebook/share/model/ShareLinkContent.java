// Stand-in for the Facebook SDK (share service): a link post with its quote.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {

    public static class Builder {
        public Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public Builder setQuote(String quote) {
            return this;
        }

        public Builder setShareHashtag(ShareHashtag hashtag) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}
