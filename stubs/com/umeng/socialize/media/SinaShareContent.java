/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): a share to one platform. */
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
