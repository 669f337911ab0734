// Stand-in for the Facebook SDK (share service).
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
