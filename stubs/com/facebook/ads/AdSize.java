// Stand-in for Facebook Audience Network's AdSize.
package com.facebook.ads;

/**
 * Lacks the library's other sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
