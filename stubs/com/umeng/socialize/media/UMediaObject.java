/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): something to share. */
package com.umeng.socialize.media;

public interface UMediaObject {
}
